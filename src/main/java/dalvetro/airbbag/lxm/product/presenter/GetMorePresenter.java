/*
 * Loads further category results and refreshes the filter options when the user applies filters.
 * The selected filter ids are sent as request parameters. Replies are parsed with the inherited
 * gson into MoreDataBean or ScreenBean, and when gson is null the listener receives a null bean
 * instead. Neither request reports a failure to the listener.
 */
package dalvetro.airbbag.lxm.product.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.product.bean.MoreDataBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;
import dalvetro.airbbag.lxm.product.listener.GetMoreListener;

import java.util.HashMap;

public class GetMorePresenter extends BasePresenter<GetMoreListener> {
    public GetMorePresenter(GetMoreListener listener) {
        super(listener);
    }

    /**
     * goodType becomes the last path segment while category is sent as the type parameter, so
     * goodType 3 requests api/category/getMoreResults/3. The filter strings are passed through
     * exactly as given.
     */
    public void getMoreData(String goodType, String category, String order, String brandIds, String categoryIds, String countriesIds, String malls, String prices) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", category);
        map.put("brandId", brandIds);
        map.put("categoryId", categoryIds);
        map.put("countryId", countriesIds);
        map.put("mallId", malls);
        map.put("price", prices);
        map.put("order", order);
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/category/getMoreResults/" + goodType).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                // order is captured from the method argument and passed back unchanged with the
                // result, whichever branch runs.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getMore(null, order);
                    }
                } else {
                    if (mListener != null) {
                        MoreDataBean bean = gson.fromJson(data, MoreDataBean.class);
                        mListener.getMore(bean, order);
                    }
                }

            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 点击筛选时刷新数据
     */
    public void refreshData(String f_id, String category, String brandIds, String categoryIds, String countriesIds, String malls, String prices) {
        // Sends the same filter parameters as getMoreData, but without order and with a fixed
        // limit of the string "9". f_id becomes the last path segment of api/category/onclick.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", category);
        map.put("brandId", brandIds);
        map.put("categoryId", categoryIds);
        map.put("countryId", countriesIds);
        map.put("mallId", malls);
        map.put("price", prices);
        map.put("limit", "9");

        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/category/onclick/" + f_id).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.refreshScreen(null);
                    }
                } else {
                    if (mListener != null) {
                        ScreenBean screenBean = gson.fromJson(data, ScreenBean.class);
                        mListener.refreshScreen(screenBean);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }
}
