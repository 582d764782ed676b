/*
 * Stand-in for the Xiaomi push SDK message com.xiaomi.mipush.sdk.MiPushMessage, written from this
 * app's calls.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
