/*
 * Turns a language code into a locale on the context's resource configuration. attachBaseContext
 * also returns a new context built from that configuration.
 */
package dalvetro.airbbag.lxm.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * <p>
 * Description : 多语言
 */
public class LanguageUtil {

    public static void applyLanguage(Context context, String languageCode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(SupportLanguageUtil.getSupportLanguage(languageCode));
    }

    public static Context attachBaseContext(Context context, String languageCode) {
        return createConfigurationResources(context, languageCode);
    }

    // 未指定语言时使用系统首选语言
    private static Context createConfigurationResources(Context context, String languageCode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // An empty or null code falls back to the system preferred language; any other code is
        // mapped through the supported-language lookup.
        configuration.setLocale(TextUtils.isEmpty(languageCode) ? SupportLanguageUtil.getSystemPreferredLanguage() :
                SupportLanguageUtil.getSupportLanguage(languageCode));
        // Resources read through the returned context use the configuration that carries the
        // chosen locale.
        return context.createConfigurationContext(configuration);
    }

}
