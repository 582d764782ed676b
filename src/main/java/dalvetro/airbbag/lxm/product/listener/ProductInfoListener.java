/*
 * Callbacks for a product page: detail and recommendation beans, the add-to-cart reply, and
 * favorite results, where lookType is the flag the request was sent with.
 */
package dalvetro.airbbag.lxm.product.listener;

import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.product.bean.ProductInfoBean;
import dalvetro.airbbag.lxm.product.bean.RecommendBean;

public interface ProductInfoListener {

    void getProductInfoSuccess(ProductInfoBean bean);

    void getProductInfoFailure(String err);

    void getRecommendProduct(RecommendBean bean);

    void addCarSuccess(String data);

    void lookLike(int lookType, CollectBean collectBean);//收藏、取收藏

    void lookLikeFail();//收藏、取收藏 失败
}
