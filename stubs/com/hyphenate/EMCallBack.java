/*
 * Stand-in for the Hyphenate (Easemob) IM SDK interface com.hyphenate.EMCallBack,
 * written from this app's calls. There is no IM server here.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
