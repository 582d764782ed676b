/*
 * Receives one parsed page of ratings with its refresh flag, or a failure message.
 */
package dalvetro.airbbag.lxm.user.listener;

import dalvetro.airbbag.lxm.user.bean.RatingBean;

public interface RatingsListener {
    void getRatingSuccess(RatingBean ratingBean, boolean isDown);

    void getFailure(String msg);

}
