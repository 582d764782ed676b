/*
 * Callbacks for MyDemandPresenter: parsed demand details, a raw reply string for each action, and
 * getMyDemandFailure carrying the error message of a failed request.
 */
package dalvetro.airbbag.lxm.released.listener;

import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;

public interface MyDemandListener {
    void getMyDemandDetails(ReleasedDetailsBean result);
    void getMyDemandFailure(String result);
    void confirmInvtUser(String result);
    void confirmReceipt(String result);
    void alertSendProduct(String result);
    void alertHelpSend(String result);
}
