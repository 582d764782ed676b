/*
 * Callbacks for BuyRequestPresenter: a demand list page with its refresh flag, intention and
 * status replies, price log details, small-ticket submit results, and a failure with no message.
 */
package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.generation.bean.ApplyPriceLogDetailsBean;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;

public interface BuyRequestListener {

    void getBuyRequestSuccess(DemandSearchBean demandSearchBean, boolean isDown);

    void getAddIntentionUser(String demandUserid);

    void getDemandStatus(String info);

    void getFailed();

    void getApplyPriceLogDetailsSuccess(ApplyPriceLogDetailsBean applyPriceLogDetailsBean);

    void submitSmallTicketSuccess(String info);

    void submitSmallTicketFailed(String info);
}
