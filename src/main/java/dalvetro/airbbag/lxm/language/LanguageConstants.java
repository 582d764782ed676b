/*
 * Language codes as string constants, each a short lowercase tag, with the traditional Chinese
 * entry carrying a script suffix.
 */
package dalvetro.airbbag.lxm.language;

/**
 * <p>
 * Description : 语言常量工具类
 */
public class LanguageConstants {

    /**
     * Same value that the language dialog stores when its first option is picked.
     */
    public static final String SIMPLIFIED_CHINESE = "zh";           // 简体中文
    public static final String TRADITIONAL_CHINESE = "zh-hant";     // 繁体中文
    public static final String INDONESIA = "hi";                   // 印尼语
    /**
     * Same value that the language dialog stores when its second option is picked.
     */
    public static final String ENGLISH = "en";                      // 英语
    public static final String RUSSIA = "ru";                       // 俄语
    public static final String SPAIN = "es";                        // 西班牙语
    public static final String ITALIAN = "it";                      // 意大利语
    public static final String FRANCE = "fr";                       // 法语
    public static final String GERMAN = "de";                       // 德语
    public static final String KOREA = "ko";                        // 韩语
    public static final String JAPAN = "ja";                        // 日语

}
