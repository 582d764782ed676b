/*
 * Stand-in for the MobileIMSDK login info net.x52im.mobileimsdk.server.protocal.c.PLoginInfo,
 * written from this app's calls.
 */
package net.x52im.mobileimsdk.server.protocal.c;

/**
 * No extra field, unlike MobileIMSDK's PLoginInfo.
 */
public class PLoginInfo {
    private final String loginUserId;
    private final String loginToken;

    public PLoginInfo(String loginUserId, String loginToken) {
        this.loginUserId = loginUserId;
        this.loginToken = loginToken;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getLoginToken() {
        return loginToken;
    }
}
