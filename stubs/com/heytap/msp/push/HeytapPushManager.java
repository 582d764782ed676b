/*
 * Stand-in for the Oppo (Heytap) push SDK entry com.heytap.msp.push.HeytapPushManager, written from
 * this app's calls. There is no Heytap push service here: registering reports a failure code with
 * no registration id (on the main thread), and there is no registration id to read.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** Result code of a registration the absent push service could not make. */
    private static final int NOT_AVAILABLE = -1;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(NOT_AVAILABLE, null));
        }
    }

    /**
     * Shows nothing here, while the SDK asks the user to allow notifications.
     */
    public static void requestNotificationPermission() {
    }

    public static void unRegister() {
    }

    /** Null: no registration id was ever issued. */
    public static String getRegisterID() {
        return null;
    }
}
