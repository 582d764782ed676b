/*
 * Each feature gets two questions answered: which permissions to ask for on the running Android
 * version, and whether they are all held. The names are chosen from Build.VERSION.SDK_INT, and
 * each one is checked with ContextCompat.checkSelfPermission. The get methods return what a caller
 * passes to a permission request, and the has methods run the same lists through one shared check,
 * so a request and its check always use the same names. No state is kept, so the methods can be
 * called in any order.
 */
package dalvetro.airbbag.lxm.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The runtime permissions the pickers, image saving and notifications need on this Android
 * version, and whether they are granted.
 */
public class PermissionUtils {

    /**
     * True only when every named permission is granted. The loop stops at the first one missing,
     * and an empty list gives true.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] imagePickerPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasImagePickerPermission(Context context) {
        return granted(context, imagePickerPermissions());
    }

    /**
     * From Android 13, images and video are separate permissions, so hasMediaPickerPermission is
     * true only when both are granted. Before that, one storage read permission covers both.
     */
    public static String[] getMediaPickerPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasMediaPickerPermission(Context context) {
        return granted(context, getMediaPickerPermissions());
    }

    /** Saving to the gallery needs a permission only before Android 10. */
    public static String[] getSaveImagePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[0];
    }

    /** The notification permission to ask for, null before Android 13 where none is needed. */
    public static String getNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.POST_NOTIFICATIONS;
        }
        return null;
    }

    public static boolean hasNotificationPermission(Context context) {
        String permission = getNotificationPermission();
        // Before Android 13 there is nothing to ask for, so the check passes without asking the
        // system.
        return permission == null || granted(context, permission);
    }
}
