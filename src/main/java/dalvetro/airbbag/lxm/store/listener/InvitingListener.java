/*
 * Callbacks through which InvitingPresenter reports invited friends, the ranking, invitation info,
 * marquee text or an error message.
 */
package dalvetro.airbbag.lxm.store.listener;

import dalvetro.airbbag.lxm.store.bean.InviteBean;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;

import java.util.List;

public interface InvitingListener {

    void getInvitingFriend(List<InviteFriendBean> isSuccess,boolean isDown);

    void getInvitingList(List<InviteFriendBean> tenList);

    void getInvitingInfo(List<InviteBean> inviteBean);

    void getFailed(String failed);

    void getMarquee(List<String> dataList);
}
