/*
 * Stand-in for the Hyphenate Kefu (helpdesk) SDK helper com.hyphenate.helpdesk.model.MessageHelper,
 * written from this app's calls.
 */
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {
    private MessageHelper() {
    }

    /** Agent details come from the helpdesk server with each message; none exist here, so null. */
    public static AgentInfo getAgentInfo(Message message) {
        return null;
    }
}
