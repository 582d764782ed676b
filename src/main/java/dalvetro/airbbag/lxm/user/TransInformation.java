/*
 * getOriginal and getReplacement return arrays of equal length, and index i of one maps to index i
 * of the other: 'a' at 0 pairs with 'A' at 0. Characters outside a to z, digits included, pass
 * through unchanged.
 */
package dalvetro.airbbag.lxm.user;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a flight number in capitals as it is typed ("ca981" reads "CA981"); the text itself keeps
 * what was typed.
 */
public class TransInformation extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
