/*
 * Callbacks that report a product like request's raw reply or its error text.
 */
package dalvetro.airbbag.lxm.product.listener;

//点赞商品
public interface PraiseProductListener {
    void onFailed(String msg);

    void onPraiseProductSuccess(String data);
}
