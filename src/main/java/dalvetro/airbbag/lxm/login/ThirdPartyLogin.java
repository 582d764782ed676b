/*
 * Runs a third-party sign-in through ShareSDK for WeChat or Facebook and hands the resulting
 * profile to a registered OnLoginSuccess. weChat and faceBook each pick a platform and pass it to
 * authorize, which clears any stored authorization, registers this object as the platform listener
 * and requests the user profile. The SDK answers through onComplete, onError or onCancel, which
 * post a message to the handler. Only a completed profile fetch reaches the callback, and it runs
 * on the handler's thread.
 */
package dalvetro.airbbag.lxm.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class ThirdPartyLogin implements PlatformActionListener {

    /**
     * Message codes that the callbacks post and the handler switches on: completion is 0, error 1
     * and cancel 2.
     */
    private int MSG_AUTH_COMPLETE = 0;
    private int MSG_AUTH_ERROR = 1;
    private int MSG_AUTH_CANCEL = 2;
    private int MSG_SMSSDK_CALLBACK = 3;

    /**
     * One bean is reused for every login, so each completed fetch overwrites the fields of the
     * object handed out before.
     */
    private ThirdPartyLoginBean partyLoginBean = new ThirdPartyLoginBean();
    private OnLoginSuccess onLoginSuccess;

    public void setOnLoginSuccess(OnLoginSuccess onLoginSuccess) {
        this.onLoginSuccess = onLoginSuccess;
    }

    /**
     * 微信登录
     */
    public void weChat() {
        Log.e("微信", "登录");
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        authorize(plat);
    }

    /**
     * Facebook登录
     */
    public void faceBook() {
        Log.e("facebook", "登录");
        Platform plat = ShareSDK.getPlatform(Facebook.NAME);
        authorize(plat);
    }


    // 执行授权,获取用户信息
    public void authorize(Platform plat) {
        // Removing a still-valid account makes showUser run the authorization again rather than
        // reuse the stored account.
        if (plat.isAuthValid()) {
            // 如果授权就删除授权资料
            plat.removeAccount(true);
        }

        // The listener has to be set before showUser, because that call's result comes back
        // through onComplete, onError or onCancel.
        plat.setPlatformActionListener(this);
        // 关闭SSO授权
        plat.SSOSetting(false);
        // 获取用户资料
        plat.showUser(null);
    }

    /**
     * Other登录回调接口
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        Log.e("", "");
        // Only the profile fetch started by showUser is handled; results for other actions are
        // ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;

            PlatformDb db = platform.getDb();
            partyLoginBean.setUserIcon(db.getUserIcon());
            partyLoginBean.setUserName(db.getUserName());
            partyLoginBean.setUserID(db.getUserId());
            // The gender code maps to userSex as follows: "m" gives 0, "f" gives 1 and an empty
            // string gives 2. Any other value, null included, leaves the previous userSex in
            // place.
            if (TextUtils.equals(db.getUserGender(), "m")){
                partyLoginBean.setUserSex(0);
            }else if (TextUtils.equals(db.getUserGender(), "f")){
                partyLoginBean.setUserSex(1);
            }else if (TextUtils.equals(db.getUserGender(), "")){
                partyLoginBean.setUserSex(2);
            }

            msg.obj = partyLoginBean;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.e("登录失败", "=====" + throwable.getMessage() + "===" + action);
        // Errors and cancellations are forwarded only for the profile fetch, and the handler then
        // does nothing with them.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.e("登录失败", "=====" + platform.getVersion() + "====" + action);
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    // 因为执行授权方法的线程和UI主线程并不是同一个线程所以这里使用Handler
    Handler handler = new Handler() {
        // new Handler() binds to the Looper of the thread that constructs this object.
        // ThirdPartyLogin must therefore be created on a thread with a Looper, normally the main
        // thread, for loginSuccess to run there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_AUTH_CANCEL || msg.what == MSG_AUTH_ERROR) {
                // 授权失败或取消时不做处理
            } else if (msg.what == MSG_AUTH_COMPLETE) {
                // If no listener is registered, a successful login is dropped without notice.
                if (onLoginSuccess != null) {
                    onLoginSuccess.loginSuccess((ThirdPartyLoginBean) msg.obj);
                }
            } else if (msg.what == MSG_SMSSDK_CALLBACK) {

            }
        }
    };

    public interface OnLoginSuccess {
        void loginSuccess(ThirdPartyLoginBean thirdPartyLoginBean);
    }
}
