/*
 * Callbacks for the paged personal product list. isDown repeats the flag the request was made
 * with, which is true when the request restarted from page 1.
 */
package dalvetro.airbbag.lxm.main.home.listener;

import dalvetro.airbbag.lxm.main.home.bean.PersonalProductsBean;

public interface GetPersonalProductsListener {
    /**
     * 获取个人商品
     *
     * @param bean
     */
    void getPersonalSuccess(PersonalProductsBean bean, boolean isDown);

    /**
     * 失败
     *
     * @param msg
     */
    void getPersonalFailed(String msg);

}
