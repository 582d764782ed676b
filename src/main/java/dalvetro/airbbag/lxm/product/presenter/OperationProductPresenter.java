/*
 * Handles seller product management: paged listing, save or update, delete and detail lookup, all
 * through ApiServer and LoadTasksCallBack. The only state is page. getSellerProducts resets it to
 * 1 on a pull-down refresh and advances it only after a parsed success, so the next non-refresh
 * call requests the following page. Save and detail take the user id from
 * MyApplication.getUserCode, while the listing takes it as an argument.
 */
package dalvetro.airbbag.lxm.product.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.OperationProductListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class OperationProductPresenter extends BasePresenter<OperationProductListener> {
    /**
     * Holds the next page to request. It starts at 1, a refresh resets it to 1, and each parsed
     * page that reaches a listener adds one.
     */
    private int page = 1;//卖家商品列表页码

    public OperationProductPresenter(OperationProductListener listener) {
        super(listener);
    }

    /**
     * When isDown is true the listing restarts at page 1; when false it continues from page. For
     * example, a refresh sends page_no 1 and leaves page at 2, and a following load-more sends
     * page_no 2. Each request asks for 100 items.
     */
    public void getSellerProducts(boolean isDown, String userId, int type) {
        if (isDown)
            page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page_no", page);
        map.put("page_size", 100);
        map.put("type", type);
        ApiServer.getInstance().url(UrlFactory.GET_SELLER_PRODUCT_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                // When gson is null the listener still receives the isDown flag with a null bean,
                // and page does not advance.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getSellerProductsSuccess(null, isDown);
                    }
                } else {
                    if (mListener != null) {
                        SellerProductBean bean = gson.fromJson(data, SellerProductBean.class);
                        mListener.getSellerProductsSuccess(bean, isDown);
                        // page advances only here, so a failed request or a missing listener makes
                        // the next call ask for the same page again.
                        page++;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.Failed(errMsg);
                }
            }
        });
    }

    /**
     * 添加或修改商品
     */
    public void saveOrUpdateSellerProduct(String id, String categoryId, String price, String productName, String description, String images, String distributionId, String distributionName, String stockNum) {
        // An empty id leaves the id key out and a non-empty one is sent. id must not be null
        // because isEmpty is called on it.
        HashMap<String, Object> map = new HashMap<>();
        if (!id.isEmpty()) {
            map.put("id", id);
        }
        map.put("user_id", MyApplication.getUserCode());
        map.put("category_id", categoryId);
        map.put("price", price);
        map.put("product_name", productName);
        map.put("description", description);
        map.put("images", images);
        map.put("distributionId", distributionId);
        map.put("distributionName", distributionName);
        map.put("stockNum", stockNum);
        String url = UrlFactory.ADD_UPDATE_PRODUCT;
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/product/saveOrUpdateSellerProduct").setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.saveOrUpdateSellerProductSuccess(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.Failed(errMsg);
                }
            }
        });
    }

    public void delSellerProduct(String id) {
        // Builds the path as DELETE_PRODUCT_ORDER/id/2, with the literal trailing 2 fixed for
        // every call. The raw reply goes to delSellerProductSuccess and error text goes to Failed.
        ApiServer.getInstance().url(UrlFactory.DELETE_PRODUCT_ORDER + "/" + id + "/2").execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.delSellerProductSuccess(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.Failed(errMsg);
                }
            }
        });
    }

    public void getProductDetail(String productId) {
        // Sends the logged-in user code together with the product id. The reply is parsed into
        // ProductDetailBean, or a null bean is passed when gson is null. A failure produces no
        // callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("id", productId);
        ApiServer.getInstance().url(UrlFactory.PRODUCT_DETAIL).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getSellerProductDetails(null);
                    }
                } else {
                    if (mListener != null) {
                        ProductDetailBean bean = gson.fromJson(data, ProductDetailBean.class);
                        mListener.getSellerProductDetails(bean);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }
}
