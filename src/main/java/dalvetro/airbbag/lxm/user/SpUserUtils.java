/*
 * Saves and loads small pieces of user state in private SharedPreferences, with a separate file
 * for each kind: the Gson-serialized user bean in "config", a distribution id in "ctx", a parent
 * id in "putDoubleResult", and a phone number with its code in "userPhone". Each method reopens
 * its file into the shared static field before using it, so no call depends on an earlier one.
 * Writes use commit, which saves synchronously on the calling thread; its result is ignored.
 */
package dalvetro.airbbag.lxm.user;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Static helpers that keep small user values in SharedPreferences, each kind in its own file.
 */
public class SpUserUtils {
    /**
     * Every method overwrites this with the file it needs, so between calls it only holds the last
     * file opened.
     */
    private static SharedPreferences sp;
    /**
     * 指定只有包名相同的应用才能共享此xml文件，同时只有本应用的空间是私有的
     */
    public final static int MODE_PRIVATE = Context.MODE_PRIVATE;

    /**
     * Replaces any earlier copy under "ownInfo"; the JSON keys follow the bean's field names.
     */
    public static void putUserBean(Context context, UserOwnInfo objectUserInfo) {
        sp = context.getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        String user = gson.toJson(objectUserInfo);
        edit.putString("ownInfo", user);
        edit.commit();
    }

    public static UserOwnInfo getUserBean(Context context) {
        sp = context.getSharedPreferences("config", MODE_PRIVATE);
        // With nothing stored this is null, and Gson returns null for null input, so callers get
        // null rather than an empty bean.
        String user = sp.getString("ownInfo", null);
        Gson gson = new Gson();
        return gson.fromJson(user, new TypeToken<UserOwnInfo>() {
        }.getType());
    }
    //存分销id
    public static void putDistributionId(Context context, String distributionId) {
        sp = context.getSharedPreferences("ctx", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("ctx", distributionId);
        edit.commit();
    }

    public static String getDistributionId(Context context) {
        sp = context.getSharedPreferences("ctx", MODE_PRIVATE);
        return sp.getString("ctx", null);
    }

    /**
     * putInt unboxes the Integer, so passing null throws NullPointerException.
     */
    public static void putParentId(Integer id) {
        sp = MyApplication.getContext().getSharedPreferences("putDoubleResult", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("parentId", id);
        edit.commit();
    }

    public static Integer getParentId() {
        sp = MyApplication.getContext().getSharedPreferences("putDoubleResult", MODE_PRIVATE);
        // Returns 0 when no parent id has been stored.
        return sp.getInt("parentId", 0);
    }

    public static void putOneUserPhone(String phone, String phoneCode) {
        // Values containing "@" are skipped, so an email-style login leaves any stored number and
        // code untouched; a null phone throws here.
        if (!phone.contains("@")) {
            sp = MyApplication.getContext().getSharedPreferences("userPhone", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("userPhoneNum", phone);
            edit.putString("userPhoneNumCode", phoneCode);
            edit.commit();
        }
    }

    public static String getOneUserPhone() {
        sp = MyApplication.getContext().getSharedPreferences("userPhone", MODE_PRIVATE);
        return sp.getString("userPhoneNum", null);
    }

    public static String getOneUserPhoneCode() {
        sp = MyApplication.getContext().getSharedPreferences("userPhone", MODE_PRIVATE);
        return sp.getString("userPhoneNumCode", null);
    }


    public static void cleanOneUserPhone(){
        sp = MyApplication.getContext().getSharedPreferences("userPhone", MODE_PRIVATE);
        if (sp != null){
            SharedPreferences.Editor edit = sp.edit();
            // Empties the whole "userPhone" file, removing both the number and its code.
            edit.clear();
            edit.commit();
            }
    }
}
