/*
 * Callbacks through which PurchasePresenter hands each request's parsed result, raw response
 * string or failure message back to the screen.
 */
package dalvetro.airbbag.lxm.bought.listener;

import dalvetro.airbbag.lxm.bought.bean.PurchaseBean;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean;

public interface PurchaseListener {

    void purchaseFailure(String message);

    /**
     * isDown echoes the refresh flag.
     */
    void getPurchaseListSuccess(PurchaseBean bean, boolean isDown);

    void cancelProductOrder(String string);

    void deleteProductOrder(String string);

    void alertSendProduct(String string);

    void confrimReceive(String string);

    void getPurchaseDetails(PurchaseDetailsBean purchaseDetailsBean);
}
