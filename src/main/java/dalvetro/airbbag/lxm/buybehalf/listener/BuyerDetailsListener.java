/*
 * Callbacks for a buyer details screen, like BuyBehalfListener's but with a failure that carries a
 * message.
 */
package dalvetro.airbbag.lxm.buybehalf.listener;

import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;

/**
 * 我的行程下的帮人买 接口
 */
public interface BuyerDetailsListener {

    void cancelBuySuccess(String message);
    void deleteBuySuccess(String message);
    void buyerReceiveSuccess(String message);
    void getDetailsSuccess(BuyerDetailsBean buyOnBehalfBean);
    void getFailure(String message);

}
