/*
 * Lists reward records of type 1 page by page through RewardRecordPresenter, and opens a detail
 * screen when a row is tapped. initViewsAndEvents connects the RecyclerView to a RewardAdapter
 * backed by rewardList, asks for the first page and hooks up load-more and item clicks. The
 * presenter reports back through getRewardRecord, whose first flag decides between replacing and
 * appending, and through getFailed. Because the adapter and the click handler share rewardList, a
 * clicked position is also an index into that list.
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

public class WaitRewardFragment extends BaseFragment<RewardRecordPresenter> implements RewardRecordListener {
    private LinearLayoutManager layoutManager;
    private RecyclerView recycler_invalid_coupon;
    private RewardAdapter rewardAdapter;
    /**
     * The adapter reads this list directly; every change to it is paired with a notify call.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    @Override
    public RewardRecordPresenter creatPresenter() {
        // The presenter receives this fragment as its RewardRecordListener.
        return new RewardRecordPresenter(WaitRewardFragment.this);
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_invalid_coupon = mRootView.findViewById(R.id.recycler_invalid_coupon);
        layoutManager = new LinearLayoutManager(getActivity());
        rewardAdapter = new RewardAdapter(rewardList);
        recycler_invalid_coupon.setLayoutManager(layoutManager);
        recycler_invalid_coupon.setAdapter(rewardAdapter);
        recycler_invalid_coupon.addItemDecoration(new AbSpacesItemDecoration(10));

        // First-page request with type argument 1; CumRewardFragment uses 2 with the same layout
        // and logic.
        mPresenter.getRewardRecord(true, 1);
        rewardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing false makes the callback append the returned records instead of
                // replacing them.
                mPresenter.getRewardRecord(false, 1);
            }
        }, recycler_invalid_coupon);
        rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RewardDetailActivity.class);
                // Sends the tapped RewardBean under the key "reward"; the adapter displays
                // rewardList, so the position picks the right entry.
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
        // Reapplied on each response so that an empty list shows the no-match message and icon.
        EmptyUtils.setAdapterEmptyView(rewardAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // A first page with fewer than 20 records, e.g. 7, turns load-more off when the rows don't
        // fill the screen; 20 or more marks the load complete and keeps paging available.
        if (first) {
            if (data.size() < 20) {
                rewardAdapter.disableLoadMoreIfNotFullPage();
            } else {
                rewardAdapter.loadMoreComplete();
            }
        } else {
            // Paging stops only when a later page comes back empty; any non-empty page, however
            // short, lets the adapter request again.
            if (data.size() == 0 || data == null) {
                rewardAdapter.loadMoreEnd();
            } else {
                rewardAdapter.loadMoreComplete();
            }
        }
        if (first) {
            // A first page discards old rows, jumps to the top and refreshes the whole list.
            rewardList.clear();
            rewardList.addAll(data);
            recycler_invalid_coupon.scrollToPosition(0);
            rewardAdapter.notifyDataSetChanged();
        } else {
            // The old size is where the new rows start: with 40 rows held and 6 added, positions
            // 40 to 45 are inserted.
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
        // Only an active load-more is marked as failed so the adapter can show its retry state; a
        // failed first load leaves the list as it is.
        if (rewardAdapter.isLoading()) {
            rewardAdapter.loadMoreFail();
        }
    }
}
