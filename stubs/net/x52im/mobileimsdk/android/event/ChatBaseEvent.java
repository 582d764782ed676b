/*
 * Stand-in for the MobileIMSDK connection events net.x52im.mobileimsdk.android.event.ChatBaseEvent,
 * written from this app's calls. Called on the main thread.
 */
package net.x52im.mobileimsdk.android.event;

import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

public interface ChatBaseEvent {
    /** The server's answer to a login: 0 = logged in, anything else = refused. */
    void onLoginResponse(int errorCode);

    /** The link to the server dropped. */
    void onLinkClose(int errorCode);

    /** The server ended this session. */
    void onKickout(PKickoutInfo kickoutInfo);
}
