/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.wechat.moments.WechatMoments, written from this app's calls.
 */
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
