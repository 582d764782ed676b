/*
 * Callback contract through which the city presenter reports global city lists, hot city lists or
 * failure.
 */
package dalvetro.airbbag.lxm.city.listener;

import dalvetro.airbbag.lxm.city.bean.GlobalCityBean;

public interface GetGlobalCityListener {
    void  getGlobalCitySuccess(GlobalCityBean bean);
    void getHotCitySuccess(GlobalCityBean bean);
    void getFailed();
}
