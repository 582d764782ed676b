/*
 * Fetches stores for a distribution id ten at a time and passes each parsed page to a
 * SaleStoreListener. A refresh call resets the page counter to 1, and each delivered page advances
 * it, so later non-refresh calls continue from the next page. Only the error message is passed on
 * failure.
 */
package dalvetro.airbbag.lxm.store.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.store.bean.SaleStoreBean;
import dalvetro.airbbag.lxm.store.listener.SaleStoreListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleStorePresenter extends BasePresenter<SaleStoreListener> {
    public SaleStorePresenter(SaleStoreListener mListener) {
        super(mListener);
    }
 /**
  * Next page to send; keeps its value between calls and stays the same after a failure.
  */
 int page;

    public void getSaleStore(final boolean isDown, String distributionId) {
        if(isDown){
            page=1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 10);
        // A null or empty id falls back to a fixed default id.
        params.put("distributionId", TextUtils.isEmpty(distributionId)?"45":distributionId);
        ApiServer.getInstance().url(UrlFactory.GET_SHOP_LIST).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    Log.e("storeList", "mListener != null");
                    HttpResultList<SaleStoreBean> resultList = new HttpResultList<SaleStoreBean>();
                    List<SaleStoreBean> couponList = resultList.jsonToDto(result, SaleStoreBean.class);
                        mListener.getSaleStore( couponList,isDown);
                        // E.g. refresh sends page 1, this sets 2, and the next load-more asks for
                        // page 2.
                        page++;

                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getFailed(errMsg);
                }
            }
        });
    }
}
