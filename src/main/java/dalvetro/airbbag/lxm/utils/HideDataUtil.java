/*
 * A single static helper that masks card numbers.
 */
package dalvetro.airbbag.lxm.utils;

import android.text.TextUtils;

/**
 * Masks private numbers for display.
 */
public class HideDataUtil {

    /**
     * Keeps the first four and last four digits of a card number and stars the rest, e.g.
     * "6222021234567890" gives "6222********7890". Numbers of eight digits or fewer, and null,
     * are returned unchanged.
     */
    public static String hideCardNo(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder masked = new StringBuilder(cardNo.substring(0, 4));
        // Stars fill indices 4 up to length minus 4. A nine-digit number therefore shows its first
        // four digits, one star and its last four digits.
        for (int i = 4; i < cardNo.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
