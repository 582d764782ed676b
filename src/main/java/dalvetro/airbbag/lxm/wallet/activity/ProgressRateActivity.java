/*
 * Lists the user's withdrawal records with pull-to-refresh and load-more, and opens
 * RateDetailActivity for a tapped record. WithdrawPresenter is asked for a first page with
 * isRefresh true on start and on each swipe, and with false when the end of the list is reached;
 * it answers through getRecord or withdrawFailure. rateList is the adapter's backing list and is
 * changed in place, so the click position indexes it directly. The two other WithdrawListener
 * callbacks are empty here.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.wallet.adapter.ProgressRateAdapter;
import dalvetro.airbbag.lxm.wallet.bean.MethodBean;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;
import dalvetro.airbbag.lxm.wallet.listener.WithdrawListener;
import dalvetro.airbbag.lxm.wallet.presenter.WithdrawPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class ProgressRateActivity extends BaseActivity<WithdrawPresenter> implements WithdrawListener {
    private RecyclerView recycler_rate;
    private SwipeRefreshLayout refresh_record;
    private LinearLayoutManager layoutManager;
    private ProgressRateAdapter progressRateAdapter;
    private List<ProgressRateBean> rateList = new ArrayList<>();

    @Override
    public WithdrawPresenter creatPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_rate = (RecyclerView) findViewById(R.id.recycler_rate);
        refresh_record = (SwipeRefreshLayout) findViewById(R.id.refresh_record);
        layoutManager = new LinearLayoutManager(this);
        progressRateAdapter = new ProgressRateAdapter(rateList);
        recycler_rate.setLayoutManager(layoutManager);
        recycler_rate.setAdapter(progressRateAdapter);

        // Requested only after the adapter is attached, since getRecord updates
        // progressRateAdapter.
        mPresenter.withdrawRecord(true);

        progressRateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.withdrawRecord(false);
            }
        }, recycler_rate);

        refresh_record.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.withdrawRecord(true);
            }
        });

        progressRateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record is passed whole under the key rateBean, which
                // RateDetailActivity reads back as a Serializable, together with detailType 1.
                Intent intent = new Intent(ProgressRateActivity.this, RateDetailActivity.class);
                intent.putExtra("rateBean", rateList.get(position));
                intent.putExtra("detailType", 1);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_progress_rate;
    }


    @Override
    protected void initBar() {
        setTitle(getString(R.string.withdrawals_record));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void withdrawalType(List<MethodBean> type) {

    }

    @Override
    public void aliWithdrawSuccess(String data) {

    }

    @Override
    public void getRecord(List<ProgressRateBean> record, boolean isRefresh) {
        EmptyUtils.setAdapterEmptyView(progressRateAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            // Stops the swipe spinner after any first-page reply, whether the load came from a
            // swipe or from start-up.
            refresh_record.setRefreshing(false);
            // A first page under 20 records means no further page; with 20 or more, load-more
            // stays on for the next request.
            if (record.size() < 20) {
                progressRateAdapter.disableLoadMoreIfNotFullPage();
            } else {
                progressRateAdapter.loadMoreComplete();
            }
        } else {
            // A later page that is empty ends paging; a non-empty one completes the load and
            // allows another.
            if (record.size() == 0 || record == null) {
                progressRateAdapter.loadMoreEnd();
            } else {
                progressRateAdapter.loadMoreComplete();
            }
        }

        if (isRefresh) {
            // A refresh replaces all records and jumps back to the top.
            rateList.clear();
            rateList.addAll(record);
            recycler_rate.scrollToPosition(0);
            progressRateAdapter.notifyDataSetChanged();
        } else {
            // Only the appended range is notified: 15 existing records plus 5 new ones insert
            // positions 15 to 19.
            int size = rateList.size();
            rateList.addAll(record);
            progressRateAdapter.notifyItemRangeInserted(size, rateList.size() - size);
        }
    }

    @Override
    public void withdrawFailure(String message) {
        // On failure the spinner stops and a pending load-more is marked failed; the rows already
        // shown stay.
        refresh_record.setRefreshing(false);
        if (progressRateAdapter.isLoading()) {
            progressRateAdapter.loadMoreFail();
        }
    }
}
