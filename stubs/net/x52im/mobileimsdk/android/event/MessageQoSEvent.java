/*
 * Stand-in for the MobileIMSDK delivery events net.x52im.mobileimsdk.android.event.MessageQoSEvent,
 * written from this app's calls. Called on the main thread.
 */
package net.x52im.mobileimsdk.android.event;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;

public interface MessageQoSEvent {
    /** Messages sent with QoS whose link ended before they were acknowledged. */
    void messagesLost(ArrayList<Protocal> lostMessages);

    /** The message with this fingerprint was acknowledged. */
    void messagesBeReceived(String theFingerPrint);
}
