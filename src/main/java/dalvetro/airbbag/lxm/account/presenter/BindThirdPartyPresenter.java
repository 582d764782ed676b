/*
 * Handles phone verification and third-party account binding: it requests SMS codes, checks a
 * code, binds a third-party unionId to a phone and changes the phone, each through one ApiServer
 * request. Results go to the BindThirdPartyListener given at construction. A failure from any of
 * these requests goes to bingFailure with the error code dropped. The methods share only the
 * inherited mListener, and nothing here requires a code to be requested or checked before
 * bindThirdPart or changePhone is called.
 */
package dalvetro.airbbag.lxm.account.presenter;

import dalvetro.airbbag.lxm.account.listener.BindThirdPartyListener;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BindThirdPartyPresenter extends BasePresenter<BindThirdPartyListener> {

    public BindThirdPartyPresenter(BindThirdPartyListener bindThirdPartyListener) {
        super(bindThirdPartyListener);
    }

    public void getSmsIdentyCode(String userName, String nationCode, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("nationCode", nationCode);
        params.put("type", type);
        // order is fixed at 1 here, whereas AccountPresenter.getSmsIdentyCode lets the caller
        // choose it.
        params.put("order", 1);
        // Signing mirrors AccountPresenter: the MD5 of the random nonce string, then the
        // timestamp, then the fixed secret.
        long nonce = DateUtils.getCurrentTimestampStr("yyyyMMddHHmmss");
        params.put("timestamp", nonce);
        String random = UUID.randomUUID().toString().replace("-", "");
        params.put("nonce", random);
        StringBuilder sign = new StringBuilder(random);
        sign.append(nonce).append("YOUR_SIGN_SECRET");
        params.put("sign", DateUtils.md5(sign.toString()));
        // Logs the whole parameter map, including nonce and sign, at error level under the tag
        // map.
        Log.e("map", params.toString());
        ApiServer.getInstance().url(UrlFactory.GET_SMSIDENTY_CODE).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.getCodeSuccess(s);
            }

            @Override
            public void onFailed(int code, String s) {
                // Every request in this class reports failure through bingFailure, so the callback
                // alone does not tell the listener which call failed.
                if (mListener != null)
                    mListener.bingFailure(s);
            }
        });
    }

    /**
     * Only phone, nationCode, identyCode and type are sent; no timestamp, nonce or sign fields are
     * added, unlike the SMS code request.
     */
    public void checkIdentyCode(String phone, String nationCode, String identyCode, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("nationCode", nationCode);
        params.put("identyCode", identyCode);
        params.put("type", type);
        ApiServer.getInstance().url(UrlFactory.CHECK_USER_IDENTY_CODE).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.identyCode(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.bingFailure(s);
            }
        });
    }

    /**
     * code is a caller-supplied string parameter, unrelated to the int code received in onFailed
     * below.
     */
    public void bindThirdPart(String code, String phone, String nationCode, String unionId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        params.put("nationCode", nationCode);
        params.put("unionId", unionId);
        params.put("type", type);
        ApiServer.getInstance().url(UrlFactory.BIND_THIRD_PHONE).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.bindThirdSuccess(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.bingFailure(s);
            }
        });
    }

    /**
     * Uses the same CHANGE_MOBIL endpoint as AccountPresenter.changeMobile, but sends type instead
     * of userId and reports success through changePhone.
     */
    public void changePhone(String nationCode, String phone, String identyCode, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("nationCode", nationCode);
        params.put("phone", phone);
        params.put("identyCode", identyCode);
        params.put("type", type);
        ApiServer.getInstance().url(UrlFactory.CHANGE_MOBIL).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.changePhone(s);
            }

            @Override
            public void onFailed(int code, String s) {
                if (mListener != null)
                    mListener.bingFailure(s);
            }
        });
    }

}
