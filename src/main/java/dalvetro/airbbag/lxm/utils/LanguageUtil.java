/*
 * Turns the stored language preference into "cn" or "en". isChinese simply checks for "cn".
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class LanguageUtil {

    public static boolean isChinese() {
        boolean language = false;
        String language1 = getLanguage();
        if (language1.equals("cn")) {
            language = true;
        } else {
            language = false;
        }
        return language;
    }
    public static String getLanguage(){
        String language="";
        SharedPreferences sp= MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE);
        // If the key is missing, the default "zh" is returned. The device-locale branch therefore
        // runs only when an empty string was stored.
        String la=sp.getString("language", "zh");
        if(TextUtils.isEmpty(la)){
            String language1 = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
            if(language1.endsWith("zh")) {
                language = "cn";
            }else{
                language = "en";
            }
        }else{
            // Any stored value other than exactly "zh" gives "en".
            if(la.equals("zh")){
                language="cn";
            }else{
                language="en";
            }
        }
        return language;
    }
}
