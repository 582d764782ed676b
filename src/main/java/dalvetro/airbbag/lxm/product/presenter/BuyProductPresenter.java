/*
 * Sends purchase, comment, comment-praise, seller-status and recommendation requests, and hands
 * each result to the listener inherited from BasePresenter as mListener. It uses two HTTP paths.
 * ApiServer takes a URL and a parameter map and calls back through LoadTasksCallBack with raw
 * strings. HttpManger's NetUrl service delivers typed beans through ResultObserver. The presenter
 * keeps no state of its own, so the methods can be called in any order.
 */
package dalvetro.airbbag.lxm.product.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.GetComment;
import dalvetro.airbbag.lxm.hcy.Bean.SaveComment;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;
import dalvetro.airbbag.lxm.product.listener.BuyProductListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.List;

public class BuyProductPresenter extends BasePresenter<BuyProductListener> {
    public BuyProductPresenter(BuyProductListener listener) {
        super(listener);
    }

    /**
     * Builds the order body from the arguments under the server's field names, with ids and prices
     * sent as the strings or numbers they were passed as. activity_id is sent under isActivity.
     * The server's raw reply goes to buyProductSuccess and error text goes to Failed.
     */
    public void buyProduct(String product_id, String buyer_id, double transactionFee, String seller_id,
                           String unitPrice, String prodnum, String total_price,
                           String shipaddr_id, int coupon_id, double couponPrice, String shipaddr_country_id, int activity_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", product_id);
        map.put("buyerId", buyer_id);
        map.put("sellerId", seller_id);
        map.put("price", unitPrice);
        map.put("productNum", prodnum);
        map.put("totalMoney", total_price);
        map.put("shipaddrId", shipaddr_id);
        map.put("couponId", coupon_id);
        map.put("couponPrice", couponPrice);
        map.put("transactionFee", transactionFee);
        map.put("shipaddrCountryId", shipaddr_country_id);
        map.put("isActivity", activity_id);

        ApiServer.getInstance().url(UrlFactory.BUY_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null)
                    mListener.buyProductSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null)
                    mListener.Failed(errMsg);
            }
        });

    }

    /**
     * Fetches one page of comments; the arguments reach GetComment as (l, p, type), the reverse of
     * this method's p then l order.
     */
    public void queryComment(String type, int p, int l) {

        HttpManger.getInstance().getApiService(NetUrl.class)
                .getComment(new GetComment(l, p, type))
                .subscribeWith(new ResultObserver<CommentDetailBean>() {
                    @Override
                    protected void onResult(CommentDetailBean baseBeen) {

                        mListener.getComment(baseBeen);
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {

                        mListener.fail();
                    }
                });
    }

    /**
     * Posts a new comment. Success reuses the getComment(String) overload with the server's string
     * result, and a failure calls fail() without passing on the message.
     */
    public void saveComment(String productid, int logstis, String message, String pics, String usersid) {

        HttpManger.getInstance().getApiService(NetUrl.class)
                .addComment(new SaveComment(productid, logstis, message, pics, usersid))
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String baseBeen) {

                        if (mListener != null)
                            mListener.getComment(baseBeen);
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {

                        if (mListener != null)
                            mListener.fail();
                    }
                });
    }

    /**
     * Sends a praise for a comment. Both the success and the failure path report through Failed:
     * success passes the message from the returned CollectBean, and failure passes the error text.
     */
    public void praiseComment(String commentID, String userid, int praiseType) {

        HttpManger.getInstance().getApiService(NetUrl.class)
                .userAgree(new CollectBean(praiseType, userid, commentID))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean collectBean) {
                        mListener.Failed(collectBean.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.Failed(msg);
                    }
                });
    }
    /**
     * Builds the path as base/id/userCode, and an empty user code is sent as 0. For example, id 15
     * with an empty code requests CHECK_SELLER_STATUS/15/0. getUserCode must not return null
     * because isEmpty is called on it.
     */
    public void checkSellerProStatus(String id){
        ApiServer.getInstance().url(UrlFactory.CHECK_SELLER_STATUS + "/" + id + "/" + (MyApplication.getUserCode().isEmpty() ? "0" : MyApplication.getUserCode())).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null)
                    mListener.checkStatus(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null)
                    mListener.Failed(errMsg);
            }
        });
    }
    /**
     * 获取推荐商品
     */
    public void getRecommendProduct(String json, String distri_id, int distri_type) {
        // Always asks for page 1 with a limit of 40; json is sent unchanged as categoryId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 40);
        map.put("categoryId", json);
        map.put("distributionId", distri_id);
        // A distri_type of 1 adds activi as the string "1"; any other value leaves the key out.
        if(distri_type==1){
            map.put("activi", 1+"");
        }
        ApiServer.getInstance().url(UrlFactory.GET_SELLER_RECOMMEND).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    // The reply is parsed as a JSON list of RecommendProductBean through
                    // HttpResultList.jsonToDto, and only when a listener is attached.
                    HttpResultList<RecommendProductBean> list = new HttpResultList<>();
                    List<RecommendProductBean> productBeans = list.jsonToDto(data, RecommendProductBean.class);
                    mListener.getRecommendProduct(productBeans);
                }
            }
            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }
}
