/*
 * Static helpers: one moves server time text into the device's zone, and the other checks the
 * shape of a password.
 */
package dalvetro.airbbag.lxm.hcy.page;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers of the detail screens.
 */
public class CommonUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", GMT+8 like the IM times of ImTimeUtil.nowGmt8) in the
     * device's time zone, same format. Text that doesn't parse comes back unchanged.
     */
    public static String getTimeZone(String serverTime) {
        if (serverTime == null) {
            return null;
        }
        SimpleDateFormat server = new SimpleDateFormat(DATE_TIME, Locale.US);
        server.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date date = server.parse(serverTime);
            // The output formatter keeps the device's default zone. On a device at GMT+0, 20:15:03
            // becomes 12:15:03 the same day.
            return new SimpleDateFormat(DATE_TIME, Locale.US).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }

    /** True when the text holds both a letter and a digit (the password rule). */
    public static boolean isContainAll(String text) {
        // matches must cover the whole text, hence the .* on each side. Only ASCII letters and
        // digits count, so abc123 passes and 123456 fails.
        return text != null && text.matches(".*[a-zA-Z].*") && text.matches(".*[0-9].*");
    }
}
