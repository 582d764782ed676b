/*
 * Stand-in for the EaseUI (Hyphenate UI kit) helper com.hyphenate.easeui.utils.StatusBarCompat,
 * written from this app's calls.
 */
package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarCompat {
    private StatusBarCompat() {
    }

    /** Paints the status bar in the given color. */
    public static void compat(Activity activity, int statusColor) {
        activity.getWindow().setStatusBarColor(statusColor);
    }

    /** dark = true asks for dark status bar icons (for a light bar); false for light icons. */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
