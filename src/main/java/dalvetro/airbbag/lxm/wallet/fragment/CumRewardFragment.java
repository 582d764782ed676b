/*
 * Shows a paged list of reward records, asking RewardRecordPresenter for record type 2. Setup
 * binds the RecyclerView to a RewardAdapter over rewardList, requests the first page, and
 * registers handlers for loading more and for tapping a row. The presenter answers through
 * getRewardRecord with a flag that tells a first page from an appended one, and through getFailed
 * on error. rewardList is shared by the adapter and the click handler, so row positions index
 * straight into it.
 */
package dalvetro.airbbag.lxm.wallet.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.wallet.activity.RewardDetailActivity;
import dalvetro.airbbag.lxm.wallet.adapter.RewardAdapter;
import dalvetro.airbbag.lxm.wallet.bean.RewardBean;
import dalvetro.airbbag.lxm.wallet.listener.RewardRecordListener;
import dalvetro.airbbag.lxm.wallet.presenter.RewardRecordPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CumRewardFragment extends BaseFragment<RewardRecordPresenter> implements RewardRecordListener {
    private LinearLayoutManager layoutManager;
    private RecyclerView recycler_invalid_coupon;
    private RewardAdapter rewardAdapter;
    /**
     * Backs the adapter directly: it is changed in place, and each change is followed by a notify
     * call so the adapter and the list stay in step.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    @Override
    public RewardRecordPresenter creatPresenter() {
        // The fragment passes itself as the listener the presenter calls back.
        return new RewardRecordPresenter(CumRewardFragment.this);
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_invalid_coupon = mRootView.findViewById(R.id.recycler_invalid_coupon);
        layoutManager = new LinearLayoutManager(getActivity());
        rewardAdapter = new RewardAdapter(rewardList);
        recycler_invalid_coupon.setLayoutManager(layoutManager);
        recycler_invalid_coupon.setAdapter(rewardAdapter);
        recycler_invalid_coupon.addItemDecoration(new AbSpacesItemDecoration(10));

        // true asks for a first page; 2 is the type argument for this list, where
        // WaitRewardFragment passes 1.
        mPresenter.getRewardRecord(true, 2);

        rewardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false marks the request as a next page, so its result is appended rather than
                // replacing the list.
                mPresenter.getRewardRecord(false, 2);
            }
        }, recycler_invalid_coupon);

        rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RewardDetailActivity.class);
                // The clicked RewardBean is put into the Intent under the key "reward"; the
                // position matches because the adapter shows rewardList itself.
                intent.putExtra("reward", rewardList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invalid_coupon;
    }

    @Override
    public void getRewardRecord(List<RewardBean> data, boolean first) {
        // Sets the empty view again on every callback, so an empty result shows the no-match
        // message and icon.
        EmptyUtils.setAdapterEmptyView(rewardAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (first) {
            // 20 is taken as a full page: for example, 12 items on a first load turn load-more off
            // if the rows do not fill the screen, while exactly 20 leave it active for the next
            // request.
            if (data.size() < 20) {
                rewardAdapter.disableLoadMoreIfNotFullPage();
            } else {
                rewardAdapter.loadMoreComplete();
            }
        } else {
            // On a later page only an empty result ends loading; a short page such as 5 items
            // still calls loadMoreComplete, so one more request follows, and that one returns 0
            // items.
            if (data.size() == 0 || data == null) {
                rewardAdapter.loadMoreEnd();
            } else {
                rewardAdapter.loadMoreComplete();
            }
        }
        if (first) {
            // A first page replaces everything and scrolls back to the top before the full
            // refresh.
            rewardList.clear();
            rewardList.addAll(data);
            recycler_invalid_coupon.scrollToPosition(0);
            rewardAdapter.notifyDataSetChanged();
        } else {
            // preSize is the insert offset: with 20 rows held and 20 new ones, rows 20 to 39 are
            // reported as inserted.
            int preSize = rewardList.size();
            rewardList.addAll(data);
            rewardAdapter.notifyItemRangeInserted(preSize, data.size());
        }
    }

    @Override
    public void getDepositRecord(List<DepositBean> data, boolean first) {

    }

    @Override
    public void getFailed() {
        // Only a load-more in progress is marked as failed, so the adapter can offer a retry; a
        // failed first load changes nothing here.
        if (rewardAdapter.isLoading()) {
            rewardAdapter.loadMoreFail();
        }
    }
}
