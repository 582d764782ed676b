/*
 * Stand-in for the Oppo (Heytap) push SDK callback com.heytap.msp.push.callback.ICallBackResultService,
 * written from this app's calls.
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    /** code 0 means registered, with the registration id. */
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
