/*
 * Sends the demand-order requests for the all-demands list and reports each outcome to the
 * AllDemandListener held by BasePresenter as mListener. Most calls post a parameter map through
 * ApiServer with a LoadTasksCallBack; getDemandDetails and sendInvt instead use HttpManger's
 * NetUrl service with a ResultObserver. The only state is page, which getAllDemand resets and
 * advances, so list loads pass isDown=true to start over and false to fetch the next page. Each
 * listener call is guarded by a null check, so with no listener the replies are ignored rather
 * than throwing.
 */
package dalvetro.airbbag.lxm.released.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.released.bean.ReleasedBean;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;
import dalvetro.airbbag.lxm.released.listener.AllDemandListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class AllDemandPresenter extends BasePresenter<AllDemandListener> {
    /**
     * Holds the next page number to request; it starts at 1, is reset to 1 by a pull-down load,
     * and rises by one after each page that is parsed and delivered.
     */
    private int page=1;

    public AllDemandPresenter(AllDemandListener listener) {
        super(listener);
    }


    /**
     * Example: getAllDemand(s, true) sends page 1 and leaves page at 2, then getAllDemand(s,
     * false) sends page 2 and leaves it at 3. A failed request leaves page unchanged, so repeating
     * the call retries the same page. Two calls made before the first reply arrives both send the
     * same page number. isDown is passed through so the listener can tell a fresh load from a
     * further page.
     */
    public void getAllDemand(int status, final boolean isDown){
        if (isDown){
            page=1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", MyApplication.getUserCode());
        params.put("status",status);
        // page and limit are sent as strings, while status goes as an int; 20 rows are asked for
        // per page.
        params.put("page",page+"");
        params.put("limit","20");
        ApiServer.getInstance().url(UrlFactory.GET_ALL_DEMAND_ORDERS).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                // Without a Gson instance, the listener gets a null bean and page does not
                // advance.
                if (gson == null) {
                    if (mListener != null)
                        mListener.getAllDemandSuccess(null,isDown);
                    return;
                }
                if (mListener != null) {
                    ReleasedBean resultBean = gson.fromJson(result, ReleasedBean.class);
                    mListener.getAllDemandSuccess(resultBean,isDown);
                    // page advances only after the bean reaches a listener; if fromJson throws on
                    // malformed JSON, the increment is never reached.
                    page++;
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getFailure();
            }
        });
    }
    public void delDemand(String demandId, int demandStatus,String demandIntentionUserId){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("demandId",demandId);
        params.put("type",demandStatus);
        // A missing intention user id is sent as the integer 0 rather than left out of the map,
        // and demandStatus travels under the key type.
        if (demandIntentionUserId==null)
        params.put("demandIntentionUserId", 0);
        else
        params.put("demandIntentionUserId", demandIntentionUserId);

        ApiServer.getInstance().url(UrlFactory.DEL_DEMAND).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.delDemand(result);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    public void cancelDemand(String demandId,int state) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("demandId", demandId);
        params.put("type",state);

        ApiServer.getInstance().url(UrlFactory.CANCEL_DEMAND_ORDER).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.cancelDemand(result);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }
    /**
     * This method uses camelCase keys, while MyDemandPresenter.confirmReceipt posts to the same
     * CONFIRM_RECEIPT address with snake_case keys.
     */
    public void confirmReceipt(String demandId,String traderPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("demandId", demandId);
        params.put("traderPassword", traderPassword);

        ApiServer.getInstance().url(UrlFactory.CONFIRM_RECEIPT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.confirmReceipt(result);
            }

            @Override
            public void onFailed(int code, String message) {
                // Failure text goes to the same confirmReceipt callback as a success reply, so the
                // listener has to tell the two apart by content.
                if (mListener != null)
                    mListener.confirmReceipt(message);
            }
        });


    }

    /**
     * Here the caller supplies the title and content, whereas MyDemandPresenter.alertHelpSend
     * fixes them for the same address.
     */
    public void alertHelpSend(String demandId,String title, String content) {
        Map<String,String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("demand_id",demandId);
        params.put("title",title);
        params.put("content",content);

        ApiServer.getInstance().url(UrlFactory.ALERT_HELP_BUYER_SEND).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.alertHelpSend(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getFailure();
            }
        });
    }

    /**
     * type is turned into a string for getPushOrderDec, and the reply is parsed with the shared
     * gson before it reaches the listener; any failure is reported only as getFailure.
     */
    public void getDemandDetails(int type, String demandId){
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getPushOrderDec(type+"",demandId)
                .subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String result) {
                ReleasedDetailsBean resultBean=gson.fromJson(result,ReleasedDetailsBean.class);
                if (mListener!=null)
                mListener.getMyDemandDetails(resultBean);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                if (mListener!=null)
                mListener.getFailure();
            }
        });
    }
    /**
     * commitUser receives buyerId and demandId; success and failure both arrive through
     * confirmInvtUser, the failure as the observer's message.
     */
    public void sendInvt(String buyerId,String demandId,String intentUserId){
            HttpManger.getInstance().getApiService(NetUrl.class)
                    .commitUser(buyerId,demandId)
                    .subscribeWith(new ResultObserver<String>() {
                @Override
                protected void onResult(String result) {
                    if (mListener!=null)
                    mListener.confirmInvtUser(result);
                }

                @Override
                protected void onFailure(Throwable e, String message) {
                    if (mListener!=null)
                    mListener.confirmInvtUser(message);
                }
            });

    }

    /**
     * Posts the order number with a fixed amount of 1 to the PRICE_HIGH_TO_LOW address and passes
     * the raw reply on; a failure only triggers getFailure.
     */
    public void priceHightToLow(String orderSn) {
        Map<String,Object> params=new HashMap<>();
        params.put("orderSn",orderSn);
        params.put("amount",1);
        ApiServer.getInstance().url(UrlFactory.PRICE_HIGH_TO_LOW).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener!=null)
                    mListener.priceHighToLow(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener!=null)
                mListener.getFailure();
            }
        });
    }
}
