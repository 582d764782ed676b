/*
 * Stand-in for the Vivo push SDK receiver base com.vivo.push.sdk.OpenClientPushMessageReceiver,
 * written from this app's calls. There is no Vivo push service here, so no broadcast carries
 * anything for it and the callbacks are never called.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty here; the SDK's version passes push broadcasts to the callbacks below.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
