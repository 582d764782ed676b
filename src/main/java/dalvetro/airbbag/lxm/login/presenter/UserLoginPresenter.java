/*
 * Wraps the login, registration and account-binding requests for a single listener. Each public
 * method builds a parameter map and sends it through the ApiServer singleton to one UrlFactory
 * endpoint. On success the raw response string goes, unparsed, to a matching listener method.
 * Every failure goes to getFailed with the message only, and the numeric code is dropped. Only
 * getSmsIdentyCode adds the timestamp, nonce and sign fields; the other methods send their
 * parameters as given.
 */
package dalvetro.airbbag.lxm.login.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.login.listener.UserLoginListener;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.UUID;

public class UserLoginPresenter extends BasePresenter<UserLoginListener> {

    public UserLoginPresenter(UserLoginListener mListener) {
        super(mListener);
    }

    /**
     * Signs its request the same way as GetPhoneCodePresenter.getCode and hits the same
     * GET_SMSIDENTY_CODE endpoint. The difference is that it sends the target under userName and
     * adds an order flag.
     */
    public void getSmsIdentyCode(String userName, String nationCode, String type, int order) {
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("userName", userName);//发送到用户的手机或邮箱
        hs.put("nationCode", nationCode);//区号
        hs.put("type", type);//0：key=phone，nation_code有效；1emailvalue是用户邮箱
        // order is boxed as an Integer because this map holds Object values, unlike the
        // String-valued maps further down.
        hs.put("order", order);//order	是	int	0表示绑定账户1表示注册绑定

        Long ts = DateUtils.getCurrentTimestampStr("yyyyMMddHHmmss");
        hs.put("timestamp", ts);

        String nonce = UUID.randomUUID().toString().replace("-", "");//随机串
        hs.put("nonce", nonce);

        String secret = "YOUR_SIGN_SECRET";

        // The sign is built from nonce, timestamp and fixed string, in that order. It must use the
        // same ts and nonce values already put in the map, or the fields will not match.
        String sign = DateUtils.md5(nonce + ts + secret);
        hs.put("sign", sign);
        Logger.d("获取手机验证码");
        // Logs the whole parameter map, sign and nonce included, before the request is sent.
        Logger.d(hs.toString());
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.GET_SMSIDENTY_CODE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                if (mListener != null) mListener.getCodeSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    //判断手机号是否绑定过
    public void checkPhone(String phoneNum,String uCode,int order) {
        // The phone number goes under the key userName and uCode under nationCode. No timestamp,
        // nonce or sign is added. The reply goes unparsed to isCheckPhone.
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("userName", phoneNum);
        hs.put("nationCode", uCode);
        hs.put("order", order);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.IS_CHECK_PHONE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                if (mListener != null) mListener.isCheckPhone(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    /**
     * Sends all six values unchanged; nation_code is stored under the key nationCode. Nothing is
     * signed, and the reply goes to registerSuccess.
     */
    public void registerByPhone(String identyCode, String password, String phone,int order,String nation_code,String email) {
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("identyCode", identyCode);
        hs.put("password", password);
        hs.put("phone", phone);
        hs.put("order", order);
        hs.put("nationCode", nation_code);
        hs.put("email", email);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.REGISTER_BU_PHONE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) mListener.registerSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    public void loginByPhone(String username, String nationCode,String password,int type) {
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("nationCode", nationCode);
        hs.put("username",  username);
        // The password key is left out when the string is empty, so the request then carries only
        // nationCode, username and type. A null password throws NullPointerException here, before
        // any request is made.
        if (!password.isEmpty()){
            hs.put("password",password);
        }
        // type stays an int inside the Object-valued map.
        hs.put("type", type);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.LOGIN_BY_PHONE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) mListener.loginPhoneSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    public void phoneCodeLogin(String nationCode, String phone, String code) {
        // This map holds only Strings, so every value must already be text. The code is sent under
        // the key code, not identyCode.
        HashMap<String, String> hs = new HashMap<>();
        hs.put("nationCode", nationCode);
        hs.put("phone", phone);
        hs.put("code", code);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.PHONE_CODE_LOGIN).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // With a null listener, both branches drop the result without raising an error.
                if (mListener != null)
                    mListener.phoneCodeSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    /**
     * The type codes and sex values are taken from the parameter comments; the method passes them
     * on without checking them.
     */
    public void bindThirdPart(//第三方绑定
                              String type,//微信=10，QQ=11，微博=12
                              String avatar,//头像
                              String nickName,//昵称
                              int sex,//性别 1=男，2=女，0=未知
                              String unionId//unionId
    ) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("type", type);
        hs.put("avatar", avatar);
        hs.put("nickName", nickName);
        // sex + "" turns the int into its decimal text, so 2 becomes "2". The map takes only
        // String values.
        hs.put("sex", sex + "");
        hs.put("unionId", unionId);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.BING_THIRD_PART).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) mListener.bindThirdPartSuccess(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    /**
     * Looks up an account by the pair type and unionId. The raw response goes to findByUnionId,
     * and the caller must parse it.
     */
    public void findByUnionId(String type, String unionId) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("type", type);
        hs.put("unionId", unionId);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.FIND_BY_UNIONID).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.findByUnionId(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    /**
     * Links a phone number, checked by code, to the third-party identity given by unionId and
     * type. It uses the same type and unionId pair as findByUnionId.
     */
    public void bindThirdPhone(String code, String phone, String nationCode,String unionId,String type) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("code", code);
        hs.put("phone", phone);
        hs.put("nationCode", nationCode);
        hs.put("unionId", unionId);
        hs.put("type", type);

        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.BIND_THIRD_PHONE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) mListener.bindThirdPhone(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }

    /**
     * Checks a code for the phone and nation code. The code is sent under identyCode, and type
     * goes along as a String. The raw reply goes to identyCode on the listener.
     */
    public void checkIdentyCode(String phone, String nationCode, String identyCode,String type) {
        HashMap<String, String> hs = new HashMap<>();
        hs.put("phone", phone);
        hs.put("nationCode", nationCode);
        hs.put("identyCode", identyCode);
        hs.put("type", type);
        ApiServer api = ApiServer.getInstance();
        api.url(UrlFactory.CHECK_USER_IDENTY_CODE).setParams(hs).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) mListener.identyCode(result);
            }

            @Override
            public void onFailed(int code, String info) {
                if (mListener != null) mListener.getFailed(info);
            }

        });
    }
}
