/*
 * Runs the product list screen's requests and delivers results to a GetProductListListener. These
 * are a paged, filtered goods search, an unpaged screen-data lookup and the shop count. The search
 * keeps one page counter, which a call with isDown true resets to 1 and each parsed success
 * advances. Replies are parsed into beans only when the inherited gson is present; otherwise the
 * listener gets null.
 */
package dalvetro.airbbag.lxm.main.category.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.main.category.listener.GetProductListListener;
import dalvetro.airbbag.lxm.product.bean.PlatformProductBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class GetProductListPresenter extends BasePresenter<GetProductListListener> {
    public GetProductListPresenter(GetProductListListener listener) {
        super(listener);
    }

    /**
     * Next search page. It is 0 until a restart, and it is not advanced on failure or when gson is
     * absent, so that page is requested again.
     */
    private int page;

    /**
     * Searches goods under the path segment appended to the URL. It sends every filter and sort
     * argument as given, plus page, a page size of 10 and type.
     */
    public void getProductList(String path, String brandId, String categoryId, String mallId, String
            countryId, String pricePre, String priceAfter, String sidx, String order, int type, final boolean isDown){
        if(isDown){
            page = 1;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("brandId",brandId);
        params.put("categoryId",categoryId);
        params.put("mallId",mallId);
        params.put("countryId",countryId);
        params.put("pricePre",pricePre);
        params.put("priceAfter",priceAfter);
        params.put("page", page);
        params.put("limit", "10");
        params.put("sidx", sidx);
        params.put("order", order);
        params.put("type", type);
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/goods/searchBrandCategoryCountryMallByPage/"+path)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getProductList(null,isDown);
                            }
                        } else {
                            if (mListener != null) {
                                PlatformProductBean platformProductBean = gson.fromJson(msg, PlatformProductBean.class);
                                mListener.getProductList(platformProductBean,isDown);
                            }
                            // Example: a restart sends page 1 and leaves 2 after success, so a
                            // later call with isDown false sends page 2.
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if(mListener != null){
                            mListener.getFailed(msg);
                        }
                    }
                });
    }

    /**
     * Fetches screen data for the given type and id, with limit 9, in one request that keeps no
     * state between calls.
     */
    public void getRightSearchCollect(int type, String id){
        HashMap<String,Object> params = new HashMap<>();
        params.put("type",type);
        params.put("id",id);
        params.put("limit","9");
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/category/getRightSearchCollect")
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getScreenData(null);
                            }
                        } else {
                            if (mListener != null) {
                                ScreenBean screenBean = gson.fromJson(msg,ScreenBean.class);
                                mListener.getScreenData(screenBean);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if(mListener != null){
                            mListener.getFailed(msg);
                        }
                    }
                });
    }

    public void getShopNum(){
        // Sent only when a user code is set; the raw body is passed on and failures are ignored.
        if(!TextUtils.isEmpty(MyApplication.getUserCode())){
            HashMap<String,String> map = new HashMap<>();
            map.put("userId",MyApplication.getUserCode());
            ApiServer.getInstance().url(UrlFactory.SHOPNUM)
                    .setParams(map)
                    .execute(new LoadTasksCallBack() {
                        @Override
                        public void onSuccess(String msg) {
                            if (gson != null && mListener != null) {
                                mListener.getShopNum(msg);
                            }
                        }
                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
        }
    }
}
