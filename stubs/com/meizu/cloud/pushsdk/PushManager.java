/*
 * Stand-in for the Meizu push SDK entry com.meizu.cloud.pushsdk.PushManager, written from this
 * app's calls. There is no Meizu push service here: registering does nothing and there is no
 * push id.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }

    /** Null: no push id was ever issued. */
    public static String getPushId(Context context) {
        return null;
    }
}
