/*
 * Callbacks that AllDemandPresenter uses to return each request's outcome: the parsed page with
 * its refresh flag, raw server strings for actions, a parsed details object, and getFailure for
 * errors.
 */
package dalvetro.airbbag.lxm.released.listener;

import dalvetro.airbbag.lxm.released.bean.ReleasedBean;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;

public interface AllDemandListener {
    void getAllDemandSuccess(ReleasedBean result, boolean isRefresh);
    void getFailure();
    void delDemand(String result);
    void cancelDemand(String result);
    void confirmReceipt(String result);
    void alertHelpSend(String result);
    void getMyDemandDetails(ReleasedDetailsBean result);
    void confirmInvtUser(String result);
    void priceHighToLow(String result);
}
