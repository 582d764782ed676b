/*
 * Stand-in for the Hyphenate Kefu (helpdesk) SDK callback com.hyphenate.helpdesk.callback.Callback,
 * written from this app's calls. It is also usable where an IM EMCallBack is expected.
 */
package com.hyphenate.helpdesk.callback;

import com.hyphenate.EMCallBack;

public interface Callback extends EMCallBack {
    @Override
    void onSuccess();

    @Override
    void onError(int code, String error);

    @Override
    void onProgress(int progress, String status);
}
