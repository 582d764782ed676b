/*
 * Stand-in for the Hyphenate Kefu (customer-service helpdesk) SDK message com.hyphenate.chat.Message,
 * written from this app's calls. Messages only come from the helpdesk server, so none is made here.
 */
package com.hyphenate.chat;

public class Message {

    public enum Direct {
        SEND, RECEIVE
    }

    private final Direct direct;
    private final String from;

    Message(Direct direct, String from) {
        this.direct = direct;
        this.from = from;
    }

    public Direct direct() {
        return direct;
    }

    public String from() {
        return from;
    }
}
