/*
 * Callbacks that report loaded country, province or city lists, each as an AddressBean, or a
 * failure message.
 */
package dalvetro.airbbag.lxm.address.listener;

import dalvetro.airbbag.lxm.address.bean.AddressBean;

public interface AddressListener {
    void getCountrysSuccess(AddressBean bean);
    void getProvinceSuccess(AddressBean bean);
    void getCitySuccess(AddressBean bean);
    void getFailed(String msg);
}
