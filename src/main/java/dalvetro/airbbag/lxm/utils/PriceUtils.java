/*
 * Rounds and formats prices to two decimal places.
 */
package dalvetro.airbbag.lxm.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceUtils {
    public static double getPrice(double price) {
        // US symbols force '.' as the decimal separator, so parseDouble works on any device
        // locale. "####.00" needs no integer digit, so 0.5 formats as ".50", which still parses to
        // 0.5.
        DecimalFormat format = new DecimalFormat("####.00", DecimalFormatSymbols.getInstance(Locale.US));
        String format1 = format.format(price);
        return Double.parseDouble(format1);
    }

    public static String format(double price) {
        DecimalFormat format = new DecimalFormat("####.00", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(price);
    }

    public static double formatDouble(double price) {
        String s = String.valueOf(price);
        // Counts the digits after the dot. For 1.234 that is "234", three digits, so the value is
        // rounded away from zero to 1.24.
        String substring = s.substring(s.indexOf(".") + 1, s.length());
        if (substring.length() <= 2) {
            return price;
        }
        return  new BigDecimal(price).setScale(2, BigDecimal.ROUND_UP).doubleValue();

    }

    public static String formatPrice(double price) {
        // 返回字符串
        String s = String.valueOf(price);
        // Building from the String keeps the decimal digits as printed. Half-up rounding turns
        // 2.345 into 2.35, and stripTrailingZeros turns 2.50 into "2.5" and 3.00 into "3".
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(s);
        // ROUND_HALF_UP 四舍五入
        bigDecimal = bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }
}
