/*
 * Receives DfsPresenter's parsed shop page with its restart flag, or a failure message.
 */
package dalvetro.airbbag.lxm.main.category.listener;

import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;

public interface DfsListener {
    void getShopByPage(NewBannerAdapterBean shopBean, boolean update);

    void getFailed(String message);
}
