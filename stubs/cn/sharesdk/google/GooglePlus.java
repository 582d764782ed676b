/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.google.GooglePlus, written from this app's calls.
 */
package cn.sharesdk.google;

public final class GooglePlus {
    public static final String NAME = "GooglePlus";

    private GooglePlus() {
    }
}
