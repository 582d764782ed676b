/*
 * Callbacks for a small-ticket flow: submission and price-confirmation replies, confirm status,
 * demand user products, price reduction notices, and failure text.
 */
package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.released.bean.ProdsBean;

public interface SmallTicketListener {

    void smallTicketSuccess(String pubBean);

    void priceConfirm(String confirmDetBean);

    void getConfirmStatus(String info);

    void smallTicketFailure(String info);

    void getDemandUserProds(ProdsBean buyDemandUserBean);

    void demandReducePrice(String info);

}
