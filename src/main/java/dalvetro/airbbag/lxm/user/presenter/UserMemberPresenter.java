/*
 * Sends member-related requests for the signed-in user, identified by MyApplication.getUserCode(),
 * through ApiServer and passes each raw JSON reply to UserMemberListener. getMemberDesc and
 * recharge are independent calls with no shared state, and both report any failure through
 * getFailure without the error code or message.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.listener.UserMemberListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class UserMemberPresenter extends BasePresenter<UserMemberListener> {
    public UserMemberPresenter(UserMemberListener mListener) {
        super(mListener);
    }

    /**
     * The user code goes under the key "user_id" here, while recharge uses "userId".
     */
    public void getMemberDesc(){
        HashMap<String,String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.GET_MEMBER_DESC).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(mListener != null){
                    mListener.getMemberDesc(json);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if(mListener != null){
                    mListener.getFailure();
                }
            }
        });
    }

    /**
     * A raw HashMap holds both the String amount and the int type; the amount is forwarded exactly
     * as given, with no parsing or range check.
     */
    public void recharge(int type,String money){
        HashMap map = new HashMap<>();
        map.put("userId",MyApplication.getUserCode());
        map.put("amount",money);
        map.put("type",type);
        ApiServer.getInstance().url(UrlFactory.RECHAGE).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(mListener != null){
                    mListener.rechargeSuccess(json);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if(mListener != null){
                    mListener.getFailure();
                }
            }
        });
    }
}
