/*
 * Shows the user's carrying orders in six tabs, loads them a page at a time through
 * HelpOrderPresenter, and offers per-row actions that depend on each order's numeric status. Data
 * flows from presenter callbacks into helpList, which the adapter displays. Row taps and dialog
 * choices record the touched row in help and helpPosition. Later server responses and activity
 * results act on that saved index, updating the row in place on the first tab or removing it on
 * the others. The current tab index, kept in status, is the filter sent with every list request.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.incidentally.adapter.HelpOrderAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;
import dalvetro.airbbag.lxm.incidentally.dialog.OrderSelDialog;
import dalvetro.airbbag.lxm.incidentally.listener.HelpOrderListener;
import dalvetro.airbbag.lxm.incidentally.presenter.HelpOrderPresenter;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @DescriptionP : 带货订单
 */
public class HelpOrderActivity extends BaseActivity<HelpOrderPresenter> implements HelpOrderListener, OrderSelDialog.OnSelClickListener, View.OnClickListener {
    /**
     * Bound in findView, which must run before initViewsAndEvents touches them.
     */
    private TabLayout tab_help_order_type;
    private SwipeRefreshLayout swipe_help_order;
    private RecyclerView rv_help_order;
    private ImageView iv_finish;
    private TextView tv_bar_right;

    /**
     * Six tab titles; a tab's position becomes the status filter, with position 0 being the first
     * tab, which the callbacks treat as showing every order.
     */
    private String[] mTitles = new String[6];
    /**
     * The adapter renders this same list object, so every add, remove or status change below is
     * followed by a notify call.
     */
    private List<HelpOrderBean.Data> helpList = new ArrayList<>();
    private HelpOrderAdapter helpOrderAdapter;
    /**
     * Current tab position. When a row's order changes, callbacks update it in place if this is 0;
     * on any other tab they remove the row instead.
     */
    private int status;

    private OrderSelDialog orderSelDialog;
    /**
     * Shared by several launch paths; the deposit-payment branch declares its own local Intent
     * instead.
     */
    private Intent intent;
    /**
     * Row last touched through a child view; selClick reads its id, so it must be set before the
     * dialog is shown.
     */
    private HelpOrderBean.Data help;
    private LinearLayoutManager layoutManager;

    /**
     * Index of the row last touched, used by every response and result callback to find the row to
     * change or remove. It goes stale if the list is reloaded first.
     */
    private int helpPosition;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_bring_order;
    }

    /**
     * Part of HelpOrderListener; this screen does nothing with order details.
     */
    @Override
    public void getHelpDetails(BringDetailsBean bean) {

    }

    @Override
    public HelpOrderPresenter creatPresenter() {
        return new HelpOrderPresenter(this);
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showL();
        mPresenter.getHelpList(true, status);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        mTitles[0] = getResources().getString(R.string.all);
        mTitles[1] = getResources().getString(R.string.open);
        mTitles[2] = getResources().getString(R.string.pending);
        mTitles[3] = getResources().getString(R.string.paid);
        mTitles[4] = getResources().getString(R.string.shipped);
        mTitles[5] = getResources().getString(R.string.received);
        // Must come before the tab and adapter setup, which use the bound views.
        findView();

        // Tabs are added before the listener is attached, so TabLayout selecting the first tab
        // during addTab starts no request; the first load comes from onResume.
        for (int i = 0; i < mTitles.length; i++) {
            tab_help_order_type.addTab(tab_help_order_type.newTab().setText(mTitles[i]));
        }
        /**
         * tab切换
         */
        tab_help_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = tab.getPosition();
                // The spinner is cleared again by getHelpOrderSuccess or getFailed.
                swipe_help_order.setRefreshing(true);
                mPresenter.getHelpList(true, status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One dialog is reused for all rows; the user's choice comes back through selClick.
        orderSelDialog = new OrderSelDialog(this);
        orderSelDialog.setOnSelClickListener(this);


        layoutManager = new LinearLayoutManager(this);
        helpOrderAdapter = new HelpOrderAdapter(helpList);
        rv_help_order.setLayoutManager(layoutManager);
        rv_help_order.setAdapter(helpOrderAdapter);

        /**
         * 下拉刷新
         */
        swipe_help_order.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mPresenter.getHelpList(true, status);
            }
        });
        // Passing false asks for the next page; its result arrives with isRefresh false and is
        // appended rather than replacing the list.
        helpOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                mPresenter.getHelpList(false, status);
            }
        }, rv_help_order);

        helpOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped row's fields into extras; when the detail screen returns
                // RESULT_OK under request code 69, onActivityResult reloads the list.
                helpPosition = position;
                intent = new Intent(HelpOrderActivity.this, HelpOrderDetailActivity.class);
                intent.putExtra("helpId", helpList.get(helpPosition).getId());
                intent.putExtra("passingId", helpList.get(position).getPassingId());
                intent.putExtra("orderStatus", helpList.get(position).getStatus());
                intent.putExtra("expressNum", helpList.get(position).getExpressNum());
                intent.putExtra("certImages", helpList.get(position).getCertImages());
                intent.putExtra("video", helpList.get(helpPosition).getCertVideo());
                startActivityForResult(intent, 69);
            }
        });

        helpOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click records the row first, because the branches below and the
                // later callbacks read help and helpPosition.
                help = helpList.get(position);
                helpPosition = position;
                switch (view.getId()) {
                    case R.id.iv_help_order_select:
                        // Sets the dialog mode from the order status. Mode 1 is used for status 1,
                        // and for status 2 with depositStatus 0. Mode 2 is used for status 2 with
                        // a deposit, and for 3 and 4. Mode 3 is used for 5, 6 and 9. For any other
                        // status no mode is set before show() is called.
                        switch (help.getStatus()) {
                            case 1:
                                orderSelDialog.showSel(1);
                                break;
                            case 2:
                                if (help.getDepositStatus() == 0) {// 未付定金
                                    orderSelDialog.showSel(1);
                                } else {
                                    orderSelDialog.showSel(2);
                                }
                                break;
                            case 3:
                            case 4:
                                orderSelDialog.showSel(2);
                                break;
                            case 5:
                            case 6:
                                orderSelDialog.showSel(3);
                                break;
                            case 9:
                                orderSelDialog.showSel(3);
                                break;
                        }
                        orderSelDialog.show();
                        break;
                    case R.id.tv_help_one:
                        // Status 2 with depositStatus 0 goes to payment. Status 2 with no cert
                        // images opens ReceiptsActivity with receiptType 1 under request 71.
                        // Status 2 with images, and statuses 3 to 6, open it with receiptType 2
                        // plus the stored images and video.
                        switch (help.getStatus()) {
                            case 2:
                                if (help.getDepositStatus() == 0) {// 未付定金
                                    Intent intent = new Intent(HelpOrderActivity.this, PayActivity.class);
                                    intent.putExtra("orderSn", help.getDepositOrderSn());
                                    // Payment does not report back here; the list is refetched
                                    // when an "order_pay" event arrives or when onResume runs
                                    // again.
                                    intent.putExtra("orderType", 7);
                                    intent.putExtra("payPrice", help.getDepositPrice() + "");
                                    startActivity(intent);
                                } else {
                                    if (help.getCertImages() == null) {
                                        intent = new Intent(HelpOrderActivity.this, ReceiptsActivity.class);
                                        intent.putExtra("id", help.getId());
                                        intent.putExtra("receiptType", 1);
                                        // The result under request 71 carries "imgAddress", which
                                        // onActivityResult stores as the row's certImages. That
                                        // way the next tap on this button takes the receiptType 2
                                        // branch.
                                        startActivityForResult(intent, 71);
                                    } else {
                                        intent = new Intent(HelpOrderActivity.this, ReceiptsActivity.class);
                                        intent.putExtra("receiptType", 2);
                                        intent.putExtra("images", help.getCertImages());
                                        intent.putExtra("video", help.getCertVideo());
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                intent = new Intent(HelpOrderActivity.this, ReceiptsActivity.class);
                                intent.putExtra("receiptType", 2);
                                intent.putExtra("images", help.getCertImages());
                                intent.putExtra("video", help.getCertVideo());
                                startActivity(intent);
                                break;
                        }
                        break;
                    case R.id.tv_help_two:
                        // Status 2 asks the presenter to prepare the order, and the answer comes
                        // to readygoods. Status 3 opens logistics entry with type as the string
                        // "2". Statuses 4 to 6 open logistics details with type as the int 3.
                        switch (help.getStatus()) {
                            case 2:
                                mPresenter.readySend(help.getPassingId());
                                break;
                            case 3:
                                intent = new Intent(HelpOrderActivity.this, EnterLogiticsDetailsActivity.class);
                                intent.putExtra("passingId", help.getPassingId());
                                intent.putExtra("orderSn", help.getOrderSn());
                                intent.putExtra("type", "2");
                                // Request SUBMIT_LOGISTICS reloads the list whatever result comes
                                // back.
                                startActivityForResult(intent, InfoConfig.SUBMIT_LOGISTICS);
                                break;
                            case 4:
                            case 5:
                            case 6:
                                intent = new Intent(HelpOrderActivity.this, LogisticsDetailsActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("express_num", help.getExpressNum());
                                intent.putExtra("orderSn", help.getOrderSn());
                                startActivity(intent);
                                break;
                        }
                        break;
                    case R.id.tv_help_three:
                        // Status 4 sends a reminder with a localized title and body, and the reply
                        // comes to alertBring. Status 5 opens the review screen, passing the ids
                        // as strings built by concatenation with "".
                        switch (help.getStatus()) {
                            case 4:
                                mPresenter.alertBuyer(help.getId(),
                                        getString(R.string.remind),
                                        getString(R.string.someone_reminds_you_to_receive_the_goods));
                                break;
                            case 5:
                                intent = new Intent(HelpOrderActivity.this, SubmitReviewActivity.class);
                                intent.putExtra("reviewType", "5");
                                intent.putExtra("targetId", "" + help.getPassingId());
                                intent.putExtra("targetUserId", "" + help.getUserId());
                                // Request SUBMIT_REVIEW marks the row as status 6 whatever result
                                // comes back.
                                startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                break;
                        }
                        break;
                    case R.id.tv_chat_help:
                        // Opens a chat with the row's user whatever the order status.
                        ChatUtils.startChatActivity("" + help.getUserId(), help.getNickName(),
                                help.getAvatar(), HelpOrderActivity.this);
                        break;
                }

            }
        });

    }

    /**
     * Registers this activity as the click handler for the back icon and the right-hand bar text,
     * which onClick handles.
     */
    private void findView() {
        tab_help_order_type = findViewById(R.id.tab_help_order_type);
        swipe_help_order = findViewById(R.id.swipe_help_order);
        rv_help_order = findViewById(R.id.rv_help_order);
        iv_finish = findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        tv_bar_right = findViewById(R.id.tv_bar_right);
        tv_bar_right.setOnClickListener(this);
    }

    @Override
    public void getHelpOrderSuccess(HelpOrderBean bean, boolean isRefresh) {
        // The empty view is set again on every success, so an empty result shows the no-content
        // message.
        hideL();
        EmptyUtils.setAdapterEmptyView(helpOrderAdapter, getResources().getString(R.string.there_is_no_match_found),
                R.mipmap.ic_no_content);
        // On a refresh, a page smaller than 20 counts as the last one. For example, 12 rows call
        // disableLoadMoreIfNotFullPage, while 20 rows call loadMoreComplete so scrolling can
        // request page two. On an append, a null or empty page calls loadMoreEnd and stops further
        // requests.
        if (isRefresh) {
            swipe_help_order.setRefreshing(false);
            if (bean.getData().size() < 20) {
                helpOrderAdapter.disableLoadMoreIfNotFullPage();
            } else {
                helpOrderAdapter.loadMoreComplete();
            }
        } else {
            if (bean.getData() != null && bean.getData().size() != 0) {
                helpOrderAdapter.loadMoreComplete();
            } else {
                helpOrderAdapter.loadMoreEnd();
            }
        }

        if (isRefresh) {
            helpList.clear();
            helpList.addAll(bean.getData());
            rv_help_order.scrollToPosition(0);
            helpOrderAdapter.notifyDataSetChanged();
        } else {
            int oldCount = helpList.size();
            helpList.addAll(bean.getData());
            helpOrderAdapter.notifyItemRangeInserted(oldCount, helpList.size() - oldCount);
        }
    }

    @Override
    public void delHelpOrder(String json) {//  删除带货订单
        // Only a code string of "200" removes the row at helpPosition. Any other code is ignored
        // without a message, and unparsable JSON is only logged.
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (code.equals("200")) {
                helpList.remove(helpPosition);
                helpOrderAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void calHelpOrder(String json) {//  取消带货订单
        // On "200" the first tab marks the row as status 9, which the dialog maps to mode 3; other
        // tabs drop the row. Failures show the response's "msg" field.
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (code.equals("200")) {
                if (status == 0) {// 全部
                    helpList.get(helpPosition).setStatus(9);
                    helpOrderAdapter.notifyItemChanged(helpPosition);
                } else {
                    helpList.remove(helpPosition);
                    helpOrderAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast(this, object.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readygoods(String json) {// 备货
        // On "200" the row moves to status 3 on the first tab or is removed on other tabs; any
        // other code shows a toast.
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            String codeText = object.optString("code");
            if (code.equals("200")) {
                if (status == 0) {// 全部
                    helpList.get(helpPosition).setStatus(3);
                    helpOrderAdapter.notifyItemChanged(helpPosition);
                } else {
                    helpList.remove(helpPosition);
                    helpOrderAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + codeText, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alertBring(String json) {// 提醒收货
        // Unlike calHelpOrder, the failure text is read from the "message" field.
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            String message = object.optString("message");
            if (code.equals("200")) {
                Toast.makeText(this, getResources().getString(R.string.reminder_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFailed(String msg) {
        hideL();
        swipe_help_order.setRefreshing(false);
        if (helpOrderAdapter.isLoading()) {
            helpOrderAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 69) {
            mPresenter.getHelpList(true, status);
        }
        if (requestCode == InfoConfig.SUBMIT_LOGISTICS) {
            mPresenter.getHelpList(true, status);
        }
        if (requestCode == InfoConfig.SUBMIT_REVIEW) {
            if (status == 0) {//全部
                // A submitted review leaves the row at status 6, which the dialog maps to mode 3.
                helpList.get(helpPosition).setStatus(6);
                helpOrderAdapter.notifyItemChanged(helpPosition);
            } else {
                helpList.remove(helpPosition);
                helpOrderAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 71 && data != null) {
            if (status == 0) {//全部
                helpList.get(helpPosition).setCertImages(data.getStringExtra("imgAddress"));
                helpOrderAdapter.notifyItemChanged(helpPosition);
            } else {
                helpList.remove(helpPosition);
                helpOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void selClick(int type) {
        switch (type) {
            case 1:// 删除
                mPresenter.delHelpOrder(2, help.getId());
                break;
            case 2:// 订单详情
                intent = new Intent(this, HelpOrderDetailActivity.class);
                intent.putExtra("helpId", helpList.get(helpPosition).getId());
                intent.putExtra("passingId", helpList.get(helpPosition).getPassingId());
                intent.putExtra("orderStatus", helpList.get(helpPosition).getStatus());
                intent.putExtra("expressNum", helpList.get(helpPosition).getExpressNum());
                intent.putExtra("certImages", helpList.get(helpPosition).getCertImages());
                intent.putExtra("video", helpList.get(helpPosition).getCertVideo());
                startActivityForResult(intent, 69);
                break;
            case 3:// 取消
                mPresenter.cancelHelpOrder(2, help.getId());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_bar_right:
                startActivity(new Intent(this, DepositRecordActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        if (eventBusModel.getType().equals("order_pay")) {
            mPresenter.getHelpList(true, status);
        }
    }

    @Override
    public void uploadRec(String url, String imageUrl) {

    }
}
