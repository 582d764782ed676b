/*
 * Stand-in for the ShareSDK platform name holder cn.sharesdk.twitter.Twitter, written from this app's calls.
 */
package cn.sharesdk.twitter;

public final class Twitter {
    public static final String NAME = "Twitter";

    private Twitter() {
    }
}
