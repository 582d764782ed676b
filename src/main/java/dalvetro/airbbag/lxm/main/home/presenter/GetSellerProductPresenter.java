/*
 * Loads a seller's product list page by page, and a single product's detail, through ApiServer.
 * Each JSON reply is parsed with the inherited gson and the bean is handed to the
 * GetSellerProductListener. The page field is shared across calls to getProducts: a refresh resets
 * it to 1 and each successful parse advances it, so a load-more call asks for the next page.
 * getProductDetail is independent and never touches page.
 */
package dalvetro.airbbag.lxm.main.home.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.main.home.listener.GetSellerProductListener;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class GetSellerProductPresenter extends BasePresenter<GetSellerProductListener> {

    public GetSellerProductPresenter(GetSellerProductListener mListener) {
        super(mListener);
    }

    /**
     * Next page number to request. It starts at Java's default 0, so a first call with isDown
     * false sends pageNo 0 rather than 1.
     */
    private int page;

    /**
     * @param type    排序类型
     * @param isDown  是否刷新，true为刷新，false为加载下一页
     */
    public void getProducts(String catId, String type, boolean isDown,String sendId) {
        // A refresh restarts at page 1; a load-more keeps the page left by the last successful
        // response.
        if (isDown) {
            page = 1;
        }
        HashMap map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        // An empty or "0" catId leaves the catId key out, so the request is not narrowed to a
        // category.
        if (!TextUtils.isEmpty(catId) && !catId.equals("0")) {
            map.put("catId", catId);
        }
        map.put("sortType", type);
        map.put("pageNo", page + "");
        map.put("pageSize", "20");
        map.put("distributionId", sendId);
        ApiServer.getInstance().url(UrlFactory.GET_SELLER_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                // Without a gson the listener still gets a null bean, so it can end its refresh or
                // load state; page is not advanced in this case.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getSellerListSuccess(null, isDown);
                    }
                    return;
                }
                if (mListener != null) {
                    SellerProductBean msg = gson.fromJson(data, SellerProductBean.class);
                    mListener.getSellerListSuccess(msg, isDown);
                }
                // Advancing only here means a failed request leaves page unchanged, so a retry
                // asks for the same page. For example, a refresh succeeds and page becomes 2; the
                // next load-more sends pageNo 2, and on success page becomes 3.
                page++;
            }

            @Override
            public void onFailed(int error, String errorMsg) {
                if (mListener != null) {
                    mListener.getSellerListFailed(errorMsg);
                }

            }
        });
    }


    public void getProductDetail(String productId){
        HashMap<String,String> param=new HashMap<>();
        // The detail request names the user key user_id, unlike the userId key sent by
        // getProducts.
        param.put("user_id",MyApplication.getUserCode());
        param.put("id",productId);
        ApiServer.getInstance().url(UrlFactory.PRODUCT_DETAIL).setParams(param).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getProductDetail(null);
                    }
                    return;
                }

                    if (mListener != null) {
                        ProductDetailBean bean=gson.fromJson(data,ProductDetailBean.class);
                        mListener.getProductDetail(bean);
                    }

            }

            @Override
            public void onFailed(int error, String errorMsg) {

            }
        });
    }
}
