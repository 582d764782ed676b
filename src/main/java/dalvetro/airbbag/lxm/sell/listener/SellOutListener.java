/*
 * Callback contract through which the seller presenter returns posted and sold list pages, raw
 * JSON replies for delete, cancel and country updates, order details, or failure messages.
 */
package dalvetro.airbbag.lxm.sell.listener;

import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean2;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;

public interface SellOutListener {

    void getPostedProduct(PostedBean postedBean, boolean isDown);

    void getSoldProduct(SoldBean soldBean, boolean isDown);

    void deleteOrder(String json);

    void deleteProduct(String json);

    void cancelOrder(String json);

    void getDetailsSuccess(PurchaseDetailsBean2 detailsBeanS);

    void updateSellCountry(String json);

    void getFailure(String message);
}
