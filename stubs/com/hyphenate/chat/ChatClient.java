/*
 * Stand-in for the Hyphenate Kefu (customer-service helpdesk) SDK client com.hyphenate.chat.ChatClient,
 * written from this app's calls. The helpdesk server is not available here, so the client is
 * never logged in.
 */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Always false: no helpdesk session can exist here. */
    public boolean isLoggedInBefore() {
        return false;
    }

    /** Nothing to end; the callback (if any) reports success at once. */
    public void logout(boolean unbindToken, Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
