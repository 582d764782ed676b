/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.sina.weibo.SinaWeibo, written from this app's calls.
 */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
