/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.facebook.Facebook, written from this app's calls.
 */
package cn.sharesdk.facebook;

public final class Facebook {
    public static final String NAME = "Facebook";

    private Facebook() {
    }
}
