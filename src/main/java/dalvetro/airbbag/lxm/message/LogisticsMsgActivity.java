/*
 * Paged list of logistics messages. On start it asks GetMessagePresenter for the first page and
 * shows entries in a RecyclerView through LogisticsAdapter. It requests further pages when the
 * adapter signals load-more, and opens LogisticsDetailsActivity for a tapped entry. Replies come
 * back through getLogListSuccess, which sets the adapter's load-more state and then replaces or
 * appends to logisticsList. The adapter renders the same list instance, so edits show only after
 * the notify calls made there.
 */
package dalvetro.airbbag.lxm.message;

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
    private RecyclerView recycler_logistics;
    private LinearLayoutManager layoutManager;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Backing list handed to LogisticsAdapter. It is changed in place and never reassigned, so the
     * adapter always reads the current entries.
     */
    private List<LogisticsListBean.Data> logisticsList = new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_logistics_msg;
    }

    @Override
    public void initData() {

    }

    @Override
    public GetMessagePresenter creatPresenter() {
        return new GetMessagePresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The first-page request is sent before the views are set up; true marks it as a refresh,
        // so its reply replaces the list.
        mPresenter.getLogList(true);
        recycler_logistics = findViewById(R.id.recycler_logistics);
        logisticsAdapter = new LogisticsAdapter(logisticsList);
        layoutManager = new LinearLayoutManager(this);
        recycler_logistics.setLayoutManager(layoutManager);
        recycler_logistics.setAdapter(logisticsAdapter);
        // Runs when the user reaches the end of the list. Passing false asks for a further page,
        // which getLogListSuccess appends.
        logisticsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getLogList(false);
            }
        },recycler_logistics);
        // Only taps on the child view with id rl_log_info open the details screen. The entry's
        // type and express_num go along as extras under those same keys.
        logisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_log_info:
                        Intent intent = new Intent(LogisticsMsgActivity.this, LogisticsDetailsActivity.class);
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
        // The top-left image closes this screen.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                LogisticsMsgActivity.this.finish();
            }
        });

    }

    @Override
    public void getLogListSuccess(LogisticsListBean result, boolean isRefresh) {
        // The empty view is set on every reply, so an empty list shows the "No Logistics found"
        // placeholder.
        EmptyUtils.setAdapterEmptyView(logisticsAdapter, "No Logistics found", R.mipmap.ic_no_content);
        // A null result is a failed request: the load-more row offers a retry.
        if (result == null) {
            // The failure is reported only while a load-more is in progress. A failed first-page
            // load leaves the adapter state unchanged.
            if (logisticsAdapter.isLoading()) {
                logisticsAdapter.loadMoreFail();
            }
            return;
        }
        if (isRefresh) {
            // A first page under 20 entries means nothing follows. For example, 12 entries switch
            // load-more off if they do not fill the screen, while 20 or more keep it on.
            if (result.getData().size() < 20){
                logisticsAdapter.disableLoadMoreIfNotFullPage();
            }else{
                logisticsAdapter.loadMoreComplete();
            }
        } else {
            // For later pages, a null or empty page ends paging with loadMoreEnd; any entries keep
            // it open.
            if (result.getData() != null && result.getData().size() != 0){
                logisticsAdapter.loadMoreComplete();
            }else{
                logisticsAdapter.loadMoreEnd();
            }
        }
        // A refresh replaces the list and scrolls to the top. A later page is appended and only
        // the new range is announced: with 20 entries shown and 20 arriving, inserts are notified
        // at positions 20 to 39.
        if (isRefresh) {
            logisticsList.clear();
            logisticsList.addAll(result.getData());
            recycler_logistics.scrollToPosition(0);
            logisticsAdapter.notifyDataSetChanged();
        } else if (result.getData() != null) {
            int size = logisticsList.size();
            logisticsList.addAll(result.getData());
            logisticsAdapter.notifyItemRangeInserted(size, result.getData().size());
        }
    }

    /**
     * This screen uses only the logistics reply; the other listener callbacks do nothing here.
     */
    @Override
    public void getSysSuccess(LogisticsListBean result, boolean isRefresh) {

    }

    @Override
    public void getSysByIdSuccess(String result) {

    }
}
