/*
 * Shows the current user's fans in a paged RecyclerView whose adapter shares fansList.
 * FansConcernsPresenter does the fetching: getMyFans(true) loads the first page at start and when
 * a "myFans" event arrives, and getMyFans(false) fetches the next page on load-more. Results come
 * back through the listener callback getMyFans, which either replaces or appends rows. Tapping a
 * row's follow button stores the row in posit and calls the presenter, and the setFollow callback
 * flips that row's status. It then posts "user_info" and "myInterestUser" events so other screens
 * reload. Failures only reset a pending load-more.
 */
package dalvetro.airbbag.lxm.user.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.adapter.FansAdapter;
import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.user.bean.FollowBean;
import dalvetro.airbbag.lxm.user.listener.FansConcernsListener;
import dalvetro.airbbag.lxm.user.presenter.FansConcernsPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @explain 我得粉丝
 */
public class FansFragment extends BaseFragment<FansConcernsPresenter> implements FansConcernsListener {

    /**
     * The adapter is built on this same list, so the rows change only when this list is edited and
     * a notify call follows.
     */
    private List<FansBean.Data> fansList = new ArrayList<>();
    private RecyclerView recycler_fans_concerns;
    private LinearLayoutManager linearLayoutManager;
    private FansAdapter fansAdapter;
    /**
     * Row of the last tapped child view. The setFollow callback reads it later, so a tap on
     * another row before the response arrives moves the update to that row.
     */
    private int posit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fans_concerns;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_fans_concerns = mRootView.findViewById(R.id.recycler_fans_concerns);
        fansAdapter = new FansAdapter(fansList);
        recycler_fans_concerns.setLayoutManager(linearLayoutManager);
        recycler_fans_concerns.setAdapter(fansAdapter);

        // First page load; true makes the presenter and the callback replace the list rather than
        // append to it.
        mPresenter.getMyFans(true);

        fansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Saved before dispatch so that the follow response can find this row after the
                // network round trip.
                posit = position;

                switch (view.getId()) {
                    case R.id.iv_fans_head://进入个人主页
                        Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                        // Concatenating with "" turns the id into the String that the extra and
                        // the presenter take.
                        intent.putExtra("userId", fansList.get(position).getId() + "");
                        startActivity(intent);

                        break;

                    case R.id.tv_follow://点击关注

                        mPresenter.setFollow(fansList.get(position).getId() + "");
                        //更新粉丝界面
                        break;
                    default:
                        break;
                }
            }
        });

        // The adapter calls this when the list is scrolled to its end; false asks for the next
        // page, to be appended.
        fansAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                mPresenter.getMyFans(false);
            }
        }, recycler_fans_concerns);
    }


    @Override
    public FansConcernsPresenter creatPresenter() {
        return new FansConcernsPresenter(this);
    }

    @Override
    public void getMyFans(FansBean fansBean, boolean isRefresh) {

        // Only load-more results touch the paging state. A null or empty page calls loadMoreEnd
        // and stops further requests, and any other page calls loadMoreComplete so the adapter may
        // ask again.
        if (!isRefresh) {
            if (fansBean.getData() != null && fansBean.getData().size() != 0) {
                fansAdapter.loadMoreComplete();
            } else {
                fansAdapter.loadMoreEnd();
            }
        }

        // A refresh replaces the contents and scrolls to the top. An append records the old size
        // so only the new rows are inserted. For example, 20 rows plus a page of 10 gives
        // notifyItemRangeInserted(20, 10), and a null page gives (20, 0).
        if (isRefresh) {

            fansList.clear();
            fansList.addAll(fansBean.getData());
            recycler_fans_concerns.scrollToPosition(0);
            fansAdapter.setNewData(fansList);
        } else {
            int size = fansList.size();
            if (fansBean.getData() != null) {
                fansList.addAll(fansBean.getData());
            }

            fansAdapter.notifyItemRangeInserted(size, fansList.size() - size);
        }

    }

    @Override
    public void isFans(String msg) {

    }


    /**
     * 关注用户
     *
     * @param msg
     */
    @Override
    public void setFollow(String msg) {
        // The status flips between 1 and 0 locally instead of reloading the list; any other value
        // is left as it is, but the row is still redrawn.
        if (fansList.get(posit).getStatus() == 1) {
            fansList.get(posit).setStatus(0);
        } else if (fansList.get(posit).getStatus() == 0) {
            fansList.get(posit).setStatus(1);
        }
        fansAdapter.notifyItemChanged(posit);

        // Following someone changes the profile counts and the follow list, so both screens are
        // told to reload.
        EventBus.getDefault().post(new EventBusModel(null, "user_info"));
        EventBus.getDefault().post(new EventBusModel(null, "myInterestUser"));
    }

    @Override
    public void getMyFollow(FollowBean bean, boolean isRefresh) {

    }

    /**
     * Delivered on the main thread. The "myFans" type, which FollowFragment posts after an
     * unfollow, reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        eventBusModel.getIntent();
        if (eventBusModel == null)
            return;
        if (eventBusModel.getType().equals("myFans")) {
            mPresenter.getMyFans(true);
        }

    }

    @Override
    public void getFailure(String msg) {
        // Only a pending load-more is marked failed, which lets the user retry it; a failed
        // refresh leaves the list as it was.
        if (fansAdapter.isLoading()) {
            fansAdapter.loadMoreFail();
        }
    }
}
