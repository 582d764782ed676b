/*
 * Callbacks for a seller's product list, which arrives with an isDown flag, for one product's
 * detail bean, and for failure messages.
 */
package dalvetro.airbbag.lxm.main.home.listener;

import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;

public interface GetSellerProductListener {
    /**
     * 获取卖家商品列表
     *
     * @param bean
     */
    void getSellerListSuccess(SellerProductBean bean, boolean isDown);

    /**
     * 获取商品详情
     *
     * @param bean
     */
    void getProductDetail(ProductDetailBean bean);

    /**
     * 失败
     *
     * @param msg
     */
    void getSellerListFailed(String msg);

}
