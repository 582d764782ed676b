/*
 * Loads two recommendation lists for one demand through separate requests. Products come through
 * the HttpManger search service, and users come through an ApiServer URL with the demand id
 * appended as a path segment. Each result is handed to its own DemRecoProdsListener callback. The
 * two calls share no state and need no order between them.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.generation.bean.DemUserBean;
import dalvetro.airbbag.lxm.generation.listener.DemRecoProdsListener;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpDemandSearchBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.utils.UrlFactory;

public class DemRecoProdsPresenter extends BasePresenter<DemRecoProdsListener> {
    public DemRecoProdsPresenter(DemRecoProdsListener listener) {
        super(listener);
    }



    //获取推荐产品列表
    public void getRecoDemList(String demandId, String categoryId){
        // Fixed query: the first page of 20, type "5", filtered to this demand and category,
        // newest first by create_time.
        UpDemandSearchBean bean = new UpDemandSearchBean();
        bean.setCategoryId(categoryId);
        bean.setPageNum("1");
        bean.setPageSize("20");
        bean.setType("5");
        bean.setDemandId(demandId);
        bean.setIsAsc("desc");
        bean.setOrderByColumn("ao.create_time");
        HttpManger.getInstance().getApiService(NetUrl.class).getDemandSearch(bean).subscribeWith(new ResultObserver<DemandSearchBean>() {
            @Override
            protected void onResult(DemandSearchBean demRecoProdBean) {
                // A null body produces no callback at all.
                if (demRecoProdBean!=null){
                    mListener.getDemProdsSuccess(demRecoProdBean);
                }
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                // Only product failures reach getDemFailure, carrying the server message.
                mListener.getDemFailure(message);
            }
        });
    }

    //获取推荐商户列表
    public void getDemUserList(String demandId) {
        ApiServer.getInstance().url(UrlFactory.GET_RECOMMEND_USER + "/" + demandId)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        // gson comes from BasePresenter; when it is null the listener still gets a
                        // callback, but with a null bean instead of a parsed one.
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getDemUserSuccess(null);
                            }
                        } else {
                            if (mListener != null) {
                                // Parsing happens only when a listener is attached, so a presenter
                                // without one skips the JSON work.
                                DemUserBean recommendedUserBean = gson.fromJson(s, DemUserBean.class);
                                mListener.getDemUserSuccess(recommendedUserBean);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
    }
}
