/*
 * getTotalCacheSize sums file lengths under each cache folder by recursion and formats the byte
 * count. clearAllCache walks the same folders and deletes their contents depth first. The external
 * folder is counted and cleared only while the external storage state is mounted. Folders that are
 * null or cannot be listed count as empty and are skipped.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal cache folder and, when external storage is mounted, its external
 * cache folder.
 */
public class CacheUtil {

    /**
     * Size of both cache folders, e.g. "0.00K", "512.00K", "3.25M".
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes what is inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for a missing or unreadable folder, and getExternalCacheDir can
        // return null. Both cases end here without an error.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a folder only when it is
                // empty.
                deleteContents(child);
            }
            // The boolean result of delete is ignored, so a file that cannot be removed stays and
            // the loop continues with the rest.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            // Only file lengths are added; a folder adds nothing for itself.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Two decimals in K below a megabyte, then M, G and T.
     */
    private static String getFormatSize(double size) {
        // For example, 3407872 bytes is 3328 K, which is not below 1024, so it is divided again to
        // give 3.25 M.
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return format(kiloByte) + "K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return format(megaByte) + "M";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1024) {
            return format(gigaByte) + "G";
        }
        return format(gigaByte / 1024) + "T";
    }

    private static String format(double value) {
        // new BigDecimal(double) takes the exact binary value, which HALF_UP then rounds to two
        // places. Zero bytes gives 0.00.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
