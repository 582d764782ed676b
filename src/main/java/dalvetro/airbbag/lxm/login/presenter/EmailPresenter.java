/*
 * Handles email login, email registration with a verification code, and sending that code, all
 * through the shared ApiServer singleton and the EmailListener inherited from BasePresenter. Each
 * method puts its arguments into a string map under fixed keys and posts it to its own UrlFactory
 * endpoint. It then hands the raw result string to the matching listener method. Every failure,
 * whatever its code or message, ends in the same no-argument onFailure, so the listener cannot
 * tell which request failed or why. Nothing here orders the calls: EmailRegister sends whatever
 * identyCode the caller supplies.
 */
package dalvetro.airbbag.lxm.login.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.login.listener.EmailListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class EmailPresenter extends BasePresenter<EmailListener> {
    public EmailPresenter(EmailListener mListener) {
        super(mListener);
    }
    /**
     * 邮箱登录
     *
     * @param email
     * @param password
     */
     public void EmailLogin(String email, String password) {
        // Email and password are put into the map exactly as given, with no emptiness check. The
        // binding flow, by contrast, drops an empty password.
        HashMap<String, String> hs = new HashMap<>();
        hs.put("email", email);
        hs.put("password", password);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.EMAIL_LOGIN).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.emailLogin(result);
                }
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }
    /**
     * 邮箱注册(邮箱验证码)
     *
     * @param email
     */
     public void EmailRegister(String email, String identyCode, String password) {
        // The three values go under the exact keys email, identyCode and password; renaming a key
        // changes what the endpoint receives.
        HashMap<String, String> hs = new HashMap<>();
        hs.put("email", email);
        hs.put("identyCode", identyCode);
        hs.put("password", password);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.EMAIL_REGISTET).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.emailRegister(result);
                }
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }
    /**
     * 发送邮件验证码
     *
     * @param email
     */
     public void getEmailCode(String email) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("email", email);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.GET_EMAIL_CODE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.getEmailCode();
                }
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }
}
