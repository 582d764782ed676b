/*
 * Receives one demand loaded by id, or a failure message.
 */
package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;

public interface GetDemandByIdListener {

    void getDemand(BuyDemandBean demandBean);

    void getFailed(String info);
}
