/*
 * Shows the details of one purchase order. The order id, status, role and express number come from
 * the launching intent, PurchasePresenter fetches the details, and getPurchaseDetails fills the
 * price, address, product and timeline views. The order status decides which timestamps show and
 * what the bottom button does: pay, remind the seller to ship, confirm receipt behind a
 * transaction-password sheet, review, or open logistics. Receipt confirmation goes through
 * ConfirmReceiptPresenter and its receiptSuccess callback. A finished review or an EventBus event
 * of type order_pay closes the screen. Click handlers read the loaded order from purchase, so they
 * rely on the details having arrived.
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
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.user.listener.ConfirmReceiptListener;
import dalvetro.airbbag.lxm.user.presenter.ConfirmReceiptPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 个人中心-订单详情
* */
public class PurchaseOrderDetailsActivity extends BaseActivity<PurchasePresenter> implements PurchaseListener, View.OnClickListener,
        ConfirmReceiptListener, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd {


    /**
     * The CNY views are shown or hidden per payment type in getPurchaseDetails. For payment types
     * 0, 3 and 4 they show dollar amounts rather than yuan.
     */
    private TextView tv_payment_datetime, mPriceViewTitleCny, mHandlingFeeCny, mStoreCouponCny, mTotalOrderPriceCny;
    private TextView mPriceViewTitleUsd, mHandlingFeeUsd, mStoreCouponUsd, mTotalOrderPriceUsd;
    private TextView tv_submit_logitics, tv_relivery_datetime, tv_time_of_delivery;
    private TextView tv_open_order_name, tv_open_order_username, tv_open_order_address, tv_open_order_phone;
    private TextView tv_order_number, tv_open_datetime, tv_rated_delivery;
    private ImageView iv_open_order;
    private RelativeLayout rl_order_product, rl_sell_logitics;
    private OrderTopStatusView order_details;
    /**
     * Holds the order returned by the presenter. It stays null until getPurchaseDetails receives
     * non-null data, and the click listeners and checkMoney read it.
     */
    private PurchaseDetailsBean.Data purchase;
    /**
     * Reused for each launch from the submit button's status branches.
     */
    private Intent intent;
    private String orderId;
    private BottomSheetDialog bottomSheetDialog;
    private PayPasswordView payPasswordView;
    private ConfirmReceiptPresenter confirmReceiptPresenter;
    /**
     * Starts as the intent extra and is replaced by the server's express number once details load.
     * Both logistics launches pass it on.
     */
    private String expressNum;
    /**
     * Starts from the intent extra "orderType" (default 0) so the layout can be set up before the
     * network answers. getPurchaseDetails then overwrites it with the server status, and onClick
     * branches on that newer value.
     */
    private int orderType;
    private int act = 0;//0-买 1-帮

    @Override
    public PurchasePresenter creatPresenter() {
        return new PurchasePresenter(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_purchase_order_details;
    }


    @Override
    public void initData() {
        // Sets the title and a back button that finishes this screen. If no main activity exists,
        // it first opens MainHomeActivity so the user does not leave the app.
        setTitle(getResources().getString(R.string.order_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new BaseActivity.OnImgClickListener() {
            @Override
            public void onClick() {
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(PurchaseOrderDetailsActivity.this, MainHomeActivity.class));
                    finish();
                }
            }

        });
    }

    /*******************
     * init start
     *******************************/
    @Override
    protected void initViewsAndEvents() {
        // The views must be bound before setViewType and the presenter callbacks touch them. The
        // details request goes out before the receipt presenter exists, but that presenter is only
        // needed later, after the user opens the password sheet.
        findView();
        orderType = getIntent().getIntExtra("orderType", 0);
        act = getIntent().getIntExtra("act", 0);
        orderId = getIntent().getStringExtra("orderId");
        expressNum = getIntent().getStringExtra("expressNum");
        mPresenter.getDetails(orderId);
        confirmReceiptPresenter = new ConfirmReceiptPresenter(this);
        setViewType();
    }

    /**
     * Configures the status strip and the bottom button for the current orderType. It runs once
     * with the intent value and again with the server status. Visibility is only changed, never
     * reset, so the views keep what the first call set unless the second call changes them. Status
     * 5 and status 9 hide the button, so onClick never sees those states. Unknown values, such as
     * the default 0, change only the status strip.
     */
    private void setViewType() {
        order_details.initView(orderType, getString(R.string.unpaid), getString(R.string.paid), getString(R.string.shipped), getString(R.string.received), getString(R.string.finish));
        switch (orderType) {
            case 1://待付款
                rl_sell_logitics.setVisibility(View.GONE);
                tv_submit_logitics.setText(getResources().getString(R.string.pay));
                break;
            case 2://已付款
                rl_sell_logitics.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_submit_logitics.setText(getResources().getString(R.string.notify_delivery));
                break;
            case 3://待收货
                tv_relivery_datetime.setVisibility(View.VISIBLE);
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_submit_logitics.setText(getResources().getString(R.string.confirm_shpt));
                break;
            case 4://待评价
                // When the buyer (act 0) is waiting to review, the button opens the review screen.
                // In the other role the same button opens logistics instead. onClick branches the
                // same way.
                if (act == 0) {
                    tv_payment_datetime.setVisibility(View.VISIBLE);
                    tv_relivery_datetime.setVisibility(View.VISIBLE);
                    tv_time_of_delivery.setVisibility(View.VISIBLE);
                    tv_submit_logitics.setText(getResources().getString(R.string.review));
                } else {
                    tv_payment_datetime.setVisibility(View.VISIBLE);
                    tv_relivery_datetime.setVisibility(View.VISIBLE);
                    tv_time_of_delivery.setVisibility(View.VISIBLE);
                    tv_submit_logitics.setText("查看物流");
                }
                break;
            case 5://已完成
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_time_of_delivery.setVisibility(View.VISIBLE);
                tv_relivery_datetime.setVisibility(View.VISIBLE);
                tv_submit_logitics.setVisibility(View.GONE);
                break;
            case 9://已取消
                tv_submit_logitics.setVisibility(View.GONE);
                rl_sell_logitics.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initBar() {
        // Sets the same back behaviour as initData: open MainHomeActivity when no main activity
        // exists, then always finish.
        setTitle(getResources().getString(R.string.order_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                if (!isExistMainActivity()) {
                    startActivity(new Intent(PurchaseOrderDetailsActivity.this, MainHomeActivity.class));
                }
                finish();
            }

        });

    }

    /**
     * An extra multiplier applied in checkMoney on top of the marked-up amount.
     */
    private double mHandlingFeeWA = 0.006;

    private void findView() {
        order_details = findViewById(R.id.order_details);
        tv_payment_datetime = findViewById(R.id.tv_payment_datetime);
        tv_submit_logitics = findViewById(R.id.tv_submit_logitics);
        tv_submit_logitics.setOnClickListener(this);
        // The field name differs from the layout id rl_see_logistics. onClick matches on the id.
        rl_sell_logitics = findViewById(R.id.rl_see_logistics);
        rl_sell_logitics.setOnClickListener(this);
        tv_relivery_datetime = findViewById(R.id.tv_relivery_datetime);
        tv_time_of_delivery = findViewById(R.id.tv_time_of_delivery);
        iv_open_order = findViewById(R.id.iv_open_order);
        tv_open_order_name = findViewById(R.id.tv_open_order_name);
        rl_order_product = findViewById(R.id.rl_order_product);
        rl_order_product.setOnClickListener(this);
        // The receiver views are bound to the tv_help_* ids of the shared layout.
        tv_open_order_username = findViewById(R.id.tv_help_username);
        tv_open_order_address = findViewById(R.id.tv_help_address);
        tv_open_order_phone = findViewById(R.id.tv_help_phone);
        tv_order_number = findViewById(R.id.tv_order_number);
        tv_open_datetime = findViewById(R.id.tv_open_datetime);
        tv_rated_delivery = findViewById(R.id.tv_rated_delivery);

        mPriceViewTitleUsd = findViewById(R.id.tv_details_price_usd);
        mPriceViewTitleCny = findViewById(R.id.tv_details_price_cny);
        mHandlingFeeUsd = findViewById(R.id.transaction_fee_usd);
        mHandlingFeeCny = findViewById(R.id.transaction_fee_cny);
        mStoreCouponUsd = findViewById(R.id.store_coupon_usd);
        mStoreCouponCny = findViewById(R.id.store_coupon_cny);
        mTotalOrderPriceUsd = findViewById(R.id.total_order_price_usd);
        mTotalOrderPriceCny = findViewById(R.id.total_order_price_cny);
        findViewById(R.id.tv_details_product_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seller id, converted to a string, is passed as all three arguments to
                // ChatUtils.startChatActivity. The tap reads purchase, so it needs the details to
                // have loaded.
                ChatUtils.startChatActivity(purchase.getSeller_id() + "",
                        purchase.getSeller_id() + "",
                        purchase.getSeller_id() + "",
                        PurchaseOrderDetailsActivity.this);
            }
        });
    }


    @Override
    public void getPurchaseListSuccess(PurchaseBean bean, boolean isRefresh) {

    }

    @Override
    public void getPurchaseDetails(PurchaseDetailsBean bean) {
        // With null data the whole detail block is skipped and only the commission label below is
        // set.
        if (bean.getData() != null) {
            purchase = bean.getData();
            // The server status replaces the intent value, and setViewType runs again so the
            // layout matches the real state.
            orderType = purchase.getStatus();
            expressNum = purchase.getExpress_num();
            setViewType();
            if (orderType == 1) {
                mPriceViewTitleCny.setVisibility(View.INVISIBLE);
                mHandlingFeeCny.setVisibility(View.INVISIBLE);
                mStoreCouponCny.setVisibility(View.INVISIBLE);
                mTotalOrderPriceCny.setVisibility(View.INVISIBLE);
            } else {
                // This first pass hides the CNY column for pay types 0, 3 and 4. The switch below
                // then shows it again for those same types. The only lasting effect is that the
                // column stays hidden for pay types 1 and 2 while the order is unpaid (status 1).
                if (purchase.getPay_type() == 3 || purchase.getPay_type() == 4 || purchase.getPay_type() == 0) {
                    mPriceViewTitleCny.setVisibility(View.INVISIBLE);
                    mHandlingFeeCny.setVisibility(View.INVISIBLE);
                    mStoreCouponCny.setVisibility(View.INVISIBLE);
                    mTotalOrderPriceCny.setVisibility(View.INVISIBLE);
                } else {
                    mPriceViewTitleCny.setVisibility(View.VISIBLE);
                    mHandlingFeeCny.setVisibility(View.VISIBLE);
                    mStoreCouponCny.setVisibility(View.VISIBLE);
                    mTotalOrderPriceCny.setVisibility(View.VISIBLE);
                }
            }
            // Pay types 0, 3 and 4 write dollar amounts into the CNY views and leave the USD views
            // unset. Pay types 1 and 2 fill both columns, using checkMoney for the yuan estimates.
            // Any other pay type sets no price text.
            switch (purchase.getPay_type()) {
                case 0:
                case 4:
                    mPriceViewTitleCny.setVisibility(View.VISIBLE);
                    mHandlingFeeCny.setVisibility(View.VISIBLE);
                    mStoreCouponCny.setVisibility(View.VISIBLE);
                    mTotalOrderPriceCny.setVisibility(View.VISIBLE);
                    mPriceViewTitleCny.setText("$ " + DensityUtils.getStringDouble(purchase.getPrice()));
                    mStoreCouponCny.setText("$ " + DensityUtils.getStringDouble(purchase.getCoupon_price()));
                    mTotalOrderPriceCny.setText("$ " + DensityUtils.getStringDouble(purchase.getTotal_money()));
                    mHandlingFeeCny.setText("$ 0.00");
                    break;
                case 1://wxpay
                case 2://alipay
                    // In the buyer role the real transaction fee is shown. In the other role the
                    // fee is fixed at zero in both currencies.
                    if (act == 0) {
                        mPriceViewTitleCny.setText("约¥:" + checkMoney(purchase.getPrice()));
                        mHandlingFeeCny.setText("约¥:" + checkMoney(purchase.getTransaction_fee()));
                        mStoreCouponCny.setText("约¥:" + checkMoney(purchase.getCoupon_price()));
                        mTotalOrderPriceCny.setText("约¥:" + checkMoney(purchase.getTotal_money()));
                        mPriceViewTitleUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getPrice()));
                        mStoreCouponUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getCoupon_price()));
                        mTotalOrderPriceUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getTotal_money()));
                        mHandlingFeeUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getTransaction_fee()));
                    } else {
                        mPriceViewTitleCny.setText("约¥:" + checkMoney(purchase.getPrice()));
                        mHandlingFeeCny.setText("约¥:0.0");
                        mStoreCouponCny.setText("约¥:" + checkMoney(purchase.getCoupon_price()));
                        // This is an exact double comparison. A total of exactly 0.06 shows a
                        // fixed 0.99 yuan figure instead of the converted amount.
                        if (purchase.getTotal_money() == 0.06) {
                            mTotalOrderPriceCny.setText("约¥:0.99");
                        } else {
                            mTotalOrderPriceCny.setText("约¥:" + checkMoney(purchase.getTotal_money()));
                        }
                        mPriceViewTitleUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getPrice()));
                        mStoreCouponUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getCoupon_price()));
                        mTotalOrderPriceUsd.setText("$ " + DensityUtils.getStringDouble(purchase.getTotal_money()));
                        mHandlingFeeUsd.setText("$ 0.00");

                    }
                    break;
                case 3://paypal
                    mPriceViewTitleCny.setVisibility(View.VISIBLE);
                    mHandlingFeeCny.setVisibility(View.VISIBLE);
                    mStoreCouponCny.setVisibility(View.VISIBLE);
                    mTotalOrderPriceCny.setVisibility(View.VISIBLE);
                    mPriceViewTitleCny.setText("$ " + DensityUtils.getStringDouble(purchase.getPrice()));
                    mStoreCouponCny.setText("$ " + DensityUtils.getStringDouble(purchase.getCoupon_price()));
                    mTotalOrderPriceCny.setText("$ " + DensityUtils.getStringDouble(purchase.getTotal_money()));
                    //process fee
                    BigDecimal b_t = new BigDecimal(Double.toString((purchase.getPrice() * 0.044 + 0.3)));
                    BigDecimal b_p = new BigDecimal(Double.toString(purchase.getPrice()));
                    mHandlingFeeCny.setText("$ " + b_t.subtract(b_p).doubleValue());
                    break;
            }
            if (purchase.getImage() != null) {
                // The image field is a comma-separated list, and only its first entry is loaded
                // into the thumbnail.
                List<String> sub = Arrays.asList(purchase.getImage().split(","));
                if (sub.size() > 0) {
                    GlideUtils.displayImage(sub.get(0), iv_open_order);
                }
            }
            tv_open_order_name.setText(purchase.getProduct_name());
            tv_open_order_username.setText(purchase.getReceiver());
            tv_open_order_address.setText(purchase.getCountry_name() + "," + purchase.getState_name() + "," + purchase.getCity_name() + "," + purchase.getAddress());
            tv_open_order_phone.setText("" + purchase.getReceiver_phone());
            tv_order_number.setText(getResources().getString(R.string.order_number) + ":" + purchase.getOrder_sn());
            tv_open_datetime.setText(getResources().getString(R.string.transaction_time) + ":" + CommonUtils.getTimeZone(purchase.getCreate_time()));
            // Each timestamp is shown only when the server sent it, formatted through
            // CommonUtils.getTimeZone. This can reveal views that setViewType left hidden.
            if (purchase.getPay_time() != null) {
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_payment_datetime.setText(getResources().getString(R.string.payment_time) + ":" + CommonUtils.getTimeZone(purchase.getPay_time()));
            }
            if (purchase.getDelivery_time() != null) {
                tv_relivery_datetime.setVisibility(View.VISIBLE);
                tv_relivery_datetime.setText(getResources().getString(R.string.shipping_time) + ":" + CommonUtils.getTimeZone(purchase.getDelivery_time()));
            }
            if (purchase.getReceive_time() != null) {
                tv_time_of_delivery.setVisibility(View.VISIBLE);
                tv_time_of_delivery.setText(getResources().getString(R.string.order_delivery_time) + ": " + CommonUtils.getTimeZone(purchase.getReceive_time()));
            }
            if (purchase.getValuation_time() != null) {
                tv_rated_delivery.setVisibility(View.VISIBLE);
                tv_rated_delivery.setText(getResources().getString(R.string.rating_time) + ":" + CommonUtils.getTimeZone(purchase.getValuation_time()));
            }
        }
        // The commission label depends only on the role. It reads purchase.getStatus(), so it uses
        // the loaded order.
        TextView yongjin = findViewById(R.id.yongjin);
        if (act == 0) {//买家
            yongjin.setVisibility(View.GONE);
        } else {//帮买
            yongjin.setVisibility(View.VISIBLE);
            // Statuses 4 and 5 show the commission as already paid. Any other status shows it as
            // pending. The amount is fixed text in both cases.
            if (purchase.getStatus() >= 4 && purchase.getStatus() <= 5) {
                yongjin.setText("已返佣金:0.99RMB");
            } else {
                yongjin.setText("待返佣金:0.99RMB");
            }
        }
    }

    @Override
    public void cancelProductOrder(String result) {

    }

    @Override
    public void confrimReceive(String result) {

    }

    @Override
    public void deleteProductOrder(String result) {
    }

    @Override
    public void alertSendProduct(String result) {
        // Any code other than "200" ends silently, and a response that cannot be parsed only
        // prints a stack trace.
        try {
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            if (code.equals("200")) {
                ToastUtils.showToast(this, "提醒发货成功");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void purchaseFailure(String msg) {
    }

    //我的额外服务费计算公式 ---所有的订单
    private double checkMoney(double money) {
        // Gets its result as money × (fee + fee × 0.005), then adds mHandlingFeeWA of that and
        // rounds half-up to two places. For example, with money 100 and fee 6.5, 6.5325 gives
        // 653.25, plus 3.9195 makes 657.1695, which rounds to 657.17. It reads purchase, so it is
        // only called after the details are stored.
        BigDecimal pro_all = new BigDecimal(money);
        Double my_server = purchase.getTransaction_fee() + purchase.getTransaction_fee() * 0.005;
        BigDecimal my_money = pro_all.multiply(new BigDecimal(my_server));

        BigDecimal WA_money = my_money.multiply(new BigDecimal(mHandlingFeeWA));//我的额外服务收费
        // The double-argument BigDecimal constructors carry binary noise. Only the final two-place
        // rounding trims it.
        return my_money.add(WA_money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_logitics:
                // This switch uses the server status once loaded. It handles only statuses 1 to 4,
                // so any other status makes the tap do nothing.
                switch (orderType) {
                    case 1://待付款
                        // Opens the pay screen with orderType 2 and the order's total, id and
                        // serial number. This screen is later closed by the order_pay event that
                        // onMessageEvent listens for.
                        intent = new Intent(this, PayActivity.class);
                        intent.putExtra("orderType", 2);
                        intent.putExtra("productId", purchase.getProduct_id() + "");
                        intent.putExtra("payPrice", purchase.getTotal_money() + "");
                        intent.putExtra("orderId", purchase.getId() + "");
                        intent.putExtra("orderSn", purchase.getOrder_sn());
                        intent.putExtra("act", act);
                        startActivity(intent);
                        break;
                    case 2://已付款
                        mPresenter.alertDelivery(purchase.getId() + "");
                        break;
                    case 3://待收货
                        // Receipt confirmation needs the transaction password. The password sheet
                        // continues in inputSuccess.
                        openPayPasswordDialog();
                        break;
                    case 4://待评价
                        if (act == 0) {
                            intent = new Intent(this, SubmitReviewActivity.class);
                            // The review is sent with the order serial number as orderId, the
                            // numeric order id as targetId, and the seller as the user being
                            // rated.
                            intent.putExtra("reviewType", "3");
                            intent.putExtra("orderId", purchase.getOrder_sn());
                            intent.putExtra("targetId", purchase.getId() + "");
                            intent.putExtra("targetUserId", purchase.getSeller_id() + "");
                            // Request code SUBMIT_REVIEW must match the case in onActivityResult,
                            // which finishes this screen after a successful review.
                            startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                        } else {
                            intent = new Intent(this, LogisticsDetailsActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("express_num", expressNum);
                            intent.putExtra("orderSn", purchase.getOrder_sn());
                            startActivity(intent);
                        }
                        break;
                }
                break;
            case R.id.rl_order_product: {
                // A local Intent is used here, so the shared intent field is left untouched.
                Intent intent = new Intent(PurchaseOrderDetailsActivity.this, ProductDetailActivity.class);
                intent.putExtra("productId", purchase.getProduct_id() + "");
                intent.putExtra("openType", "detail");
                startActivity(intent);
                break;
            }
            case R.id.rl_see_logistics: {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("express_num", expressNum);
                intent.putExtra("orderSn", purchase.getOrder_sn());
                startActivity(intent);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel message) {
        // Only events of type order_pay are handled: they close this screen. Every other type is
        // ignored.
        message.getIntent();
        if (message == null)
            return;
        if (message.getType().equals("order_pay")) {
            finish();
        }
    }

    @Override
    public void receiptSuccess(String result) {
        // On code "200" it broadcasts confirm_receipt so other screens can react, then closes. Any
        // other code shows the server message as a toast.
        try {
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            String message = object.optString("message");
            if (code.equals("200")) {
                EventBus.getDefault().post(new EventBusModel(null, "confirm_receipt"));
                finish();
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
        // Only results with RESULT_OK are handled, and only for SUBMIT_REVIEW. The 1226 request
        // from setTraderPwd has no branch here, so returning from it changes nothing on this
        // screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SUBMIT_REVIEW:
                    finish();
                    // The cancel_release event is posted after finish() has been called, which
                    // still delivers it because the activity is not destroyed yet.
                    EventBus.getDefault().post(new EventBusModel(null, "cancel_release"));
                    break;
            }
        }
    }

    private void openPayPasswordDialog() {
        // A new password view and sheet are built on each open, so bottomSheetDialog always points
        // at the sheet currently showing. The close button dismisses that sheet.
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> bottomSheetDialog.dismiss());
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clearing the password on every dismiss means each reopening starts with empty input.
        bottomSheetDialog.setOnDismissListener(dialog -> payPasswordView.clearPassword());
        bottomSheetDialog.show();
    }

    @Override
    public void inputSuccess(String password) {
        // The sheet is closed before the network call. The result comes back through
        // receiptSuccess or receiptFailure.
        bottomSheetDialog.dismiss();
        confirmReceiptPresenter.confirm(purchase.getId() + "", purchase.getOrder_sn(), password);
    }

    @Override
    public void setTraderPwd() {
        // This is reached from the password sheet and opens the screen for setting a transaction
        // password. The sheet is left open while that screen runs.
        startActivityForResult(new Intent(this, SetTransactionPwdActivity.class), 1226);
    }
}
