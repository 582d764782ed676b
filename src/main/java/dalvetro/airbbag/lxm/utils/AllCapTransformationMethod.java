/*
 * Chooses which letter mapping ReplacementTransformationMethod applies, using one boolean fixed at
 * construction.
 */
package dalvetro.airbbag.lxm.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a TextView's letters in capitals (true) or exactly as written (false). Setting it with
 * false also takes the place of a button's default all-caps transformation.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * Empty arrays map nothing, so with false every character is shown as written.
     */
    private static final char[] NONE = new char[0];

    private final boolean allCaps;

    public AllCapTransformationMethod(boolean allCaps) {
        this.allCaps = allCaps;
    }

    @Override
    protected char[] getOriginal() {
        // Both getters choose by the same flag so the two arrays always have equal length: 26 and
        // 26, or 0 and 0.
        return allCaps ? LOWER : NONE;
    }

    @Override
    protected char[] getReplacement() {
        return allCaps ? UPPER : NONE;
    }
}
