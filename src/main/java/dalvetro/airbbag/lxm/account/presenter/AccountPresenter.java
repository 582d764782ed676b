/*
 * Sends account requests (mobile change, password change, password recovery, SMS code, trading
 * password) to the server through ApiServer, with one request per public method. Each reply goes
 * to the AccountListener passed to the constructor. Every method builds a fresh parameter map,
 * picks the endpoint by a UrlFactory constant and registers an anonymous LoadTasksCallBack.
 * Success goes to a listener callback specific to that method, while every failure goes to failed
 * with the error code dropped. The calls share no state beyond the inherited mListener, so they
 * may be made in any order.
 */
package dalvetro.airbbag.lxm.account.presenter;

import dalvetro.airbbag.lxm.account.listener.AccountListener;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountPresenter extends BasePresenter<AccountListener> {

    public AccountPresenter(AccountListener accountListener) {
        super(accountListener);
    }

    /**
     * 更换手机号
     */
    public void changeMobile(String userId, String nationCode, String phone, String identyCode) {
        // The map keys become the request parameter names, so they must match what the
        // CHANGE_MOBIL endpoint expects.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("nationCode", nationCode);
        params.put("phone", phone);
        params.put("identyCode", identyCode);
        ApiServer.getInstance().url(UrlFactory.CHANGE_MOBIL).setParams(params).execute(new LoadTasksCallBack() {
            // mListener is checked on each reply, so with a null listener the reply is dropped
            // instead of throwing.
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.changeMobileSuccess(s);
            }

            @Override
            public void onFailed(int code, String s) {
                // The numeric code is discarded here and in every other method, so the listener
                // only ever sees the message text.
                if (mListener != null)
                    mListener.failed(s);
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String userId, String oldPasswd, String newPasswd, String rePasswd) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("oldPasswd", oldPasswd);
        params.put("newPasswd", newPasswd);
        params.put("rePasswd", rePasswd);
        ApiServer.getInstance().url(UrlFactory.CHANGE_PASSWORD).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.changePasswdSuccess(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.failed(s);
            }
        });
    }

    /**
     * 找回密码
     */
    public void getBackPasswd(String userName, String password, String nationCode, String phone, String identyCode) {
        // Unlike changePassword, no userId is sent; the request carries nationCode, phone, the new
        // password and the SMS identyCode.
        Map<String, String> params = new HashMap<>();
        params.put("nationCode", nationCode);
        params.put("phone", phone);
        params.put("password", password);
        params.put("identyCode", identyCode);
        ApiServer.getInstance().url(UrlFactory.BACK_PASSWD).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.getBackPasswd(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.failed(s);
            }
        });
    }

    /**
     * @param nationCode 区域号
     * @param type       验证码类型
     */
    public void getSmsIdentyCode(String userName, String nationCode, String type, int order) {
        // The map holds Object values because order is an int and timestamp a long, while the
        // other methods use String-only maps.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("nationCode", nationCode);
        params.put("type", type);
        params.put("order", order);
        // The local named nonce holds the timestamp value; the random hex string built below is
        // what goes under the nonce key.
        long nonce = DateUtils.getCurrentTimestampStr("yyyyMMddHHmmss");
        params.put("timestamp", nonce);
        // Stripping the hyphens from a UUID string leaves 32 hex characters (36 characters minus 4
        // hyphens).
        String random = UUID.randomUUID().toString().replace("-", "");
        params.put("nonce", random);
        // sign is the MD5, via DateUtils.md5, of random string + timestamp + fixed secret, in that
        // order. BindThirdPartyPresenter builds it the same way, so changing the order here alone
        // makes the two requests sign differently.
        StringBuilder sign = new StringBuilder(random);
        sign.append(nonce).append("YOUR_SIGN_SECRET");
        params.put("sign", DateUtils.md5(sign.toString()));
        ApiServer.getInstance().url(UrlFactory.GET_SMSIDENTY_CODE).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.getCodeSuccess(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.failed(s);
            }
        });
    }

    /**
     * 设置交易密码
     */
    public void traderPwd(String identyCode, String traderPassword, String phone, String nationCode) {
        Map<String, String> params = new HashMap<>();
        // userId is read from MyApplication.getUserCode() rather than taken as a parameter, so it
        // reflects whichever user the application currently holds.
        params.put("userId", MyApplication.getUserCode());
        params.put("identyCode", identyCode);
        params.put("traderPassword", traderPassword);
        params.put("phone", phone);
        // type is always sent as authen_sms; the caller cannot choose it.
        params.put("type", "authen_sms");
        params.put("nationCode", nationCode);
        ApiServer.getInstance().url(UrlFactory.TRADER_PASSWORD).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.setTraderPwd(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.failed(s);
            }
        });
    }
}
