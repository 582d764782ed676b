/*
 * Stand-in for the Hyphenate (Easemob) IM SDK message com.hyphenate.chat.EMMessage, written from
 * this app's calls. It only holds what the app puts in; sending is done (or rather not done, with
 * no IM server here) by EMChatManager.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMMessage {

    public enum Type {
        TXT, CUSTOM
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final Type type;
    private final long msgTime = System.currentTimeMillis();
    private final List<EMMessageBody> bodies = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();
    private String to;
    private ChatType chatType = ChatType.Chat;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    /** A text message to a user or group id. */
    public static EMMessage createTextSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new TextBody(content));
        message.setTo(username);
        return message;
    }

    public void addBody(EMMessageBody body) {
        bodies.add(body);
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** Body of a text message. */
    private static final class TextBody extends EMMessageBody {
        final String text;

        TextBody(String text) {
            this.text = text;
        }
    }
}
