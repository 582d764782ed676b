/*
 * Converts between server time text and millisecond stamps with a new SimpleDateFormat per call.
 * Text that fails to parse gives 0 or comes back unchanged instead of throwing. isDataTime is
 * built on timeToStamp.
 */
package dalvetro.airbbag.lxm.hcy.util;

import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.PinYinUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the server's "yyyy-MM-dd HH:mm:ss" times and millisecond stamps.
 */
public class TimeUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /** Millis to "yyyy-MM-dd HH:mm:ss". */
    public static String long2Data(Long time) {
        return DateUtils.stampToDate(time);
    }

    /** Millis to "yyyy-MM-dd". */
    public static String longTimeToData(long time) {
        // Formats in the device's default zone, so the date depends on where the device is.
        return new SimpleDateFormat(DATE, Locale.US).format(new Date(time));
    }

    /** A millisecond stamp given as text to "yyyy-MM-dd"; text that is no number comes back as it is. */
    public static String stampToDate(String stamp) {
        try {
            // stamp must not be null, because trim is called on it.
            return longTimeToData(Long.parseLong(stamp.trim()));
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" to millis, 0 when the text doesn't parse. */
    public static long timeToStamp(String time) {
        if (time == null) {
            return 0;
        }
        try {
            // Parsed in the device's default zone, not GMT+8. Both sides of isDataTime are parsed
            // the same way, so comparing them still holds.
            return new SimpleDateFormat(DATE_TIME, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** True when the time now is past the deadline; a deadline that doesn't parse never passes. */
    public static boolean isDataTime(String now, String deadline) {
        long end = timeToStamp(deadline);
        // A now that fails to parse gives 0, so it passes no deadline later than 1970.
        return end != 0 && timeToStamp(now) > end;
    }

    public static String getPinYin(String text) {
        return PinYinUtils.getPinYin(text);
    }
}
