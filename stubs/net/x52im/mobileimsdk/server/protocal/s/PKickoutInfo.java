/*
 * Stand-in for the MobileIMSDK kick-out notice net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo,
 * written from this app's calls.
 */
package net.x52im.mobileimsdk.server.protocal.s;

/**
 * No reason text, unlike MobileIMSDK's PKickoutInfo.
 */
public class PKickoutInfo {
    private final int code;

    public PKickoutInfo(int code) {
        this.code = code;
    }

    /** The server's reason code. */
    public int getCode() {
        return code;
    }
}
