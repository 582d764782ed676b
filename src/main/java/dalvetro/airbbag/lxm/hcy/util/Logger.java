/*
 * Sends debug and error lines to logcat. A null message is logged as the text null.
 */
package dalvetro.airbbag.lxm.hcy.util;

import android.util.Log;

/**
 * Static logging under one tag; any value is logged through String.valueOf.
 */
public class Logger {
    private static final String TAG = "airbbag";

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
