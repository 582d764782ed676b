/*
 * Stand-in for the Hyphenate (Easemob) IM SDK paged result com.hyphenate.chat.EMCursorResult,
 * written from this app's calls.
 */
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private final List<T> data;

    EMCursorResult(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }
}
