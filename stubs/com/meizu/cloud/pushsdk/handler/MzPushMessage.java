/*
 * Stand-in for the Meizu push SDK message com.meizu.cloud.pushsdk.handler.MzPushMessage, written
 * from this app's calls.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private final String selfDefineContentString;

    MzPushMessage(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
