/*
 * Sends three server requests through the shared ApiServer and passes each raw response string to
 * the attached listener. The user-sign request needs a logged-in user code. The coupon fetch and
 * the coupon status check send no parameters. Every failure goes to the same getFailed callback
 * with only its message, so the listener cannot tell which request failed.
 */
package dalvetro.airbbag.lxm.main;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class GetUserSignPresenter extends BasePresenter<GetUserSignListener> {

    public GetUserSignPresenter(GetUserSignListener mListener) {
        super(mListener);
    }
    /**
     * Asks for a user signature for the logged-in user, sending user_id, avatar and nickName.
     * Success arrives in getUserSignSuccess.
     */
    public void getTLSign(String avatar,String nickName) {

        //判断是否登录了
        if (TextUtils.isEmpty(MyApplication.getUserCode())){
            // With no user code the method returns before any request, so the listener hears
            // neither success nor failure.
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("avatar", avatar);
        map.put("nickName", nickName);

        Logger.d(map.toString());

        ApiServer.getInstance().url(UrlFactory.GET_USER_SIGN).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                // The listener may be absent, so each callback checks it before forwarding.
                if (mListener != null) {
                    mListener.getUserSignSuccess(data);
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailed(msg);
                }
            }
        });
    }

    /**
     * Fetches a coupon; the raw reply goes to the listener's getCoupon.
     */
    public void getCoupon() {
        ApiServer.getInstance().url(UrlFactory.GET_COUPON).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.getCoupon(data);
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailed(msg);
                }
            }
        });
    }

    /**
     * Asks for the coupon status; the raw reply goes to the listener's checkCouponStatus.
     */
    public void checkCouponStatus() {
        ApiServer.getInstance().url(UrlFactory.CHECK_COUPON_STATUS).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.checkCouponStatus(data);
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailed(msg);
                }
            }
        });
    }
}
