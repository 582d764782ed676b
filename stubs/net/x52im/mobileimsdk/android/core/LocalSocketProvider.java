/*
 * Stand-in for the MobileIMSDK connection holder net.x52im.mobileimsdk.android.core.LocalSocketProvider,
 * written from this app's calls: one TCP connection to the IM server, a reader thread that turns
 * incoming lines into events, and a worker thread for writes and timers. The line protocol is
 * described in ClientCoreSDK.
 */
package net.x52im.mobileimsdk.android.core;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class LocalSocketProvider {
    /** Largest dataContent, in UTF-8 bytes, that LocalDataSender sends. */
    public static int TCP_FRAME_MAX_BODY_LENGTH = 6 * 1024;

    /** Code passed to onLinkClose when the connection ends. */
    static final int LINK_CLOSED = -1;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /** Single background thread for writes, heartbeats and re-login attempts. */
    static final ScheduledExecutorService WORKER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });

    private static final LocalSocketProvider INSTANCE = new LocalSocketProvider();

    private final Object connectLock = new Object();
    private Link link;

    private LocalSocketProvider() {
    }

    public static LocalSocketProvider getInstance() {
        return INSTANCE;
    }

    /** Drops the current connection (reporting no link close) and starts a new one in the background. */
    public void resetLocalSocket() {
        closeLocalSocket();
        WORKER.execute(() -> {
            try {
                connect();
            } catch (IOException ignored) {
                // isLocalSocketReady stays false; the login attempt reports the failure
            }
        });
    }

    public synchronized boolean isLocalSocketReady() {
        return link != null;
    }

    /** Blocks until a connection is open, opening one if needed. Not for the main thread. */
    void connect() throws IOException {
        synchronized (connectLock) {
            if (isLocalSocketReady()) {
                return;
            }
            if (ConfigEntity.serverIP == null || ConfigEntity.serverPort <= 0) {
                throw new IOException("IM server address not set");
            }
            Socket socket = new Socket();
            Link opened;
            try {
                socket.connect(new InetSocketAddress(ConfigEntity.serverIP, ConfigEntity.serverPort), CONNECT_TIMEOUT_MS);
                opened = new Link(socket);
            } catch (IOException e) {
                socket.close();
                throw e;
            }
            synchronized (this) {
                link = opened;
            }
            Thread reader = new Thread(() -> readLoop(opened), "im-reader");
            reader.setDaemon(true);
            reader.start();
        }
    }

    /** Writes one frame now (blocking). False when there is no connection or the write fails. */
    boolean write(JSONObject frame) {
        Link current;
        synchronized (this) {
            current = link;
        }
        if (current == null) {
            return false;
        }
        if (!current.write(frame)) {
            linkLost(current);
            return false;
        }
        return true;
    }

    /** Queues one frame for the worker thread. False when there is no connection. */
    boolean send(JSONObject frame) {
        if (!isLocalSocketReady()) {
            return false;
        }
        WORKER.execute(() -> write(frame));
        return true;
    }

    /** Takes the connection out of use without reporting a link close; the caller closes it. */
    synchronized Link detach() {
        Link current = link;
        link = null;
        return current;
    }

    /** Closes the connection on purpose: no onLinkClose, no re-login; unacknowledged frames are reported lost. */
    void closeLocalSocket() {
        Link current = detach();
        if (current != null) {
            current.close();
            LocalDataSender.getInstance().reportUnackedLost();
        }
    }

    private void linkLost(Link lost) {
        synchronized (this) {
            if (link != lost) {
                lost.close();
                return;
            }
            link = null;
        }
        lost.close();
        ClientCoreSDK core = ClientCoreSDK.getInstance();
        KeepAliveDaemon.getInstance().stop();
        core.runOnMainThread(() -> {
            ChatBaseEvent event = core.getChatBaseEvent();
            if (event != null) {
                event.onLinkClose(LINK_CLOSED);
            }
        });
        LocalDataSender.getInstance().reportUnackedLost();
        if (core.getCurrentLoginInfo() != null) {
            AutoReLoginDaemon.getInstance().start();
        }
    }

    private void readLoop(Link source) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(source.socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isEmpty()) {
                    handleFrame(line);
                }
            }
        } catch (IOException ignored) {
            // the connection ended
        }
        linkLost(source);
    }

    private void handleFrame(String line) {
        JSONObject frame;
        try {
            frame = new JSONObject(line);
        } catch (JSONException e) {
            return;
        }
        ClientCoreSDK core = ClientCoreSDK.getInstance();
        switch (frame.optString("type")) {
            case "login_resp": {
                int code = frame.optInt("code", LINK_CLOSED);
                AutoReLoginDaemon.getInstance().stop();
                if (code == 0) {
                    KeepAliveDaemon.getInstance().start();
                } else {
                    core.setCurrentLoginInfo(null);
                }
                core.runOnMainThread(() -> {
                    ChatBaseEvent event = core.getChatBaseEvent();
                    if (event != null) {
                        event.onLoginResponse(code);
                    }
                });
                break;
            }
            case "data": {
                String fp = frame.has("fp") ? frame.optString("fp") : null;
                String from = frame.has("from") ? frame.optString("from") : null;
                String dataContent = frame.has("dataContent") ? frame.optString("dataContent") : null;
                int typeu = frame.optInt("typeu");
                if (frame.optBoolean("qos") && fp != null) {
                    write(LocalDataSender.frame("ack", "fp", fp));
                }
                // A repeated fingerprint is reported again here, whereas MobileIMSDK acks a
                // repeated QoS message but does not report it twice.
                core.runOnMainThread(() -> {
                    ChatMessageEvent event = core.getChatMessageEvent();
                    if (event != null) {
                        event.onRecieveMessage(fp, from, dataContent, typeu);
                    }
                });
                break;
            }
            case "ack": {
                String fp = frame.optString("fp");
                if (!fp.isEmpty()) {
                    LocalDataSender.getInstance().acknowledged(fp);
                }
                break;
            }
            case "kickout": {
                PKickoutInfo info = new PKickoutInfo(frame.optInt("code"));
                // a session ended by the server is not logged in again automatically
                core.setCurrentLoginInfo(null);
                core.runOnMainThread(() -> {
                    ChatBaseEvent event = core.getChatBaseEvent();
                    if (event != null) {
                        event.onKickout(info);
                    }
                });
                break;
            }
            case "error": {
                int code = frame.optInt("code");
                String msg = frame.optString("msg");
                core.runOnMainThread(() -> {
                    ChatMessageEvent event = core.getChatMessageEvent();
                    if (event != null) {
                        event.onErrorResponse(code, msg);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /** One open connection and its writer. */
    static final class Link {
        final Socket socket;
        private final Writer out;

        Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
        }

        synchronized boolean write(JSONObject frame) {
            try {
                out.write(frame.toString());
                // Frames end with a newline here, while MobileIMSDK's TCP transport puts a length
                // header before each body, so its servers cannot read these frames.
                out.write('\n');
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
