/*
 * Stand-in for the ShareSDK stored account cn.sharesdk.framework.PlatformDb, written from this
 * app's calls. No account is ever authorized here, so every field is empty (null).
 */
package cn.sharesdk.framework;

public class PlatformDb {
    PlatformDb() {
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
