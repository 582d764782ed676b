/*
 * Callbacks through which each home section's loaded data reaches the view; NewHomeFragment
 * implements them, null-checking each bean before it replaces one adapter's data.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;

public interface NewHomeListener {
    void onBannerData(BannerBean bannerBean, int total);

    void onHeaderCategoryData(BigCatBean bigCatBean);

    void onHotTypeData(HotTypeBean hotTypeBean);

    void onAirShopData(AirShopThreeBean airShopBeanThree);

    void onAirLogData(AirShopThreeBean airShopBeanTwo);


    void onListDataSuccess(QiuNiuMainListDataBean mainListDataBean);

}
