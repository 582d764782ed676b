/*
 * Serves the single-demand details view: it loads one demand's details and sends the follow-up
 * actions (confirming an intention user, confirming receipt, and two reminder messages), each as
 * an ApiServer post with a string map. Successful replies go to the matching MyDemandListener
 * method, parsed into ReleasedDetailsBean for details and left as raw strings otherwise. Failures
 * of the details, receipt and reminder requests all arrive through getMyDemandFailure with the
 * server message, so that callback alone does not show which request failed. The presenter keeps
 * no state of its own between calls.
 */
package dalvetro.airbbag.lxm.released.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;
import dalvetro.airbbag.lxm.released.listener.MyDemandListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class MyDemandPresenter extends BasePresenter<MyDemandListener> {

    public MyDemandPresenter(MyDemandListener listener) {
        super(listener);
    }
    /**
     * Only demand_id is sent, with no user id. With no Gson instance, the listener gets null
     * instead of a parsed bean.
     */
    public void getDemandDetails(String demandId){

        Map<String, String> params = new HashMap<>();
        params.put("demand_id",demandId);
        ApiServer.getInstance().url(UrlFactory.GET_MY_DEMAND_DETAILS).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (mListener != null)
                        mListener.getMyDemandDetails(null);
                    return;
                }
                if (mListener != null) {
                    ReleasedDetailsBean resultBean=gson.fromJson(result,ReleasedDetailsBean.class);
                    mListener.getMyDemandDetails(resultBean);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getMyDemandFailure(message);
            }
        });
    }

    /**
     * Keys are sent exactly as spelled here, including intentUserid with a lower-case "id", so
     * renaming one changes what the server receives.
     */
    public void sendInvt(String buyerId, String demandId, String intentUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("buyerId", buyerId);
        params.put("demandId", demandId);
        params.put("intentUserid",intentUserId);

        ApiServer.getInstance().url(UrlFactory.CONFIRM_INVT_USER).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.confirmInvtUser(result);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }


    /**
     * Uses snake_case keys, while AllDemandPresenter.confirmReceipt posts to the same address with
     * camelCase userId, demandId and traderPassword.
     */
    public void confirmReceipt(String demandId,String traderPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("demand_id", demandId);
        params.put("trader_password", traderPassword);

        ApiServer.getInstance().url(UrlFactory.CONFIRM_RECEIPT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.confirmReceipt(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getMyDemandFailure(message);
            }
        });
    }

    /**
     * Title and content are the same fixed Chinese text, so callers cannot change the reminder
     * wording; success is reported through alertSendProduct rather than alertHelpSend.
     */
    public void alertDelivery(String demandId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id",MyApplication.getUserCode());
        params.put("demand_id",demandId);
        params.put("title","提醒代买发货");
        params.put("content","提醒代买发货");

        ApiServer.getInstance().url(UrlFactory.ALERT_BUY_SEND_PRODUCT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.alertSendProduct(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getMyDemandFailure(message);
            }
        });
    }

    /**
     * Uses a fixed English title and content, posted to the same ALERT_HELP_BUYER_SEND address
     * that AllDemandPresenter.alertHelpSend fills with text from its caller.
     */
    public void alertHelpSend(String demandId) {
        Map<String,String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("demand_id",demandId);
        params.put("title","remind");
        params.put("content","Buyers are reminded to send small tickets");

        ApiServer.getInstance().url(UrlFactory.ALERT_HELP_BUYER_SEND).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.alertHelpSend(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.getMyDemandFailure(message);
            }
        });

    }
}
