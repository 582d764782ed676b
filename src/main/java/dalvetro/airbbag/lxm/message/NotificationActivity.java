/*
 * Paged list of notifications. It requests the first page through GetMessagePresenter.getMsgList
 * and further pages on load-more. Tapping an entry opens NotificationDetailsActivity with that
 * entry's id. Replies arrive in getSysSuccess, which sets the adapter's load-more state and
 * replaces or appends to slist. Entries reuse the LogisticsListBean.Data type.
 */
package dalvetro.airbbag.lxm.message;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.message.adapter.NotificationAdapter;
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

public class NotificationActivity extends BaseActivity<GetMessagePresenter> implements GetMessageListener {
    private RecyclerView recycler_notification;
    private LinearLayoutManager layoutManager;
    private NotificationAdapter notificationAdapter;
    /**
     * Backing list handed to NotificationAdapter. It is changed in place and never reassigned, so
     * the adapter always renders it.
     */
    private List<LogisticsListBean.Data> slist = new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_notification;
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
        // true marks the first request as a refresh, so its reply replaces slist.
        mPresenter.getMsgList(true);
        recycler_notification = findViewById(R.id.recycler_notification);
        notificationAdapter = new NotificationAdapter(slist);
        layoutManager = new LinearLayoutManager(this);
        recycler_notification.setLayoutManager(layoutManager);
        recycler_notification.setAdapter(notificationAdapter);
        notificationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMsgList(false);
            }
        },recycler_notification);
        // Any tap on a whole row opens the details screen.
        notificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NotificationActivity.this,NotificationDetailsActivity.class);
                // Concatenating with "" makes the id a String extra. NotificationDetailsActivity
                // reads it with getStringExtra under the same "msgId" key.
                intent.putExtra("msgId",""+slist.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle("Notification");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                NotificationActivity.this.finish();
            }
        });
    }


    @Override
    public void getLogListSuccess(LogisticsListBean result, boolean isRefresh) {

    }

    @Override
    public void getSysSuccess(LogisticsListBean result, boolean isRefresh) {
        // The empty view is set on every reply, so an empty list shows the "No message found"
        // placeholder.
        EmptyUtils.setAdapterEmptyView(notificationAdapter, "No message found", R.mipmap.ic_no_content);
        // A null result is a failed request: the load-more row offers a retry.
        if (result == null) {
            // Here loadMoreFail is called whether or not a load-more is running.
            notificationAdapter.loadMoreFail();
            return;
        }
        if (isRefresh) {
            // A first page under 20 entries means nothing follows. For example, 8 entries turn
            // load-more off if they do not fill the screen.
            if (result.getData().size() < 20){
                notificationAdapter.disableLoadMoreIfNotFullPage();
            }else{
                notificationAdapter.loadMoreComplete();
            }
        } else {
            // For later pages, a null or empty page ends paging with loadMoreEnd; any entries keep
            // it open.
            if (result.getData() != null && result.getData().size() != 0){
                notificationAdapter.loadMoreComplete();
            }else{
                notificationAdapter.loadMoreEnd();
            }
        }
        // A refresh replaces the list and scrolls to the top. A later page is appended: with 40
        // entries shown and 20 arriving, inserts are notified at positions 40 to 59.
        if (isRefresh) {
            slist.clear();
            slist.addAll(result.getData());
            recycler_notification.scrollToPosition(0);
            notificationAdapter.notifyDataSetChanged();
        } else if (result.getData() != null) {
            int size = slist.size();
            slist.addAll(result.getData());
            notificationAdapter.notifyItemRangeInserted(size, result.getData().size());
        }
    }

    /**
     * This screen uses only the notification list reply.
     */
    @Override
    public void getSysByIdSuccess(String result) {

    }
}
