/*
 * Stand-in for the MobileIMSDK Android client core net.x52im.mobileimsdk.android.ClientCoreSDK,
 * written from this app's calls (not the library's code). It is a small working TCP client that
 * speaks its own line protocol, described here so that a stand-in server can speak it.
 *
 * Wire protocol: a TCP connection to ConfigEntity.serverIP:serverPort carrying UTF-8 JSON objects,
 * one per line ('\n' ends a frame). Every frame has a "type".
 *
 *   client -> server
 *     {"type":"login","userId":"42","token":"<jwt>"}          sent first on a new connection
 *     {"type":"logout"}                                        then the client closes the connection
 *     {"type":"data","from":"42","to":"7","dataContent":"hi","typeu":1,"fp":"<id>","qos":true}
 *                                                              "from" is the logged-in user id; "qos":true
 *                                                              asks for an "ack" carrying the same fp
 *     {"type":"ack","fp":"<id>"}                               answers a received data frame that had "qos":true
 *     {"type":"ping"}                                          heartbeat, every ConfigEntity sense-mode interval
 *
 *   server -> client
 *     {"type":"login_resp","code":0}                           0 = logged in; other codes = refused
 *     {"type":"data","from":"7","to":"42","dataContent":"..","typeu":1,"fp":"<id>","qos":true}
 *     {"type":"ack","fp":"<id>"}                               the qos data frame "fp" was received
 *     {"type":"kickout","code":1}                              the session is over (server may then close)
 *     {"type":"error","code":500,"msg":".."}
 *     {"type":"pong"}                                          optional; ignored
 *   Frames of any other type are ignored.
 *
 * Events (ChatBaseEvent, ChatMessageEvent, MessageQoSEvent) are delivered on the main thread:
 * login_resp -> onLoginResponse(code); data -> onRecieveMessage(fp, from, dataContent, typeu);
 * ack -> messagesBeReceived(fp); kickout -> onKickout; error -> onErrorResponse; a connection that
 * ends without logout/reset -> onLinkClose(-1), then messagesLost for unacknowledged qos frames, and
 * automatic re-login every few seconds while a login is remembered (AutoReLoginDaemon).
 */
package net.x52im.mobileimsdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

public class ClientCoreSDK {
    private static final ClientCoreSDK INSTANCE = new ClientCoreSDK();

    private volatile boolean initialed;
    private volatile boolean loginHasInit;
    private volatile PLoginInfo currentLoginInfo;
    private volatile ChatBaseEvent chatBaseEvent;
    private volatile ChatMessageEvent chatMessageEvent;
    private volatile MessageQoSEvent messageQoSEvent;
    private Handler mainHandler;

    private ClientCoreSDK() {
    }

    public static ClientCoreSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The context is dropped here, while MobileIMSDK's init keeps it and registers a
        // network-state receiver with it.
        initialed = true;
    }

    public boolean isInitialed() {
        return initialed;
    }

    /** Ends the SDK's session as logout does: not initialised and not logged in until init again. */
    public void release() {
        // Only these two flags change here, while MobileIMSDK's release also stops its daemons and
        // closes the connection (in this stub LocalDataSender.sendLoginout does that itself).
        initialed = false;
        loginHasInit = false;
    }

    /** Set by the app once a login succeeded, cleared on logout. */
    public boolean isLoginHasInit() {
        return loginHasInit;
    }

    public void setLoginHasInit(boolean loginHasInit) {
        this.loginHasInit = loginHasInit;
    }

    public void setChatBaseEvent(ChatBaseEvent event) {
        this.chatBaseEvent = event;
    }

    public ChatBaseEvent getChatBaseEvent() {
        return chatBaseEvent;
    }

    public void setChatMessageEvent(ChatMessageEvent event) {
        this.chatMessageEvent = event;
    }

    public ChatMessageEvent getChatMessageEvent() {
        return chatMessageEvent;
    }

    public void setMessageQoSEvent(MessageQoSEvent event) {
        this.messageQoSEvent = event;
    }

    public MessageQoSEvent getMessageQoSEvent() {
        return messageQoSEvent;
    }

    /** The last login sent (its user id is the "from" of data frames); null after logout. */
    public PLoginInfo getCurrentLoginInfo() {
        return currentLoginInfo;
    }

    public void setCurrentLoginInfo(PLoginInfo info) {
        this.currentLoginInfo = info;
    }

    /** Runs the task on the main thread (used for every event). */
    public synchronized void runOnMainThread(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }
}
