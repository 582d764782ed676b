/*
 * Callbacks that receive raw server response strings or failure messages from a presenter.
 */
package dalvetro.airbbag.lxm.main;

public interface GetUserSignListener {
    void getUserSignSuccess(String str);
    void getFailed(String str);
    void getCoupon(String str);
    void checkCouponStatus(String str);
}
