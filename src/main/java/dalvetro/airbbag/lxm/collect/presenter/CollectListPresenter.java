/*
 * Loads pages of the user's collected items from the server for three kinds of content and passes
 * each page to the listener. All three methods share one page counter. A call with down set resets
 * it to 1, and each successful reply that reaches a listener moves it up by one. The request body
 * carries the page and a type: fixed at 2 for demand and 4 for posts, and taken from the caller
 * for products. Failures reach the listener with no error detail.
 */
package dalvetro.airbbag.lxm.collect.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.collect.listener.CollectListListener;
import dalvetro.airbbag.lxm.hcy.Bean.UpCollectListBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;

public class CollectListPresenter extends BasePresenter<CollectListListener> {
    /**
     * Next page to request, shared by every loader in this presenter; it starts at 1.
     */
    int page = 1;

    public CollectListPresenter(CollectListListener mListener) {
        super(mListener);
    }

    /**
     * Example: called with down true, it requests page 1; on success the listener gets the result
     * with true and page becomes 2, so a following call with down false asks for page 2.
     */
    public void getCollectProduct( boolean down, int type) {
        if (down){
            page=1;
        }
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getAllCollect(new UpCollectListBean(page,type))
                .subscribeWith(new ResultObserver<MyCollectBean>() {
                    @Override
                    protected void onResult(MyCollectBean result) {
                        if (mListener!=null) {
                            mListener.getProductListSuccess(result,down);
                            // The page advances only after the listener has been given the result,
                            // so a failed request asks for the same page again on the next call.
                            page++;
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        if(mListener!=null) {
                            mListener.getListFailure();
                        }
                    }
                });
    }

    public void getCollectDemand( boolean down) {
        if (down){
            page=1;
        }
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getAllCollect(new UpCollectListBean(page, 2))
                .subscribeWith(new ResultObserver<MyCollectBean>() {
                    @Override
                    protected void onResult(MyCollectBean result) {
                        if (mListener!=null) {
                            mListener.getDemandListSuccess(result,down);
                            page++;
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        if(mListener!=null) {
                            mListener.getListFailure();
                        }
                    }
                });
    }

    public void getCollectPosts( boolean down) {
        if (down){
            page=1;
        }
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getAllCollect(new UpCollectListBean(page,4))
                .subscribeWith(new ResultObserver<MyCollectBean>() {
                    @Override
                    protected void onResult(MyCollectBean result) {
                        if (mListener!=null) {
                            mListener.getPostsListSuccess(result,down);
                            page++;
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        if(mListener!=null) {
                            mListener.getListFailure();
                        }
                    }
                });
    }
}
