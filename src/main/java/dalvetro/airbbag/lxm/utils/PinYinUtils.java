/*
 * Turns display names into upper-case Latin sort keys for lists with an A–Z index. On Android 10
 * and later, one shared ICU Transliterator is built on first use and writes Chinese as toneless
 * pinyin. If that fails, or on older versions, each non-ASCII character is mapped on its own,
 * through its GB2312 code, to a first letter. getPinYin then keeps only letters and digits and
 * turns any key that does not start with a letter into "#".
 */
package dalvetro.airbbag.lxm.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;

/**
 * Sort keys for the lists with an A–Z index bar (countries, provinces, cities).
 */
public class PinYinUtils {

    /**
     * The first letter of each GB2312 level-1 Chinese character block, with the GB2312 code where
     * the block starts (the blocks are in pinyin order).
     */
    private static final int[] GB_BLOCK_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    /**
     * Paired by index with GB_BLOCK_STARTS, so both arrays must keep the same length and order.
     * There is no I, U or V here, so a letter taken from this table is never one of those.
     */
    private static final char[] GB_BLOCK_LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
            'T', 'W', 'X', 'Y', 'Z'};

    /**
     * Created once, under the class lock in toLatin, and reused by every later call.
     */
    private static Transliterator hanToLatin;

    /**
     * The text in capital Latin letters: Chinese characters as pinyin without tones, other
     * letters upper-cased, spaces and punctuation dropped. For example "北京" gives "BEIJING" and
     * "New Zealand" gives "NEWZEALAND". When the result does not start with A–Z (empty text,
     * digits, symbols) the key is "#", which the lists sort last.
     * Below Android 10 a Chinese character gives only its first letter ("北京" gives "BJ").
     */
    public static String getPinYin(String text) {
        if (text == null) {
            return "#";
        }
        String latin = toLatin(text);
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < latin.length(); i++) {
            char c = Character.toUpperCase(latin.charAt(i));
            // Digits stay in the key, so "Route 66" gives "ROUTE66". "66 Route" starts with a
            // digit, so it becomes "#" below.
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                key.append(c);
            }
        }
        if (key.length() == 0 || key.charAt(0) < 'A' || key.charAt(0) > 'Z') {
            return "#";
        }
        return key.toString();
    }

    private static String toLatin(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // The lock makes sure the lazy creation happens only once, and it lets only one
                // caller at a time use the shared instance.
                synchronized (PinYinUtils.class) {
                    if (hanToLatin == null) {
                        hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                    }
                    return hanToLatin.transliterate(text);
                }
            } catch (RuntimeException ignored) {
                // falls back to first letters below
            }
        }
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII passes through unchanged for getPinYin to filter. Every other character goes
            // through firstLetter, so each Chinese character becomes at most one letter here.
            letters.append(c < 0x80 ? c : firstLetter(c));
        }
        return letters.toString();
    }

    /**
     * The pinyin initial of a GB2312 level-1 character, or the character itself for anything
     * else.
     */
    private static char firstLetter(char c) {
        // Only a two-byte encoding can be a GB2312 Chinese character. A character the charset
        // cannot map encodes to another length and is returned unchanged.
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        // 0xD7F9 is the last level-1 character.
        if (code < GB_BLOCK_STARTS[0] || code > 0xD7F9) {
            return c;
        }
        // Searches from the last block start down, so the first start at or below the code wins.
        // For example, a code at or past the third start but below the fourth gives the third
        // letter, 'C'.
        for (int i = GB_BLOCK_LETTERS.length - 1; i >= 0; i--) {
            if (code >= GB_BLOCK_STARTS[i]) {
                return GB_BLOCK_LETTERS[i];
            }
        }
        return c;
    }
}
