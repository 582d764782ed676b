/*
 * Runs before any screen. attachBaseContext publishes the static instance and context. onCreate
 * then derives the server and IM addresses from one setting and loads the user's values into
 * static fields. Every user getter rereads the User preferences, so values stay current after
 * login or sign-out; the public static fields hold only what the last getter call returned.
 * localUrl redirects static-host URLs to the same server base.
 */
package dalvetro.airbbag.lxm.app;

import dalvetro.airbbag.lxm.hcy.im.ImConfig;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * The application. It keeps the signed-in user's values that the screens read everywhere (all
 * from the "User" preferences that login writes) and, before anything reads UrlFactory, points
 * the server addresses at the setting {@link #SERVER_SETTING}.
 */
public class MyApplication extends Application {
    /** Setting with the base URL of the app's server: a system property, this machine by default. */
    public static final String SERVER_SETTING = "airbbag.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8085/";
    /** Hosts of the static JSON documents the home screen reads; the same server answers them. */
    private static final List<String> STATIC_JSON_HOSTS = Arrays.asList(
            "data.shop.example", "files.shop.example", "assets.example", "static.airport-data.example");

    /**
     * Set in attachBaseContext and null before that; every preference read goes through it.
     */
    public static Context context;
    public static String userCode = "";
    public static String nickName = "";
    public static String nickImg = "";
    private static MyApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set as soon as the application exists: manifest receivers may be built before onCreate.
        instance = this;
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The setting is read only here, so changing it later moves neither BaseUrl.LOCAL nor the
        // IM address.
        String server = System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
        if (!server.endsWith("/")) {
            server += "/";
        }
        BaseUrl.LOCAL = server;
        ImConfig.INSTANCE.setIM_SERVER_IP(Uri.parse(server).getHost());
        // The IM client connects to the same host on the port one above the HTTP port: 8085 gives
        // 8086.
        ImConfig.INSTANCE.setIM_TCP_PORT(Uri.parse(server).getPort() + 1);
        // These are called for their side effect of filling userCode, nickName and nickImg.
        getUserCode();
        getNickName();
        getNickImg();
    }

    public static MyApplication instance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    private static String user(String key) {
        // Read fresh on every call; nothing is cached except the public fields.
        SharedPreferences sp = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        // Missing keys come back as "", so callers can test isEmpty without a null check.
        return value == null ? "" : value;
    }

    /** The signed-in user's id, "" when nobody is logged in. */
    public static String getUserCode() {
        userCode = user("userId");
        return userCode;
    }

    /** The login token sent as "Authorization: Bearer ...". */
    public static String getAuthorization() {
        return user("userAuto");
    }

    public static String getNickName() {
        nickName = user("county_city_name");
        return nickName;
    }

    public static String getNickImg() {
        nickImg = user("county_city_img");
        return nickImg;
    }

    public static String getPhone() {
        return user("county_city_phone");
    }

    public static String getPhoneCityCode() {
        return user("county_city_code");
    }

    public static String getLanguage() {
        return LanguageUtil.getLanguage();
    }

    /**
     * The address to fetch a static JSON document from: a URL on one of the static hosts is
     * answered by the app's server under the same path, other URLs stay as they are.
     */
    public static String localUrl(String url) {
        Uri uri = Uri.parse(url);
        // A URL with no host, or with a host not in the list, is returned unchanged.
        if (uri.getHost() == null || !STATIC_JSON_HOSTS.contains(uri.getHost())) {
            return url;
        }
        // Only the path is kept, and query and fragment are dropped: a static-host URL
        // /home/a.json?v=2 becomes BaseUrl.LOCAL followed by home/a.json.
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        // The leading slash is dropped because LOCAL already ends in one, so the result has no
        // double slash.
        return BaseUrl.LOCAL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
