/*
 * Shows the user's own bring orders as a paged list, filtered by the selected tab, and turns taps
 * on each row's buttons into navigation, reminders, payment or fee changes, with the chosen action
 * depending on the row's status value. A child-view tap stores the row, its position and its
 * matching intention user in fields, and the dialog, password and network callbacks that follow
 * read those fields. Server replies arrive as JSON strings; code "200" counts as success. On tab 0
 * a successful change updates the row in place; on any other tab the row is removed from the list.
 * Changing the fee runs reSetMoney, updateFee, updateAddPassing, onAddOrUpdatePassing, then the
 * price dialog, and finally PayActivity for the difference.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.incidentally.adapter.BringOrderAdatper;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingIntentionUsers;
import dalvetro.airbbag.lxm.incidentally.dialog.OrderSelDialog;
import dalvetro.airbbag.lxm.incidentally.dialog.PassingPriceDialog;
import dalvetro.airbbag.lxm.incidentally.listener.BringOrderListener;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.BringOrderPresenter;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BringOrderActivity extends BaseActivity<BringOrderPresenter> implements BringOrderListener, OrderSelDialog.OnSelClickListener,
        PassingPriceDialog.OnPassingPrice, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd, PassingListener {
    /**
     * Six tab titles; each tab's index is the status value sent to getBringList.
     */
    private String[] mTitles = new String[6];
    private TabLayout tab_bring_order_type;
    private SwipeRefreshLayout swipe_bring_order;
    private RecyclerView rv_bring_order;

    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter by reference, so rows are changed here and then the
     * adapter is notified.
     */
    List<BringOrderBean.Data> bringList = new ArrayList<>();
    private BringOrderAdatper bringOrderAdatper;
    private OrderSelDialog orderSelDialog;
    /**
     * Position of the selected tab. It is sent with every list request, and response handlers
     * check whether it is 0 to choose between an in-place update and a removal.
     */
    private int status = 0;
    /**
     * Index of the last tapped row. Item and child clicks set it, and response handlers and
     * onActivityResult read it.
     */
    private int bringPosition;
    private Intent intent;
    /**
     * Row captured on the last child-view click. reSetMoney, selClick, inputSuccess,
     * setOnPassingPrice and onAddOrUpdatePassing read it.
     */
    private BringOrderBean.Data bring;
    private PayPasswordView payPasswordView;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Intention user on the captured row whose status is from 2 to 8. It is null when no user
     * matches, and every action that needs a counterpart checks it first.
     */
    private PassingIntentionUsers intentionUsers;
    private ShareDialog shareDialog;
    private AlertDialog dialog;
    /**
     * Fee entered in the updateFee dialog. Later callbacks store it on the row or subtract the old
     * fee from it.
     */
    private double uptFee;
    private PassingPriceDialog priceDialog;
    private PassingPresenter passingPresenter;
    /**
     * Request object built by reSetMoney and completed with the new fee in updateFee before it is
     * sent through passingPresenter.
     */
    private PassingInfoBean.Data passing;

    @Override
    public BringOrderPresenter creatPresenter() {
        return new BringOrderPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bring_order;
    }

    @Override
    protected void initViewsAndEvents() {
        // Views must be found before the tab listener and adapter below use them.
        findView();
        // Second presenter, used only for the fee update; its reply arrives in
        // onAddOrUpdatePassing.
        passingPresenter = new PassingPresenter(this);
        mTitles[0] = getString(R.string.all);
        mTitles[1] = getString(R.string.unpaid);
        mTitles[2] = getString(R.string.open);
        mTitles[3] = getString(R.string.unshipped);
        mTitles[4] = getString(R.string.shipped);
        mTitles[5] = getString(R.string.unrated);
        // TabLayout selects the first tab added, but the listener is attached afterwards. No
        // selection callback fires for it, so the first load is started separately further down.
        for (int i = 0; i < mTitles.length; i++) {
            tab_bring_order_type.addTab(tab_bring_order_type.newTab().setText(mTitles[i]));
        }
        tab_bring_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the status filter, and the list is reloaded from the
                // first page with the refresh spinner showing.
                status = tab.getPosition();
                swipe_bring_order.setRefreshing(true);
                mPresenter.getBringList(true, status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        shareDialog = new ShareDialog(this);
        layoutManager = new LinearLayoutManager(this);
        // The adapter keeps a reference to bringList, so later changes to the list only need a
        // notify call.
        bringOrderAdatper = new BringOrderAdatper(bringList);
        rv_bring_order.setLayoutManager(layoutManager);
        rv_bring_order.setAdapter(bringOrderAdatper);
        orderSelDialog = new OrderSelDialog(this);
        orderSelDialog.setOnSelClickListener(this);
        // Initial load for status 0. showL is paired with hideL in getBringListSuccess and
        // getFailed.
        mPresenter.getBringList(true, status);
        showL();
        priceDialog = new PassingPriceDialog(this);
        priceDialog.setOnPassingPrice(this);

        swipe_bring_order.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current filter from the start, so
                // getBringListSuccess replaces the list.
                mPresenter.getBringList(true, status);
            }
        });
        bringOrderAdatper.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false, so getBringListSuccess appends the returned rows instead of
                // replacing them.
                mPresenter.getBringList(false, status);
            }
        }, rv_bring_order);
        bringOrderAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with request 0x44; onActivityResult reloads the list
                // when it returns RESULT_OK.
                bringPosition = position;
                intent = new Intent(BringOrderActivity.this, BringOrderDetailActivity.class);
                intent.putExtra("bringId", bringList.get(position).getPassingId());
                intent.putExtra("orderStatus", bringList.get(position).getStatus());
                intent.putExtra("video", bringList.get(position).getCertVideo());
                startActivityForResult(intent, 0x44);
            }
        });
        bringOrderAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Captures the row and its position before dispatch, so dialog and network
                // callbacks started below can find them again.
                bring = bringList.get(position);
                bringPosition = position;
                intentionUsers = null;
                // Scans every intention user and keeps the last one whose status is 2 through 8.
                // For example, statuses [1, 3, 9] select the user with status 3.
                if (bring.getPassingIntentionUsers() != null)
                    for (PassingIntentionUsers users : bring.getPassingIntentionUsers()) {
                        if (users.getStatus() >= 2 && users.getStatus() < 9)
                            intentionUsers = users;
                    }
                switch (view.getId()) {
                    // For statuses 1 to 4 the menu variant depends on the deposit. If depositType
                    // is below 3, it uses depositStatus; otherwise it checks whether certImages
                    // exist. Status 5 gives variant 2, and statuses 6 and 9 give variant 3. For
                    // any other status no showSel call is made before show(). The selected entry
                    // comes back through selClick.
                    case R.id.iv_bring_order_select:
                        switch (bring.getStatus()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                if (bring.getDepositType() < 3) {
                                    if (bring.getDepositStatus() == 0)
                                        orderSelDialog.showSel(1);
                                    else
                                        orderSelDialog.showSel(2);
                                } else {
                                    if (bring.getCertImages() == null)
                                        orderSelDialog.showSel(1);
                                    else
                                        orderSelDialog.showSel(2);
                                }
                                break;
                            case 5:
                                orderSelDialog.showSel(2);
                                break;
                            case 6:
                                orderSelDialog.showSel(3);
                                break;
                            case 9:
                                orderSelDialog.showSel(3);
                                break;
                        }
                        orderSelDialog.show();
                        break;
                    // First button: status 3 edits the fee; statuses 1 and 2 share the order;
                    // status 4 edits the fee, sends a reminder or shows receipts; statuses 5 and 6
                    // show the receipt images and video.
                    case R.id.tv_bring_one:
                        switch (bring.getStatus()) {
                            case 3:
                                reSetMoney();
                                break;
                            case 1:
                            case 2:
                                // An empty user code sends the user to login instead of sharing.
                                if (MyApplication.getUserCode().isEmpty()) {
                                    startActivity(new Intent(BringOrderActivity.this, LoginActivity.class));
                                } else {
                                    // split always returns at least one element, so ss[0] exists
                                    // even when the images string has no comma. That first image
                                    // becomes the share picture.
                                    String[] ss = bring.getImages().split(",");
                                    shareDialog.setContent(1, bring.getDescription(),
                                            "orderdetail?goodId=" + bring.getPassingId(), ss[0]);
                                    shareDialog.show();
                                }
                                break;
                            case 4:
                                // Status 4 has three branches. With no cert images and
                                // depositStatus 0, the fee is edited. With no cert images and any
                                // other deposit status, a reminder is sent. When cert images
                                // exist, the receipts are shown.
                                if (bring.getCertImages() == null && bring.getDepositStatus() == 0)
                                    reSetMoney();
                                else if (bring.getCertImages() == null) {
                                    if (intentionUsers != null)
                                    mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(),
                                            getString(R.string.reminder), getString(R.string.reminder_for_providing));
                                } else {
                                    intent = new Intent(BringOrderActivity.this, ReceiptsActivity.class);
                                    intent.putExtra("receiptType", 2);
                                    intent.putExtra("images", bring.getCertImages());
                                    intent.putExtra("video", bring.getCertVideo());
                                    startActivity(intent);
                                }
                                break;
                            case 5:
                            case 6:
                                intent = new Intent(BringOrderActivity.this, ReceiptsActivity.class);
                                intent.putExtra("receiptType", 2);
                                intent.putExtra("images", bring.getCertImages());
                                intent.putExtra("video", bring.getCertVideo());
                                startActivity(intent);
                                break;
                        }
                        break;
                    case R.id.tv_bring_two:
                        switch (bring.getStatus()) {
                            case 1:
                                // Request 0x48 makes onActivityResult reload the list after the
                                // help-bring screen returns RESULT_OK.
                                intent = new Intent(BringOrderActivity.this, HelpBringActivity.class);
                                intent.putExtra("passingId", bring.getPassingId());
                                startActivityForResult(intent, 0x48);
                                break;
                            case 2:
                                reSetMoney();
                                break;
                            case 3:
                                break;
                            case 4:
                            case 5:
                            case 6:
                                // Statuses 5 and 6 go straight to logistics. Status 4 sends a
                                // reminder with a literal title when there are no cert images and
                                // depositStatus is 0. Otherwise it sends a shipping reminder while
                                // expressNum is null, or opens logistics once expressNum exists.
                                if (bring.getStatus() == 5 || bring.getStatus() == 6) {
                                    intent = new Intent(BringOrderActivity.this, LogisticsDetailsActivity.class);
                                    intent.putExtra("type", 3);
                                    intent.putExtra("express_num", bring.getExpressNum());
                                    intent.putExtra("orderSn", bring.getOrderSn());
                                    startActivity(intent);
                                } else {
                                    if (bring.getCertImages() == null && bring.getDepositStatus() == 0) {
                                        if (intentionUsers != null)
                                        mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(), "有人提醒您交押金",
                                                getString(R.string.reminder_for_shipping));
                                    } else {
                                        if (bring.getExpressNum() == null) {
                                            if (intentionUsers != null)
                                            mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(),
                                                    getString(R.string.reminder), getString(R.string.reminder_for_shipping));
                                        } else {
                                            intent = new Intent(BringOrderActivity.this, LogisticsDetailsActivity.class);
                                            intent.putExtra("type", 3);
                                            intent.putExtra("express_num", bring.getExpressNum());
                                            intent.putExtra("orderSn", bring.getOrderSn());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                        }
                        break;
                    case R.id.tv_bring_three:
                        switch (bring.getStatus()) {
                            case 1:
                                // Status 1 opens payment as orderType 3. All values are passed as
                                // strings, so the id and orderSn are concatenated with "".
                                intent = new Intent(BringOrderActivity.this, PayActivity.class);
                                intent.putExtra("orderType", 3);
                                intent.putExtra("passId", "" + bring.getPassingId());
                                // The amount paid is fee plus payFee, formatted by
                                // PriceUtils.getPrice; for example 50 + 10 gives the formatted
                                // form of 60.
                                intent.putExtra("payPrice", "" + PriceUtils.getPrice(bring.getFee() + bring.getPayFee()));
                                intent.putExtra("orderSn", "" + bring.getOrderSn());
                                intent.putExtra("orderId", "" + bring.getPassingId());
                                intent.putExtra("jump_type",292);
                                startActivity(intent);
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                // Status 4: with no readySendTime, a pickup reminder is sent. Once
                                // readySendTime is set, the payment password sheet opens only if
                                // expressNum exists and an intention user was found.
                                if (bring.getReadySendTime() == null) {
                                    if (intentionUsers != null)
                                    mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(),
                                            getString(R.string.reminder), getString(R.string.remind_you_to_take_the_package));
                                } else {
                                    if (bring.getExpressNum() != null && intentionUsers != null) {
                                        openPayPasswordDialog();
                                    }
                                }
                                break;
                            case 5:
                                // The review needs the counterpart's user id, so nothing happens
                                // when no intention user was found.
                                if (intentionUsers == null)
                                    break;
                                intent = new Intent(BringOrderActivity.this, SubmitReviewActivity.class);
                                intent.putExtra("reviewType", "6");
                                intent.putExtra("targetId", "" + bring.getPassingId());
                                intent.putExtra("targetUserId", "" + intentionUsers.getIntentUserId());//评价用户ID
                                // Request 0x45C makes onActivityResult set status 6 on the row, or
                                // remove the row, once the review returns RESULT_OK.
                                startActivityForResult(intent, 0x45C);
                                break;
                            case 6:
                                break;
                        }
                        break;
                    case R.id.tv_bring_chat:
                        // Chat opens only when the row has an intention user in the 2 to 8 status
                        // range.
                        if (intentionUsers != null)
                        ChatUtils.startChatActivity(intentionUsers.getIntentUserId(), intentionUsers.getNickName(),
                                intentionUsers.getAvatar(), BringOrderActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.my_gig));
        isLeftImgShow(true);
        // The left image button closes the activity.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void findView() {
        tab_bring_order_type = findViewById(R.id.tab_bring_order_type);
        swipe_bring_order = findViewById(R.id.swipe_bring_order);
        rv_bring_order = findViewById(R.id.rv_bring_order);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void getPassingList(IncidentallyBean passingFreeListBean, boolean isRefresh) {

    }

    @Override
    public void addIntentUser(String userId) {

    }

    @Override
    public void getBringListSuccess(BringOrderBean bean, boolean isRefresh) {
        hideL();
        // Set on every success, so the adapter shows the no-content view whenever the list ends up
        // empty.
        EmptyUtils.setAdapterEmptyView(bringOrderAdatper, getResources().getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            swipe_bring_order.setRefreshing(false);
            if (bean.getData().size() < 20)
                bringOrderAdatper.disableLoadMoreIfNotFullPage();
            else
                bringOrderAdatper.loadMoreComplete();
        } else {
            if (bean.getData() == null || bean.getData().size() == 0) {
                bringOrderAdatper.loadMoreEnd();
            } else {
                bringOrderAdatper.loadMoreComplete();
            }
        }
        // A refresh replaces the rows and scrolls to the top. A load-more appends and notifies
        // only the new range. For example, 20 existing rows plus 7 returned gives index 20 and 7
        // inserted rows.
        if (isRefresh) {
            bringList.clear();
            bringList.addAll(bean.getData());
            rv_bring_order.scrollToPosition(0);
            bringOrderAdatper.notifyDataSetChanged();
        } else {
            int index = bringList.size();
            // A null page on load-more adds nothing, so the inserted range is then empty.
            if (bean.getData() != null)
                bringList.addAll(bean.getData());
            bringOrderAdatper.notifyItemRangeInserted(index, bringList.size() - index);
        }
    }

    @Override
    public void delBringOrder(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                bringList.remove(bringPosition);
                bringOrderAdatper.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
            bringOrderAdatper.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void celBringOrder(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                if (status == 0) {
                    bringList.get(bringPosition).setStatus(9);
                    bringOrderAdatper.notifyItemChanged(bringPosition);
                } else {
                    bringList.remove(bringPosition);
                    bringOrderAdatper.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
            bringOrderAdatper.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmPass(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                if (status == 0) {
                    bringList.get(bringPosition).setStatus(4);
                    bringOrderAdatper.notifyItemChanged(bringPosition);
                } else {
                    bringList.remove(bringPosition);
                    bringOrderAdatper.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmReceived(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                if (status == 0) {
                    bringList.get(bringPosition).setStatus(5);
                    bringOrderAdatper.notifyItemChanged(bringPosition);
                } else {
                    bringList.remove(bringPosition);
                    bringOrderAdatper.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alertSendGoods(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                Toast.makeText(this, getResources().getString(R.string.reminder_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBringDetails(BringDetailsBean bean) {

    }

    @Override
    public void getBringDetails(PassingInfoBean bean) {

    }

    @Override
    public void passingFee(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                if (status == 0) {
                    bringList.get(bringPosition).setFee(uptFee);
                    bringOrderAdatper.notifyItemChanged(bringPosition);
                } else {
                    bringList.remove(bringPosition);
                    bringOrderAdatper.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCanIntent(String response) {

    }

    @Override
    public void getFailed() {
        hideL();
        swipe_bring_order.setRefreshing(false);
        if (bringOrderAdatper.isLoading()) {
            bringOrderAdatper.loadMoreFail();
        }
    }

    @Override
    public void selClick(int pos) {
        switch (pos) {
            case 1:
                mPresenter.delBringOrder(1, bring.getPassingId());
                break;
            case 2:
                intent = new Intent(this, BringOrderDetailActivity.class);
                intent.putExtra("bringId", bringList.get(bringPosition).getPassingId());
                intent.putExtra("orderStatus", bringList.get(bringPosition).getStatus());
                intent.putExtra("expressNum", bringList.get(bringPosition).getExpressNum());
                intent.putExtra("certImages", bringList.get(bringPosition).getCertImages());
                intent.putExtra("video", bringList.get(bringPosition).getCertVideo());
                startActivityForResult(intent, 0x44);
                break;
            case 3:
                mPresenter.cancelBringOrder(1, bring.getPassingId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        event.getIntent();
        if (event == null)
            return;
        switch (event.getType()) {
            case "order_pay"://支付成功
                priceDialog.dismiss();
                mPresenter.getBringList(true, status);
                break;
            case "editBringOrder"://编辑代拎订单
                mPresenter.getBringList(true, status);
                break;
            case "passingPrice":
                priceDialog.dismiss();
                bringList.get(bringPosition).setFee(uptFee);
                bringOrderAdatper.notifyItemChanged(bringPosition);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x44:
                    mPresenter.getBringList(true, status);
                    break;
                case 0x45C:
                    if (status == 0) {
                        bringList.get(bringPosition).setStatus(6);
                        bringOrderAdatper.notifyItemChanged(bringPosition);
                    } else {
                        bringList.remove(bringPosition);
                        bringOrderAdatper.notifyDataSetChanged();
                    }
                    break;
                case 0x48://求带代拎订单
                    mPresenter.getBringList(true, status);
                    break;
            }
        }
    }

    /**
     * Builds a dialog with one text field whose hint is the current fee. Empty, unparsable or zero
     * input closes the dialog without a request. Input below 50 shows a toast; for example -5 and
     * 49.5 both do. Any other value is set as both fee and payFee on passing and sent with the
     * row's shipping address id. Example: entering 80 sends fee 80.
     */
    public void updateFee() {//添加费用
        LinearLayout linearLayout = new LinearLayout(this);
        final EditText inputServer = new EditText(this);
        inputServer.setHint(new SpannableString("" + PriceUtils.formatDouble(bring.getFee())));
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The same pixel margins are applied to the container and to the text field.
        ll.setMargins(60, 10, 60, 10);
        linearLayout.setLayoutParams(ll);
        inputServer.setLayoutParams(ll);
        linearLayout.addView(inputServer);
        dialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.edit_rewards)).setView(linearLayout)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (inputServer.getText().toString().isEmpty()) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            uptFee = Double.parseDouble(inputServer.getText().toString());
                        } catch (NumberFormatException e) {
                            dialog.dismiss();
                            return;
                        }
                        if (uptFee == 0) {
                            dialog.dismiss();
                            return;
                        }

                        if (uptFee < 50) {
                            Toast.makeText(BringOrderActivity.this, getResources().getString(R.string.commission_cannot_be_less_than_50), Toast.LENGTH_SHORT).show();
                        } else {
                            passing.setFee(uptFee);
                            passing.setPayFee(uptFee);
                            passingPresenter.updateAddPassing(passing, bring.getShipAddrid());
                        }
                    }
                }).show();
        // Buttons -1 and -2 are AlertDialog's positive and negative buttons. getButton only
        // returns them after show(), so these calls must stay after show().
        dialog.getButton(-1).setTextColor(Color.BLACK);
        dialog.getButton(-2).setTextColor(Color.BLACK);
    }

    @Override
    public void setOnPassingPrice() {
        intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderType", 6);
        double price = uptFee - bring.getFee();
        intent.putExtra("payPrice", "" + price);//本次支付费用
        intent.putExtra("addFee", "" + price);//加了或减了之后的费用，不算上已经支付的
        intent.putExtra("orderSn", bring.getOrderSn());//订单编号
        intent.putExtra("orderId", bring.getPassingId());//订单id
        startActivity(intent);
        if (priceDialog != null && priceDialog.isShowing()) {
            priceDialog.dismiss();
        }
    }

    private void openPayPasswordDialog() {
        // Builds a fresh password view and bottom sheet on every call. Dismissing the sheet, by
        // the close button or an outside touch, clears the typed password.
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setOnDismissListener(dialog -> {
            payPasswordView.clearPassword();
        });
        bottomSheetDialog.show();
    }

    @Override
    public void inputSuccess(String password) {
        bottomSheetDialog.dismiss();
        mPresenter.confirmReceive(bring.getPassingId(), password, intentionUsers.getPassingIntentionUserId());
    }

    @Override
    public void setTraderPwd() {
        startActivityForResult(new Intent(this, SetTransactionPwdActivity.class), 0x4CA);
    }

    @Override
    public void onAddOrUpdatePassing(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            jsonObject.optString("message");
            jsonObject.optJSONObject("data");
            if (TextUtils.equals(code, "200")) {
                if (uptFee > bring.getFee()) {
                    double price = uptFee - bring.getFee();
                    priceDialog.setPass(price, price);
                    priceDialog.show();
                } else
                    mPresenter.getBringList(true, status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the captured row into a new request, using passingId as the id. It must run before
     * updateFee, because that dialog's positive button sets the fee on this object and sends it.
     */
    private void reSetMoney() {
        passing = new PassingInfoBean.Data();
        passing.setId(bring.getPassingId());
        passing.setFromCountryId(bring.getFromCountryId());
        passing.setFromStateId(bring.getFromStateId());
        passing.setFromCityId(bring.getFromCityId());
        passing.setFromAddress(bring.getFromAddress());
        passing.setToCountryId(bring.getToCountryId());
        passing.setToStateId(bring.getToStateId());
        passing.setToCityId(bring.getToCityId());
        passing.setToAddress(bring.getToAddress());
        passing.setDescription(bring.getDescription());//备注信息
        passing.setImages(bring.getImages());
        passing.setWeight(bring.getWeight());
        passing.setLengthVol(bring.getLengthVol());
        passing.setWidthVol(bring.getWidthVol());
        passing.setHeightVol(bring.getHeightVol());
        passing.setPrice(bring.getPrice());
        passing.setShipAddrid(bring.getShipAddrid());
        passing.setDepositType(bring.getDepositType());
        passing.setDepositPrice(bring.getDepositPrice());
        updateFee();
    }

}
