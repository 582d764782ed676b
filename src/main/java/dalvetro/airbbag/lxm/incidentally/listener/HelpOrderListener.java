package dalvetro.airbbag.lxm.incidentally.listener;

import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;

/**
 * Callbacks for help orders. Failures carry only a message string, and details reuse
 * BringDetailsBean from the bring-order flow.
 */
public interface HelpOrderListener {

    /**
     * 获取代买代选列表成功
     * @param helpOrderBean
     * @param isDown
     */
    void getHelpOrderSuccess(HelpOrderBean helpOrderBean, boolean isDown);

    /**
     * 请求失败
     * @param msg
     */
    void getFailed(String msg);

    /**
     * 获取代买代选详情
     * @param bringDetailsBean
     */
    void getHelpDetails(BringDetailsBean bringDetailsBean);

    /**
     * 支付成功后提醒代购
     * @param msg
     */
    void alertBring(String msg);

    /**
     * 取消代买代选订单
     * @param msg
     */
    void calHelpOrder(String msg);

    /**
     * 删除代买代选订单
     * @param msg
     */
    void delHelpOrder(String msg);

    /**
     * 用户已准备好商品
     * @param msg
     */
    void readygoods(String msg);

    /**
     * 上传小票与保价成功
     * @param isPrice
     * @param msg
     */
    void uploadRec(String isPrice, String msg);



}
