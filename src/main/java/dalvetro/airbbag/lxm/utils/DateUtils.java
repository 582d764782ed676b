/*
 * Date and hashing helpers: formatting epoch milliseconds, building an elapsed-time label from
 * localized unit strings, reading the current date as a number, and hex-encoding an MD5 digest.
 * The methods share no state; each builds its own formatter or digest per call.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 时间戳转换成字符窜
     */
    public static String stampToDate(long lt) {
        String res;
        // A new formatter per call uses the default time zone and locale. Not sharing one keeps
        // concurrent calls independent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String getStandardDate(long timeStr) {
        StringBuffer sb = new StringBuffer();
        // Elapsed milliseconds since timeStr. A future timestamp gives a negative value, no branch
        // below matches, and the result is empty.
        long t = System.currentTimeMillis() - timeStr;
        long sec = (long) Math.ceil(t / 1000);
        // Units are ceilings of partly integer divisions. For t = 5,400,000 (90 minutes), min is
        // 90 and hour is ceil(1.5) = 2, while day and mouth are 1. The hour branch therefore
        // yields "2" followed by the hour string.
        long min = (long) Math.ceil((t / 60 / 1000.0F));
        long hour = (long) Math.ceil((t / 60 / 60 / 1000.0F));
        long day = (long) Math.ceil((t / 24 / 60 / 60 / 1000.0F));
        long mouth = (long) Math.ceil((t / 30 / 24 / 60 / 60 / 1000.0F));
        long year = (long) Math.ceil((t / 12 / 30 / 24 / 60 / 60 / 1000.0F));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStr);
        long y = c.get(Calendar.YEAR);
        long m = c.get(Calendar.MONTH) + 1;
        long d = c.get(Calendar.DATE);
        long h = c.get(Calendar.HOUR_OF_DAY);
        long mi = c.get(Calendar.MINUTE);

        // Branches are checked from largest unit to smallest, and each fires only when its unit is
        // at least 2. Under two seconds, nothing is appended.
        if (mouth - 1 > 0) {
            if (mouth >= 12) {
                // Twelve or more months shows the absolute date, with every field unpadded; for
                // example, minute 5 prints as ":5".
                sb.append(y + "." + m + "." + d + " " + h + ":" + mi);
            } else {
                sb.append(mouth + MyApplication.getContext().getString(R.string.month));
            }
        } else if (day - 1 > 0) {
            if (day >= 30) {
                sb.append("One month");
            } else {
                sb.append(day + MyApplication.getContext().getString(R.string.day));
            }
        } else if (hour - 1 > 0) {
            if (hour >= 24) {
                sb.append("One day");
            } else {
                sb.append(hour + MyApplication.getContext().getString(R.string.hour));
            }
        } else if (min - 1 > 0) {
            if (min == 60) {
                sb.append("An hour");
            } else {
                sb.append(min + MyApplication.getContext().getString(R.string.minute));
            }
        } else if (sec - 1 > 0) {
            if (sec == 60) {
                sb.append("One minute");
            } else {
                sb.append(sec + MyApplication.getContext().getString(R.string.second));
            }
        }

        return sb.toString();
    }

    /**
     * 获取当前时间戳
     *
     * @param formatStr  日期格式，如yyyyMMddHHmmss，为空则默认yyyyMMdd
     */
    public static long getCurrentTimestampStr(String formatStr) {
        long timestamp = 0;
        String dateTime;
        // A null or empty pattern falls back to yyyyMMdd.
        if (TextUtils.isEmpty(formatStr)) {
            formatStr = "yyyyMMdd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date current = new Date();
        dateTime = simpleDateFormat.format(current);
        // The formatted text is parsed as a number, so the pattern must produce only digits; a
        // separator such as "-" makes Long.parseLong throw NumberFormatException. Fourteen-digit
        // output from yyyyMMddHHmmss still fits in a long.
        timestamp = Long.parseLong(String.valueOf(dateTime));
        return timestamp;

    }
    // MD5 哈希方法
    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5"); // 获取MD5哈希算法实例
            // getBytes uses the platform default charset, so the hash of non-ASCII input depends
            // on it.
            byte[] digest = md.digest(input.getBytes()); // 将输入字符串转换为字节数组并计算其MD5哈希值
            StringBuilder sb = new StringBuilder();

            for (byte bt : digest) {
                int i = bt & 0xFF; // 取该字节的无符号值
                String str = Integer.toHexString(i); // 将其转换为16进制字符串
                // Pads one-digit values so every byte yields two characters: 10 becomes "0a",
                // giving 32 characters in total.
                if (str.length() == 1) {
                    sb.append('0');
                }
                sb.append(str); // 将每个字节的16进制字符串连接起来
            }
            return sb.toString();
        } catch (
                NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5 algorithm not found", e); // 如果算法不存在，则抛出异常
        }

    }
}
