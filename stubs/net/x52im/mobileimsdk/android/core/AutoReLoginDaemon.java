/*
 * Stand-in for the MobileIMSDK re-login net.x52im.mobileimsdk.android.core.AutoReLoginDaemon,
 * written from this app's calls. After a logged-in connection drops, it reconnects and sends the
 * remembered login every few seconds until the server answers it, the login is forgotten (logout,
 * kick-out, refusal) or stop() is called.
 */
package net.x52im.mobileimsdk.android.core;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AutoReLoginDaemon {
    private static final long RETRY_SECONDS = 3;
    private static final AutoReLoginDaemon INSTANCE = new AutoReLoginDaemon();

    private ScheduledFuture<?> task;

    private AutoReLoginDaemon() {
    }

    public static AutoReLoginDaemon getInstance() {
        return INSTANCE;
    }

    /**
     * Takes no "immediately" flag and always waits RETRY_SECONDS before the first try, unlike
     * MobileIMSDK's start(boolean), which can try at once.
     */
    synchronized void start() {
        if (task == null) {
            task = LocalSocketProvider.WORKER.scheduleWithFixedDelay(this::attempt, RETRY_SECONDS, RETRY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }

    private void attempt() {
        PLoginInfo info = ClientCoreSDK.getInstance().getCurrentLoginInfo();
        if (info == null) {
            stop();
            return;
        }
        // a connection that is up has had the login sent on it; its answer stops this daemon
        if (!LocalSocketProvider.getInstance().isLocalSocketReady()) {
            LocalDataSender.getInstance().sendLogin(info);
        }
    }
}
