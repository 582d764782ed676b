/*
 * Stand-in for the Meizu push SDK status com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus, written
 * from this app's calls (it is only passed to the receiver's callbacks).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
    UnRegisterStatus() {
    }
}
