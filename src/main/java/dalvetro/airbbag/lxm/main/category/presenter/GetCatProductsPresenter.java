/*
 * Issues the category screen's network requests and turns each JSON reply into a bean for a
 * GetCatProductsListener. Second-level categories and brands are paged independently. Each has its
 * own counter, which a call with isDown true resets to 1 and each parsed success advances. The
 * other requests are one-shot. Parsing happens only when the inherited gson and listener are
 * present, and the shop count and mall data reach the listener as raw text. Failures of the shop
 * count and second-category requests are not passed on; the others call getFailed.
 */
package dalvetro.airbbag.lxm.main.category.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondCategoryBean;
import dalvetro.airbbag.lxm.main.category.listener.GetCatProductsListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class GetCatProductsPresenter extends BasePresenter<GetCatProductsListener> {
    public GetCatProductsPresenter(GetCatProductsListener listener) {
        super(listener);
    }

    /**
     * Next second-category page. It starts at 1, so a first call without a restart still asks for
     * page 1.
     */
    private int page = 1;
    /**
     * Next brand page. Unlike page, it stays at 0 until getBrand runs with isDown true.
     */
    private int brandPage;

    public void getFirstCategory(){
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/category/getTheFirstLevelCategory")
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        if (gson != null && mListener != null) {
                            FirstCategoryBean firstCategoryBean = gson.fromJson(msg,FirstCategoryBean.class);
                            mListener.getFirstCategory(firstCategoryBean);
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
        // Only a non-empty user code triggers the request; otherwise nothing is sent and the
        // listener is not called.
        if(!TextUtils.isEmpty(MyApplication.getUserCode())){
            HashMap<String,String> map = new HashMap<>();
            map.put("userId",MyApplication.getUserCode());
            ApiServer.getInstance().url(UrlFactory.SHOPNUM)
                    .setParams(map)
                    .execute(new LoadTasksCallBack() {
                        @Override
                        public void onSuccess(String msg) {
                            if (gson != null && mListener != null) {
                                // The body is forwarded unparsed as the count string.
                                mListener.getShopNum(msg);
                            }
                        }
                        // A failure is ignored without calling getFailed.
                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * Fetches a 21-item page of second-level categories under the given first-level id, sorted by
     * seq descending. The id is appended directly to the path.
     */
    public void getSecondCategory(int id,final boolean isDown){
        if (isDown) {
            page = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", "21");
        params.put("sidx", "seq");
        params.put("order", "desc");
        ApiServer.getInstance().url(BaseUrl.LOCAL+BaseUrl.getTheSecondLevelCategory_url+id)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        // With no gson the listener still gets a null bean, but page is not
                        // advanced, so the same page is requested again next time.
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getSecondCategory(null,isDown);
                            }
                        } else {
                            if (mListener != null) {
                                SecondCategoryBean secondCategoryBean = gson.fromJson(msg,SecondCategoryBean.class);
                                mListener.getSecondCategory(secondCategoryBean,isDown);
                            }
                            // The page counts as consumed even when no listener is attached.
                            // Example: a restart sends page 1, and after its success page is 2 for
                            // the next load-more call.
                            page++;
                        }
                    }

                    // A failure leaves page unchanged and is not reported to the listener.
                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Pages through brands 21 at a time, sorted by English title ascending. It follows the same
     * reset and advance rules as getSecondCategory, but on brandPage.
     */
    public void getBrand(final boolean isDown){
        if (isDown) {
            brandPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", brandPage);
        params.put("limit", "21");
        params.put("sidx", "title_en");
        params.put("order", "asc");
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/category/"+BaseUrl.getBrandByPage_url)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getBrandByPage(null,isDown);
                            }
                        } else {
                            if (mListener != null) {
                                SecondBrandBean secondBrandBean = gson.fromJson(msg, SecondBrandBean.class);
                                mListener.getBrandByPage(secondBrandBean,isDown);
                            }
                            brandPage++;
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
     * Loads the recommended brand categories in one unpaged request; a null bean is reported when
     * gson is absent.
     */
    public void getBrandCategory(){
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/category/getRecommend")
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getBrandCategory(null);
                            }
                        } else {
                            if (mListener != null) {
                                HotBrandCategoryBean brandCategoryBean = gson.fromJson(msg,HotBrandCategoryBean.class);
                                mListener.getBrandCategory(brandCategoryBean);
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

    /**
     * Requests the mall list for the given type, appended to the path without paging parameters.
     * Type 2 gives GET_MALLS_BY_PAGE + "/2", the path DfsPresenter pages through. The raw body
     * goes to setMsShopData.
     */
    public void  getMsShopData(int type){
        ApiServer.getInstance().url(UrlFactory.GET_MALLS_BY_PAGE+"/"+type)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        Log.e("TAG",msg);
                        if(mListener != null){
                            mListener.setMsShopData(msg);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Only the status code is logged; the message goes to getFailed.
                        Log.e("TAG",""+code);
                        if(mListener != null){
                            mListener.getFailed(msg);
                        }
                    }
                });

    }
}
