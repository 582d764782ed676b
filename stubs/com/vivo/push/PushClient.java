/*
 * Stand-in for the Vivo push SDK client com.vivo.push.PushClient, written from this app's calls.
 * There is no Vivo push service here: switching push on or off reports a failure state, and there
 * is no registration id.
 */
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** State reported for a switch the absent push service could not make. */
    private static final int NOT_AVAILABLE = -1;

    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(NOT_AVAILABLE);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(NOT_AVAILABLE);
        }
    }

    /** Null: no registration id was ever issued. */
    public String getRegId() {
        return null;
    }
}
