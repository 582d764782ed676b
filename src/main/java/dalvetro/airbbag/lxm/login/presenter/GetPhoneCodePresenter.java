/*
 * Asks the server to send a verification code to a phone number. getCode puts the phone, nation
 * code and type into a map and adds a timestamp, a random nonce and a sign. It posts the map
 * through the shared ApiServer to the SMS code endpoint. The reply comes back asynchronously and
 * is passed to the listener given to the constructor.
 */
package dalvetro.airbbag.lxm.login.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.login.listener.GetPhoneCodeListener;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.UUID;

public class GetPhoneCodePresenter extends BasePresenter<GetPhoneCodeListener> {
    public GetPhoneCodePresenter(GetPhoneCodeListener mListener) {
        super(mListener);
    }

    public void getCode(String phone,String nationCode,String type) {
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("phone", phone);
        hs.put("nationCode", nationCode);
        hs.put("type", type);

        // The timestamp comes back as a Long built from the yyyyMMddHHmmss pattern. It is sent as
        // a number and reused below as part of the sign input.
        Long ts = DateUtils.getCurrentTimestampStr("yyyyMMddHHmmss");
        hs.put("timestamp", ts);

        String nonce = UUID.randomUUID().toString().replace("-", "");//随机串
        hs.put("nonce", nonce);

        String secret = "YOUR_SIGN_SECRET";

        // The sign input is nonce, then the timestamp's digits, then the fixed string, joined with
        // no separator; changing the order or any part changes the sign.
        String sign = DateUtils.md5(nonce + ts + secret);
        hs.put("sign", sign);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.GET_SMSIDENTY_CODE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // Success passes the raw body on; the failure branch drops the numeric code and
                // passes only the message.
                if (mListener != null) mListener.getPhoneCodeSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }
        });
    }

}
