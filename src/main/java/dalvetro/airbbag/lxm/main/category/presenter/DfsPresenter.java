/*
 * Loads malls one page at a time and reports each parsed page to a DfsListener. The caller passes
 * isDown true to restart from the first page, or false to fetch the next one. The page counter is
 * the only state kept between calls. It advances only after a successful response that the
 * inherited gson could parse.
 */
package dalvetro.airbbag.lxm.main.category.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.main.category.listener.DfsListener;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class DfsPresenter extends BasePresenter<DfsListener> {
    /**
     * Next page to request. It is 0 until a restart sets it to 1, then rises by one after each
     * parsed success, so a failure repeats the same page.
     */
    private int mSShopPage;

    public DfsPresenter(DfsListener listener) {
        super(listener);
    }

    public void getMsShopData(final boolean isDown){
        if(isDown){
            mSShopPage = 1;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("page", mSShopPage);
        params.put("limit", "21");
        params.put("sidx", "id");
        params.put("order", "asc");
        ApiServer.getInstance().url(UrlFactory.GET_MALLS_BY_PAGE+"/2")
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.d(msg);
                        if(gson == null){
                            if(mListener != null) {
                                mListener.getShopByPage(null,isDown);
                            }
                        }else{
                            if(mListener != null) {
                                NewBannerAdapterBean shopBean = gson.fromJson(msg,NewBannerAdapterBean.class);
                                mListener.getShopByPage(shopBean,isDown);
                            }
                            // Example: a restart sends page 1, success makes it 2, and the next
                            // load-more call asks for page 2.
                            mSShopPage++;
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
}
