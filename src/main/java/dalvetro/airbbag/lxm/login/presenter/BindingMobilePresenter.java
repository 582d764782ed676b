/*
 * Sends a request to bind a mobile number to a user and reports the outcome to the
 * BindingMobileListener inherited from BasePresenter. bindingMobile builds a string parameter map
 * and posts it through the shared ApiServer instance to UrlFactory.BINDING_PHONE. The asynchronous
 * reply goes to either bindingSuccess or bindingFailure.
 */
package dalvetro.airbbag.lxm.login.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.login.listener.BindingMobileListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class BindingMobilePresenter extends BasePresenter<BindingMobileListener> {

    public BindingMobilePresenter(BindingMobileListener mListener) {
        super(mListener);
    }

    public void bindingMobile(String userId, String nationCode, String phone, String identyCode, String password) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("userId", userId);
        hs.put("nationCode", nationCode);
        hs.put("phone", phone);
        hs.put("identyCode", identyCode);
        // The password key is sent only when the string is non-empty, so an empty password is left
        // out of the request. A null password throws NullPointerException here, before any request
        // is made.
        if (!password.isEmpty()) {
            hs.put("password", password);
        }

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.BINDING_PHONE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // The listener is checked when the reply arrives, so a null listener silently
                // drops the result.
                if (mListener != null) {
                    mListener.bindingSuccess(result);
                }
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) {
                    // Only the message reaches the listener; the numeric failure code is dropped.
                    mListener.bindingFailure(info);
                }
            }
        });

    }
}
