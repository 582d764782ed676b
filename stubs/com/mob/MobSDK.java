/*
 * Stand-in for the MobSDK entry com.mob.MobSDK, written from this app's calls. Submitting the
 * privacy-policy choice only records it, so it completes at once.
 */
package com.mob;

public class MobSDK {
    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        // onFailure is never called here, whereas MobSDK can report a failed submission through
        // it.
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
