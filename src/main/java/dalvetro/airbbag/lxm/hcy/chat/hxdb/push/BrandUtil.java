/*
 * Answers yes/no questions about the device and the build: five brand checks, and a channel check
 * that reads the application's manifest meta-data. None of them keep state, so each call reads the
 * current values afresh.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device checks for choosing the vendor push channel, and the app's own distribution channel.
 * The brand checks compare android.os.Build's brand and manufacturer, ignoring case.
 */
public class BrandUtil {

    /**
     * Name of the manifest meta-data that holds the channel the build was published to.
     */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    /**
     * Channel value of the Tencent app store (Yingyongbao).
     */
    private static final String CHANNEL_YINGYONGBAO = "yingyongbao";

    public static boolean isBrandXiaoMi() {
        // Either field is enough: a device whose BRAND is some other label but whose MANUFACTURER
        // is "XIAOMI" still counts.
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True when this build is the one published to the Tencent app store: the manifest meta-data
     * UMENG_CHANNEL reads "yingyongbao". False when the meta-data is missing, or when there is no
     * application context yet.
     */
    public static boolean isYingYongBao() {
        try {
            Context context = MyApplication.getContext();
            if (context == null) {
                return false;
            }
            // GET_META_DATA is needed; without it metaData stays null even when the manifest
            // declares the entry.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null
                    && CHANNEL_YINGYONGBAO.equalsIgnoreCase(String.valueOf(info.metaData.get(CHANNEL_META_KEY)));
        } catch (Exception e) {
            // Also covers a failed package lookup, so the check falls back to false.
            return false;
        }
    }
}
