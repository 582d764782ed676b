/*
 * Loads a user's purchase demands one page at a time through the NetUrl demand-search service
 * obtained from HttpManger. It forwards each non-null result to the listener with the refresh
 * flag. The query fixes page size 20, type 5 and descending order on ao.create_time; only the page
 * number and user id vary. page starts at 1, resets on a refresh and grows after each forwarded
 * result.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpDemandSearchBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.user.listener.UserBusinessListener;

public class UserBusinessPresenter extends BasePresenter<UserBusinessListener> {
    /**
     * Starts at 1, so a first call works even without a refresh.
     */
    private int page = 1;

    public UserBusinessPresenter(UserBusinessListener mListener) {
        super(mListener);
    }


    public void getPurchases(String userId, boolean isDown) {
        if (isDown) {
            page = 1;
        }
        UpDemandSearchBean postSearchBean = new UpDemandSearchBean();
        postSearchBean.setPageNum("" + page);
        postSearchBean.setPageSize("20");
        postSearchBean.setType("5");
        // The order direction goes in as the word desc, paired with the column set in
        // orderByColumn.
        postSearchBean.setIsAsc("desc");
        postSearchBean.setOrderByColumn("ao.create_time");
        postSearchBean.setUserId(userId);

        // subscribeWith attaches a ResultObserver, whose onResult and onFailure take the place of
        // the LoadTasksCallBack used by the other presenters here.
        HttpManger.getInstance().getApiService(NetUrl.class).getDemandSearch(postSearchBean).
                subscribeWith(new ResultObserver<DemandSearchBean>() {
                    @Override
                    protected void onResult(DemandSearchBean t) {
                        // A null result produces neither a success nor a failure callback, and
                        // page does not advance.
                        if (t != null) {
                            if (mListener != null) {
                                mListener.getUserPurchasesSuccess(t, isDown);
                                // page advances only after the listener has the result, so a
                                // failed request asks for the same page next time.
                                page++;
                            }
                        }

                    }


                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        if (mListener != null) {
                            mListener.getFailure(msg);
                        }
                    }
                });
    }


}
