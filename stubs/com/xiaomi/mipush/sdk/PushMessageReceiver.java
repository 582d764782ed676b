/*
 * Stand-in for the Xiaomi push SDK receiver base com.xiaomi.mipush.sdk.PushMessageReceiver, written
 * from this app's calls. There is no Xiaomi push service here, so no broadcast carries anything
 * for it and the callbacks are never called.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public PushMessageReceiver() {
    }

    /**
     * Empty here; the SDK's version passes push broadcasts to the callbacks below.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
