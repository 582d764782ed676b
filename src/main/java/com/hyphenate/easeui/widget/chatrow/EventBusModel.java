/*
 * Pairs an event type string with an Intent whose extras carry the event's data; both are fixed at
 * construction.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Intent;

/**
 * An EventBus event from the chat screens: a type name and an Intent carrying its extras.
 */
public class EventBusModel {
    private final Intent intent;
    private final String type;

    public EventBusModel(Intent intent, String type) {
        this.intent = intent;
        this.type = type;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getType() {
        return type;
    }
}
