/*
 * Lists purchase orders filtered by a status tab, with swipe-to-refresh and paging through
 * PurchasePresenter, and sends each row action on to payment, seller reminders, logistics, review,
 * chat or a SellDialog menu. Every list request passes the current state string, and
 * getPurchaseListSuccess either replaces or appends rows depending on isRefresh. Row clicks record
 * purchasePosition and purchase first. Later server callbacks, activity results and EventBus
 * events then patch that row's status in place and notify the adapter instead of reloading the
 * list. Confirming receipt goes through a PayPasswordView in a bottom sheet, and the entered
 * password is sent by ConfirmReceiptPresenter.
 */
package dalvetro.airbbag.lxm.bought;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.bought.bean.PurchaseBean;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean;
import dalvetro.airbbag.lxm.bought.listener.PurchaseListener;
import dalvetro.airbbag.lxm.bought.presenter.PurchasePresenter;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.sell.dialog.SellDialog;
import dalvetro.airbbag.lxm.user.listener.ConfirmReceiptListener;
import dalvetro.airbbag.lxm.user.presenter.ConfirmReceiptPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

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
 * 我购买到的
 */
public class MyPurchaseActivity extends BaseActivity<PurchasePresenter> implements PurchaseListener, ConfirmReceiptListener, SellDialog.OnOperationClick, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd{
    private LinearLayoutManager layoutManager;
    /**
     * Six tab labels; the index of each label is the tab position, which onTabSelected also turns
     * into the state filter.
     */
    private String[] mTitles = new String[6];
    private MyPurchaseAdapter myPurchaseAdapter;
    /**
     * Status filter sent with every list request: "" for the first tab, otherwise the tab position
     * as text. Refresh and load-more reuse it so that later pages keep the same filter.
     */
    private String state;
    /**
     * The same list instance is handed to MyPurchaseAdapter, so changing it and then notifying the
     * adapter is how the rows get updated; it is never reassigned.
     */
    private List<PurchaseBean.Data> purchaseList = new ArrayList<>();
    private SellDialog sellDialog;
    /**
     * Shared by the child-click handler and operationClick, each of which overwrites it before
     * use.
     */
    private Intent intent;

    private TabLayout tab_order_type;
    private RecyclerView recycler_purchase;
    private SwipeRefreshLayout swipe_purchase;
    /**
     * purchasePosition and purchase are set on every child click, purchasePosition on a row click
     * too. The cancel, delete, receipt, activity-result and event callbacks all update this
     * last-clicked row.
     */
    private int purchasePosition;
    private PurchaseBean.Data purchase;
    /**
     * Both the sheet and the password view are rebuilt by every openPayPasswordDialog call;
     * inputSuccess and the close button dismiss the most recent sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private PayPasswordView payPasswordView;
    /**
     * Built with this activity as listener, so its confirm result arrives in receiptSuccess.
     */
    private ConfirmReceiptPresenter confirmReceiptPresenter;

    @Override
    public PurchasePresenter creatPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the filter resets and the list reloads from the first
        // page, so orders changed on other screens show their current state.
        state = "";
        mPresenter.getPurchaseList(state, true);
    }

    @Override
    protected void initViewsAndEvents() {
        mTitles[0] = getResources().getString(R.string.all);
        mTitles[1] = getResources().getString(R.string.unpaid);
        mTitles[2] = "待发货";
        mTitles[3] = getResources().getString(R.string.shipped);
        mTitles[4] = getResources().getString(R.string.unrated);
        mTitles[5] = getResources().getString(R.string.completed);
        sellDialog = new SellDialog(this);
        sellDialog.setOnOperationClick(this);

        swipe_purchase = findViewById(R.id.swipe_purchase);
        recycler_purchase = findViewById(R.id.recycler_purchase);

        tab_order_type = findViewById(R.id.tab_order_type);
        // Tabs are added before the selection listener is attached, so the first tab becoming
        // selected during setup sends no request; the first load comes from onResume.
        for (int i = 0; i < mTitles.length; i++) {
            tab_order_type.addTab(tab_order_type.newTab().setText(mTitles[i]));
        }


        layoutManager = new LinearLayoutManager(this);
        // The adapter wraps purchaseList directly rather than a copy of it.
        myPurchaseAdapter = new MyPurchaseAdapter(purchaseList);
        recycler_purchase.setLayoutManager(layoutManager);
        recycler_purchase.setAdapter(myPurchaseAdapter);
        confirmReceiptPresenter = new ConfirmReceiptPresenter(this);

        tab_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 means no filter; any other position is sent as its number, e.g.
                // selecting the fourth tab (position 3) requests state "3".
                if (tab.getPosition() == 0) {
                    state = "";
                } else {
                    state = "" + tab.getPosition();
                }
                // true asks for a fresh first page, which replaces the current rows.
                mPresenter.getPurchaseList(state, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        swipe_purchase.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPurchaseList(state, true);
            }
        });

        myPurchaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the following page, which getPurchaseListSuccess appends after
                // the current rows.
                mPresenter.getPurchaseList(state, false);
            }
        }, recycler_purchase);

        myPurchaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConfigUmeng.clickUmeng(179,MyPurchaseActivity.this);
                // A row click records only the position, not purchase, before opening the order
                // details.
                purchasePosition = position;

                Intent intent = new Intent(MyPurchaseActivity.this, PurchaseOrderDetailsActivity.class);
                intent.putExtra("orderId", purchaseList.get(position).getId() + "");
                intent.putExtra("orderType", purchaseList.get(position).getStatus());
                intent.putExtra("expressNum", purchaseList.get(position).getExpress_num());
                // The "act" extra is added only when is_activity is "1"; otherwise the details
                // screen gets no such extra.
                if(purchaseList.get(position).getIs_activity()!=null){
                    if(purchaseList.get(position).getIs_activity().equals("1")){
                        intent.putExtra("act",1);
                    }
                }
                startActivity(intent);
            }
        });
        myPurchaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                purchase = purchaseList.get(position);
                purchasePosition = position;

                switch (view.getId()) {
                    case R.id.iv_purchase_sel:
                        // Orders with is_activity "1" always get menu type 3. Orders whose
                        // is_activity is null choose by status: 1 or 2 give type 1, 3 or 4 give
                        // type 3, 5 gives type 2, and 9 gives type 4. The chosen menu entry comes
                        // back through operationClick.
                        if(purchase.getIs_activity()!=null){
                            if(purchase.getIs_activity().equals("1")){
                                sellDialog.showType(3);
                            }
                        }else {
                            switch (purchase.getStatus()) {
                                case 1:
                                case 2:
                                    sellDialog.showType(1);
                                    break;
                                case 3:
                                case 4:
                                    sellDialog.showType(3);
                                    break;
                                case 5:
                                    sellDialog.showType(2);
                                    break;
                                case 9:
                                    sellDialog.showType(4);
                                    break;
                            }
                        }

                        sellDialog.show();
                        break;
                    case R.id.tv_confirm:
                        // tv_confirm only acts on status 3, the only status for which the adapter
                        // makes it visible, and it opens the password sheet to confirm receipt.
                        switch (purchase.getStatus()) {
                            case 3:
                                openPayPasswordDialog();
                                break;
                        }
                        break;
                    case R.id.tv_edit:
                        // The meaning of tv_edit follows the label the adapter gave it for the
                        // same status: 1 pays, 2 reminds the seller, 3 shows logistics, and 4
                        // reviews or shows logistics.
                        switch (purchase.getStatus()) {
                            case 1:
                                // The order id goes into both productId and orderId, with
                                // orderType 2. An "order_pay" event later moves the clicked row to
                                // status 2.
                                intent = new Intent(MyPurchaseActivity.this, PayActivity.class);
                                intent.putExtra("payPrice", purchase.getTotal_money() + "");
                                intent.putExtra("orderType", 2);
                                intent.putExtra("productId", purchase.getId() + "");
                                intent.putExtra("orderId", purchase.getId() + "");
                                intent.putExtra("orderSn", purchase.getOrder_sn());
                                if(purchase.getIs_activity()!=null){
                                    if(purchase.getIs_activity().equals("1")){
                                        intent.putExtra("act",1);
                                    }
                                }
                                startActivity(intent);
                                break;
                            case 2:
                                ConfigUmeng.clickUmeng(171,MyPurchaseActivity.this);

                               // 卖家收到提醒
                                mPresenter.alertDelivery(purchase.getId() + "");
                                break;
                            case 3:
                                //物流
                                ConfigUmeng.clickUmeng(178,MyPurchaseActivity.this);

                                intent = new Intent(MyPurchaseActivity.this, LogisticsDetailsActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("express_num", purchase.getExpress_num());
                                intent.putExtra("orderSn", purchase.getOrder_sn());
                                startActivity(intent);
                                break;
                            case 4:
                                // For status 4, activity orders only show logistics. Regular orders
                                // open the review screen. A RESULT_OK for request SUBMIT_REVIEW
                                // then moves the row to status 5.
                                if(purchase.getIs_activity()!=null){
                                    if(purchase.getIs_activity().equals("1")){
                                        //物流
                                        ConfigUmeng.clickUmeng(178,MyPurchaseActivity.this);

                                        intent = new Intent(MyPurchaseActivity.this, LogisticsDetailsActivity.class);
                                        intent.putExtra("type", 2);
                                        intent.putExtra("express_num", purchase.getExpress_num());
                                        intent.putExtra("orderSn", purchase.getOrder_sn());
                                        startActivity(intent);
                                    }
                                }else {
                                    ConfigUmeng.clickUmeng(177,MyPurchaseActivity.this);

                                    intent = new Intent(MyPurchaseActivity.this, SubmitReviewActivity.class);
                                    intent.putExtra("reviewType", "3");
                                    intent.putExtra("orderId", purchase.getOrder_sn());
                                    intent.putExtra("targetId", purchase.getId() + "");
                                    intent.putExtra("targetUserId", purchase.getSeller_id() + "");
                                    startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                }
                                break;
                        }
                        break;
                    case R.id.tv_purchase_contact:
                        ConfigUmeng.clickUmeng(167,MyPurchaseActivity.this);

                        // Opens a chat with this order's seller, using the seller id, nickname and
                        // avatar stored on the row.
                        ChatUtils.startChatActivity(purchase.getSeller_id(), purchase.getNickName(), purchase.getAvatar(), MyPurchaseActivity.this);
                        break;
                }
            }
        });

    }

    @Override
    protected void initBar() {
        // Sets the bar title and a back image that finishes this screen.
        setTitle(getResources().getString(R.string.bought));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    public void getPurchaseListSuccess(PurchaseBean purchaseBean, boolean isRefresh) {
        // The empty view is set on every response, so it appears whenever the resulting list has
        // no rows.
        EmptyUtils.setAdapterEmptyView(myPurchaseAdapter, getResources().getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            swipe_purchase.setRefreshing(false);
            //当数据小于20条时，禁用上拉加载更多功能
            if (purchaseBean.getData().size() < 20) {
                myPurchaseAdapter.disableLoadMoreIfNotFullPage();
            } else {
                myPurchaseAdapter.loadMoreComplete();
            }
        } else {
            // During load-more, a null or empty page marks the end of the list; any other page
            // lets paging continue.
            if (purchaseBean.getData() == null || purchaseBean.getData().size() == 0) {
                myPurchaseAdapter.loadMoreEnd();
            } else {
                myPurchaseAdapter.loadMoreComplete();
            }
        }

        // A refresh replaces all rows and scrolls to the top. An appended page notifies only the
        // new range, e.g. 20 existing rows plus 20 new ones gives notifyItemRangeInserted(20, 20).
        if (isRefresh) {
            purchaseList.clear();
            purchaseList.addAll(purchaseBean.getData());
            recycler_purchase.scrollToPosition(0);
            myPurchaseAdapter.notifyDataSetChanged();
        } else {
            int oldSize = purchaseList.size();
            purchaseList.addAll(purchaseBean.getData());
            myPurchaseAdapter.notifyItemRangeInserted(oldSize, purchaseList.size() - oldSize);
        }

    }

    @Override
    public void purchaseFailure(String msg) {
        // Stops the refresh spinner. The load-more footer is marked as failed only when a
        // load-more request is in progress.
        swipe_purchase.setRefreshing(false);
        if (myPurchaseAdapter.isLoading()) {
            myPurchaseAdapter.loadMoreFail();
        }
    }

    @Override
    public void getPurchaseDetails(PurchaseDetailsBean purchaseDetailsBean) {

    }

    @Override
    public void cancelProductOrder(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString returns the code as text, so a numeric 200 also matches. On success the
            // row is set to status 9, which the adapter shows as canceled with both buttons
            // hidden; any other code shows the server's "msg". Unparsable replies are only logged.
            if (jsonObject.optString("code").equals("200")) {
                purchaseList.get(purchasePosition).setStatus(9);
                myPurchaseAdapter.notifyItemChanged(purchasePosition);
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteProductOrder(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optString("code").equals("200")) {
                // The adapter's data is purchaseList itself, so remove drops the row from the list
                // as well as from the view.
                myPurchaseAdapter.remove(purchasePosition);
                myPurchaseAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void alertSendProduct(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // Only a "200" reply gives feedback; other codes and unparsable replies show nothing.
            if (jsonObject.optString("code").equals("200")) {
                Toast.makeText(this, getResources().getString(R.string.seller_reminded), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiptSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            // This reply's error text is read from "message", while the cancel and delete replies
            // read "msg".
            String message = jsonObject.optString("message");
            if (code.equals("200")) {
                // Confirmed receipt moves the row to status 4, which the adapter shows as awaiting
                // review, or as completed for activity orders.
                purchaseList.get(purchasePosition).setStatus(4);
                myPurchaseAdapter.notifyItemChanged(purchasePosition);
            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiptFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the review request (SUBMIT_REVIEW) is handled. Cancelled results and the 1226
        // password-setup request leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SUBMIT_REVIEW:
                    // Status 5 makes the adapter show the row as completed, with both buttons
                    // hidden for regular orders.
                    purchaseList.get(purchasePosition).setStatus(5);
                    myPurchaseAdapter.notifyItemChanged(purchasePosition);
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and the adapter can be changed directly here. Each
     * known event type sets a fixed status on the last-clicked row: order_pay gives 2,
     * alert_product gives 3, confirm_receipt gives 4 and cancel_release gives 5. Any other type
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel baseModel) {
        Intent intent = baseModel.getIntent();
        if (baseModel == null) {
            return;
        }
        if (baseModel.getType().equals("order_pay")) {
            purchaseList.get(purchasePosition).setStatus(2);
            myPurchaseAdapter.notifyItemChanged(purchasePosition);
        }
        if (baseModel.getType().equals("cancel_release")) {
            purchaseList.get(purchasePosition).setStatus(5);
            myPurchaseAdapter.notifyItemChanged(purchasePosition);
        }
        if (baseModel.getType().equals("confirm_receipt")) {
            purchaseList.get(purchasePosition).setStatus(4);
            myPurchaseAdapter.notifyItemChanged(purchasePosition);
        }
        if (baseModel.getType().equals("alert_product")) {
            purchaseList.get(purchasePosition).setStatus(3);
            myPurchaseAdapter.notifyItemChanged(purchasePosition);
        }
    }

    @Override
    public void operationClick(String operation) {
        // The operation names come from SellDialog. "delete" and "cancel" send the stored
        // purchase's id, and their replies arrive in deleteProductOrder and cancelProductOrder.
        switch (operation) {
            case "delete":
                mPresenter.deleteProduct(purchase.getId());
                break;
            case "cancel":
                mPresenter.cancelOrder(purchase.getId());
                break;
            case "details":
                // Unlike a row click, this opens the details screen with only orderId and
                // orderType.
                intent = new Intent(MyPurchaseActivity.this, PurchaseOrderDetailsActivity.class);
                intent.putExtra("orderId", purchaseList.get(purchasePosition).getId() + "");
                intent.putExtra("orderType", purchaseList.get(purchasePosition).getStatus());
                startActivity(intent);
                break;
        }
    }

    private void openPayPasswordDialog() {
        // The close lambda reads bottomSheetDialog when it is clicked, which is after the field
        // has been assigned below.
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> bottomSheetDialog.dismiss());
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clearing the password on any dismissal (close button, outside touch, or inputSuccess)
        // means the next sheet starts empty.
        bottomSheetDialog.setOnDismissListener(dialog -> payPasswordView.clearPassword());
        bottomSheetDialog.show();
    }

    @Override
    public void inputSuccess(String pwd) {
        // The sheet is dismissed before the request is sent, which also clears the typed password.
        // The confirm result then arrives in receiptSuccess.
        bottomSheetDialog.dismiss();
        confirmReceiptPresenter.confirm(purchase.getId() + "", purchase.getOrder_sn(), pwd);
    }

    @Override
    public void setTraderPwd() {
        // Opens transaction-password setup with request 1226.
        startActivityForResult(new Intent(this, SetTransactionPwdActivity.class), 1226);
    }

    @Override
    public void confrimReceive(String result) {

    }
}
