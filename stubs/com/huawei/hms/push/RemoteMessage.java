/*
 * Stand-in for the Huawei HMS push message com.huawei.hms.push.RemoteMessage, written from this
 * app's calls (it is only passed to HmsMessageService.onMessageReceived).
 */
package com.huawei.hms.push;

public class RemoteMessage {
    RemoteMessage() {
    }
}
