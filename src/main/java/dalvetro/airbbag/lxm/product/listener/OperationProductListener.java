/*
 * Callbacks for seller product management: a listing page flagged as refresh or append, save,
 * delete and detail results, and one shared failure message.
 */
package dalvetro.airbbag.lxm.product.listener;

import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;

public interface OperationProductListener {
    //获取卖家商品列表成功回调
    void getSellerProductsSuccess(SellerProductBean data, boolean isDown);

    void Failed(String msg);

    //添加或修改商品
    void saveOrUpdateSellerProductSuccess(String data);

    void delSellerProductSuccess(String data);

    void getSellerProductDetails(ProductDetailBean data);
}
