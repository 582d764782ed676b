/*
 * Stand-in for the MobileIMSDK heartbeat net.x52im.mobileimsdk.android.core.KeepAliveDaemon, written
 * from this app's calls. While logged in it sends {"type":"ping"} every sense-mode interval
 * (ConfigEntity); a failed write ends the connection.
 */
package net.x52im.mobileimsdk.android.core;

import net.x52im.mobileimsdk.android.conf.ConfigEntity;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class KeepAliveDaemon {
    private static final KeepAliveDaemon INSTANCE = new KeepAliveDaemon();

    private ScheduledFuture<?> task;

    private KeepAliveDaemon() {
    }

    public static KeepAliveDaemon getInstance() {
        return INSTANCE;
    }

    synchronized void start() {
        stop();
        long seconds = ConfigEntity.getSenseMode().keepAliveSeconds;
        // Only sends pings: a missing pong never ends the link here, though MobileIMSDK's daemon
        // drops a link whose server stopped answering.
        task = LocalSocketProvider.WORKER.scheduleWithFixedDelay(
                () -> LocalSocketProvider.getInstance().write(LocalDataSender.frame("ping")),
                seconds, seconds, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }
}
