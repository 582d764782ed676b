/*
 * Sends like requests for three kinds of item: a post, a demand and a seller product. Each request
 * is tagged with the current user code. Every success passes the raw reply to the same
 * fabulousSuccess callback along with a boolean. That boolean is false for posts and the caller's
 * own flag for demands and products. A shared listener can therefore tell replies apart only by
 * that flag and the reply text.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.listener.PraiseListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class PraisePresenter extends BasePresenter<PraiseListener> {
    public PraisePresenter(PraiseListener mListener) {
        super(mListener);
    }

    /**
     * 点赞(帖子)
     *
     * @param postId 帖子id
     */
    public void fabulousPosts(String postId) {
        HashMap<String, String> map = new HashMap<>();
        // user_id is read from MyApplication when the request is built.
        map.put("user_id", MyApplication.getUserCode());
        map.put("post_id", postId);
        ApiServer.getInstance().url(UrlFactory.PRAISE_POST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    // Post likes always report the flag as false.
                    mListener.fabulousSuccess(result, false);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 点赞
     *
     * @param demandId    点赞id
     * @param isFabulous 原样回传给监听器
     */

    public void fabulousDemand(String demandId, boolean isFabulous) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        // Only the user code and demand id are sent. isFabulous never reaches the server; it is
        // kept only to hand back in the callback.
        map.put("demand_id", demandId);
        ApiServer.getInstance().url(UrlFactory.PRAISE_DEMAND).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.fabulousSuccess(result, isFabulous);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 点赞
     *
     * @param productId 商品id
     */
    public void praiseProduct(String productId, boolean is) {
        // The is flag works like isFabulous in fabulousDemand: it stays local and is returned on
        // success.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("product_id", productId);
        ApiServer.getInstance().url(UrlFactory.PRAISE_SELLER_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.fabulousSuccess(result, is);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

}
