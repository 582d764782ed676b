/*
 * Drives a product page. It loads the detail, recommended products and add-to-cart through
 * ApiServer, and favorite state through HttpManger's NetUrl service. Detail and recommendations
 * are parsed with the inherited gson, while cart replies are passed on raw. Failures of the
 * detail, recommendation and cart requests all report through getProductInfoFailure, and favorite
 * requests use lookLike and lookLikeFail.
 */
package dalvetro.airbbag.lxm.product.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.product.bean.ProductInfoBean;
import dalvetro.airbbag.lxm.product.bean.RecommendBean;
import dalvetro.airbbag.lxm.product.listener.ProductInfoListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class ProductInfoPresenter extends BasePresenter<ProductInfoListener> {
    public ProductInfoPresenter(ProductInfoListener listener) {
        super(listener);
    }

    /**
     * productId becomes the last path segment of api/goods/goodInfo. When gson is null the view
     * receives a null bean instead of a parsed one.
     */
    public void getProductInfo(String productId) {
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/goods/goodInfo/" + productId).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getProductInfoSuccess(null);
                    }
                } else {
                    if (mListener != null) {
                        ProductInfoBean bean = gson.fromJson(data, ProductInfoBean.class);
                        mListener.getProductInfoSuccess(bean);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getProductInfoFailure(errMsg);
                }
            }
        });
    }

    /**
     * The parameter names differ from the request keys: catId is sent as catName, brandId as
     * brandName and page as num, all as strings.
     */
    public void getRecommendProds(String id, String catId, String page, String brandId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("catName", catId);
        map.put("num", page);
        map.put("brandName", brandId);
        ApiServer.getInstance().url(UrlFactory.GET_RECOMMEND_PRODS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getRecommendProduct(null);
                    }
                } else {
                    if (mListener != null) {
                        RecommendBean bean = gson.fromJson(data, RecommendBean.class);
                        mListener.getRecommendProduct(bean);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getProductInfoFailure(errMsg);
                }
            }
        });
    }
    /**
     * Adds the product to the logged-in user's cart, taking user_id from
     * MyApplication.getUserCode. The raw reply goes to addCarSuccess.
     */
    public void addCar(String catId, String proId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("cat_id", catId);
        map.put("product_id", proId);
        ApiServer.getInstance().url(UrlFactory.ADD_CAR).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (mListener != null) {
                    mListener.addCarSuccess(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getProductInfoFailure(errMsg);
                }
            }
        });
    }
    /**
     * An isLook above 0 calls userLookFavorite with the flag inside the CollectBean; zero or a
     * negative value calls userFavorite without it. Either way the listener receives isLook back
     * with the returned bean, so isLook 1 ends in lookLike(1, bean).
     */
    public void LookInfo(int isLook, String productId, String categoryId, int userId) {

        if (isLook > 0) {//收藏

            HttpManger.getInstance().getApiService(NetUrl.class).userLookFavorite(new CollectBean(userId, productId, categoryId, isLook))
                    .subscribeWith(new ResultObserver<CollectBean>() {
                        @Override
                        protected void onResult(CollectBean s) {
                            // A null bean is ignored, so neither lookLike nor lookLikeFail is
                            // called.
                            if (s == null)
                                return;
                            if (mListener != null) {
                                mListener.lookLike(isLook, s);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String msg) {
                            if (mListener != null) {
                                mListener.lookLikeFail();
                            }
                        }
                    });
            // Returning here stops the userFavorite request below from also being sent.
            return;
        }
        HttpManger.getInstance().getApiService(NetUrl.class).userFavorite(new CollectBean(userId, productId, categoryId))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean s) {
                        // Same as the branch above: a null bean ends the callback silently, and
                        // isLook, here zero or negative, is passed to lookLike unchanged.
                        if (s == null)
                            return;
                        if (mListener != null) {
                            mListener.lookLike(isLook, s);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        if (mListener != null) {
                            mListener.lookLikeFail();
                        }
                    }
                });
    }
}
