/*
 * Callbacks for every request GetIndexPresenter makes. Most success methods receive the raw
 * response string, while the banner, home data and keyword methods receive parsed beans.
 */
package dalvetro.airbbag.lxm.main.home.listener;

import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;

public interface GetIndexListener {
    /**
     * 获取banner
     *
     * @param bean
     */
    void getBanner(BannerBean bean, int type);

    /**
     * 获取banner详情
     *
     * @param bean
     */
    void getBannerDetailsSuccess(String bean);

    /**
     * 获取首页数据
     *
     * @param bean
     */
    void getIndexDataSuccess(DemandSearchBean bean);

    /**
     * 失败
     *
     * @param msg
     */
    void getBannerDetailsFailed(String msg);

    /**
     * Shared failure callback: GetIndexPresenter reports failures of the banner, home data, city,
     * login, distribution, country and shop requests here.
     */
    void getIndexDataFailed(String msg);


    /**
     * 点赞结果
     *
     * @param msg
     */
    void fabulousSuccess(String msg, boolean isFabulous);

    /**
     * 获取当前选中城市ID
     *
     * @param msg
     */
    void getCityId(String msg);

    /**
     * 获取搜索关键字（热门搜索）
     *
     * @param msg
     */
    void onGetSearchKeywords(SearchHistoryBean msg);

    void isLogin(String s);

    void checkDistribution(String distribution);

    void getCountryId(String countryId);

    void setMsShopData(String s);
}
