/*
 * Cancels or deletes one demand by demand id for the current user, posting through ApiServer and
 * forwarding the server's raw reply to a CancelDelDemandListener. The two methods are independent
 * and share no state.
 */
package dalvetro.airbbag.lxm.released.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.released.listener.CancelDelDemandListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class CancelDelDemandPresenter extends BasePresenter<CancelDelDemandListener> {
    public CancelDelDemandPresenter(CancelDelDemandListener listener) {
        super(listener);
    }
    /**
     * Sends camelCase userId and demandId with no type value, whereas
     * AllDemandPresenter.cancelDemand posts to the same CANCEL_DEMAND_ORDER address and also
     * includes type.
     */
    public void cancelDemand(String demandId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("demandId", demandId);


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
     * Uses snake_case user_id and demand_id keys against DEL_DEMAND, where
     * AllDemandPresenter.delDemand sends camelCase keys plus type and demandIntentionUserId, so
     * the two calls give the server different maps.
     */
    public void deleteDemand(String demandId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("demand_id", demandId);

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
}
