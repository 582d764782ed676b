/*
 * Stand-in for the EaseUI (Hyphenate UI kit) helper com.hyphenate.easeui.utils.EaseCommonUtils,
 * written from this app's calls.
 */
package com.hyphenate.easeui.utils;

public class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    /** True when the text is a whole number that Long.valueOf accepts (a millisecond time). */
    public static boolean isTimestamp(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
