/*
 * Callbacks for paged fan and follow lists with a refresh flag, raw follow replies, and one shared
 * failure message.
 */
package dalvetro.airbbag.lxm.user.listener;

import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.user.bean.FollowBean;

public interface FansConcernsListener {
    void getMyFans(FansBean fansBean, boolean isDowm);

    void getMyFollow(FollowBean followBean, boolean isDowm);

    void setFollow(String data);

    void isFans(String data);

    void getFailure(String msg);
}
