/*
 * Callbacks through which a coupon list request reports a page or an error.
 */
package dalvetro.airbbag.lxm.store.listener;

import dalvetro.airbbag.lxm.store.bean.CouponBean;

import java.util.List;

public interface CouponListener {

    void getCouponList(List<CouponBean> listBeans,boolean isDown);

    void getFailed(String failed);
}
