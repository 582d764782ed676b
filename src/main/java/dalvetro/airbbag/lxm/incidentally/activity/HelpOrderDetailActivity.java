/*
 * Shows one order's detail screen and lets the user act on it according to its status.
 * initViewsAndEvents reads helpId, passingId and certImages from the launching intent and asks
 * HelpOrderPresenter for the detail. getHelpDetails then stores the returned data in help,
 * orderStatus and expressNum, fills the views, and calls initView to relabel or hide the two
 * action buttons for that status. Clicks are then dispatched by status, either to other screens or
 * to presenter calls. Each successful action ends in setResult with an orderType code, then
 * finish.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;
import dalvetro.airbbag.lxm.incidentally.bean.ShipAddr;
import dalvetro.airbbag.lxm.incidentally.dialog.DepositExplainDialog;
import dalvetro.airbbag.lxm.incidentally.listener.HelpOrderListener;
import dalvetro.airbbag.lxm.incidentally.presenter.HelpOrderPresenter;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;
import dalvetro.airbbag.lxm.v2.orderview.ShowTipsDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays two roles: it handles clicks on its own views, and it is the HelpOrderListener that
 * HelpOrderPresenter reports results to.
 */
public class HelpOrderDetailActivity extends BaseActivity<HelpOrderPresenter> implements View.OnClickListener, HelpOrderListener {

    /**
     * tv_upload_receipt and tv_view_receipt are the two action buttons, whose text and click
     * effect depend on orderStatus. The tv_help_* time rows are hidden by status in initView and
     * shown again only when the matching timestamp exists.
     */
    private TextView tv_upload_receipt, tv_view_receipt, tv_help_order_number, tv_help_transaction,
            tv_help_applied, tv_help_collected, tv_help_shipment, tv_help_receiving, tv_help_review,
            tv_help_reward,tv_help_deposit,tv_help_total, tv_order_detail_from, tv_order_detail_to, tv_help_chat,
            tv_open_order_username, tv_open_order_phone, tv_open_order_address, del_and_set,tv_deposit_type,tv_deposit_status;
    private OrderTopStatusView help_detail_view;
    private RelativeLayout rl_see_order_details, rl_see_logistics,rl_deposit;
    private ImageView iv_order_good;
    /**
     * Copied from help.getUstatus() in getHelpDetails and stays 0 until then. Only 1 to 6 and 9
     * are acted on anywhere in this class.
     */
    int orderStatus;
    /**
     * Shared scratch field that holds whichever Intent a handler is building; no handler reads a
     * value left in it by an earlier one.
     */
    private Intent intent;
    /**
     * Taken from the launching intent, defaulting to 0. The cancel and delete calls in the tips
     * dialog listener use it.
     */
    private int helpId;
    private ShipAddr shipAddr;
    private String expressNum;
    private  BringDetailsBean.Data help;
    /**
     * Comes from the launching intent and is passed to the presenter and to
     * HelpBringDetailActivity. Calls made after loading use help.getPassingId() instead.
     */
    private int passingId;
    /**
     * Stays null until the detail has loaded, so a tap on del_and_set before then does nothing.
     */
    private ShowTipsDialog mShowTipsDialog;
    /**
     * Never null after initViewsAndEvents, because a missing extra becomes "". Whether it is empty
     * decides if a receipt is treated as already uploaded. The images handed to ReceiptsActivity
     * come from help.getCertImages(), not from this field.
     */
    private String certImages;
    /**
     * Built once at start-up and reused by every tv_deposit_type tap, which only changes its
     * title.
     */
    private DepositExplainDialog explainDialog;

    @Override
    public HelpOrderPresenter creatPresenter() {
        return new HelpOrderPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_order_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        helpId = getIntent().getIntExtra("helpId", 0);
        passingId = getIntent().getIntExtra("passingId", 0);
        // Normalising a missing extra to "" lets every later certImages.isEmpty() check run
        // without a null test.
        if (getIntent().getStringExtra("certImages")!=null){
            certImages = getIntent().getStringExtra("certImages");
        }else {
            certImages = "";
        }
        // The result arrives in getHelpDetails, or in getFailed. Both call hideL, which pairs with
        // the showL on the next line.
        mPresenter.getHelpOrderDetail(helpId, passingId);
        showL();
        explainDialog = new DepositExplainDialog(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Called only from getHelpDetails, after help and orderStatus are set. Case 2 reads
     * help.getDepositStatus(), so running it earlier would fail. It only hides or relabels views
     * and never makes any visible again. The time rows it hides are shown again by getHelpDetails,
     * which runs after it.
     */
    public void initView() {
        // The progress header receives the status along with five stage labels.
        help_detail_view.initView(orderStatus,
                getResources().getString(R.string.open),
                getResources().getString(R.string.pending),
                getResources().getString(R.string.paid),
                getResources().getString(R.string.shipped),
                getResources().getString(R.string.received));
        // A status not listed here, such as 0 or 7, leaves the layout exactly as inflated.
        switch (orderStatus) {
            // The view button becomes a disabled caption, and del_and_set offers cancel. That
            // matches case 1 of the tips dialog listener, which calls cancelHelpOrder.
            case 1://待確認
                tv_upload_receipt.setVisibility(View.GONE);
                tv_view_receipt.setText(getResources().getString(R.string.waiting_confirm));
                tv_view_receipt.setEnabled(false);
                rl_see_logistics.setVisibility(View.GONE);
                tv_help_collected.setVisibility(View.GONE);
                tv_help_shipment.setVisibility(View.GONE);
                tv_help_receiving.setVisibility(View.GONE);
                tv_help_review.setVisibility(View.GONE);
                del_and_set.setText(getString(R.string.cancel));
                break;
            // There are three sub-states, checked in the same order as the tv_upload_receipt click
            // for status 2. With an unpaid deposit (0), the button reads pay deposit. With
            // depositStatus 1 and certImages "", it reads upload certificate and the view button
            // is hidden. Once a certificate exists, it reads view receipt and the second button
            // offers confirm package.
            case 2://待收款
                tv_help_collected.setVisibility(View.GONE);
                tv_help_shipment.setVisibility(View.GONE);
                rl_see_logistics.setVisibility(View.GONE);
                tv_help_receiving.setVisibility(View.GONE);
                tv_help_review.setVisibility(View.GONE);
                if (help.getDepositStatus()==0){
                    tv_upload_receipt.setText(getString(R.string.pay_deposit));
                    tv_view_receipt.setVisibility(View.GONE);
                }else if (certImages .isEmpty()){
                    tv_upload_receipt.setText(getResources().getString(R.string.upload_certificate));
                    tv_view_receipt.setVisibility(View.GONE);
                }else {
                    tv_upload_receipt.setText(getResources().getString(R.string.view_receipt));
                    tv_view_receipt.setText(getResources().getString(R.string.confirm_package));
                }
                // Status 2 offers neither cancel nor delete.
                del_and_set.setVisibility(View.GONE);
                break;
            // The upload button still gets its view receipt label when it is hidden. The view
            // button leads to EnterLogiticsDetailsActivity for entering shipping details.
            case 3://待发货
                if (certImages.isEmpty()){
                    tv_upload_receipt.setVisibility(View.GONE);
                }
                tv_upload_receipt.setText(getResources().getString(R.string.view_receipt));
                tv_view_receipt.setText(getResources().getString(R.string.upload_logistics));
                rl_see_logistics.setVisibility(View.GONE);
                tv_help_shipment.setVisibility(View.GONE);
                tv_help_receiving.setVisibility(View.GONE);
                tv_help_review.setVisibility(View.GONE);
                del_and_set.setVisibility(View.GONE);
                break;
            // The view button now sends a reminder through alertBuyer. The logistics row stays
            // visible unless expressNum is null.
            case 4://待收貨
                if (certImages .isEmpty()) {
                    tv_upload_receipt.setVisibility(View.GONE);
                }
                tv_upload_receipt.setText(getResources().getString(R.string.view_receipt));
                tv_view_receipt.setText(getResources().getString(R.string.remind_receipt));
                tv_help_receiving.setVisibility(View.GONE);
                tv_help_review.setVisibility(View.GONE);
                del_and_set.setVisibility(View.GONE);
                break;
            // The view button opens SubmitReviewActivity, and del_and_set switches to delete,
            // matching case 5 of the tips dialog listener.
            case 5://已結束
                if (certImages .isEmpty()) {
                    tv_upload_receipt.setVisibility(View.GONE);
                }
                tv_upload_receipt.setText(getResources().getString(R.string.view_receipt));
                tv_view_receipt.setText(getResources().getString(R.string.review));
                tv_help_review.setVisibility(View.GONE);
                del_and_set.setText(getString(R.string.delete));
                break;
            // The buttons swap roles here. The upload button is always hidden, and the view button
            // shows the receipt, or is hidden too when there is no certificate.
            case 6://已完成
                if (certImages.isEmpty()) {
                    tv_view_receipt.setVisibility(View.GONE);
                }
                tv_upload_receipt.setVisibility(View.GONE);
                tv_view_receipt.setText(getResources().getString(R.string.view_receipt));
                del_and_set.setText(getString(R.string.delete));
                break;
            // Only delete remains available.
            case 9://其它异常
                tv_upload_receipt.setVisibility(View.GONE);
                tv_view_receipt.setVisibility(View.GONE);
                del_and_set.setText(getString(R.string.delete));
                break;
        }
    }

    /**
     *   获取页面控件id
     */

    private void findView() {
        // Seven views get this activity as their click listener: both action buttons, chat,
        // del_and_set, the two detail rows and tv_deposit_type. Those are exactly the ids onClick
        // handles.
        tv_upload_receipt = (TextView) findViewById(R.id.tv_upload_receipt);
        tv_upload_receipt.setOnClickListener(this);
        tv_view_receipt = (TextView) findViewById(R.id.tv_view_receipt);
        tv_view_receipt.setOnClickListener(this);
        help_detail_view = (OrderTopStatusView) findViewById(R.id.help_detail_view);
        tv_help_order_number = (TextView) findViewById(R.id.tv_help_order_number);
        tv_help_transaction = (TextView) findViewById(R.id.tv_help_transaction);
        tv_help_applied = (TextView) findViewById(R.id.tv_help_applied);
        tv_help_collected = (TextView) findViewById(R.id.tv_help_collected);
        tv_help_shipment = (TextView) findViewById(R.id.tv_help_shipment);
        tv_help_receiving = (TextView) findViewById(R.id.tv_help_receiving);
        tv_help_review = (TextView) findViewById(R.id.tv_help_review);
        tv_help_reward = (TextView) findViewById(R.id.tv_help_reward);
        tv_help_total = (TextView) findViewById(R.id.tv_help_total);
        iv_order_good = (ImageView) findViewById(R.id.iv_order_good);
        tv_order_detail_from = (TextView) findViewById(R.id.tv_order_detail_from);
        tv_order_detail_to = (TextView) findViewById(R.id.tv_order_detail_to);
        tv_help_chat = (TextView) findViewById(R.id.tv_help_chat);
        tv_help_chat.setOnClickListener(this);
        // The tv_open_order_* fields are bound to tv_help_* ids in the layout.
        tv_open_order_username = (TextView) findViewById(R.id.tv_help_username);
        tv_open_order_phone = (TextView) findViewById(R.id.tv_help_phone);
        tv_open_order_address = (TextView) findViewById(R.id.tv_help_address);
        del_and_set = (TextView) findViewById(R.id.del_and_set);
        del_and_set.setOnClickListener(this);
        rl_see_order_details = (RelativeLayout) findViewById(R.id.rl_see_order_details);
        rl_see_order_details.setOnClickListener(this);
        rl_see_logistics = (RelativeLayout) findViewById(R.id.rl_see_logistics);
        rl_see_logistics.setOnClickListener(this);
        // Hidden in getHelpDetails when the deposit price is 0.
        rl_deposit = (RelativeLayout)findViewById(R.id.rl_deposit);
        tv_deposit_type = (TextView)findViewById(R.id.tv_deposit_type);
        tv_deposit_type.setOnClickListener(this);
        tv_help_deposit = (TextView)findViewById(R.id.tv_help_deposit);
        tv_deposit_status = (TextView)findViewById(R.id.tv_deposit_status);
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.order_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                if (!isExistMainActivity()) {
                    startActivity(new Intent(HelpOrderDetailActivity.this, MainHomeActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.del_and_set:
                if (mShowTipsDialog != null) {
                    mShowTipsDialog.show();
                }
                break;
            // seeType 1 is passed along with passingId to the detail screen.
            case R.id.rl_see_order_details:
                intent = new Intent(HelpOrderDetailActivity.this, HelpBringDetailActivity.class);
                intent.putExtra("passingId", passingId);
                intent.putExtra("seeType", 1);
                startActivity(intent);
                break;
            // Sends type 3, the express number and the order number. getHelpDetails hides this row
            // when expressNum is null.
            case R.id.rl_see_logistics:
                intent = new Intent(HelpOrderDetailActivity.this, LogisticsDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("express_num", expressNum);
                intent.putExtra("orderSn", help.getOrderSn());
                startActivity(intent);
                break;
            case R.id.tv_help_chat:
                // The numeric user id is turned into a String by the empty-string concatenation.
                ChatUtils.startChatActivity("" + help.getUserId(), help.getNickName(), help.getAvatar(), this);
                break;
            case R.id.tv_deposit_type:
                // This branch keys on getDepositStatus(), while the label text set in
                // getHelpDetails keys on getDepositOrder(). With status 0, the compound drawables
                // are cleared and no dialog opens. With 1 or 2, the shared explain dialog opens
                // with a matching title.
                switch (help.getDepositStatus()){
                    case 0:
                        tv_deposit_type.setCompoundDrawables(null,null,null,null);
                        break;
                    case 1:
                        explainDialog.setTitle(getString(R.string.paid_deposit));
                        explainDialog.show();
                        break;
                    case 2:
                        explainDialog.setTitle(getString(R.string.refunded_deposit));
                        explainDialog.show();
                        break;
                }
                break;
            //上传凭证
            case R.id.tv_upload_receipt:
                // Statuses 1 and 9 do nothing here; initView hides or disables this button for
                // them.
                switch (orderStatus){
                    case 2:
                        // The deposit is paid through PayActivity with orderType 7 and a formatted
                        // price. Request code 71 is shared with the receipt upload below, so both
                        // flows return orderType 5 to this screen's caller.
                        if (help.getDepositStatus()==0){
                            // A local variable that shadows the intent field inside this branch
                            // only.
                            Intent intent = new Intent(this, PayActivity.class);
                            intent.putExtra("orderSn", help.getDepositOrderSn());
                            intent.putExtra("orderType", 7);
                            intent.putExtra("payPrice", "" + PriceUtils.getPrice(help.getDepositPrice()));
                            startActivityForResult(intent, 71);
                        }else if (certImages .isEmpty()){
                            // The upload flow sends receiptType 1 and the order id, and waits for
                            // a result. The viewing flows send receiptType 2 and the existing
                            // images, and expect no result.
                            intent = new Intent(this, ReceiptsActivity.class);
                            intent.putExtra("receiptType", 1);
                            intent.putExtra("id", help.getId());
                            startActivityForResult(intent, 71);
                        }else {
                            intent = new Intent(this, ReceiptsActivity.class);
                            intent.putExtra("receiptType",2);
                            intent.putExtra("images",help.getCertImages());
                            // The video extra is forwarded only when the launching intent carried
                            // one.
                            if (getIntent().getStringExtra("video") != null) {
                                intent.putExtra("video", getIntent().getStringExtra("video"));
                            }
                            startActivity(intent);
                        }
                        break;
                    // Statuses 3 to 6 fall through to the same read-only receipt view.
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        intent = new Intent(this, ReceiptsActivity.class);
                        intent.putExtra("receiptType",2);
                        intent.putExtra("images",help.getCertImages());
                        if (getIntent().getStringExtra("video") != null) {
                            intent.putExtra("video", getIntent().getStringExtra("video"));
                        }
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.tv_view_receipt:
                switch (orderStatus){
                    case 2:
                        // readySend reports back through readygoods, which finishes with orderType
                        // 3 when the response code is "200".
                        mPresenter.readySend(help.getPassingId());
                        break;
                    case 3:
                        // An OK result comes back as InfoConfig.SUBMIT_LOGISTICS, which
                        // onActivityResult turns into orderType 6.
                        intent = new Intent(this, EnterLogiticsDetailsActivity.class);
                        intent.putExtra("passingId", help.getPassingId());
                        startActivityForResult(intent, InfoConfig.SUBMIT_LOGISTICS);
                        break;
                    case 4:
                        // The reminder title and body are sent as localised strings. The outcome
                        // arrives in alertBring, which keeps this screen open.
                        mPresenter.alertBuyer(help.getId(),getString(R.string.remind),getString(R.string.someone_reminds_you_to_receive_the_goods));
                        break;
                    case 5:
                        // The review screen receives the review type, target id and target user id
                        // all as Strings, with reviewType fixed at "5".
                        intent = new Intent(HelpOrderDetailActivity.this, SubmitReviewActivity.class);
                        intent.putExtra("reviewType", "5");
                        intent.putExtra("targetId", "" + help.getPassingId());
                        intent.putExtra("targetUserId", "" + help.getUserId());
                        startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                        break;
                    case 6:
                        // For status 6 the view button plays the receipt-viewing role that the
                        // upload button plays for statuses 3 to 5.
                        intent = new Intent(this, ReceiptsActivity.class);
                        intent.putExtra("receiptType",2);
                        intent.putExtra("images",help.getCertImages());
                        if (getIntent().getStringExtra("video") != null) {
                            intent.putExtra("video", getIntent().getStringExtra("video"));
                        }
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    @Override
    public void getHelpOrderSuccess(HelpOrderBean bean, boolean isLoadMore) {

    }

    @Override
    public void getHelpDetails(BringDetailsBean helpphp) {
        hideL();
        if (helpphp.getData() != null) {
            help = helpphp.getData();
            orderStatus = help.getUstatus();
            expressNum = help.getExpressNum();
            initView();
            // The total is fee plus payFee, passed through PriceUtils.format: fee 10 and payFee 2
            // give "$" plus the formatted 12. The deposit is shown without that formatting.
            tv_help_reward.setText("$" + PriceUtils.format(help.getFee()));
            tv_help_deposit.setText("$"+help.getDepositPrice());
            tv_help_total.setText("$" + PriceUtils.format(help.getFee() + help.getPayFee()));
            if (help.getImages() != null) {
                // Only the first entry of the comma-separated image list is displayed, so
                // "a.jpg,b.jpg" shows a.jpg. An empty string splits into one empty entry.
                List<String> imgList = Arrays.asList(help.getImages().split(","));
                if (imgList.size() > 0) {
                    GlideUtils.displayImage(imgList.get(0), iv_order_good);
                }
            }
            // Chinese country names are used when LanguageUtil reports a Chinese locale, and the
            // default names otherwise.
            if (LanguageUtil.isChinese()) {
                tv_order_detail_from.setText(help.getFromCountryNameCn());
                tv_order_detail_to.setText(help.getToCountryNameCn());
            } else {
                tv_order_detail_from.setText(help.getFromCountryName());
                tv_order_detail_to.setText(help.getToCountryName());
            }
            // With a zero deposit, both deposit views are hidden, but the switch below still sets
            // their text.
            if (help.getDepositPrice()==0){
                rl_deposit.setVisibility(View.GONE);
                tv_deposit_status.setVisibility(View.GONE);
            }
            // depositOrder 0, 1 and 2 set the same text on both the status and type labels. Any
            // other value leaves the layout text in place.
            switch (help.getDepositOrder()){
                case 0:
                    tv_deposit_status.setText(getString(R.string.pending_deposit));
                    tv_deposit_type.setText(getString(R.string.pending_deposit));
                    break;
                case 1:
                    tv_deposit_status.setText(getString(R.string.paid_deposit));
                    tv_deposit_type.setText(getString(R.string.paid_deposit));
                    break;
                case 2:
                    tv_deposit_status.setText(getString(R.string.refunded_deposit));
                    tv_deposit_type.setText(getString(R.string.refunded_deposit));
                    break;
            }
            shipAddr = help.getShipAddr();
            // The name row is filled from getReceivingAddress().
            tv_open_order_username.setText(shipAddr.getReceivingAddress());
            // The address is built from the parts that are present. With no city, it is country,
            // state, address; "C,S,A" for example. With a city but no state, it is country and
            // address only, so the city is dropped. With both, all four parts are joined by
            // commas.
            if (shipAddr.getCityName() == null) {
                tv_open_order_address.setText(shipAddr.getCountryName() + "," + shipAddr.getStateName() + "," + shipAddr.getAddress());
            } else {
                if (shipAddr.getStateName() == null) {
                    tv_open_order_address.setText(shipAddr.getCountryName() + "," + shipAddr.getAddress());
                } else {
                    tv_open_order_address.setText(shipAddr.getCountryName() + "," + shipAddr.getStateName() + "," + shipAddr.getCityName() + "," + shipAddr.getAddress());
                }
            }
            tv_open_order_phone.setText(shipAddr.getPhone());
            tv_help_order_number.setText(getResources().getString(R.string.order_number) + ":" + help.getOrderSn());
            // Every timestamp goes through CommonUtils.getTimeZone before display.
            tv_help_transaction.setText(getResources().getString(R.string.transaction_time) + ":" + CommonUtils.getTimeZone(help.getCreateTime()));
            // Each time row below is shown only when its timestamp is non-null. This undoes any
            // hiding initView did for a step that has in fact happened.
            if (help.getConfirmIntentTime() != null) {
                tv_help_applied.setVisibility(View.VISIBLE);
                tv_help_applied.setText(getResources().getString(R.string.confirmation_time) + ":" + CommonUtils.getTimeZone(help.getConfirmIntentTime()));
            }
            if (help.getReadySendTime() != null) {
                tv_help_collected.setVisibility(View.VISIBLE);
                tv_help_collected.setText(getResources().getString(R.string.package_time) + ":" + CommonUtils.getTimeZone(help.getReadySendTime()));
            }
            if (help.getSendTime() != null) {
                tv_help_shipment.setVisibility(View.VISIBLE);
                tv_help_shipment.setText(getResources().getString(R.string.shipping_time) + ":" + CommonUtils.getTimeZone(help.getSendTime()));
            }

            if (help.getReceiveTime() != null) {
                tv_help_receiving.setVisibility(View.VISIBLE);
                tv_help_receiving.setText(getResources().getString(R.string.order_delivery_time) + ":" + CommonUtils.getTimeZone(help.getReceiveTime()));
            }

            if (help.getEvaluateTime() != null) {
                tv_help_review.setVisibility(View.VISIBLE);
                tv_help_review.setText(getResources().getString(R.string.rating_time) + ":" + CommonUtils.getTimeZone(help.getEvaluateTime()));
            }
            // A missing express number hides the logistics row whatever the status. A present one
            // leaves initView's choice in place.
            if (expressNum == null) {
                rl_see_logistics.setVisibility(View.GONE);
            }
            // The dialog is rebuilt on each load with the current status. Its listener maps status
            // 1 to cancelHelpOrder and statuses 5, 6 and 9 to delHelpOrder, both with first
            // argument 2 and helpId. Other statuses do nothing.
            mShowTipsDialog = new ShowTipsDialog(this);
            mShowTipsDialog.showStatusType("HelpOrderDetailActivity", orderStatus);
            mShowTipsDialog.setListener(new ShowTipsDialog.Listener() {
                @Override
                public void onShowTipsClick(int orderStatus) {
                    switch (orderStatus){
                        case 1:
                            mPresenter.cancelHelpOrder(2, helpId);
                            break;
                        case 5:
                        case 6:
                        case 9:
                            mPresenter.delHelpOrder(2, helpId);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void delHelpOrder(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            String code = object.optString("code");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("orderType", 1);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void calHelpOrder(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            String code = object.optString("code");
            String message = object.optString("msg");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("orderType", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                ToastUtils.showToast(this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readygoods(String rdisends) {
        try {
            JSONObject object = new JSONObject(rdisends);
            String code = object.optString("code");
            String msg = object.optString("message");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("orderType", 3);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alertBring(String alert) {
        try {
            JSONObject object = new JSONObject(alert);
            String code = object.optString("code");
            String msg = object.optString("message");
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
    public void uploadRec(String cert, String confirmReceipt) {

    }

    @Override
    public void getFailed(String msg) {
        hideL();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps each request code to the orderType returned to the caller: SUBMIT_REVIEW is a review, 71
     * is a deposit payment or receipt upload, and SUBMIT_LOGISTICS is entered logistics. Results
     * that are not OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Together with the callbacks above, the orderType values returned to the caller are:
            // 1 deleted, 2 cancelled, 3 ready to send, 4 reviewed, 5 deposit paid or receipt
            // uploaded, 6 logistics entered.
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {
                intent = new Intent();
                intent.putExtra("orderType", 4);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            if (requestCode == 71) {
                intent = new Intent();
                intent.putExtra("orderType", 5);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            if (requestCode == InfoConfig.SUBMIT_LOGISTICS) {
                intent = new Intent();
                intent.putExtra("orderType", 6);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
