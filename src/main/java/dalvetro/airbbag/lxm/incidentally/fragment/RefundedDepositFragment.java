/*
 * Shows the refunded deposit records as a paged list. It uses RewardRecordPresenter with type 2
 * both for the first request and for each load-more. It opens RateDepositActivity with the record
 * that was tapped. Replies come back through getDepositRecord, which updates the adapter's paging
 * state before it refreshes or extends depositBeans.
 */
package dalvetro.airbbag.lxm.incidentally.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.incidentally.activity.RateDepositActivity;
import dalvetro.airbbag.lxm.incidentally.adapter.DepositRecordAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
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

public class RefundedDepositFragment extends BaseFragment<RewardRecordPresenter> implements RewardRecordListener {
    private RecyclerView
            recycler_invalid_coupon;
    private LinearLayoutManager layoutManager;
    private DepositRecordAdapter depositRecordAdapter;
    //订单集合
    private List<DepositBean> depositBeans = new ArrayList<>();


    @Override
    public RewardRecordPresenter creatPresenter() {
        return new RewardRecordPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter.getDepositRecord(true, 2);
        recycler_invalid_coupon = (RecyclerView) mRootView.findViewById(R.id.recycler_invalid_coupon);
        layoutManager = new LinearLayoutManager(getActivity());
        depositRecordAdapter = new DepositRecordAdapter(depositBeans);
        recycler_invalid_coupon.setLayoutManager(layoutManager);
        recycler_invalid_coupon.setAdapter(depositRecordAdapter);
        depositRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isDown false tells getDepositRecord to append the reply. The type stays 2 so the
                // same record kind keeps loading.
                mPresenter.getDepositRecord(false,2);

            }
        }, recycler_invalid_coupon);
        depositRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RateDepositActivity.class);
                // The tapped record goes to RateDepositActivity under the key depositBean.
                intent.putExtra("depositBean",depositBeans.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getRewardRecord(List<RewardBean> rewardBeans, boolean isDown) {


    }

    @Override
    public void getDepositRecord(List<DepositBean> depositBean, boolean isDown) {
        // Reapplied on each reply so that an empty first page shows the no-match message and icon.
        EmptyUtils.setAdapterEmptyView(depositRecordAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
        //上啦加载数据的处理，为空或者size 小于page_size 就是全部请求完成了
        if (isDown) {
            // A first page under 20 items is complete. For example, 12 items turns load-more off
            // when the list cannot fill the screen, while 20 items keeps it available.
            if (depositBean.size() < 20) {
                //数据全部请求完成
                depositRecordAdapter.disableLoadMoreIfNotFullPage();
            }else {
                depositRecordAdapter.loadMoreComplete();
            }
        } else {
            // An empty load-more reply ends paging for good. A non-empty one only finishes this
            // load, so the next scroll asks again.
            if (depositBean.size()==0||depositBean==null) {
                //数据全部请求完成
                depositRecordAdapter.loadMoreEnd();
            } else{
                depositRecordAdapter.loadMoreComplete();
            }
        }
        if (isDown) {
            depositBeans.clear();
            depositBeans.addAll(depositBean);
            recycler_invalid_coupon.scrollToPosition(0);
            depositRecordAdapter.notifyDataSetChanged();
        } else {
            // The size is captured before addAll so the insert starts at the first new row. With
            // 40 rows and 5 new ones, positions 40 to 44 are announced.
            int curSize = depositBeans.size();
            depositBeans.addAll(depositBean);
            depositRecordAdapter.notifyItemRangeInserted(curSize, depositBean.size());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invalid_coupon;
    }

    @Override
    public void getFailed() {
        // A failure only affects a pending load-more, which is marked failed so it can be retried.
        // A failed refresh leaves the adapter unchanged.
        if (depositRecordAdapter.isLoading()) {
            depositRecordAdapter.loadMoreFail();
        }
    }
}
