/*
 * Callbacks through which CarPresenter hands cart pages, add, remove and demand results, and
 * failures to a screen.
 */
package dalvetro.airbbag.lxm.car.listener;

import dalvetro.airbbag.lxm.car.bean.CartBean;

public interface CarListener {
    void getCarList(CartBean bean, boolean isPush);

    void addCarSuccess(String code);

    void delCarSuccess(String code, int pos);

    void addProductDemand(String code);

    void onFailure();
}
