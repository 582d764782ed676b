/*
 * Callbacks that a buy-product view implements; the presenter calls them with raw server strings,
 * parsed beans or error text after its requests finish.
 */
package dalvetro.airbbag.lxm.product.listener;

import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;

import java.util.List;

public interface BuyProductListener {
    void buyProductSuccess(String data);

    void Failed(String err);

    void getComment(CommentDetailBean bean);
    void fail();//失败
    void getComment(String data);
    void checkStatus(String s);

    void getRecommendProduct(List<RecommendProductBean> products);//获取推荐商品
}
