/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.tencent.qq.QQ, written from this app's calls.
 */
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
