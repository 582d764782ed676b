/*
 * Stand-in for the Hyphenate Kefu (helpdesk) UI kit helper com.hyphenate.helpdesk.easeui.util.CommonUtils,
 * written from this app's calls.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.app.Activity;
import android.content.Context;

public class CommonUtils {
    private CommonUtils() {
    }

    /** True when the given activity is the root (and so the only screen under it) of its task. */
    public static boolean isSingleActivity(Context context) {
        return context instanceof Activity && ((Activity) context).isTaskRoot();
    }
}
