/*
 * Stand-in for the Hyphenate (Easemob) IM SDK interface com.hyphenate.EMValueCallBack,
 * written from this app's calls.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
