/*
 * Shows a paged list of the friends the current user has invited, loading more as the user scrolls
 * up. Setup asks InvitingPresenter for page one when a user code exists and links the adapter's
 * load-more listener to the next page. Results come back through getInvitingFriend, which sets the
 * load-more state from the batch size and then replaces or extends friendList.
 */
package dalvetro.airbbag.lxm.store.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.store.adapter.InvitationFriendAdapter;
import dalvetro.airbbag.lxm.store.bean.InviteBean;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.store.listener.InvitingListener;
import dalvetro.airbbag.lxm.store.presenter.InvitingPresenter;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendFragment extends BaseFragment<InvitingPresenter> implements InvitingListener {
    private RecyclerView recycler_friend;
    private LinearLayoutManager friendLayoutManager;
    private InvitationFriendAdapter friendAdapter;
    /**
     * Rows shown by the adapter; changed in place, with each change followed by an adapter notify
     * call.
     */
    private List<InviteFriendBean> friendList = new ArrayList<>();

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
        recycler_friend = mRootView.findViewById(R.id.recycler_invite);
        // Without a user code no first page is requested.
        if (!MyApplication.getUserCode().isEmpty()) {
            // true resets the presenter's page counter to 1.
            mPresenter.getIniteFriend(true);
        }
        friendLayoutManager = new LinearLayoutManager(getActivity());
        friendAdapter = new InvitationFriendAdapter(friendList, 1);
        recycler_friend.setLayoutManager(friendLayoutManager);
        recycler_friend.setAdapter(friendAdapter);
        recycler_friend.addItemDecoration(new AbSpacesItemDecoration(10));

        friendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false keeps the presenter's page counter, which advances after each delivered
                // page, so this fetches the next page.
                mPresenter.getIniteFriend(false);
            }
        }, recycler_friend);
    }

    @Override
    public void getInvitingFriend(List<InviteFriendBean> friendBeanList, boolean isDown) {
        EmptyUtils.setAdapterEmptyView(friendAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
        if (isDown) {
            // The presenter asks for 10 rows per page, so a shorter first page is the only one;
            // e.g. 7 rows turns load-more off instead of completing it.
            if (friendBeanList.size() < 10) {//禁用上拉功能
                friendAdapter.disableLoadMoreIfNotFullPage();
            } else {
                friendAdapter.loadMoreComplete();
            }
        } else if (friendBeanList == null || friendBeanList.size() == 0) {//没有更多数据
            friendAdapter.loadMoreEnd();
        } else {
            friendAdapter.loadMoreComplete();
        }
        // Refresh replaces the rows and scrolls to the top, while load-more appends and reports
        // only the new range; e.g. 10 rows plus 4 new gives notifyItemRangeInserted(10, 4).
        if (isDown) {
            friendList.clear();
            friendList.addAll(friendBeanList);
            recycler_friend.scrollToPosition(0);
            friendAdapter.notifyDataSetChanged();
        } else if (friendBeanList != null) {
            int startPosition = friendList.size();
            friendList.addAll(friendBeanList);
            friendAdapter.notifyItemRangeInserted(startPosition, friendBeanList.size());
        }
    }

    @Override
    public void getInvitingList(List<InviteFriendBean> tenList) {
    }

    @Override
    public void getFailed(String failed) {
        // Only a failed load-more changes the footer state; a failed first page leaves the adapter
        // unchanged.
        if (friendAdapter.isLoading()) {
            friendAdapter.loadMoreFail();
        }
    }

    @Override
    public void getMarquee(List<String> dataList) {

    }

    @Override
    public void getInvitingInfo(List<InviteBean> inviteBean) {

    }
}
