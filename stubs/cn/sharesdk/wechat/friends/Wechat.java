/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.wechat.friends.Wechat, written from this app's calls.
 */
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
