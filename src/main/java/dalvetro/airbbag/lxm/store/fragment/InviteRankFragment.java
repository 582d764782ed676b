/*
 * Shows the invitation ranking as one unpaged list, using the friend list's layout and adapter
 * class. Setup starts the ranking request through InvitingPresenter, builds the recycler view and
 * registers an empty-state view. The presenter later delivers the whole ranking to
 * getInvitingList, which adds it to friendList and refreshes the adapter. The other listener
 * callbacks do nothing here.
 */
package dalvetro.airbbag.lxm.store.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.store.adapter.InvitationFriendAdapter;
import dalvetro.airbbag.lxm.store.bean.InviteBean;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.store.listener.InvitingListener;
import dalvetro.airbbag.lxm.store.presenter.InvitingPresenter;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InviteRankFragment extends BaseFragment<InvitingPresenter> implements InvitingListener {
    private RecyclerView recycler_friend;
    private LinearLayoutManager friendLayoutManager;
    private InvitationFriendAdapter friendAdapter;
    private List<InviteFriendBean> friendList=new ArrayList<>() ;

    @Override
    public InvitingPresenter creatPresenter() {
        return new InvitingPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter.getIniteRank();
        recycler_friend = mRootView.findViewById(R.id.recycler_invite);
        friendLayoutManager = new LinearLayoutManager(getActivity());
        // The second argument is 2 here and 1 on the invited-friends screen.
        friendAdapter = new InvitationFriendAdapter(friendList,2);
        recycler_friend.setLayoutManager(friendLayoutManager);
        recycler_friend.setAdapter(friendAdapter);
        recycler_friend.addItemDecoration(new AbSpacesItemDecoration(10));
        // Set once at setup, while the friend screen sets it again on every response.
        EmptyUtils.setAdapterEmptyView(friendAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
    }

    @Override
    public void getInvitingList(List<InviteFriendBean> tenList) {
        // There is no paging: the whole ranking arrives in one call and is added in a single
        // batch.
        friendList.addAll(tenList);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInvitingFriend(List<InviteFriendBean> isSuccess,boolean isDown) {

    }

    @Override
    public void getInvitingInfo(List<InviteBean> inviteBean) {

    }

    @Override
    public void getFailed(String failed) {

    }

    @Override
    public void getMarquee(List<String> dataList) {

    }
}
