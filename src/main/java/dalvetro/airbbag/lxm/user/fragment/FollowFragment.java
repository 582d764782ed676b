/*
 * Shows the users the current user follows, in a paged RecyclerView backed by followList, which
 * FollowAdapter shares. FansConcernsPresenter loads the first page with getMyFollow(true) at start
 * and whenever a "myInterestUser" event arrives, and loads later pages with getMyFollow(false) on
 * load-more. The getMyFollow callback replaces or appends rows. Tapping the follow button records
 * the row in posit and asks the presenter to unfollow. The setFollow callback then removes that
 * row and posts "user_info" and "myFans" events so the profile and fans screens reload.
 */
package dalvetro.airbbag.lxm.user.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.adapter.FollowAdapter;
import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.user.bean.FollowBean;
import dalvetro.airbbag.lxm.user.listener.FansConcernsListener;
import dalvetro.airbbag.lxm.user.presenter.FansConcernsPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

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
 * @explain 我的关注
 */

public class FollowFragment extends BaseFragment<FansConcernsPresenter> implements FansConcernsListener {


    /**
     * The adapter holds this same list, so edits here followed by a notify call are what change
     * the rows.
     */
    private List<FollowBean.Data> followList = new ArrayList<>();
    private RecyclerView recycler_fans_concerns;
    private LinearLayoutManager linearLayoutManager;
    private FollowAdapter followAdapter;
    /**
     * Row of the last tapped child view; setFollow removes the row at this index when the response
     * arrives, so a later tap overwrites the target.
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
        followAdapter = new FollowAdapter(followList);
        recycler_fans_concerns.setLayoutManager(linearLayoutManager);
        recycler_fans_concerns.setAdapter(followAdapter);

        // true means replace, not append, in the callback.
        mPresenter.getMyFollow(true);

        followAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                mPresenter.getMyFollow(false);
            }
        }, recycler_fans_concerns);

        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Kept so the asynchronous unfollow response knows which row to drop.
                posit = position;

                switch (view.getId()) {

                    case R.id.iv_fans_head://进入个人中心
                        Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                        intent.putExtra("userId", followList.get(position).getId() + "");
                        startActivity(intent);
                        break;

                    case R.id.tv_follow://点击取消关注
                        // The click is reported for statistics before the unfollow request is
                        // sent.
                        ConfigUmeng.clickUmeng(90, getActivity());//点击行为统计
                        mPresenter.setFollow(followList.get(position).getId() + "");

                        //更新关注界面
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public FansConcernsPresenter creatPresenter() {
        return new FansConcernsPresenter(this);
    }

    @Override
    public void getFailure(String msg) {
        // Only a load-more in progress is marked failed, which lets the user retry; refresh
        // failures change nothing on screen.
        if (followAdapter.isLoading()) {
            followAdapter.loadMoreFail();
        }
    }

    @Override
    public void getMyFans(FansBean fansBean, boolean isRefresh) {

    }

    @Override
    public void isFans(String msg) {

    }

    @Override
    public void setFollow(String msg) {
        // The row goes away at once instead of after a reload. The full notifyDataSetChanged
        // redraws the shifted rows and their positions.
        followList.remove(posit);
        followAdapter.notifyDataSetChanged();
        //关于我的界面刷新
        EventBus.getDefault().post(new EventBusModel(null, "user_info"));
        //关于我的粉丝刷新
        EventBus.getDefault().post(new EventBusModel(null, "myFans"));

    }

    @Override
    public void getMyFollow(FollowBean bean, boolean isRefresh) {

        // A refresh always resets paging with loadMoreComplete, so load-more works again after an
        // earlier loadMoreEnd. On load-more, a null or empty page ends paging.
        if (isRefresh) {
            followAdapter.loadMoreComplete();
        } else {
            if (bean.getData() != null && bean.getData().size() != 0) {
                followAdapter.loadMoreComplete();
            } else {
                followAdapter.loadMoreEnd();
            }
        }

        // Refresh clears the list, refills it and scrolls to the top. Append inserts only the new
        // range: 15 rows plus a page of 10 gives notifyItemRangeInserted(15, 10).
        if (isRefresh) {
            followList.clear();
            followList.addAll(bean.getData());
            recycler_fans_concerns.scrollToPosition(0);
            followAdapter.notifyDataSetChanged();
        } else {
            int size = followList.size();
            if (bean.getData() != null) {
                followList.addAll(bean.getData());
            }

            followAdapter.notifyItemRangeInserted(size, followList.size() - size);
        }
    }


    /**
     * Runs on the main thread. FansFragment posts "myInterestUser" after a follow toggle, which
     * reloads this list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        eventBusModel.getIntent();
        if (eventBusModel == null)
            return;
        if (eventBusModel.getType().equals("myInterestUser")) {
            mPresenter.getMyFollow(true);
        }

    }
}
