/*
 * Stand-in for the Hyphenate (Easemob) IM SDK chat manager com.hyphenate.chat.EMChatManager,
 * written from this app's calls. With no IM server there are no local conversations and nothing
 * can be sent.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    /** Returns false: there is no such conversation to delete. */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (conversations) {
            return conversations.remove(username) != null;
        }
    }

    /** The local conversations, keyed by id; always empty here. Lock on the map to iterate it. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Not sent: the client is never logged in to an IM server here. */
    public void sendMessage(EMMessage message) {
    }
}
