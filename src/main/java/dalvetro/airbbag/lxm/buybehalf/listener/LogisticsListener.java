/*
 * Callbacks for logistics: the courier list shown by LogisticsAdapter, tracking info in two bean
 * types, a submit result and a failure text.
 */
package dalvetro.airbbag.lxm.buybehalf.listener;

import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean2;

/**
 * 物流列表 接口
 */
public interface LogisticsListener {
    void getLogisticsList(LogisticsBean logisticsBean);
    void logisticFailure(String text);
    /**
     * The name and the parameter type are crossed: this one takes LogisticsInfoBean2, while
     * getLogisticsInfo2 takes LogisticsInfoBean.
     */
    void getLogisticsInfo(LogisticsInfoBean2 logisticsInfoBean);
    void getLogisticsInfo2(LogisticsInfoBean logisticsInfoBean);
    void submitLogistics(String text);
}
