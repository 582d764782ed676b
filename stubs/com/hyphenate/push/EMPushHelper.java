/*
 * Stand-in for the Hyphenate (Easemob) push helper com.hyphenate.push.EMPushHelper, written from
 * this app's calls. A token would be bound to the IM account on the IM server, which is not
 * available here, so it is not passed on.
 */
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(EMPushType type, String token) {
    }
}
