/*
 * Shows the details of one released purchase order and drives the actions the user can take on it.
 * It loads the data through the presenter from the "order" extra, then fills the status bar,
 * applicant list, products, delivery address, fee breakdown and timestamps. The order status picks
 * what the bottom button does: pay, remind or share, remind to ship, confirm receipt with a
 * transaction password, review, or logistics. The status also decides whether a top-right menu
 * offers delete or cancel. Presenter callbacks and direct HttpManger calls both report back here,
 * and most successful actions finish the screen. Several of them set an OK result whose "type"
 * extra tells the caller which action happened.
 */
package dalvetro.airbbag.lxm.released.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.account.dialog.PricelogBean;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.generation.listener.ConfirmInvtUserListener;
import dalvetro.airbbag.lxm.hcy.Bean.OrderBeanUp;
import dalvetro.airbbag.lxm.hcy.Bean.ShopAddreseNeam;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.view.act.OkUtil;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.publish.bean.ConfirmReceiptBean;
import dalvetro.airbbag.lxm.released.HighPriceDialog;
import dalvetro.airbbag.lxm.released.PushBillDialogv3;
import dalvetro.airbbag.lxm.released.adapter.TravelUserAdapter;
import dalvetro.airbbag.lxm.released.bean.ReleasedBean;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;
import dalvetro.airbbag.lxm.released.listener.AllDemandListener;
import dalvetro.airbbag.lxm.released.presenter.AllDemandPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;
import dalvetro.airbbag.lxm.v2.orderview.ShowTipsDialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter, invite, price-dialog and password-view callback interfaces, so each of
 * those objects calls straight into this activity instead of through separate listener objects.
 */
public class ReleasedDetailsActivity extends BaseActivity<AllDemandPresenter> implements AllDemandListener, View.OnClickListener, ConfirmInvtUserListener, HighPriceDialog.ContinueClickListener, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd {

    private TextView tv_open_datetime, tv_payment_datetime, tv_taken_order_datetime, tv_shpt_datetime, tv_review_datetime,
            tv_order_cancel, tv_open_all;

    /**
     * Five status labels, filled in initViewsAndEvents and handed to the top status view together
     * with the current status, so the view can label each step.
     */
    private String[] txt = new String[5];
    private TravelUserAdapter travelUserAdapter;
    private OrderTopStatusView details_order;
    /**
     * demandId is rebuilt from the order's type id on every load and is later sent with the
     * password to confirm receipt.
     */
    private String demandId, intentUserId = "";
    /**
     * Copied from the order's pay status on each load; the applicant confirm button reads that
     * status again from release rather than from this field.
     */
    int paytype;
    private RecyclerView recycler_traveler_user;
    private double priceDifference;
    /**
     * Shared Intent reused by several launches and result paths; each path that assigns it builds
     * a fresh Intent first.
     */
    private Intent intent;
    /**
     * Backing list of the applicant adapter; the adapter holds this same instance, so it must be
     * changed in place and followed by notifyDataSetChanged.
     */
    private List<ReleasedDetailsBean.DataBean.ApplyBean> intentUserList = new ArrayList<>();
    /**
     * Applicants beyond the first three, held back until the user taps "open all", which appends
     * them to intentUserList.
     */
    private List<ReleasedDetailsBean.DataBean.ApplyBean> intentAll = new ArrayList<>();
    /**
     * Applicant whose row was tapped last; continueClick reads its apply price, so a row must have
     * been tapped before that callback fires.
     */
    private ReleasedDetailsBean.DataBean.ApplyBean intentionUsers;
    /**
     * Data from the last successful load; every click handler dereferences it, so they rely on the
     * details having arrived first.
     */
    private ReleasedDetailsBean.DataBean release;
    private RelativeLayout rl_see_logistics;
    private int deliveryType;
    private LinearLayoutManager layoutManager;
    private PayPasswordView payPasswordView;
    private BottomSheetDialog bottomSheetDialog;
    private String expressNum;
    /**
     * Taken from the "staa" extra; when it equals 4 in status 2, the bottom button sends a
     * reminder instead of opening the share dialog.
     */
    int staa;

    @Override
    public AllDemandPresenter creatPresenter() {
        return new AllDemandPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_released_deitails;
    }

    @Override
    protected void initViewsAndEvents() {
        // Views and listeners must exist before the details request below, because the load
        // callback writes into them.
        findView();
        txt[0] = getString(R.string.unpaid);
        txt[1] = getString(R.string.open);
        txt[2] = getString(R.string.unshipped);
        txt[3] = getString(R.string.shipped);
        txt[4] = getString(R.string.unrated);
        // expressNum is kept only if the caller passed one; a later load overwrites it when the
        // order carries its own express number.
        if (getIntent().getStringExtra("expressNum") != null)
            expressNum = getIntent().getStringExtra("expressNum");
        deliveryType = getIntent().getIntExtra("deliveryType", 0);
        staa = getIntent().getIntExtra("staa", 0);
        // Starts the details request; the result arrives in getMyDemandDetails, which fills the
        // whole screen.
        mPresenter.getDemandDetails(deliveryType, getIntent().getStringExtra("order"));
    }

    /**
     * Order status from the last load; both setDataviff and the bottom button's click handler
     * switch on it.
     */
    private int demandStatus;

    /**
     * Sets the status bar and the bottom button text for the current status. Timestamp rows hidden
     * here are set again at the end of getMyDemandDetails from whether each time is present, so
     * their final visibility follows the data. Any status outside 1 to 5 hides the bottom button.
     */
    private void setDataviff() {
        details_order.initView(demandStatus, txt);
        switch (demandStatus) {
            case 1://待支付
                tv_payment_datetime.setVisibility(View.GONE);
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_cancel.setText("立即支付");
                break;
            case 2://待接单
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                // Status 2 with staa 4 turns the button into a remind action, matching the remind
                // request sent with flag "1" in the click handler.
                if (staa == 4) {
                    tv_order_cancel.setText("提醒提交小票");
                } else {
                    tv_order_cancel.setText("分享");
                }
                break;
            case 3://待转运
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_cancel.setText(getString(R.string.ask_to_ship));
                break;
            case 4://待收货
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_cancel.setText(getString(R.string.order_to_be_received));
                break;
            case 5://待评价
                tv_taken_order_datetime.setVisibility(View.VISIBLE);
                tv_shpt_datetime.setVisibility(View.VISIBLE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_cancel.setText(getString(R.string.store_ratings));
                break;
            default:
                tv_order_cancel.setVisibility(View.GONE);
                break;
        }
        // The top-right menu is offered only for statuses 1, 2 and 6. Each load that reaches this
        // point registers the button again with a new listener.
        if (demandStatus == 1 || demandStatus == 2 || demandStatus == 6) {
            isRightShow(true);
            setTopRightButton(R.drawable.ic_order_set, new OnImgClickListener() {
                @Override
                public void onClick() {
                    ShowTipsDialog dialog = new ShowTipsDialog(ReleasedDetailsActivity.this);
                    dialog.showStatusType("ReleasedDetailsActivity", demandStatus);
                    dialog.show();
                    dialog.setListener(new ShowTipsDialog.Listener() {
                        @Override
                        public void onShowTipsClick(int toTentCode) {
                            // Code 6 from the tips dialog deletes the order; every other code
                            // cancels it.
                            switch (toTentCode) {
                                case 6://删除
                                    delOrder();
                                    break;
                                default:
                                    canOrder();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Binds views and wires every click listener once; the handlers read release and demandStatus
     * at click time, not at bind time.
     */
    private void findView() {
        details_order = findViewById(R.id.details_order);
        rl_see_logistics = findViewById(R.id.rl_see_logistics);
        rl_see_logistics.setOnClickListener(this);
        tv_open_datetime = findViewById(R.id.tv_open_datetime);
        tv_payment_datetime = findViewById(R.id.tv_payment_datetime);
        tv_taken_order_datetime = findViewById(R.id.tv_taken_order_datetime);
        tv_shpt_datetime = findViewById(R.id.tv_shpt_datetime);
        tv_review_datetime = findViewById(R.id.tv_review_datetime);
        tv_order_cancel = findViewById(R.id.tv_order_cancel);

        recycler_traveler_user = findViewById(R.id.recycler_traveler_user);
        // The adapter is given intentUserList itself, so later in-place edits to that list show
        // after a notify.
        travelUserAdapter = new TravelUserAdapter(intentUserList);
        layoutManager = new LinearLayoutManager(this);
        recycler_traveler_user.setLayoutManager(layoutManager);
        recycler_traveler_user.setAdapter(travelUserAdapter);

        tv_open_all = findViewById(R.id.tv_open_all);
        tv_open_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the held-back applicants after the first three and hides the button, so
                // the full list is shown at most once per load.
                intentUserList.addAll(intentAll);
                travelUserAdapter.notifyDataSetChanged();
                tv_open_all.setVisibility(View.GONE);
            }
        });

        tv_order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fresh Intent for statuses 1 and 5; status 6 uses the shared intent field
                // instead.
                Intent intent = new Intent();
                switch (demandStatus) {
                    // Pay now: forwards total fee, order number and type id to PayActivity; the
                    // type id is sent as both demandId and orderId.
                    case 1:
                        intent.setClass(ReleasedDetailsActivity.this, PayActivity.class);
                        intent.putExtra("payPrice", "" + release.getOrderDetails().getTotalFee());
                        intent.putExtra("demandId", "" + release.getOrderDetails().getTypeId());
                        intent.putExtra("orderSn", release.getOrderDetails().getOrderSn());
                        intent.putExtra("orderId", "" + release.getOrderDetails().getTypeId());
                        intent.putExtra("showOrder", 1);
                        intent.putExtra("isNewPay", "yes");
                        intent.putExtra("isNewPayType", "1");
                        intent.putExtra("orderType", 1);
                        intent.putExtra("jump_type", 292);
                        startActivity(intent);
                        return;
                    // Status 2 either reminds with flag "1" or shares the order. Sharing uses the
                    // remark, a link built from the user code, type id and type, and the first
                    // product's image, so it needs at least one product.
                    case 2:
                        if (staa == 4) {
                            HttpManger.getInstance().getApiService(NetUrl.class).remindOrder(release.getOrderDetails().getOrderSn(),"1").subscribe(new ResultObserver<String>() {
                                @Override
                                protected void onResult(String s) {
                                    ToastUtils.showToast(ReleasedDetailsActivity.this, "已提醒");
                                }

                                @Override
                                protected void onFailure(Throwable e, String errorMsg) {
                                    // The same toast is shown on failure as on success, so the
                                    // user sees one message either way.
                                    ToastUtils.showToast(ReleasedDetailsActivity.this, "已提醒");
                                }
                            });

                        } else {
                            ShareDialog dialog = new ShareDialog(ReleasedDetailsActivity.this);
                            dialog.setContent(2, release.getOrderDetails().getRemark(), "demand?uid=" + MyApplication.getUserCode() +
                                    "&demandId=" + release.getOrderDetails().getTypeId() + "&catId=" + release.getOrderDetails().getType(), release.getProducts().get(0).getImage());
                            dialog.show();
                        }
                        break;
                    case 3:
                        // Status 3 sends a remind request with flag "2"; both outcomes show the
                        // same toast.
                        HttpManger.getInstance().getApiService(NetUrl.class).remindOrder(release.getOrderDetails().getOrderSn(),"2").subscribe(new ResultObserver<String>() {
                            @Override
                            protected void onResult(String s) {
                                ToastUtils.showToast(ReleasedDetailsActivity.this, "已提醒");
                            }

                            @Override
                            protected void onFailure(Throwable e, String errorMsg) {
                                ToastUtils.showToast(ReleasedDetailsActivity.this, "已提醒");
                            }
                        });
                        break;
                    // Status 4 confirms receipt. A bottom sheet hosts a password view; dismissing
                    // the sheet clears the typed password, and the close button dismisses the
                    // sheet.
                    case 4:
                        BottomSheetDialog sheetDialog = new BottomSheetDialog(ReleasedDetailsActivity.this);
                        PayPasswordView passwordView = new PayPasswordView(ReleasedDetailsActivity.this);
                        sheetDialog.setCancelable(true);
                        sheetDialog.setCanceledOnTouchOutside(true);
                        sheetDialog.setContentView(passwordView);
                        sheetDialog.setOnDismissListener((dialog) -> passwordView.clearPassword());
                        passwordView.setOnCloseClickListener(() -> sheetDialog.dismiss());
                        sheetDialog.show();
                        passwordView.setOnInputSuccess(new PayPasswordView.OnInputSuccess() {
                            @Override
                            public void inputSuccess(String s) {
                                // On a full password, the sheet closes and a loading view shows
                                // before the request. The order number, type and password go to
                                // confirmReceipt, and success toasts the server's msg and
                                // finishes.
                                sheetDialog.dismiss();
                                showL();
                                HttpManger.getInstance().getApiService(NetUrl.class).confirmReceipt(new ConfirmReceiptBean(release.getOrderDetails().getOrderSn(),
                                        release.getOrderDetails().getType(), s)).subscribeWith(new ResultObserver<String>() {
                                    @Override
                                    protected void onResult(String o) {
                                        ToastUtils.showToast(ReleasedDetailsActivity.this, JsonParseUtils.getString(o, "msg"));
                                        finish();
                                        hideL();
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, String errorMsg) {
                                        hideL();
                                    }
                                });
                            }
                        });
                        break;
                    // Opens the review screen with the order number, type id and the first
                    // applicant's user id as target, then finishes; it needs at least one
                    // applicant.
                    case 5:
                        intent.setClass(ReleasedDetailsActivity.this, SubmitReviewActivity.class);
                        intent.putExtra("reviewType", "1");
                        intent.putExtra("orderId", "" + release.getOrderDetails().getOrderSn());
                        intent.putExtra("targetUserId", "" + release.getApply().get(0).getApplyUserid());
                        intent.putExtra("targetId", "" + release.getOrderDetails().getTypeId());
                        intent.putExtra("send", "rele");
                        startActivity(intent);
                        finish();
                        break;
                    case 6:
                        // Status 6 needs an express number, from the intent extra or the loaded
                        // order; without one it only shows a toast.
                        if (TextUtils.isEmpty(expressNum)) {
                            ToastUtils.showToast(ReleasedDetailsActivity.this, "未查到物流信息...");
                            return;
                        }
                        ReleasedDetailsActivity.this.intent.setClass(ReleasedDetailsActivity.this, LogisticsDetailsActivity.class);
                        ReleasedDetailsActivity.this.intent.putExtra("orderSn", release.getOrderDetails().getOrderSn());
                        ReleasedDetailsActivity.this.intent.putExtra("type", "" + release.getOrderDetails().getType());
                        ReleasedDetailsActivity.this.intent.putExtra("express_num", expressNum);
                        ReleasedDetailsActivity.this.intent.putExtra("isNewPay", 101);
                        startActivity(ReleasedDetailsActivity.this.intent);
                        break;
                }
            }
        });

        // Handles the confirm and contact buttons inside an applicant row; position indexes
        // intentUserList, which holds only the rows currently shown.
        travelUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                intentionUsers = intentUserList.get(position);
                switch (view.getId()) {
                    case R.id.tv_traveler_confirm:
                        // A pay status of 0 means the order is still unpaid, so confirming an
                        // applicant first sends the user to pay the total fee.
                        if (release.getOrderDetails().getPayStatus() == 0) {
                            intent = new Intent(ReleasedDetailsActivity.this, PayActivity.class);
                            intent.putExtra("payPrice", "" + release.getOrderDetails().getTotalFee());
                            intent.putExtra("orderType", 1);
                            intent.putExtra("showOrder", 1);
                            intent.putExtra("demandId", "" + demandId);
                            intent.putExtra("orderSn", release.getOrderDetails().getOrderSn());
                            intent.putExtra("orderId", "" + release.getDemandDetails().getDemandId());
                            intent.putExtra("isNewPay", "yes");
                            intent.putExtra("isNewPayType", "1");
                            intent.putExtra("orderType", 1);
                            intent.putExtra("jump_type", 292);
                            startActivity(intent);
                            break;
                        }
                        // Asks the server about this applicant. If it quoted a price above 0, a
                        // dialog shows the quote against the goods price; otherwise the invite is
                        // sent at once. A null data payload or a failed request does nothing.
                        HttpManger.getInstance().getApiService(NetUrl.class).getCommitUser("" + intentionUsers.getApplyId(),
                                "" + intentionUsers.getDemandId()).subscribeWith(new ResultObserver<PricelogBean>() {
                            @Override
                            protected void onResult(PricelogBean s) {
                                if (s.getData() != null) {
                                    if (s.getData().getAskPrice() > 0) {//有报价时弹框
                                        PushBillDialogv3 pushBillDialogv3 = new PushBillDialogv3(ReleasedDetailsActivity.this);
                                        pushBillDialogv3.show();
                                        pushBillDialogv3.setDemand(s.getData(), release.getOrderDetails().getPriceFee());
                                        return;
                                    }
                                    //没有报价等于0 ，直接确认
                                    showL();
                                    // Sends the apply id, demand id and applicant user id; the
                                    // loading view shown just before is hidden in confirmInvtUser.
                                    mPresenter.sendInvt("" + intentionUsers.getApplyId(), "" + intentionUsers.getDemandId(), "" + intentionUsers.getUser().getId());
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, String errorMsg) {
                            }
                        });
                        break;
                    case R.id.tv_traveler_contact:
                        // Opens a chat with the applicant using the applicant's user id, nickname
                        // and avatar.
                        ChatUtils.startChatActivity("" + intentionUsers.getApplyUserid(), intentionUsers.getUser().getNickName(), intentionUsers.getUser().getAvatar(), ReleasedDetailsActivity.this);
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
        setTitle(getString(R.string.order_details));
        isLeftImgShow(true);
        // Back closes this screen when a main activity exists. Otherwise it starts
        // MainHomeActivity and leaves this screen open beneath it.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(ReleasedDetailsActivity.this, MainHomeActivity.class));
                }
            }
        });
    }

    @Override
    public void getAllDemandSuccess(ReleasedBean released, boolean isLoadMore) {

    }

    /**
     * Fills the screen from a details response. With null data, release keeps its earlier value,
     * and the method stops if nothing was ever loaded. The address is fetched by its own request
     * here.
     */
    @Override
    public void getMyDemandDetails(ReleasedDetailsBean demandDetails) {
        if (demandDetails.getData() != null) {
            release = demandDetails.getData();
            if (release.getOrderDetails().getExpressNum() != null)
                expressNum = release.getOrderDetails().getExpressNum();
            demandId = "" + release.getOrderDetails().getTypeId();
            paytype = release.getOrderDetails().getPayStatus();
            demandStatus = release.getOrderDetails().getStatus();
            setDataviff();
            // Stores the demand's own status and pay method in static fields so other screens can
            // read them through the static getters.
            INTnUM = release.getDemandDetails().getStatus();
            PAY = release.getOrderDetails().getPayMethod();
            getAddress(release.getOrderDetails().getShipAddrId());
            // The logistics row is shown only when the order has an express number.
            if (release.getOrderDetails().getExpressNum() == null) {
                rl_see_logistics.setVisibility(View.GONE);
            } else {
                rl_see_logistics.setVisibility(View.VISIBLE);
            }
            setShopInfo(release.getProducts());
            setMoneyView(release);
            Logger.d(demandStatus);
        }
        if (release == null) return;
        // The applicant list is cleared before refilling, so reloading after a confirm doesn't
        // duplicate rows.
        intentUserList.clear();
        if (release.getApply().size() != 0) {
            // If the first applicant's status is not 0, every applicant is shown with no "open
            // all" button. The adapter is notified after each addition.
            if (release.getApply().get(0).getStatus() != 0) {
                for (ReleasedDetailsBean.DataBean.ApplyBean applyBean : release.getApply()) {
                    intentUserList.add(applyBean);
                    travelUserAdapter.notifyDataSetChanged();
                }
            } else {
                if (release.getApply().size() > 3) {
                    tv_open_all.setVisibility(View.VISIBLE);
                    // Show the first three applicants; the rest wait behind "open all"
                    int s = release.getApply().size();
                    // Always evaluates to 3 once size exceeds 3: with 5 applicants, max is 5 minus
                    // 2, so rows 0 to 2 are shown and rows 3 and 4 go to intentAll.
                    int max = s - (s - 3);
                    for (int i = 0; i < max; i++) {
                        intentUserList.add(release.getApply().get(i));
                    }
                    for (int i = max; i < s; i++) {
                        intentAll.add(release.getApply().get(i));
                    }
                } else {
                    tv_open_all.setVisibility(View.GONE);
                    intentUserList.addAll(release.getApply());
                }
                travelUserAdapter.notifyDataSetChanged();
            }
        }
        // Each timestamp row below is shown only when its time string is non-empty, and is
        // converted by CommonUtils.getTimeZone before display.
        if (release.getOrderDetails().getCreateTime() != null && !TextUtils.isEmpty(release.getOrderDetails().getCreateTime())) {
            tv_open_datetime.setVisibility(View.VISIBLE);
            tv_open_datetime.setText(getString(R.string.transaction_time) + ":" + CommonUtils.getTimeZone(release.getOrderDetails().getCreateTime()));
        } else {
            tv_open_datetime.setVisibility(View.GONE);
        }
        if (release.getOrderDetails().getPayTime() != null && !TextUtils.isEmpty(release.getOrderDetails().getPayTime())) {
            tv_payment_datetime.setVisibility(View.VISIBLE);
            tv_payment_datetime.setText(getString(R.string.payment_time) + ":" + CommonUtils.getTimeZone(release.getOrderDetails().getPayTime()));
        } else {
            tv_payment_datetime.setVisibility(View.GONE);
        }
        if (release.getOrderDetails().getReceiveTime() != null && !TextUtils.isEmpty(release.getOrderDetails().getReceiveTime())) {
            tv_taken_order_datetime.setVisibility(View.VISIBLE);
            tv_taken_order_datetime.setText(getString(R.string.confirmation_time) + ":" + CommonUtils.getTimeZone(release.getOrderDetails().getReceiveTime()));
        } else {
            tv_taken_order_datetime.setVisibility(View.GONE);
        }
        if (release.getOrderDetails().getDeliveryTime() != null && !TextUtils.isEmpty(release.getOrderDetails().getDeliveryTime())) {
            tv_shpt_datetime.setVisibility(View.VISIBLE);
            tv_shpt_datetime.setText(getString(R.string.order_delivery_time) + ":" + CommonUtils.getTimeZone(release.getOrderDetails().getDeliveryTime()));
        } else {
            tv_shpt_datetime.setVisibility(View.GONE);
        }
        if (release.getOrderDetails().getValuationTime2() != null && !TextUtils.isEmpty(release.getOrderDetails().getValuationTime2())) {
            tv_review_datetime.setVisibility(View.VISIBLE);
            tv_review_datetime.setText(getString(R.string.rating_time) + ":" + CommonUtils.getTimeZone(release.getOrderDetails().getValuationTime2()));
        } else {
            tv_review_datetime.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new product adapter on every call and replaces its data with the given list.
     * Tapping any product opens the buying details screen for the demand rather than for that
     * product.
     */
    private void setShopInfo(List<ReleasedDetailsBean.DataBean.ProductsBean> b) {
        RecyclerView shop_info_rv = findViewById(R.id.shop_info_rv);
        ShopRvInfoAdapter adapter = new ShopRvInfoAdapter();
        shop_info_rv.setLayoutManager(new LinearLayoutManager(this));
        shop_info_rv.setAdapter(adapter);
        adapter.replaceData(b);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReleasedDetailsActivity.this, BuyingDetailsActivity.class);
                intent.putExtra("demandId", "" + release.getDemandDetails().getDemandId());
                intent.putExtra("catId", release.getDemandDetails().getCategoryId());
                // The current user's code is passed as buyerId.
                intent.putExtra("buyerId", MyApplication.getUserCode());
                intent.putExtra("express_num", release.getOrderDetails().getExpressNum());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the delivery address by id over OkUtil and fills the address block. A parse result
     * of null or a request error hides the whole block.
     */
    private void getAddress(String id) {
        View rl_see_address = findViewById(R.id.rl_see_address);
        TextView userName = findViewById(R.id.tv_help_username);
        TextView userNamePhone = findViewById(R.id.tv_help_phone);
        TextView userNameInfo = findViewById(R.id.tv_help_address);
        OkUtil.Companion.getInstance().getOk(BaseUrl.LOCAL + "api/user/getShipaddrById/" + id, new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String msg) {
                ShopAddreseNeam addreseNeam = JsonParseUtils.json2Obj(msg, ShopAddreseNeam.class);
                if (addreseNeam != null) {
                    userName.setText(addreseNeam.getReceiver());
                    // Phone code and number are joined with no separator.
                    userNamePhone.setText(addreseNeam.getPhonecode() + addreseNeam.getReceiverPhone());
                    // Non-Chinese locales get the English country, state and city names and
                    // Chinese locales the Cn names. Each is joined with dots before the street
                    // address.
                    if (!LanguageUtil.isChinese()) {
                        userNameInfo.setText(addreseNeam.getCountryName() + "." + addreseNeam.getStateName() + "." + addreseNeam.getCityName() + "." + addreseNeam.getAddress());
                    } else {
                        userNameInfo.setText(addreseNeam.getCountryNameCn() + "." + addreseNeam.getStateNameCn() + "." + addreseNeam.getCityNameCn() + "." + addreseNeam.getAddress());
                    }
                } else {
                    rl_see_address.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                rl_see_address.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the fee breakdown, adding a row only for amounts above 0. Each row shows the amount
     * and that amount multiplied by 7.
     */
    private void setMoneyView(ReleasedDetailsBean.DataBean demandOrderDetail) {
        ReleasedDetailsBean.DataBean.OrderDetailsBean details = demandOrderDetail.getOrderDetails();
        ReleasedDetailsBean.DataBean.DemandDetailsBean detailsBean = demandOrderDetail.getDemandDetails();
        List<RedOrderBean> list = new ArrayList<>();
        RedOrderAdapter adapter = new RedOrderAdapter();
        ((RecyclerView) findViewById(R.id.red_rv)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.red_rv)).setAdapter(adapter);
        if (details.getPriceFee() > 0) {//商品价格
            list.add(new RedOrderBean(getString(R.string.goods_price), "$ " + DensityUtils.getStringDouble(details.getPriceFee()), "约￥ " + DensityUtils.getStringDouble((details.getPriceFee() * 7))));
        }
        if (detailsBean.getTravelerFee() > 0) {//代购费
            list.add(new RedOrderBean(getString(R.string.traveler_fee), "$ " + DensityUtils.getStringDouble(detailsBean.getTravelerFee()), "约￥ " + DensityUtils.getStringDouble((detailsBean.getTravelerFee() * 7))));
        }
        if (details.getFirestDiscountFee() > 0) {//首单优惠
            list.add(new RedOrderBean(getString(R.string.first_order_discount), "$ " + DensityUtils.getStringDouble(details.getFirestDiscountFee()), "约￥ " + DensityUtils.getStringDouble((details.getFirestDiscountFee() * 7))));
        }
        if (details.getVipTotalFee() > 0) {//VIP立减
            list.add(new RedOrderBean(getString(R.string.vip_reduction), "$ " + DensityUtils.getStringDouble(details.getVipTotalFee()), "约￥ " + DensityUtils.getStringDouble((details.getVipTotalFee() * 7))));
        }
        // payFee acts as a rate on the total: a total of 200 with payFee 0.03 gives a 6.00 row and
        // 42.00 as its times-7 figure. If either value is 0, the row is left out.
        if (details.getTotalFee() * details.getPayFee() > 0) {//交易费
            list.add(new RedOrderBean(getString(R.string.transaction_fee), "$ " + DensityUtils.getStringDouble(details.getTotalFee() * details.getPayFee()), "约￥ " + DensityUtils.getStringDouble((details.getTotalFee() * details.getPayFee() * 7))));
        }
        if (details.getTotalFee() > 0) {//总订单金额
            list.add(new RedOrderBean(getString(R.string.total_order_price), "$ " + DensityUtils.getStringDouble(details.getTotalFee()), "约￥ " + DensityUtils.getStringDouble((details.getTotalFee() * 7))));
        }

        adapter.replaceData(list);
    }

    @Override
    public void invtUserFailure(String msg) {

    }

    /**
     * Static, so they outlive this activity and are shared by every instance; PAY starts at 60 and
     * INTnUM at 0 until a load sets them.
     */
    private static int INTnUM, PAY = 60;

    /**
     * Returns the demand status from the last load of any instance, not the order status held in
     * demandStatus.
     */
    public static int getDemandStatus() {
        return INTnUM;
    }

    public static int getPay() {
        return PAY;
    }

    /**
     * Result of sending an invite: hides the loading view, toasts the server message, and on code
     * "200" reloads the details so the applicant list updates. A parse error is only printed.
     */
    @Override
    public void confirmInvtUser(String s) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                Toast.makeText(ReleasedDetailsActivity.this, jsonObject.optString("msg") + "", Toast.LENGTH_SHORT).show();
                mPresenter.getDemandDetails(deliveryType, getIntent().getStringExtra("order"));
            } else {
                Toast.makeText(ReleasedDetailsActivity.this, jsonObject.optString("msg") + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFailure() {

    }

    /**
     * On code "200", returns an OK result with type 3 and finishes; otherwise toasts the server
     * msg.
     */
    @Override
    public void priceHighToLow(String code) {
        try {
            JSONObject jsonObject = new JSONObject(code);
            String msg = jsonObject.optString("code");
            if (msg.equals("200")) {
                intent = new Intent();
                intent.putExtra("type", 3);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(ReleasedDetailsActivity.this, jsonObject.optString("msg") + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter path for confirming receipt: code "200" returns type 4 and finishes. Other codes
     * toast the "message" key, not "msg".
     */
    @Override
    public void confirmReceipt(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("type", 4);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(ReleasedDetailsActivity.this, msg + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toasts only on code "200"; other codes and parse errors show nothing to the user.
     */
    @Override
    public void alertHelpSend(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                Toast.makeText(this, "Remind success", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the logistics row; it passes type 1, the order number and the loaded express number,
     * and reads release, so it needs a completed load.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_see_logistics:
                intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderSn", release.getOrderDetails().getOrderSn());
                intent.putExtra("express_num", release.getOrderDetails().getExpressNum());
                intent.putExtra("isNewPay", 101);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread and closes this screen after a payment or a price-difference event,
     * since the order shown is then out of date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        if (model.getType().equals("order_pay")) {
            finish();
        }
        if (model.getType().equals("differencePriceTick")) {
            finish();
        }
    }

    /**
     * On code "200", hides the status view, sets the demand id to 9, returns type 5 and finishes.
     * Other codes leave the screen as is.
     */
    @Override
    public void cancelDemand(String code) {
        try {
            JSONObject jsonObject = new JSONObject(code);
            String msg = jsonObject.optString("code");
            if (msg.equals("200")) {
                details_order.setVisibility(View.GONE);
                release.getDemandDetails().setDemandId(9);
                intent = new Intent();
                intent.putExtra("type", 5);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On code "200", returns an OK result with type 1 and finishes.
     */
    @Override
    public void delDemand(String code) {
        try {
            JSONObject jsonObject = new JSONObject(code);
            String msg = jsonObject.optString("code");
            if (msg.equals("200")) {
                intent = new Intent();
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request SUBMIT_REVIEW is relayed back, as type 2.
        if (resultCode == RESULT_OK && requestCode == InfoConfig.SUBMIT_REVIEW) {
            intent = new Intent();
            intent.putExtra("type", 2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A successful invite returns type 6 and closes the screen, without checking the content of s.
     */
    @Override
    public void InvtUserSuccess(String s) {
        intent = new Intent();
        intent.putExtra("type", 6);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Price-difference payment for the tapped applicant. With an apply price 100 above the goods
     * price: the 6% fee is 6, then (100 + 6) × 0.052 + 106 = 111.512. That total is passed to
     * PriceUtils.getPrice before it goes to PayActivity.
     */
    @Override
    public void continueClick() {
        double differencePrice = (intentionUsers.getApplyPrice() - release.getOrderDetails().getPriceFee());//差价
        double AgentRate = differencePrice * 0.06;//6.0%
        priceDifference = PriceUtils.getPrice((AgentRate + differencePrice) * 0.052 + AgentRate + differencePrice);
        intent = new Intent(this, PayActivity.class);
        intent.putExtra("payPrice", "" + priceDifference);
        intent.putExtra("orderType", 5);//差价补齐订单
        intent.putExtra("demandId", "" + release.getDemandDetails().getDemandId());
        intent.putExtra("orderSn", release.getOrderDetails().getOrderSn());
        intent.putExtra("showOrder", 1);
        intent.putExtra("orderId", "" + release.getDemandDetails().getDemandId());
        startActivity(intent);
    }

    /**
     * Password entered on a view registered with this activity: confirms receipt through the
     * presenter with demandId, then dismisses the bottomSheetDialog field.
     */
    @Override
    public void inputSuccess(String s) {
        mPresenter.confirmReceipt("" + demandId, s);
        bottomSheetDialog.dismiss();
    }

    @Override
    public void setTraderPwd() {
        // Opens the screen for setting a transaction password, under request code 1226.
        startActivityForResult(new Intent(this, SetTransactionPwdActivity.class), 1226);
    }

    /**
     * Stops the applicant adapter's timers when the screen is destroyed, so they don't keep
     * running after the views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (travelUserAdapter != null) {
            travelUserAdapter.cancelAllTimers();
        }
    }

    /**
     * Deletes the order by order number with flag "1" and the order type. Success toasts the
     * server msg and finishes; failure only hides the loading view. Without loaded data it does
     * nothing.
     */
    private void delOrder() {
        //del order
        if (release == null)return;
        showL();
        HttpManger.getInstance().getApiService(NetUrl.class).deleteOrder(new OrderBeanUp("" + release.getOrderDetails().getOrderSn(), "1",
                "" + release.getOrderDetails().getType())).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String o) {
                hideL();
                ToastUtils.showToast(ReleasedDetailsActivity.this, JsonParseUtils.getString(o, "msg"));
                finish();
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideL();
            }
        });
    }
    /**
     * Cancels the order with the same arguments and outcome handling as delOrder, through the
     * cancel endpoint instead.
     */
    private void canOrder() {
        if (release == null)return;
        showL();
        showL();
        HttpManger.getInstance().getApiService(NetUrl.class).cancelOrder(new OrderBeanUp("" + release.getOrderDetails().getOrderSn(), "1",
                "" + release.getOrderDetails().getType())).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String o) {
                hideL();
                ToastUtils.showToast(ReleasedDetailsActivity.this, JsonParseUtils.getString(o, "msg"));
                finish();
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideL();
            }
        });
    }
}
