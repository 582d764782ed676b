package dalvetro.airbbag.lxm.incidentally.listener;

import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;

/**
 * Callbacks from BringOrderPresenter. Every request's failure arrives through the one getFailed,
 * with no code or message, so the caller can't tell which call failed.
 */
public interface BringOrderListener {
    /**
     * 获取带单列表成功
     * @param isDown
     */
    void getBringListSuccess(BringOrderBean bringOrderBean, boolean isDown);

    /**
     * 获取失败
     */
    void getFailed();

    /**
     * 获取带单详情
     */
    void getBringDetails(BringDetailsBean bringDetailsBean);

    /**
     * 删除带单
     * @param result
     */
    void delBringOrder(String result);

    /**
     * 取消接单
     * @param result
     */
    void celBringOrder(String result);

    /**
     * 确认带单成功其中一个
     * @param result
     */
    void confirmPass(String result);

    /**
     * 确认收货成功
     * @param result
     */
    void confirmReceived(String result);

    /**
     * 提醒送货
     * @param result
     */
    void alertSendGoods(String result);

    /**
     * 费用支付成功
     * @param result
     */
    void passingFee(String result);

}
