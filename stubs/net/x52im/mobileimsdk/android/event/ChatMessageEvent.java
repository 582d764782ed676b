/*
 * Stand-in for the MobileIMSDK message events net.x52im.mobileimsdk.android.event.ChatMessageEvent,
 * written from this app's calls. Called on the main thread.
 */
package net.x52im.mobileimsdk.android.event;

public interface ChatMessageEvent {
    void onRecieveMessage(String fingerPrint, String fromUserId, String dataContent, int typeu);

    void onErrorResponse(int errorCode, String errorMsg);
}
