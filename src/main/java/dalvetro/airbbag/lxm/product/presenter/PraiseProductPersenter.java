/*
 * Sends a like for a seller product, posting the given user id and product id as user_id and
 * product_id to PRAISE_SELLER_PRODUCT. The server's raw reply goes to onPraiseProductSuccess and
 * error text goes to onFailed. Both are dropped when no listener is attached.
 */
package dalvetro.airbbag.lxm.product.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.product.listener.PraiseProductListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class PraiseProductPersenter extends BasePresenter<PraiseProductListener> {
    public PraiseProductPersenter(PraiseProductListener listener) {
        super(listener);
    }

    /**
     * id is the id of the user giving the like, while productId names the product.
     */
    public void praiseSellerProduct(String id, String productId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", id);
        map.put("product_id", productId);
        ApiServer.getInstance().url(UrlFactory.PRAISE_SELLER_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.onPraiseProductSuccess(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.onFailed(errMsg);
                }
            }
        });
    }
}
