/*
 * Stand-in for the Xiaomi push SDK entry com.xiaomi.mipush.sdk.MiPushClient, written from this
 * app's calls. There is no Xiaomi push service here: registering yields no token, and
 * unregistering reports failure.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** Result code of an operation the absent push service could not do. */
    private static final int NOT_AVAILABLE = -1;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unRegisterToken(Context context, UnRegisterCallback callback) {
        if (callback != null) {
            callback.onResult(NOT_AVAILABLE);
        }
    }

    /** Told the result of unregistering (0 = done). */
    public interface UnRegisterCallback {
        void onResult(int code);
    }
}
