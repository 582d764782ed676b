/*
 * dp2px scales a dp value by the screen density and rounds the result. The three price formatters
 * all hand off to twoDecimals, and returnRmb multiplies the price by a stored rate before
 * formatting it the same way.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;

import com.luck.picture.lib.tools.SPUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pixel and price helpers. Prices are shown with two decimals, rounded half up.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values. For example, 10 dp at
        // density 2.75 gives 27.5, plus 0.5 is 28.0, which truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String twoDecimals(double value) {
        // Going through String.valueOf keeps the double's shortest decimal form, so 2.675 rounds
        // to 2.68. new BigDecimal(2.675) would hold a value just below 2.675 and give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDouble2(double value) {
        return twoDecimals(value);
    }

    public static String getDoubleString(double value) {
        return twoDecimals(value);
    }

    public static String getStringDouble(double value) {
        return twoDecimals(value);
    }

    /**
     * A dollar price in yuan, "¥12.34", at the USD to CNY rate the main screen stored under
     * "HUILV"; "" while no rate is known or the price is no number.
     */
    public static String returnRmb(String usdPrice) {
        try {
            double rate = Double.parseDouble(SPUtils.getInstance().getString("HUILV"));
            return "¥" + twoDecimals(Double.parseDouble(usdPrice) * rate);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}
