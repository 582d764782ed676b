/*
 * Shows buy requests in a six-tab, paged list and routes each row's buttons to payment, sharing,
 * receipt confirmation, reviews, reminders, logistics and chat. The selected tab position is kept
 * in state and passed to AllDemandPresenter.getAllDemand. Results arrive in getAllDemandSuccess,
 * which either replaces releaseList on a refresh or appends a page on load-more. A tap on a row's
 * child view records releasePosition, release and intentionUsers, and the later dialog, presenter
 * and activity-result callbacks all act on that recorded row. When a change is reported, the row
 * is updated in place on tab 0 and removed from the list on any other tab.
 */
package dalvetro.airbbag.lxm.released.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.generation.listener.ConfirmInvtUserListener;
import dalvetro.airbbag.lxm.generation.presenter.ConfirmInvtUserPresenter;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.released.HighPriceDialog;
import dalvetro.airbbag.lxm.released.PushBillDialogv2;
import dalvetro.airbbag.lxm.released.ReleasedDialog;
import dalvetro.airbbag.lxm.released.adapter.ReleasedAdapter;
import dalvetro.airbbag.lxm.released.bean.IntentionUsers;
import dalvetro.airbbag.lxm.released.bean.ReleasedBean;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;
import dalvetro.airbbag.lxm.released.listener.AllDemandListener;
import dalvetro.airbbag.lxm.released.presenter.AllDemandPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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

/**
 * The activity is the callback target for the presenter, the pull-to-refresh gesture, the row menu
 * dialog, the high-price dialog and the payment password view, so every one of them reports back
 * into the shared selection fields below.
 */
public class ReleasedActivity extends BaseActivity<AllDemandPresenter> implements
        AllDemandListener, SwipeRefreshLayout.OnRefreshListener, ReleasedDialog.OnOperationClick,
        ConfirmInvtUserListener, HighPriceDialog.ContinueClickListener, PayPasswordView.OnInputSuccess
        , PayPasswordView.OnSetTraderPwd {
    private TabLayout tab_order_type;
    private RecyclerView recycler_released;
    private SwipeRefreshLayout swip_released;
    /**
     * Six tab titles, in tab order. Each index equals a tab position and therefore the state value
     * sent to the presenter, with 0 being the R.string.all tab.
     */
    private String[] mTitles = new String[6];
    /**
     * Backing list shared with releasedAdapter, which is built on this same list. Every add,
     * remove or status change here is followed by a notify call on the adapter so the rows redraw.
     */
    private List<ReleasedBean.Data> releaseList = new ArrayList<>();
    private ReleasedAdapter releasedAdapter;
    private LinearLayoutManager layoutManager;
    private ReleasedDialog releasedDialog;
    private Context mContext;
    private Intent intent;
    private PushBillDialogv2 pushBillDialog;
    private ShareDialog shareDialog;
    /**
     * Together with releasePosition and intentionUsers, this describes the row last acted on. It
     * is set in the child click handler and read later by the dialog, presenter and result
     * callbacks.
     */
    private ReleasedBean.Data release;
    private int releasePosition;//点击的是哪个item
    private IntentionUsers intentionUsers;//接受邀请的人
    private HighPriceDialog highPriceDialog;
    private ConfirmInvtUserPresenter confirmUser;
    /**
     * Current tab position, from 0 to 5. On 0, changed rows are updated in place; on any other
     * value they are removed from the list.
     */
    private int state = 0;
    /**
     * Sent as the payPrice extra by continueClick.
     */
    private double priceDifference;//比价 货物改成，需要补的差额
    private PayPasswordView payPasswordView;
    /**
     * Rebuilt together with payPasswordView on every call to openPayPasswordDialog.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Must run before the tabs are built in initViewsAndEvents, because the tab text is read from
     * mTitles.
     */
    public void initStr() {
        mTitles[0] = getString(R.string.all);
        mTitles[1] = getString(R.string.unpaid);
        mTitles[2] = getString(R.string.open);
        mTitles[3] = getString(R.string.unshipped);
        mTitles[4] = getString(R.string.shipped);
        mTitles[5] = getString(R.string.unrated);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_released;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page of the current tab on every resume, including the first one, so
        // changes made on other screens show up. The loader shown by showL is hidden again in
        // getAllDemandSuccess or getFailure.
        showL();
        mPresenter.getAllDemand(state, true);
    }

    @Override
    protected void initViewsAndEvents() {
        mContext = this;
        initStr();
        ////dialog
        releasedDialog = new ReleasedDialog(this);
        releasedDialog.setOnOperationClick(this);
        highPriceDialog = new HighPriceDialog(this);
        highPriceDialog.setContinueClickListener(this);
        pushBillDialog = new PushBillDialogv2(this);
        confirmUser = new ConfirmInvtUserPresenter(this);
        tab_order_type = findViewById(R.id.tab_order_type);
        recycler_released = findViewById(R.id.recycler_released);
        swip_released = findViewById(R.id.swip_released);
        swip_released.setOnRefreshListener(this);
        shareDialog = new ShareDialog(this);
        // The tabs are added before the selection listener is attached, so adding them starts no
        // fetch; the first load comes from onResume.
        for (int i = 0; i < mTitles.length; i++) {
            tab_order_type.addTab(tab_order_type.newTab().setText(mTitles[i]));
        }
        tab_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the status filter. For example, selecting the fourth
                // tab sends state 3 with isRefresh true, which replaces the whole list.
                state = tab.getPosition();
                swip_released.setRefreshing(true);
                mPresenter.getAllDemand(state, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        layoutManager = new LinearLayoutManager(this);
        // The adapter is built on releaseList itself, so the list changes made in the callbacks
        // are what it displays.
        releasedAdapter = new ReleasedAdapter(releaseList);
        recycler_released.setLayoutManager(layoutManager);
        recycler_released.setAdapter(releasedAdapter);

        releasedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 // The tapped row is recorded before the switch so that every branch, and every
                 // callback that arrives later, works on the same row.
                 releasePosition = position;
                release = releaseList.get(position);
                if(release.getIntentionUsers() != null){
                    // Picks the intention user whose intentStatus is 1. If several users match,
                    // the last one in the list is kept.
                    for(int i = 0; i < release.getIntentionUsers().size(); i++){
                        if(release.getIntentionUsers().get(i).getIntentStatus()==1){
                            intentionUsers = release.getIntentionUsers().get(i);
                        }
                    }
                }
                switch (view.getId()) {
                    case R.id.iv_released_select:
                        // Chooses the menu contents. Status 3 to 5 shows type 1. Status 6 to 9
                        // shows type 4 when the delivery type is 2 and type 3 otherwise. Any other
                        // status keeps whichever type was last set before show is called.
                        switch (releaseList.get(position).getDemandStatus()) {
                            case 3:
                            case 4:
                            case 5:
                                releasedDialog.showType(1);
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                if(release.getDeliveryType()==2){
                                    releasedDialog.showType(4);
                                }else{
                                    releasedDialog.showType(3);
                                }

                                break;
                        }
                        releasedDialog.show();
                        break;
                    case R.id.iv_released_pay_select:
                        // Status 9 gets menu type 3; every other status gets type 1.
                        if(releaseList.get(position).getDemandStatus() == 9){
                            releasedDialog.showType(3);
                        }else{
                            releasedDialog.showType(1);
                        }
                        releasedDialog.show();
                        break;
                    case R.id.tv_share_order:
                        // Logs analytics events by status: one event for status 1 and two events
                        // for status 2.
                        if (releaseList.get(position).getDemandStatus() == 1) {
                            ConfigUmeng.clickUmeng(122, mContext);
                        } else if (releaseList.get(position).getDemandStatus() == 2) {
                            ConfigUmeng.clickUmeng(128, mContext);
                            ConfigUmeng.clickUmeng(133, mContext);
                        }
                        // Only the first comma-separated image is shared. For "a.jpg,b.jpg" that
                        // is "a.jpg", and a value without commas is used whole.
                        String[] share_pic = release.getProductImage().split(",");

                        // The share link carries the user code, demand id and category id as query
                        // parameters.
                        shareDialog.setContent(2,release.getRemark(),
                                "demand?uid=" + MyApplication.getUserCode() + "&demandId=" + release.getDemandId() + "&catId=" + release.getCategoryId(),
                                share_pic[0]);
                        shareDialog.show();
                        break;
                    case R.id.tv_pay://1未支付 跳转到支付页面
                        // Status 1 opens payment for the row's current total. Status 2 asks the
                        // presenter to cancel instead, and the result is handled in cancelDemand.
                        if (releaseList.get(position).getDemandStatus() == 1) {
                            ConfigUmeng.clickUmeng(124, ReleasedActivity.this);
                            Intent intent2 = new Intent(ReleasedActivity.this, PayActivity.class);
                            intent2.putExtra("payPrice", "" + releaseList.get(position).getCurrentTotalPrice());
                            intent2.putExtra("orderType", 1);
                            intent2.putExtra("demandId", "" + releaseList.get(position).getDemandId());
                            intent2.putExtra("orderSn", releaseList.get(position).getOrderSn());
                            intent2.putExtra("jump_type", 292);
                            intent2.putExtra("orderId", "" + release.getDemandId());
                            intent2.putExtra("showOrder", 1);
                            startActivity(intent2);
                        } else if (releaseList.get(position).getDemandStatus() == 2) {
                            mPresenter.cancelDemand(release.getDemandId(), 1);
                        }
                        break;
                    case R.id.tv_release_confirm1:
                        ConfigUmeng.clickUmeng(124, ReleasedActivity.this);
                        // Builds the same payment extras as the status 1 branch of tv_pay, but
                        // without checking the status first.
                        Intent intent2 = new Intent(ReleasedActivity.this, PayActivity.class);
                        intent2.putExtra("payPrice", "" + releaseList.get(position).getCurrentTotalPrice());
                        intent2.putExtra("orderType", 1);
                        intent2.putExtra("demandId", "" + releaseList.get(position).getDemandId());
                        intent2.putExtra("orderSn", releaseList.get(position).getOrderSn());
                        intent2.putExtra("jump_type", 292);
                        intent2.putExtra("orderId", "" + release.getDemandId());
                        intent2.putExtra("showOrder", 1);
                        startActivity(intent2);
                        break;
                    case R.id.tv_release_confirm:
                        switch (releaseList.get(position).getDemandStatus()) {
                            case 3://3.已接单确认出单给别人
                                ConfigUmeng.clickUmeng(82, ReleasedActivity.this);
                                // Invites the intention user chosen above to take this demand.
                                mPresenter.sendInvt(MyApplication.getUserCode(),
                                        release.getDemandId() + "", intentionUsers.getIntentUserid() + "");
                                break;
                            case 5:
                            case 6://5、6待收货，确认收货
                                // Confirming receipt needs the payment password. The flow
                                // continues in inputSuccess and ends in the confirmReceipt
                                // callback.
                                openPayPasswordDialog();
                                break;
                            case 7://待评价
                                Intent intent = new Intent(ReleasedActivity.this, SubmitReviewActivity.class);
                                intent.putExtra("reviewType", "1");
                                intent.putExtra("targetId", "" + release.getDemandId());
                                intent.putExtra("targetUserId", "" + intentionUsers.getIntentUserid());
                                // The result comes back as request SUBMIT_REVIEW and marks the row
                                // as reviewed.
                                startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                break;
                        }
                        break;
                    case R.id.tv_release_reciept:
                        switch (releaseList.get(position).getDemandStatus()) {
                            case 4://4提醒发货
                                ConfigUmeng.clickUmeng(144, mContext);
                                // Status 4 and status 5 both send a reminder through the
                                // presenter, each with its own message text. alertHelpSend reports
                                // success.
                                mPresenter.alertHelpSend("" + release.getDemandId(),
                                        getString(R.string.remind),
                                        getString(R.string.send_a_small_ticket));
                                break;
                            case 5://5提醒收货
                                mPresenter.alertHelpSend("" + release.getDemandId(),
                                        getString(R.string.remind),
                                        getString(R.string.there_are_buyers_reminding_delivery));
                                break;
                        }
                        break;
                    case R.id.tv_release_share:
                        switch (releaseList.get(position).getDemandStatus()) {
                            case 2:
                            case 3:
                                ConfigUmeng.clickUmeng(122, ReleasedActivity.this);
                                break;
                            case 4:
                                // For status 4, opens the bill dialog with this demand and the
                                // chosen intention user's record id.
                                pushBillDialog.setDemand("" + release.getDemandId(), intentionUsers.getDemandIntentionUserId());
                                pushBillDialog.show();
                                break;
                        }
                        break;
                    case R.id.tv_release_contact://联系卖家
                        // Opens a chat with the chosen intention user, using their id, nickname
                        // and avatar.
                        ChatUtils.startChatActivity(intentionUsers.getIntentUserid(), intentionUsers.getNickName(),
                                intentionUsers.getAvatar(),ReleasedActivity.this);
                        break;
                }
            }
        });
        releasedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with status 9 do not open the details screen. That screen returns through
                // onActivityResult with request 1121 and a type extra that says how the row
                // changed.
                if(releaseList.get(position).getDemandStatus()!=9){
                    releasePosition = position;
                    Intent intent = new Intent(ReleasedActivity.this, ReleasedDetailsActivity.class);
                    intent.putExtra("demandStatus", releaseList.get(position).getDemandStatus());
                    intent.putExtra("demandId", "" + releaseList.get(position).getDemandId());
                    intent.putExtra("deliveryType", releaseList.get(position).getDeliveryType());
                    intent.putExtra("paytype",releaseList.get(position).getPayStatus());
                    startActivityForResult(intent, 1121);
                }
            }
        });
        releasedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page of the same tab, with isRefresh false, so the
                // rows are appended.
                mPresenter.getAllDemand(state, false);
            }
        }, recycler_released);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_buy_requests));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish,new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public AllDemandPresenter creatPresenter() {
        return new AllDemandPresenter(this);
    }

    @Override
    public void getAllDemandSuccess(ReleasedBean model, boolean isRefresh) {
        hideL();
        // The empty view is set on every response and appears whenever the list ends up with no
        // rows.
        EmptyUtils.setAdapterEmptyView(releasedAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            swip_released.setRefreshing(false);
            // A first page with fewer than 20 rows means there are no more pages. For example, 12
            // rows turns load-more off, while exactly 20 rows leaves it on for the next page.
            if (model.getData().size() < 20) {
                releasedAdapter.disableLoadMoreIfNotFullPage();
            } else {
                releasedAdapter.loadMoreComplete();
            }
        } else {
            // On a load-more page, an empty or missing data list marks the end. A missing list
            // ends the call here; an empty one leaves the loop and addAll below with no new rows.
            if (model.getData() == null || model.getData().size() == 0) {
                releasedAdapter.loadMoreEnd();
                if (model.getData() == null) {
                    return;
                }
            } else {
                releasedAdapter.loadMoreComplete();
            }
        }
        // Rows with status 1, 2 or 9 use layout type 0 and all others use type 1; for example,
        // status 4 gets type 1. This runs before the rows enter releaseList, so the adapter sees
        // the type already set.
        for(int i = 0; i < model.getData().size(); i++){
            if(model.getData().get(i).getDemandStatus() == 1
                    || model.getData().get(i).getDemandStatus() == 2
                    || model.getData().get(i).getDemandStatus() == 9){//1未支付2公开3已接单4待发货5待收货6待评价7已完成9已退款
                model.getData().get(i).setItemType(0);
            }else{
                model.getData().get(i).setItemType(1);
            }
        }

        if (isRefresh) {
            releaseList.clear();
            releaseList.addAll(model.getData());
            // Scrolls to the top so a new tab or a refresh starts at its first row.
            recycler_released.scrollToPosition(0);
            releasedAdapter.notifyDataSetChanged();
        } else {
            // Only the appended range is notified. With 20 rows already shown and 15 arriving,
            // positions 20 to 34 are inserted.
            int size = releaseList.size();
            releaseList.addAll(model.getData());
            releasedAdapter.notifyItemRangeInserted(size, model.getData().size());
        }
    }

    @Override
    public void getFailure() {
        hideL();
        swip_released.setRefreshing(false);
        // Only a running load-more is marked as failed; a refresh just stops its spinner.
        if (releasedAdapter.isLoading()) {
            releasedAdapter.loadMoreFail();
        }
    }

    @Override
    public void getMyDemandDetails(ReleasedDetailsBean demandIntentionUser) {

    }

    @Override
    public void delDemand(String model) {
        try {
            JSONObject json = new JSONObject(model);
            // When the JSON reply has code "200", the menu closes and the row at releasePosition
            // is removed. Otherwise the msg text is shown in a toast.
            if (json.optString("code").equals("200")) {
                releasedDialog.dismiss();
                releaseList.remove(releasePosition);
                releasedAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "" + json.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelDemand(String model) {
        try {
            JSONObject json = new JSONObject(model);
            if (json.optString("code").equals("200")) {
                // On tab 0 the row stays in the list and becomes a status 9 row with layout type
                // 0, which matches the type rule in getAllDemandSuccess. On other tabs the row is
                // dropped.
                if(state == 0){
                    releaseList.get(releasePosition).setItemType(0);
                    releaseList.get(releasePosition).setDemandStatus(9);
                    releasedAdapter.notifyDataSetChanged();
                }else{
                    releaseList.remove(releasePosition);
                    releasedAdapter.notifyDataSetChanged();
                }

            } else {
                Toast.makeText(this, "" + json.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmReceipt(String data) {
        // Ends the loader that inputSuccess started, before the reply is parsed.
        hideL();
        try {
            JSONObject json = new JSONObject(data);
            String code = json.optString("code");
            // This reply's error text is read from the message key, while the other handlers read
            // msg.
            String message = json.optString("message");
            if (code.equals("200")) {
                if(state == 0){
                    // A successful receipt moves the row to status 7 and redraws only that item.
                    // Its layout type stays 1, because statuses 5, 6 and 7 all map to type 1.
                    releaseList.get(releasePosition).setDemandStatus(7);
                    releasedAdapter.notifyItemChanged(releasePosition);
                }else{
                    releaseList.remove(releasePosition);
                    releasedAdapter.notifyDataSetChanged();
                }

            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void alertHelpSend(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // Only a success is reported. Other codes and parse errors show nothing.
            if (json.optString("code").equals("200")) {
                Toast.makeText(this, "Remind success", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmInvtUser(String data) {
        try {
            new JSONObject(data).optString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page of the current tab.
        mPresenter.getAllDemand(state, true);
    }

    @Override
    public void operationClick(String type) {
        switch (type) {
            case "details":
                // Details are not opened for a status 9 row.
                if(releaseList.get(releasePosition).getDemandStatus()!=9){
                    Intent intent = new Intent(this, BuyingDetailsActivity.class);
                    intent.putExtra("demandId", "" + releaseList.get(releasePosition).getDemandId());
                    intent.putExtra("catId", releaseList.get(releasePosition).getCategoryId());
                    intent.putExtra("buyerId", "" + MyApplication.getUserCode());
                    intent.putExtra("state", "" + releaseList.get(releasePosition).getDemandStatus());
                    startActivity(intent);
                }
                break;
            case "delete":
                ConfigUmeng.clickUmeng(84, this);
                // The result arrives in delDemand, which removes the row at releasePosition.
                mPresenter.delDemand(releaseList.get(releasePosition).getDemandId(), 1, release.getDemandIntentionUserId());
                break;
            case "cancel":
                mPresenter.cancelDemand(release.getDemandId(), 1);
                break;
            case "logistics":
                // Reuses the intent field to open tracking with the recorded row's order number
                // and express number.
                intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("type",1);//买手端查物流
                intent.putExtra("orderSn", release.getOrderSn());
                intent.putExtra("express_num", releaseList.get(releasePosition).getExpressNum());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press, leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SUBMIT_REVIEW://评价成功回调 需要更新
                    if(state==0){
                        // On tab 0 the reviewed row becomes status 7 with a valuation time set,
                        // and only that item is redrawn. On other tabs the row is removed.
                        releaseList.get(releasePosition).setValuationTime("111");
                        releaseList.get(releasePosition).setDemandStatus(7);
                        releasedAdapter.notifyItemChanged(releasePosition);
                    }else{
                        releaseList.remove(releasePosition);
                        releasedAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1121:
                    // The details screen's type extra selects which change to apply. A value of 0,
                    // or any value not listed here, does nothing.
                    switch (data.getIntExtra("type", 0)) {
                        case 1://取消订单
                            releaseList.remove(releasePosition);
                            releasedAdapter.notifyDataSetChanged();
                            break;
                        case 2://状态改变
                            if (state == 0) {
                                // A status change from the details screen sets status 8 on tab 0.
                                releaseList.get(releasePosition).setDemandStatus(8);
                                releasedAdapter.notifyItemChanged(releasePosition);
                            } else {
                                releaseList.remove(releasePosition);
                                releasedAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 3://比价状态更新
                            // A row that was re-priced is reloaded from the server rather than
                            // changed locally.
                            mPresenter.getAllDemand(state, true);
                            break;
                        case 4://确认收货
                            if (state == 0) {
                                releaseList.get(releasePosition).setValuationTime("111");
                                releaseList.get(releasePosition).setDemandStatus(7);
                                releasedAdapter.notifyItemChanged(releasePosition);
                            } else {
                                releaseList.remove(releasePosition);
                                releasedAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 5://退款
                            if (state == 0) {
                                releaseList.get(releasePosition).setDemandStatus(9);
                                releasedAdapter.notifyItemChanged(releasePosition);
                            }else{
                                releaseList.remove(releasePosition);
                                releasedAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 6://已授权
                            Toast.makeText(this,"The traveler has been authorized to buy",Toast.LENGTH_SHORT).show();
                            if (state == 0) {
                                // Authorization switches the row to layout type 1 and status 4,
                                // the same change that InvtUserSuccess makes.
                                releaseList.get(releasePosition).setItemType(1);
                                releaseList.get(releasePosition).setDemandStatus(4);
                                releasedAdapter.notifyItemChanged(releasePosition);
                            } else {
                                releaseList.remove(releasePosition);
                                releasedAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBus) {
        switch (eventBus.getType()) {
            case "differencePriceTick"://比价完成
            case "order_pay"://支付返回
                mPresenter.getAllDemand(state, true);
                break;
        }
    }

    @Override
    public void priceHighToLow(String json) {
    }

    @Override
    public void invtUserFailure(String msg) {

    }

    @Override
    public void InvtUserSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optString("code").equals("200")) {
                // Stops the adapter's timers before the row changes.
                releasedAdapter.cancelAllTimers();
                Toast.makeText(this,"The traveler has been authorized to buy",Toast.LENGTH_SHORT).show();
                if (state == 0) {
                    releaseList.get(releasePosition).setItemType(1);
                    releaseList.get(releasePosition).setDemandStatus(4);
                    releasedAdapter.notifyItemChanged(releasePosition);
                } else {
                    releaseList.remove(releasePosition);
                    releasedAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noNowClick() {
        // Declining the high price only closes the dialog.
        highPriceDialog.dismiss();
    }

    @Override
    public void continueClick() {
        // Pays priceDifference for the recorded row as order type 5, unlike the type 1 payments
        // started from the rows.
        ConfigUmeng.clickUmeng(143,mContext);
        intent = new Intent(this, PayActivity.class);
        intent.putExtra("payPrice", priceDifference);
        intent.putExtra("orderType", 5);
        intent.putExtra("demandId", "" + release.getDemandId());
        intent.putExtra("orderSn", release.getOrderSn());
        intent.putExtra("showOrder",1);
        intent.putExtra("jump_type", 292);
        intent.putExtra("orderId", "" + release.getDemandId());
        startActivity(intent);
    }

    private void openPayPasswordDialog() {
        // A new view and a new sheet are built on each call, and the listeners are attached to
        // these fresh objects.
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> {
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clears the entered password whenever the sheet closes, by any route.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            payPasswordView.clearPassword();
        });
        bottomSheetDialog.show();
    }

    @Override
    public void inputSuccess(String inputPassword) {
        // Closes the sheet first and then shows the loader; hideL is called in confirmReceipt.
        bottomSheetDialog.dismiss();
        showL();
        mPresenter.confirmReceipt("" + release.getDemandId(), inputPassword);
    }

    @Override
    public void setTraderPwd() {
        // Request code 1226 has no case in onActivityResult, so returning from password setup
        // changes nothing on this screen.
        startActivityForResult(new Intent(this, SetTransactionPwdActivity.class), 1226);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the screen is destroyed.
        releasedAdapter.cancelAllTimers();
    }
}
