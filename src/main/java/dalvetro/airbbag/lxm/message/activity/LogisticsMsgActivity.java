/*
 * Shows the user's logistics messages as a paged list. initViewsAndEvents asks the presenter for
 * the first page, builds the adapter over logisticsList and asks for each later page as the user
 * scrolls near the end. The presenter answers both kinds of request through getLogListSuccess,
 * which sets the adapter's load-more state and then replaces or extends logisticsList. Tapping an
 * item's rl_log_info area opens LogisticsDetailsActivity for that item.
 */
package dalvetro.airbbag.lxm.message.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.message.adapter.LogisticsAdapter;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.message.listener.GetMessageListener;
import dalvetro.airbbag.lxm.message.presenter.GetMessagePresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMsgActivity extends BaseActivity<GetMessagePresenter> implements GetMessageListener {

    private LinearLayoutManager layoutManager;
    private RecyclerView recycler_logistics;
    private LogisticsAdapter logisticsAdapter;
    /**
     * The adapter is built over this list, so rows change only when this list is changed in place
     * and the adapter is notified.
     */
    private List<LogisticsListBean.Data> logisticsList=new ArrayList<>();

    @Override
    public GetMessagePresenter creatPresenter() {
        return new GetMessagePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_logistics_msg;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // getLogListSuccess uses logisticsAdapter and recycler_logistics, which are only assigned
        // below. A reply delivered during this call would find them still null.
        mPresenter.getLogList(true);
        recycler_logistics=(RecyclerView) findViewById(R.id.recycler_logistics);
        logisticsAdapter = new LogisticsAdapter(logisticsList);
        layoutManager = new LinearLayoutManager(this);
        recycler_logistics.setLayoutManager(layoutManager);
        recycler_logistics.setAdapter(logisticsAdapter);
        //上滑加载更多
        logisticsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing false asks for the next page, which getLogListSuccess appends rather
                // than using it to replace the list.
                mPresenter.getLogList(false);
            }
        },recycler_logistics);
        logisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_log_info:
                        Intent intent=new Intent(LogisticsMsgActivity.this, LogisticsDetailsActivity.class);
                        // The tapped position indexes logisticsList directly, so the list and the
                        // adapter rows must stay in step.
                        intent.putExtra("type",logisticsList.get(position).getType());
                        intent.putExtra("express_num",logisticsList.get(position).getExpress_num());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle("Logistics");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getLogListSuccess(LogisticsListBean bean, boolean isRefresh) {
        // The empty view is set on every reply, whether it succeeds or fails, and appears whenever
        // the list has no rows.
        EmptyUtils.setAdapterEmptyView(logisticsAdapter, "No Logistics found", R.mipmap.ic_no_content);
        // A null bean is a failed request: the load-more row offers a retry.
        if (bean == null) {
            // The fail state is set only while a load-more is running. A failed first load leaves
            // the load-more state as it was and shows the empty view.
            if (logisticsAdapter.isLoading()) {
                logisticsAdapter.loadMoreFail();
            }
            return;
        }
        if (isRefresh) {
            // A first page with fewer than 20 items, for example 12, means there is nothing more
            // to fetch, and load-more is turned off if the rows do not fill the screen. A page of
            // 20 or more keeps load-more turned on.
            if (bean.getData() == null || bean.getData().size() < 20) {
                logisticsAdapter.disableLoadMoreIfNotFullPage();
            } else {
                logisticsAdapter.loadMoreComplete();
            }
        } else {
            // An empty or missing next page marks the end of the list. Any other next page lets
            // scrolling ask again.
            if (bean.getData() == null || bean.getData().size() == 0) {
                logisticsAdapter.loadMoreEnd();
            } else {
                logisticsAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            logisticsList.clear();
            if (bean.getData() != null) {
                logisticsList.addAll(bean.getData());
            }
            // After a refresh the list jumps back to the top so the new first page is shown from
            // its start.
            recycler_logistics.scrollToPosition(0);
            logisticsAdapter.notifyDataSetChanged();
        } else {
            // The start index is taken before the append. With 40 rows and a page of 20, rows 40
            // to 59 are reported as inserted.
            int start = logisticsList.size();
            if (bean.getData() != null) {
                logisticsList.addAll(bean.getData());
                logisticsAdapter.notifyItemRangeInserted(start, bean.getData().size());
            }
        }
    }

    @Override
    public void getSysSuccess(LogisticsListBean bean, boolean isRefresh) {

    }

    @Override
    public void getSysByIdSuccess(String bean) {

    }
}
