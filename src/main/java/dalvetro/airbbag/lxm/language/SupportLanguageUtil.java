/*
 * A fixed table from LanguageConstants codes to Locales is filled once when the class loads.
 * getSupportLanguage looks a code up there and, for null or unknown codes, falls back to
 * getSystemPreferredLanguage.
 */
package dalvetro.airbbag.lxm.language;

import android.content.res.Resources;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * Description : 语言代码与 Locale 的对应
 */
public class SupportLanguageUtil {

    private static final Map<String, Locale> mSupportLanguages = new HashMap<>();

    static {
        // Locale.SIMPLIFIED_CHINESE is zh_CN and TRADITIONAL_CHINESE is zh_TW, so the region tells
        // the two apart.
        mSupportLanguages.put(LanguageConstants.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
        mSupportLanguages.put(LanguageConstants.TRADITIONAL_CHINESE, Locale.TRADITIONAL_CHINESE);
        mSupportLanguages.put(LanguageConstants.ENGLISH, Locale.ENGLISH);
        // Indonesian, Russian and Spanish have no Locale constant, so they are built from language
        // codes; "in" is the older ISO code Java uses for Indonesian.
        mSupportLanguages.put(LanguageConstants.INDONESIA, new Locale("in"));
        mSupportLanguages.put(LanguageConstants.RUSSIA, new Locale("ru"));
        mSupportLanguages.put(LanguageConstants.SPAIN, new Locale("es"));
        mSupportLanguages.put(LanguageConstants.ITALIAN, Locale.ITALIAN);
        mSupportLanguages.put(LanguageConstants.FRANCE, Locale.FRENCH);
        mSupportLanguages.put(LanguageConstants.GERMAN, Locale.GERMAN);
        mSupportLanguages.put(LanguageConstants.KOREA, Locale.KOREAN);
        mSupportLanguages.put(LanguageConstants.JAPAN, Locale.JAPANESE);
    }

    /**
     * The Locale of a code from LanguageConstants. An unknown code falls back to the system
     * preferred language.
     */
    public static Locale getSupportLanguage(String language) {
        // For example, an unlisted code such as "xx" yields the device's first language.
        Locale locale = language == null ? null : mSupportLanguages.get(language);
        return locale != null ? locale : getSystemPreferredLanguage();
    }

    /**
     * The first language of the system settings, whatever this app has set for itself.
     */
    public static Locale getSystemPreferredLanguage() {
        // From API 24 the configuration holds a LocaleList; earlier versions keep a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Resources.getSystem().getConfiguration().locale;
    }
}
