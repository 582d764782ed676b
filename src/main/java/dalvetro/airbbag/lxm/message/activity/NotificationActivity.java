/*
 * Shows the user's system notifications as a paged list. initViewsAndEvents asks the presenter for
 * the first page and asks for more as the user scrolls. getSysSuccess receives each reply, updates
 * the load-more state, and replaces or appends to slist, which the adapter displays. Tapping a row
 * opens NotificationDetailsActivity with that item's id as the "msgId" extra.
 */
package dalvetro.airbbag.lxm.message.activity;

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

    private LinearLayoutManager layoutManager;
    private  RecyclerView recycler_notification;
    private NotificationAdapter notificationAdapter;
    /**
     * The adapter is built over this list, so it must be changed in place and followed by a notify
     * call.
     */
    private List<LogisticsListBean.Data> slist=new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public GetMessagePresenter creatPresenter() {
        return new GetMessagePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // getSysSuccess depends on notificationAdapter and recycler_notification, which are
        // assigned below. A reply delivered synchronously here would find them null.
        mPresenter.getMsgList(true);
        recycler_notification=(RecyclerView) findViewById(R.id.recycler_notification);
        notificationAdapter = new NotificationAdapter(slist);
        layoutManager = new LinearLayoutManager(this);
        recycler_notification.setLayoutManager(layoutManager);
        recycler_notification.setAdapter(notificationAdapter);
        //上滑加载更多
        notificationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMsgList(false);
            }
        },recycler_notification);

        notificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(NotificationActivity.this, NotificationDetailsActivity.class);
                // Appending the empty string turns the id into text, because
                // NotificationDetailsActivity reads "msgId" with getStringExtra.
                intent.putExtra("msgId",slist.get(position).getId()+"");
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
                finish();
            }
        });
    }
    @Override
    public void getLogListSuccess(LogisticsListBean bean, boolean isRefresh) {

    }

    @Override
    public void getSysSuccess(LogisticsListBean bean, boolean isRefresh) {
        // The empty view is set on every reply and appears whenever slist is empty.
        EmptyUtils.setAdapterEmptyView(notificationAdapter, "No message found", R.mipmap.ic_no_content);
        // A null bean is a failed request: the load-more row offers a retry.
        if (bean == null) {
            // Unlike the logistics screen, the fail state is set even when no load-more is
            // running, for example after a failed first load.
            notificationAdapter.loadMoreFail();
            return;
        }
        if (isRefresh) {
            // A first page shorter than 20 items, for example 5, turns off load-more when the rows
            // do not fill the screen. A page of 20 or more keeps it on.
            if (bean.getData() == null || bean.getData().size() < 20) {
                notificationAdapter.disableLoadMoreIfNotFullPage();
            } else {
                notificationAdapter.loadMoreComplete();
            }
        } else {
            // An empty next page ends paging.
            if (bean.getData() == null || bean.getData().size() == 0) {
                notificationAdapter.loadMoreEnd();
            } else {
                notificationAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            slist.clear();
            if (bean.getData() != null) {
                slist.addAll(bean.getData());
            }
            // A refresh returns to the top of the list.
            recycler_notification.scrollToPosition(0);
            notificationAdapter.notifyDataSetChanged();
        } else {
            if (bean.getData() != null) {
                // The start is read before the append. With 20 rows and a page of 20, positions 20
                // to 39 are reported as inserted.
                int start = slist.size();
                slist.addAll(bean.getData());
                notificationAdapter.notifyItemRangeInserted(start, bean.getData().size());
            }
        }
    }

    @Override
    public void getSysByIdSuccess(String bean) {

    }
}
