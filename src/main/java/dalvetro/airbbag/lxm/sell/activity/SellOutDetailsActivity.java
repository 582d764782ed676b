/*
 * Shows one sold order from the seller's side and offers the next seller action for the order's
 * status. Intent extras supply the order id, a starting status, and an optional express number and
 * buyer id. initViewsAndEvents asks SellOutPresenter for the details and lays out the screen with
 * the intent status. getDetailsSuccess later replaces that status with the server's and lays the
 * screen out again. The shared orderType field drives both the layout in setView and what the
 * submit button does: open logistics entry, send a reminder request, or open the review screen.
 * Cancelling runs through ShowTipsDialog, the presenter and cancelOrder, which returns type "9" to
 * the caller and posts an EventBus event.
 */
package dalvetro.airbbag.lxm.sell.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean2;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;
import dalvetro.airbbag.lxm.sell.listener.SellOutListener;
import dalvetro.airbbag.lxm.sell.presenter.SellOutPresenter;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;
import dalvetro.airbbag.lxm.v2.orderview.ShowTipsDialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖出商品详情
 */

public class SellOutDetailsActivity extends BaseActivity<SellOutPresenter> implements SellOutListener, View.OnClickListener {

    private OrderTopStatusView order_details;
    private RelativeLayout rl_sell_logitics;
    private TextView tv_rated_delivery, del_order_and_can, tv_out_price, tv_open_order_username, tv_open_order_phone, tv_open_order_address,
            tv_delivery_datetime, tv_open_order_name, tv_order_number, tv_open_datetime, tv_time_of_delivery, tv_payment_datetime;
    private ImageView iv_open_order;
    private RelativeLayout rl_sell_out_product;
    private TextView tv_submit_logistics;
    /**
     * orderId comes from the intent and is sent with every request and child screen. buyerId is
     * read only from the intent, so it stays null when the caller omits it, and it is passed on as
     * the review's targetUserId.
     */
    private String orderId, buyerId;
    /**
     * Set only in getDetailsSuccess. Until then it is null, and the click handlers that read it
     * depend on the details having arrived.
     */
    private PurchaseDetailsBean2.Data purchase;
    /**
     * Shared between onClick and onActivityResult; each branch overwrites it before use.
     */
    private Intent intent;
    /**
     * Starts from the intent extra, if present, and is replaced by the server value once details
     * load; it is forwarded to the logistics screen.
     */
    private String express_num;
    /**
     * Holds the intent's "orderType" (0 when absent) until the server status arrives. setView may
     * rewrite 5 to 4, and onClick and showCancelDialog both read the current value.
     */
    private int orderType;
    @Override
    public SellOutPresenter creatPresenter() {
        return new SellOutPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sell_out_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // Views must be bound before setView runs, or the visibility calls below would hit null
        // fields.
        findView();
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("orderType", 0);
        if (getIntent().getStringExtra("express_num") != null) {
            express_num = getIntent().getStringExtra("express_num");
        }
        if (getIntent().getStringExtra("buyerId") != null) {
            buyerId = getIntent().getStringExtra("buyerId");
        }
        // The request is asynchronous, so setView first runs with the intent's status. The layout
        // is redone in getDetailsSuccess with the server status.
        mPresenter.getDetails(orderId);
        setView();


    }

    /**
     * Only the statuses 1, 2, 3, 4, 5 and 9 change visibility. Any other value, such as the
     * default 0, leaves the layout as inflated and only passes the value to the top bar.
     */
    private void setView() {
        // status shown in the top bar; may differ from the stored order type
        int orderType = this.orderType;
        // The switch tests the local copy. Only case 5 also writes the field, so the later reads
        // in onClick see the rewritten value.
        switch (orderType) {
            case 9:
                del_order_and_can.setVisibility(View.GONE);
                tv_submit_logistics.setVisibility(View.GONE);
                rl_sell_logitics.setVisibility(View.GONE);
                // Status 9 hides every action and the logistics row, and the top bar shows it as
                // step 5.
                orderType=5;
                break;
            case 1:
                rl_sell_logitics.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.GONE);
                tv_delivery_datetime.setVisibility(View.GONE);
                tv_time_of_delivery.setVisibility(View.GONE);
                tv_submit_logistics.setVisibility(View.GONE);
                del_order_and_can.setVisibility(View.VISIBLE);
                break;
            case 2:
                del_order_and_can.setVisibility(View.GONE);
                rl_sell_logitics.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.GONE);
                tv_submit_logistics.setVisibility(View.VISIBLE);
                tv_submit_logistics.setText(getResources().getString(R.string.submit_logitics));
                tv_delivery_datetime.setVisibility(View.GONE);

                tv_time_of_delivery.setVisibility(View.GONE);
                break;
            case 3:
                del_order_and_can.setVisibility(View.GONE);
                tv_delivery_datetime.setVisibility(View.VISIBLE);
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_submit_logistics.setVisibility(View.VISIBLE);
                tv_submit_logistics.setText(getResources().getString(R.string.notify_shpt));
                tv_time_of_delivery.setVisibility(View.GONE);
                break;
            case 4:
                del_order_and_can.setVisibility(View.GONE);
                tv_delivery_datetime.setVisibility(View.VISIBLE);
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_submit_logistics.setVisibility(View.VISIBLE);
                tv_submit_logistics.setText(getResources().getString(R.string.review));
                break;
            case 5:
                del_order_and_can.setVisibility(View.GONE);
                // Without a "buyerId2" extra, status 5 is treated as awaiting the seller's review.
                // For example, status 5 becomes 4 in both the field and the top bar, and the
                // button then opens the review screen.
                if (getIntent().getStringExtra("buyerId2") == null) {
                    tv_delivery_datetime.setVisibility(View.VISIBLE);
                    tv_payment_datetime.setVisibility(View.VISIBLE);
                    tv_submit_logistics.setVisibility(View.VISIBLE);
                    tv_submit_logistics.setText(getResources().getString(R.string.review));
                    this.orderType=4;
                    // The local must change too, so that initView below receives 4 rather than 5.
                    orderType=4;
                } else {
                    tv_delivery_datetime.setVisibility(View.VISIBLE);
                    tv_payment_datetime.setVisibility(View.VISIBLE);
                    tv_time_of_delivery.setVisibility(View.VISIBLE);
                    tv_submit_logistics.setVisibility(View.GONE);
                    tv_rated_delivery.setVisibility(View.VISIBLE);

                }
                break;

        }
        // Passes the status together with five step labels in order. This assumes initView maps
        // the status onto those steps.
        order_details.initView(orderType, getString(R.string.pat_list), getString(R.string.paid), getString(R.string.shipped), getString(R.string.unrated), getString(R.string.finish));

    }

    //查找控件
    public void findView() {
        order_details = findViewById(R.id.order_details);
        rl_sell_logitics = findViewById(R.id.rl_sell_logitics);
        // The logistics row, submit button, product row and cancel button all route to this
        // activity's onClick.
        rl_sell_logitics.setOnClickListener(this);
        tv_out_price = findViewById(R.id.tv_out_price);
        iv_open_order = findViewById(R.id.iv_open_order);
        tv_open_order_name = findViewById(R.id.tv_open_order_name);
        tv_order_number = findViewById(R.id.tv_order_number);
        tv_open_datetime = findViewById(R.id.tv_open_datetime);
        tv_payment_datetime = findViewById(R.id.tv_payment_datetime);
        tv_delivery_datetime = findViewById(R.id.tv_delivery_datetime);
        tv_time_of_delivery = findViewById(R.id.tv_time_of_delivery);
        tv_submit_logistics = findViewById(R.id.tv_submit_logistics);
        tv_submit_logistics.setOnClickListener(this);
        rl_sell_out_product = findViewById(R.id.rl_sell_out_product);
        rl_sell_out_product.setOnClickListener(this);
        tv_rated_delivery = findViewById(R.id.tv_rated_delivery);
        tv_open_order_username = findViewById(R.id.tv_help_username);
        tv_open_order_address = findViewById(R.id.tv_help_address);
        tv_open_order_phone = findViewById(R.id.tv_help_phone);
        del_order_and_can = findViewById(R.id.del_order_and_can);
        del_order_and_can.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.order_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {

                // isExistMainActivity comes from BaseActivity. When it reports false, the home
                // screen is started first so that leaving does not exit the app.
                if (!isExistMainActivity()) {
                    startActivity(new Intent(SellOutDetailsActivity.this, MainHomeActivity.class));
                }
                finish();
            }
        });

    }

    @Override
    public void getDetailsSuccess(PurchaseDetailsBean2 bean) {
        // A response without data is ignored, so the screen keeps the intent-based layout.
        if (bean.getData() != null) {
            purchase = bean.getData();
            // The server status replaces the intent value and is laid out again. Note that the
            // layout runs before the time fields below, so any time that is present makes its row
            // visible even if setView hid it.
            orderType= purchase.getStatus();
            express_num = purchase.getExpress_num();
            setView();
            tv_open_order_name.setText(bean.getData().getProduct_name());
            tv_out_price.setText(getString(R.string.price) + "$: " + DensityUtils.getStringDouble(purchase.getPrice()));
            if (purchase.getImage() != null) {
                // Image holds comma-separated addresses, and only the first is shown. For example,
                // "a.jpg,b.jpg" loads a.jpg.
                List<String> listImg = Arrays.asList(purchase.getImage().split(","));
                if (listImg.size() > 0) {
                    Glide.with(this).load(listImg.get(0)).into(iv_open_order);
                }
            }
            tv_order_number.setText(getResources().getString(R.string.order_number) + ":" + purchase.getOrder_sn());
            tv_open_order_username.setText(purchase.getReceiver());
            tv_open_order_phone.setText(purchase.getReceiver_phone());
            // Null parts of the address are concatenated as text, because Java string joining does
            // not skip them.
            tv_open_order_address.setText(purchase.getCountry_name() + "," + purchase.getState_name() + "," + purchase.getCity_name() + "," + purchase.getAddress());
            tv_open_datetime.setText(getResources().getString(R.string.transaction_time)+ ":"  + CommonUtils.getTimeZone(purchase.getCreate_time()));
            // Each time row is shown only when the server sent that timestamp.
            // CommonUtils.getTimeZone formats the raw value for display.
            if (purchase.getPay_time() != null) {
                tv_payment_datetime.setVisibility(View.VISIBLE);
                tv_payment_datetime.setText(getResources().getString(R.string.payment_time)+ ":"  + CommonUtils.getTimeZone(purchase.getPay_time()));
            }
            if (purchase.getDelivery_time() != null) {
                tv_delivery_datetime.setVisibility(View.VISIBLE);
                tv_delivery_datetime.setText(getResources().getString(R.string.shipping_time)+ ":"  + CommonUtils.getTimeZone(purchase.getDelivery_time()));
            }
            if (purchase.getReceive_time() != null) {
                tv_time_of_delivery.setVisibility(View.VISIBLE);
                tv_time_of_delivery.setText(getResources().getString(R.string.order_delivery_time)+ ": "  + CommonUtils.getTimeZone(purchase.getReceive_time()));
            }
            // The seller-side row uses valuation_time2. By contrast, the review button in onClick
            // checks valuation_time for the buyer's rating.
            if (purchase.getValuation_time2() != null) {
                tv_rated_delivery.setVisibility(View.VISIBLE);
                tv_rated_delivery.setText(getResources().getString(R.string.rating_time)+ ":"  + CommonUtils.getTimeZone(purchase.getValuation_time2()));
            }
        }

    }



    /**
     * Handles the presenter's reply to cancelOrder(orderId) from showCancelDialog. The reply is
     * raw JSON whose "code" is compared as the string "200".
     */
    @Override
    public void cancelOrder(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.optString("code").equals("200")) {
                Intent intent = new Intent();
                // Type "9" tells the calling screen the order was cancelled; 9 is also the status
                // that setView shows as closed.
                intent.putExtra("type", "9");
                setResult(RESULT_OK, intent);
                finish();
                EventBus.getDefault().post(new EventBusModel(null, "cancel_release"));
            } else {
                // Any other code shows the server's "msg"; a body that is not JSON is only logged.
                ToastUtils.showToast(this, object.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSoldProduct(SoldBean result, boolean isRefresh) {

    }

    @Override
    public void getPostedProduct(PostedBean result, boolean isRefresh) {

    }

    @Override
    public void deleteOrder(String result) {
    }

    @Override
    public void updateSellCountry(String result) {
    }

    @Override
    public void deleteProduct(String result) {
    }

    @Override
    public void getFailure(String result) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the tracking view with the current express number and the order number. It
            // reads purchase, so it expects details to have loaded.
            case R.id.rl_sell_logitics://物流信息
                intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("express_num", express_num);
                intent.putExtra("orderSn", purchase.getOrder_sn());
                startActivity(intent);
                break;
            case R.id.tv_submit_logistics:
                // The button's action depends on the current status; statuses other than 2, 3 and
                // 4 do nothing.
                switch (orderType) {
                    case 2:
                        intent = new Intent(this, EnterLogiticsDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        // Request code SUBMIT_LOGISTICS is matched in onActivityResult to post
                        // "submit_logistics".
                        startActivityForResult(intent, InfoConfig.SUBMIT_LOGISTICS);
                        break;
                    case 3:
                        // Sends a reminder for this order to the buyer. Both callbacks show the
                        // same toast.
                        ApiServer.getInstance().url(UrlFactory.ALERT_HELP_BUYER_SEND_PRODUCT+"/"+orderId+"/有卖家提醒您收货/有卖家提醒您收货").execute(new LoadTasksCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtils.showToast(SellOutDetailsActivity.this, "提醒成功");
                            }

                            @Override
                            public void onFailed(int code, String error) {
                                ToastUtils.showToast(SellOutDetailsActivity.this, "提醒成功");
                            }
                        });
                        break;
                    case 4:
                        // The seller may review only after the buyer has rated, which is signalled
                        // by a non-empty valuation_time.
                        if (TextUtils.isEmpty(purchase.getValuation_time())) {
                            Toast.makeText(SellOutDetailsActivity.this, "请先等待买家评价", Toast.LENGTH_SHORT).show();
                        } else {
                            intent = new Intent(this, SubmitReviewActivity.class);
                            intent.putExtra("reviewType", "4");
                            // The numeric id is turned into a string by appending "".
                            intent.putExtra("targetId", purchase.getId() + "");
                            intent.putExtra("targetUserId", buyerId);
                            intent.putExtra("orderId", orderId);
                            // Request code SUBMIT_REVIEW is matched twice in onActivityResult.
                            startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                        }
                        break;
                }


                break;
            // Opens the confirmation dialog; the actual cancel request is sent only from its
            // listener.
            case R.id.del_order_and_can:
                showCancelDialog();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {
                // Reports type "4" to the caller once the review is submitted.
                intent = new Intent();
                intent.putExtra("type", "4");
                setResult(RESULT_OK, intent);

                finish();
            }
            if (requestCode == InfoConfig.SUBMIT_LOGISTICS) {
                // Listeners subscribed to "submit_logistics" can refresh their lists before this
                // screen closes.
                EventBus.getDefault().post(new EventBusModel(null, "submit_logistics"));
                finish();
            }
            // This second SUBMIT_REVIEW branch also posts "cancel_release" after the result above
            // has been set.
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {
                finish();
                EventBus.getDefault().post(new EventBusModel(null, "cancel_release"));

            }
        }

    }

    private void showCancelDialog() {
        ShowTipsDialog dialog = new ShowTipsDialog(this);
        // The dialog receives this screen's name and the current status, which may already be the
        // rewritten 4.
        dialog.showStatusType("SellOutDetailsActivity", orderType);
        dialog.setListener(new ShowTipsDialog.Listener() {

            @Override
            public void onShowTipsClick(int type) {
                // Only choice 1 cancels the order. The presenter's reply arrives through
                // cancelOrder(String).
                if (type == 1) {
                    mPresenter.cancelOrder(orderId);
                }


            }


        });
        dialog.show();

    }
}
