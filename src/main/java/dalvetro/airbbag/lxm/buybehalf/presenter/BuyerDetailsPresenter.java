/*
 * Runs the helper-side actions on one buy-on-behalf demand: load details, cancel, delete and
 * remind to receive. Each result goes to a BuyerDetailsListener. Every method builds a string map,
 * posts it through ApiServer to a UrlFactory endpoint and forwards either success or the failure
 * message. Only the detail request leaves out the current user code and sends the passed helper id
 * instead.
 */
package dalvetro.airbbag.lxm.buybehalf.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;
import dalvetro.airbbag.lxm.buybehalf.listener.BuyerDetailsListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class BuyerDetailsPresenter extends BasePresenter<BuyerDetailsListener> {

    public BuyerDetailsPresenter(BuyerDetailsListener listener) {
        super(listener);
    }

    /**
     * registerID is sent under the helpbuyer_id key, not the current user code.
     */
    public void getDetails(String demadId, String registerID) {
        Map<String, String> map = new HashMap<>();
        map.put("demand_id", demadId);
        map.put("helpbuyer_id", registerID);

        ApiServer.getInstance().url(UrlFactory.GET_BUYER_DEMAND_DETAILS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                // With no gson the listener still gets a callback, with a null bean, instead of
                // none at all.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getDetailsSuccess(null);
                    }
                    return;
                }
                if (mListener != null) {
                    BuyerDetailsBean bean = gson.fromJson(json,BuyerDetailsBean.class);
                    mListener.getDetailsSuccess(bean);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    // Failures here pass the server's message on, unlike the message-less
                    // getBuyFailure in BuyBehalfPresenter.
                    mListener.getFailure(failMessage);
                }
            }
        });
    }

    public void cancelBuy(String demandId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id", demandId);
        ApiServer.getInstance().url(UrlFactory.HELP_BUY_CANCEL_DEMAND).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.cancelBuySuccess(s);
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getFailure(failMessage);
                }
            }
        });
    }

    public void deleteBuy(String demandId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id", demandId);
        ApiServer.getInstance().url(UrlFactory.DELETE_BUYER_DEMAND).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.deleteBuySuccess(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getFailure(failMessage);
                }
            }
        });
    }

    /**
     * Uses the same reminder endpoint as BuyBehalfPresenter.buyerReceive, but fills both title and
     * content with one fixed text instead of caller values.
     */
    public void buyerReceive(String demandId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id", demandId);
        map.put("title", "提醒收货");
        map.put("content", "提醒收货");
        ApiServer.getInstance().url(UrlFactory.ALERT_BUY_RECEIVE_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.buyerReceiveSuccess(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getFailure(failMessage);
                }
            }
        });
    }
}
