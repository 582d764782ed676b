/*
 * Posts invitation confirmations and price reductions as parameter maps through ApiServer and
 * relays the raw reply strings to a ConfirmInvtUserListener. Both requests log their parameters
 * first, and every callback checks the listener for null before calling it. Failures from both
 * requests go to invtUserFailure with the server's message, and the numeric code is dropped.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.generation.listener.ConfirmInvtUserListener;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class ConfirmInvtUserPresenter extends BasePresenter<ConfirmInvtUserListener> {

    public ConfirmInvtUserPresenter(ConfirmInvtUserListener listener) {
        super(listener);
    }

    //确认邀请
    public void sendInvt(String buyerId, String demandId, String intentUserId){
        HashMap<String, String> map=new HashMap<>();
        map.put("buyerId",buyerId);
        map.put("demandId",demandId);
        // The key is spelled intentUserid, with a lowercase id, unlike the parameter name.
        map.put("intentUserid",intentUserId);
        Logger.d(map);
        ApiServer.getInstance().url(UrlFactory.CONFIRM_INVT_USER)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String s) {
                       if (mListener!=null)mListener.InvtUserSuccess(s);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (mListener!=null)mListener.invtUserFailure(s);
                    }
                });
    }

    //确认降价
    public void priceHightToLow(String orderSn){
        // An untyped map, because it mixes a String order number with an Integer amount.
        HashMap map=new HashMap();
        map.put("orderSn",orderSn);
        // The amount sent is the integer literal 1 on every call; the caller cannot choose it.
        map.put("amount",1);
        Logger.d(map.toString());
        ApiServer.getInstance().url(UrlFactory.PRICE_HIGH_TO_LOW)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        if (mListener!=null)mListener.priceHighToLow(s);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (mListener!=null)mListener.invtUserFailure(s);
                    }
                });
    }
}
