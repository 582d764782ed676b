/*
 * Receives one page of a user's purchase demands with its refresh flag, or a failure message.
 */
package dalvetro.airbbag.lxm.user.listener;

import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;

public interface UserBusinessListener {
    void getUserPurchasesSuccess(DemandSearchBean demandSearchBean, boolean isDown);

    void getFailure(String msg);
}
