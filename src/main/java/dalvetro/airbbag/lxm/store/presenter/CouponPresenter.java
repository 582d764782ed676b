/*
 * Fetches the current user's coupons of a given type page by page and passes each parsed page to a
 * CouponListener. A refresh call resets the page counter to 1, and each delivered page advances
 * it, so later non-refresh calls ask for the following page. Only the error message is passed on
 * failure.
 */
package dalvetro.airbbag.lxm.store.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.store.bean.CouponBean;
import dalvetro.airbbag.lxm.store.listener.CouponListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter extends BasePresenter<CouponListener> {

    /**
     * Next page number to send; 0 until the first refresh call sets it to 1.
     */
    private int page;
    public CouponPresenter(CouponListener mListener) {
        super(mListener);
    }
    public void getCouponList( int type, final boolean isDown,boolean lagreLimit) {
        if (isDown) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
params.put("userId",MyApplication.getUserCode());
        params.put("page", page);
        // The large-limit flag asks for 90 coupons per page instead of 20; both values go out as
        // strings.
        if (lagreLimit){
            params.put("limit", "90");

        }else {
            params.put("limit", "20");

        }
        params.put("type", type);
        ApiServer.getInstance().url(UrlFactory.GET_MY_COUPON).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    HttpResultList<CouponBean> resultList = new HttpResultList<CouponBean>();
                    List<CouponBean> couponList = resultList.jsonToDto(result, CouponBean.class);
                    mListener.getCouponList(couponList,isDown);
                 // Advanced only after a page is delivered, so a failed request repeats the same
                 // page; e.g. refresh sends page 1, and the next load sends page 2.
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
