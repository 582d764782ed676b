/*
 * Stand-in for the ShareSDK entry cn.sharesdk.framework.ShareSDK, written from this app's calls.
 */
package cn.sharesdk.framework;

public class ShareSDK {
    private ShareSDK() {
    }

    /** The platform with this name (see the NAME constants of the platform classes). */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
