/*
 * Stand-in for the MobileIMSDK sender net.x52im.mobileimsdk.android.core.LocalDataSender, written
 * from this app's calls: builds the login, logout and data frames of the line protocol described
 * in ClientCoreSDK and hands them to LocalSocketProvider.
 *
 * Result codes: 0 = handed to the connection; CODE_NOT_CONNECTED = no connection to the server;
 * CODE_NOT_LOGGED_IN = no login was sent; CODE_TOO_LONG = dataContent is longer than
 * LocalSocketProvider.TCP_FRAME_MAX_BODY_LENGTH bytes.
 */
package net.x52im.mobileimsdk.android.core;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;
import net.x52im.mobileimsdk.server.protocal.Protocal;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LocalDataSender {
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_CONNECTED = 1;
    public static final int CODE_NOT_LOGGED_IN = 2;
    public static final int CODE_TOO_LONG = 3;

    private static final LocalDataSender INSTANCE = new LocalDataSender();

    /** QoS data frames sent on the current connection and not yet acknowledged, by fingerprint. */
    private final Map<String, Protocal> unacked = new ConcurrentHashMap<>();

    private LocalDataSender() {
    }

    public static LocalDataSender getInstance() {
        return INSTANCE;
    }

    /**
     * Sends logout, closes the connection, forgets the login (no re-login, no link-close event) and
     * releases the SDK, which then reports itself not initialised.
     */
    public int sendLoginout() {
        ClientCoreSDK.getInstance().setCurrentLoginInfo(null);
        ClientCoreSDK.getInstance().release();
        AutoReLoginDaemon.getInstance().stop();
        KeepAliveDaemon.getInstance().stop();
        unacked.clear();
        LocalSocketProvider.Link link = LocalSocketProvider.getInstance().detach();
        if (link == null) {
            return CODE_NOT_CONNECTED;
        }
        LocalSocketProvider.WORKER.execute(() -> {
            link.write(frame("logout"));
            link.close();
        });
        return CODE_OK;
    }

    /** Sends a data frame without QoS (no acknowledgement is asked for). */
    public int sendCommonData(String dataContent, String toUserId, int typeu) {
        return sendCommonData(dataContent, toUserId, false, null, typeu);
    }

    /**
     * Sends a data frame. With qos the server is asked for an ack carrying fingerPrint (made up
     * when null), reported through MessageQoSEvent.
     */
    public int sendCommonData(String dataContent, String toUserId, boolean qos, String fingerPrint, int typeu) {
        // Whether init ran is not checked here, though MobileIMSDK refuses to send before init.
        PLoginInfo me = ClientCoreSDK.getInstance().getCurrentLoginInfo();
        if (me == null) {
            return CODE_NOT_LOGGED_IN;
        }
        if (dataContent != null && dataContent.getBytes(StandardCharsets.UTF_8).length > LocalSocketProvider.TCP_FRAME_MAX_BODY_LENGTH) {
            return CODE_TOO_LONG;
        }
        String fp = fingerPrint != null ? fingerPrint : UUID.randomUUID().toString();
        JSONObject data = frame("data", "from", me.getLoginUserId(), "to", toUserId, "dataContent", dataContent,
                "typeu", typeu, "fp", fp, "qos", qos);
        if (qos) {
            // Kept only until its ack or the end of the link, and nothing here resends it, while
            // MobileIMSDK retries unacknowledged QoS messages and reports them lost once its
            // retries run out.
            unacked.put(fp, new Protocal(fp, toUserId, dataContent, typeu));
        }
        if (!LocalSocketProvider.getInstance().send(data)) {
            unacked.remove(fp);
            return CODE_NOT_CONNECTED;
        }
        return CODE_OK;
    }

    /** Connects if needed and sends the login frame (blocking). */
    int sendLogin(PLoginInfo info) {
        LocalSocketProvider provider = LocalSocketProvider.getInstance();
        try {
            provider.connect();
        } catch (IOException e) {
            return CODE_NOT_CONNECTED;
        }
        ClientCoreSDK.getInstance().setCurrentLoginInfo(info);
        boolean sent = provider.write(frame("login", "userId", info.getLoginUserId(), "token", info.getLoginToken()));
        return sent ? CODE_OK : CODE_NOT_CONNECTED;
    }

    void acknowledged(String fp) {
        unacked.remove(fp);
        ClientCoreSDK core = ClientCoreSDK.getInstance();
        core.runOnMainThread(() -> {
            MessageQoSEvent event = core.getMessageQoSEvent();
            if (event != null) {
                event.messagesBeReceived(fp);
            }
        });
    }

    /** The connection ended: every unacknowledged QoS frame is lost. */
    void reportUnackedLost() {
        if (unacked.isEmpty()) {
            return;
        }
        ArrayList<Protocal> lost = new ArrayList<>(unacked.values());
        unacked.clear();
        ClientCoreSDK core = ClientCoreSDK.getInstance();
        core.runOnMainThread(() -> {
            MessageQoSEvent event = core.getMessageQoSEvent();
            if (event != null) {
                event.messagesLost(lost);
            }
        });
    }

    /** A frame of the given type with the given key/value pairs (null values are left out). */
    static JSONObject frame(String type, Object... keyValues) {
        try {
            JSONObject frame = new JSONObject();
            frame.put("type", type);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i + 1] != null) {
                    frame.put((String) keyValues[i], keyValues[i + 1]);
                }
            }
            return frame;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Logs in on a background thread: doInBackground connects to ConfigEntity.serverIP:serverPort
     * if needed and sends the login frame, returning a result code; fireAfterSendLogin then gets
     * that code on the main thread. The server's answer arrives later as
     * ChatBaseEvent.onLoginResponse.
     */
    public abstract static class SendLoginDataAsync {
        private final PLoginInfo loginInfo;

        public SendLoginDataAsync(PLoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        protected Integer doInBackground(Object... params) {
            return LocalDataSender.getInstance().sendLogin(loginInfo);
        }

        /** Called on the main thread with the result of doInBackground. */
        protected void fireAfterSendLogin(int code) {
        }

        public void execute(Object... params) {
            Thread worker = new Thread(() -> {
                int code;
                try {
                    Integer result = doInBackground(params);
                    code = result != null ? result : CODE_NOT_CONNECTED;
                } catch (Exception e) {
                    code = CODE_NOT_CONNECTED;
                }
                int finalCode = code;
                ClientCoreSDK.getInstance().runOnMainThread(() -> fireAfterSendLogin(finalCode));
            }, "im-login");
            worker.setDaemon(true);
            worker.start();
        }
    }
}
