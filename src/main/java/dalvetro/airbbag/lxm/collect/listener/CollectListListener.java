/*
 * Callback contract through which a collection-list loader reports one page of results for one of
 * three lists, or a failure.
 */
package dalvetro.airbbag.lxm.collect.listener;

import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;

public interface CollectListListener {

    //成功
    void getDemandListSuccess(MyCollectBean result,boolean down);

    void getProductListSuccess(MyCollectBean result,boolean down);

    void getPostsListSuccess(MyCollectBean result,boolean down);

    void getListFailure();

}
