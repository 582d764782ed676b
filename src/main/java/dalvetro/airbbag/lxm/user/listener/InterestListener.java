/*
 * Receives a parsed interest list, or null, or a failure message.
 */
package dalvetro.airbbag.lxm.user.listener;

import dalvetro.airbbag.lxm.user.bean.InterestBean;

public interface InterestListener {
    void getInterestList(InterestBean data);

    void getInterestFailure(String msg);
}
