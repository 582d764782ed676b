/*
 * CreateBuyPresenter delivers its results through these callbacks. Only the add calls report
 * failure, and the details lookup is delivered through var.
 */
package dalvetro.airbbag.lxm.publish.listener;

import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;

public interface CreateBuyListener {
    void addBuySuccess(String responese);

    void addBuyFailed(String msg);

    // 获取需求参考
    void getBuyDemandSuccess(BuyDemandBean data);

    // 获取需求参考
    void var(BuyDemandBean2 data);

    void getDemandStatus(String responese);

    void getDemandById(DemandDetailsBean2 bean2);


}
