/*
 * Shows the detail screen of one order loaded by the id passed as "bringId", and offers the action
 * each order status allows. initViewsAndEvents asks BringOrderPresenter for the details.
 * getBringDetails then stores the result in bring, fills the text rows and calls initView and
 * initSetMoney, and every later click handler reads bring, orderStatus and intentionUsers. Editing
 * the reward runs reSetMoney, then updateFee, then PassingPresenter.updateAddPassing, then
 * onAddOrUpdatePassing, and ends in PayActivity through setOnPassingPrice when the fee went up.
 * Confirming receipt runs openPayPasswordDialog, then inputSuccess, then confirmReceive, then
 * confirmReceived. Each finished action closes the screen with RESULT_OK and an "orderType" code
 * the caller can read.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.incidentally.adapter.BringUserAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingIntentionUsers;
import dalvetro.airbbag.lxm.incidentally.bean.ShipAddr;
import dalvetro.airbbag.lxm.incidentally.dialog.PassingPriceDialog;
import dalvetro.airbbag.lxm.incidentally.listener.BringOrderListener;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.BringOrderPresenter;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;
import dalvetro.airbbag.lxm.v2.orderview.ShowTipsDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters: mPresenter (BringOrderPresenter) and passingPresenter
 * (PassingPresenter). Their results come back through the listener methods below, and many of
 * those methods are empty here because this screen does not use those responses.
 */
public class BringOrderDetailActivity extends BaseActivity<BringOrderPresenter> implements View.OnClickListener, BringOrderListener, PassingPriceDialog.OnPassingPrice, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd, PassingListener {
    private ShipAddr shipAddr;
    /**
     * Holds null until getBringDetails runs. Click handlers, initShare, updateFee,
     * setOnPassingPrice and checkMoney all dereference it, so they depend on the detail response
     * having arrived.
     */
    private BringDetailsBean.Data bring;
    /**
     * Built only in reSetMoney, and then filled with the new fee in updateFee before being sent,
     * so reSetMoney has to run first.
     */
    private PassingInfoBean.Data passing;
    private PassingPresenter passingPresenter;

    /**
     * Read from the launching intent, with 0 when the extra is absent. It is used to fetch, cancel
     * and delete the order.
     */
    private int bringId;
    /**
     * Copied from bring.getStatus() in getBringDetails; both bottom-button switches in onClick
     * branch on it.
     */
    int orderStatus;
    /**
     * Shared state for the reward edit. updateFee writes it, and onAddOrUpdatePassing and
     * setOnPassingPrice both compare it with bring.getFee() to get the extra amount.
     */
    private double uptFee;

    /**
     * Reused for every navigation and for the result intents; onAddOrUpdatePassing hands the
     * current value to setResult without building a new one.
     */
    private Intent intent;
    private AlertDialog dialog;

    private TextView tv_bring_order_number,
            tv_bring_transaction_time,
            tv_bring_payment_time,
            tv_bring_award_time,
            tv_bring_arrival_time,
            tv_bring_review_time,
            tv_bring_collected,
            tv_bring_shipment;

    private TextView del_and_set,
            tv_bottom_two,
            tv_bring_bottom_one,
            tv_bring_bottom_two,
            tv_see_receipt,
            tv_deposit_status;

    private ImageView iv_order_good;
    private TextView tv_order_detail_from,
            tv_order_detail_to;

    private TextView tv_open_order_username,
            tv_open_order_phone,
            tv_open_order_address;

    private PassingPriceDialog priceDialog;

    private OrderTopStatusView bring_detail_view;

    private PayPasswordView payPasswordView;
    private BottomSheetDialog bottomSheetDialog;

    private RecyclerView recycler_bring;
    /**
     * The same list instance is handed to BringUserAdapter in findView, so adding to it and
     * calling notifyDataSetChanged is how the rows update.
     */
    private List<PassingIntentionUsers> passingUserList = new ArrayList<>();
    private BringUserAdapter userAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * First entry of the order's intention users, set in getBringDetails; it stays null when the
     * order has none.
     */
    private PassingIntentionUsers intentionUsers;

    private RelativeLayout rl_see_order_details, rl_see_logistics;

    private String certImages;
    private String expressNum;

    private TextView mShareTv;

    /**
     * Created in initView, so it exists only after the details have loaded.
     */
    private ShowTipsDialog mShowTipsDialog;

    @Override
    public BringOrderPresenter creatPresenter() {
        return new BringOrderPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bring_order_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // Must be assigned before initShare attaches its listener, and before initView toggles its
        // visibility once the details arrive.
        mShareTv = findViewById(R.id.tv_share);
        bringId = getIntent().getIntExtra("bringId", 0);
        // The response comes back through getBringDetails, which calls hideL to end the loading
        // state that showL starts on the next step.
        mPresenter.getBringOrderDetail(bringId);
        showL();

        // When the user confirms the extra payment, the price dialog calls back into
        // setOnPassingPrice.
        priceDialog = new PassingPriceDialog(this);
        priceDialog.setOnPassingPrice(this);
        // Its update result comes back to onAddOrUpdatePassing, because this activity is passed in
        // as the PassingListener.
        passingPresenter = new PassingPresenter(this);

        initShare();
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
                // When isExistMainActivity reports false, MainHomeActivity is started before this
                // screen finishes, so that screen is what remains.
                if (!isExistMainActivity()) {
                    startActivity(new Intent(BringOrderDetailActivity.this, MainHomeActivity.class));
                }
                finish();
            }
        });
    }

    private void findView() {
        bring_detail_view = findViewById(R.id.bring_detail_view);

        //查看物流
        rl_see_logistics = findViewById(R.id.rl_see_logistics);
        rl_see_logistics.setOnClickListener(this);

        //收货订单
        tv_bring_order_number = findViewById(R.id.tv_bring_order_number);
        tv_bring_transaction_time = findViewById(R.id.tv_bring_transaction_time);
        tv_bring_payment_time = findViewById(R.id.tv_bring_payment_time);
        tv_bring_award_time = findViewById(R.id.tv_bring_award_time);
        tv_bring_arrival_time = findViewById(R.id.tv_bring_arrival_time);
        tv_bring_review_time = findViewById(R.id.tv_bring_review_time);
        tv_bring_collected = findViewById(R.id.tv_bring_collected);
        tv_bring_shipment = findViewById(R.id.tv_bring_shipment);

        //删除订单 修改订单
        del_and_set = findViewById(R.id.del_and_set);
        del_and_set.setOnClickListener(this);

        //底部按钮
        tv_bottom_two = findViewById(R.id.tv_bottom_two);
        tv_bottom_two.setOnClickListener(this);
        tv_bring_bottom_one = findViewById(R.id.tv_bring_bottom_one);
        tv_bring_bottom_one.setOnClickListener(this);
        tv_bring_bottom_two = findViewById(R.id.tv_bring_bottom_two);
        tv_bring_bottom_two.setOnClickListener(this);

        //订单商品
        iv_order_good = findViewById(R.id.iv_order_good);
        tv_order_detail_from = findViewById(R.id.tv_order_detail_from);
        tv_order_detail_to = findViewById(R.id.tv_order_detail_to);

        tv_see_receipt = findViewById(R.id.tv_see_receipt);
        tv_see_receipt.setOnClickListener(this);

        // 收货地址信息
        tv_open_order_username = findViewById(R.id.tv_help_username);
        tv_open_order_phone = findViewById(R.id.tv_help_phone);
        tv_open_order_address = findViewById(R.id.tv_help_address);

        rl_see_order_details = findViewById(R.id.rl_see_order_details);
        rl_see_order_details.setOnClickListener(this);

        //会员收货意向
        recycler_bring = findViewById(R.id.recycler_bring);
        userAdapter = new BringUserAdapter(passingUserList);
        layoutManager = new LinearLayoutManager(this);
        recycler_bring.setLayoutManager(layoutManager);
        recycler_bring.setAdapter(userAdapter);
        // Row buttons act on the tapped entry of passingUserList. Award confirms that user's
        // passingIntentionUserId for this order, and chat opens a conversation with that user's
        // intent user id, nickname and avatar.
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_award_user:
                        // bring is always set by the time rows exist, because the list is filled
                        // only inside getBringDetails.
                        mPresenter.confirmPassing(bring.getPassingId(), passingUserList.get(position).getPassingIntentionUserId());
                        break;
                    case R.id.tv_bring_chat:
                        ChatUtils.startChatActivity(passingUserList.get(position).getIntentUserId(), passingUserList.get(position).getNickName(), passingUserList.get(position).getAvatar(), BringOrderDetailActivity.this);
                        break;
                }
            }
        });

        tv_deposit_status = findViewById(R.id.tv_deposit_status);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.del_and_set:
                // Does nothing if tapped before the details load, since the tips dialog is built
                // in initView. The dialog's listener then decides between cancel and delete.
                if (mShowTipsDialog != null) {
                    mShowTipsDialog.show();
                }
                break;
            case R.id.rl_see_logistics:
                // Logistics screen type 3, with the express number cached from the details and the
                // order number.
                intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("express_num", expressNum);
                intent.putExtra("orderSn", bring.getOrderSn());
                startActivity(intent);
                break;
            case R.id.tv_see_receipt:
                intent = new Intent(this, ReceiptsActivity.class);
                intent.putExtra("receiptType", 2);
                intent.putExtra("images", bring.getCertImages());
                // The video extra is forwarded only when this screen's own launching intent
                // carried one.
                if (getIntent().getStringExtra("video") != null) {
                    intent.putExtra("video", getIntent().getStringExtra("video"));
                }
                startActivity(intent);
                break;
            case R.id.rl_see_order_details:
                intent = new Intent(this, HelpBringDetailActivity.class);
                intent.putExtra("passingId", bring.getPassingId());
                intent.putExtra("seeType", 1);
                startActivity(intent);
                break;
            case R.id.tv_bring_bottom_one:
                //修改赏金 更新传递金额
                switch (orderStatus) {
                    case 3:
                        reSetMoney();
                        break;
                    case 4:
                        reSetMoney();
                        break;
                    case 5:
                    case 6:
                        //查看凭证
                        intent = new Intent(this, ReceiptsActivity.class);
                        intent.putExtra("receiptType", 2);
                        intent.putExtra("images", bring.getCertImages());
                        startActivityForResult(intent, 71);
                        break;
                    default:
                }
                break;
            case R.id.tv_bring_bottom_two:
                //根据订单状态执行操作
                switch (orderStatus) {
                    case 1:
                        //付款
                        intent = new Intent(this, PayActivity.class);
                        intent.putExtra("orderType", 3);
                        intent.putExtra("passId", "" + bring.getPassingId());
                        intent.putExtra("payPrice", "" + PriceUtils.getPrice(bring.getFee()));
                        intent.putExtra("orderSn", "" + bring.getOrderSn());
                        intent.putExtra("orderId", "" + bring.getPassingId());
                        intent.putExtra("jump_type", 292);
                        startActivity(intent);
                        break;
                    case 2:
                        //修改传递
                        reSetMoney();
                        break;
                    case 3:
                        //接单
                        mPresenter.confirmPassing(bring.getPassingId(), intentionUsers.getIntentUserId());
                        break;
                    case 4:
                        // Deposit status 0 sends the credentials reminder and stops. Otherwise the
                        // checks below are separate ifs rather than an else chain, so they are
                        // evaluated in order against certificate images, ready-to-send time and
                        // express number.
                        if (bring.getDepositStatus() == 0) {
                            mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(), getString(R.string.reminder), getString(R.string.reminder_to_upload_credentials));
                            return;
                        }

                        if (bring.getCertImages() == null) {
                            mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(), getString(R.string.reminder), getString(R.string.reminder_to_upload_credentials));
                        }
                        if (bring.getReadySendTime() == null && bring.getCertImages() != null) {
                            mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(), getString(R.string.reminder), getString(R.string.remind_you_to_take_the_package));
                        }
                        if (bring.getExpressNum() == null && bring.getReadySendTime() != null) {
                            mPresenter.alertSendGoods(intentionUsers.getPassingIntentionUserId(), "有人提醒您发货了", "有人提醒您发货了");
                        }
                        //已发货时输入支付密码确认收货
                        if (bring.getExpressNum() != null) {
                            // Only once an express number exists does this button open the
                            // payment-password sheet; inputSuccess then submits the receipt
                            // confirmation.
                            openPayPasswordDialog();
                        }
                        break;
                    case 5:
                        //添加评论
                        intent = new Intent(this, SubmitReviewActivity.class);
                        intent.putExtra("reviewType", "6");
                        intent.putExtra("targetId", "" + bring.getPassingId());
                        intent.putExtra("targetUserId", "" + intentionUsers.getIntentUserId());
                        // Request code SUBMIT_REVIEW returns here, and a successful review closes
                        // this screen with orderType 6.
                        startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                        break;
                    default:
                }
                break;
            case R.id.tv_bring_chat:
                // Opens a chat with the first intention user held in intentionUsers.
                ChatUtils.startChatActivity(intentionUsers.getIntentUserId(), intentionUsers.getNickName(), intentionUsers.getAvatar(), this);
                break;
            case R.id.tv_bottom_two:
                //修改详情
                intent = new Intent(this, HelpBringActivity.class);
                intent.putExtra("passingId", bring.getPassingId());
                intent.putExtra("editType", 2);
                startActivity(intent);
                break;


        }
    }


    @Override
    public void getBringDetails(BringDetailsBean data) {
        // Runs once, from the request in initViewsAndEvents; the user list is appended to, not
        // replaced.
        hideL();
        bring = data.getData();

        // The first intention user becomes the one the bottom buttons act on, and the whole list
        // feeds the recycler.
        if (bring.getPassingIntentionUsers() != null && bring.getPassingIntentionUsers().size() != 0) {
            intentionUsers = bring.getPassingIntentionUsers().get(0);
            passingUserList.addAll(bring.getPassingIntentionUsers());
            userAdapter.notifyDataSetChanged();
        } else {
            // With no intention users, the whole section is hidden.
            findViewById(R.id.ll_recycler_bring).setVisibility(View.GONE);
        }

        // Deposit type 3 hides the deposit label, but the switch below still sets its text.
        if (bring.getDepositType() == 3) {
            tv_deposit_status.setVisibility(View.GONE);
        }

        // Only deposit statuses 0, 1 and 2 set text; any other value leaves the layout's default.
        switch (bring.getDepositStatus()) {
            case 0:
                tv_deposit_status.setText(getString(R.string.pending_deposit));
                break;
            case 1:
                tv_deposit_status.setText(getString(R.string.paid_deposit));
                break;
            case 2:
                tv_deposit_status.setText(getString(R.string.refunded_deposit));
                break;
        }

        // These fields are copied before initView runs, because initView reads certImages for
        // statuses 5, 6 and 9.
        shipAddr = bring.getShipAddr();
        orderStatus = bring.getStatus();
        certImages = bring.getCertImages();
        expressNum = bring.getExpressNum();
        initView(bring.getStatus());
        initSetMoney(bring.getPayMethod());
        if (bring.getImages() != null) {
            // Images are a comma-separated string, and only the first is shown; "a.jpg,b.jpg"
            // displays a.jpg.
            List<String> goods = Arrays.asList(bring.getImages().split(","));
            if (goods.size() > 0)
                GlideUtils.displayImage(goods.get(0), iv_order_good);
        }

        // When isChinese() is true, the Cn-suffixed country, state and city names are used. The
        // address line below follows the same switch.
        if (LanguageUtil.isChinese()) {
            tv_order_detail_from.setText(bring.getFromCountryNameCn());
            tv_order_detail_to.setText(bring.getToCountryNameCn());
        } else {
            tv_order_detail_from.setText(bring.getFromCountryName());
            tv_order_detail_to.setText(bring.getToCountryName());
        }

        // The username view receives shipAddr.getReceivingAddress(). The address view joins
        // country, state, city and street with dots, as in "Country.State.City.Street".
        tv_open_order_phone.setText(shipAddr.getPhone());
        tv_open_order_username.setText(shipAddr.getReceivingAddress());
        if (!LanguageUtil.isChinese()) {
            tv_open_order_address.setText(shipAddr.getCountryName() + "." + shipAddr.getStateName() + "." + shipAddr.getCityName() + "." + shipAddr.getAddress());
        } else {
            tv_open_order_address.setText(shipAddr.getCountryNameCn() + "." + shipAddr.getStateNameCn() + "." + shipAddr.getCityNameCn() + "." + shipAddr.getAddress());
        }

        // The order number and creation time are always shown. Each timestamp row below is hidden
        // when its value is null, and otherwise shows its label followed by
        // CommonUtils.getTimeZone of the value.
        tv_bring_order_number.setText(getResources().getString(R.string.order_number) + ": " + bring.getOrderSn());

        tv_bring_transaction_time.setText(getResources().getString(R.string.transaction_time) + ": " + CommonUtils.getTimeZone(bring.getCreateTime()));

        if (bring.getPayTime() == null) {
            tv_bring_payment_time.setVisibility(View.GONE);
        } else {
            tv_bring_payment_time.setText(getResources().getString(R.string.payment_time) + ": " + CommonUtils.getTimeZone(bring.getPayTime()));
        }

        if (bring.getConfirmIntentTime() == null) {
            tv_bring_award_time.setVisibility(View.GONE);
        } else {
            tv_bring_award_time.setText(getResources().getString(R.string.confirmation_time) + ": " + CommonUtils.getTimeZone(bring.getConfirmIntentTime()));
        }

        if (bring.getReceiveTime() == null) {
            tv_bring_arrival_time.setVisibility(View.GONE);
        } else {
            tv_bring_arrival_time.setText(getResources().getString(R.string.order_delivery_time) + ": " + CommonUtils.getTimeZone(bring.getReceiveTime()));
        }

        if (bring.getEvaluateTime() == null) {
            tv_bring_review_time.setVisibility(View.GONE);
        } else {
            tv_bring_review_time.setText(getResources().getString(R.string.rating_time) + ": " + CommonUtils.getTimeZone(bring.getEvaluateTime()));
        }

        if (bring.getReadySendTime() == null) {
            tv_bring_collected.setVisibility(View.GONE);
        } else {
            tv_bring_collected.setText(getResources().getString(R.string.package_time) + ": " + CommonUtils.getTimeZone(bring.getReadySendTime()));
        }

        if (bring.getSendTime() == null) {
            tv_bring_shipment.setVisibility(View.GONE);
        } else {
            tv_bring_shipment.setText(getResources().getString(R.string.shipping_time) + ": " + CommonUtils.getTimeZone(bring.getSendTime()));
        }

        // Without an express number there is nothing to track, so the logistics row is hidden.
        if (expressNum == null) {
            rl_see_logistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void delBringOrder(String msg) {
        intent = new Intent();
        intent.putExtra("orderType", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void celBringOrder(String msg) {
        intent = new Intent();
        intent.putExtra("orderType", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void confirmPass(String msg) {
        intent = new Intent();
        intent.putExtra("orderType", 3);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void confirmReceived(String data) {
        // The server reply is parsed as JSON, and only a code string equal to "200" counts as
        // success. optString yields an empty string for a missing code, which sends it to the
        // toast branch, while unparsable text only prints a stack trace and leaves the screen
        // open.
        try {
            JSONObject json = new JSONObject(data);
            String code = json.optString("code");
            String message = json.optString("message");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("orderType", 4);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(BringOrderDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alertSendGoods(String data) {
        try {
            JSONObject json = new JSONObject(data);
            String code = json.optString("code");
            String message = json.optString("message");
            if (code.equals("200")) {
                Toast.makeText(BringOrderDetailActivity.this, "" + getResources().getString(R.string.reminder_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BringOrderDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds the five stage labels and the status to the top progress view. The switch then sets
     * which bottom buttons show and what they say; statuses outside 1 to 6 and 9 keep the layout
     * defaults.
     */
    public void initView(int orderStatus) {
        bring_detail_view.initView(orderStatus,
                getString(R.string.unpaid),
                getString(R.string.open),
                getString(R.string.unshipped),
                getString(R.string.shipped),
                getString(R.string.received));

        switch (orderStatus) {
            case 1:
                tv_bring_bottom_one.setVisibility(View.GONE);
                tv_see_receipt.setVisibility(View.GONE);
                tv_bring_bottom_two.setText(getResources().getString(R.string.pay));
                del_and_set.setText(getString(R.string.cancel));
                mShareTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_bring_bottom_one.setVisibility(View.GONE);
                tv_bottom_two.setVisibility(View.GONE);
                tv_see_receipt.setVisibility(View.GONE);
                tv_bring_bottom_two.setText(getResources().getString(R.string.edit));
                del_and_set.setText(getString(R.string.cancel));
                mShareTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_bottom_two.setVisibility(View.GONE);
                tv_bring_bottom_one.setText(getResources().getString(R.string.edit_rewards));
                tv_see_receipt.setVisibility(View.GONE);
                tv_bring_bottom_two.setVisibility(View.GONE);
                del_and_set.setText(getString(R.string.cancel));

                break;
            // Status 4 texts are applied in order, so the last matching check wins. For example,
            // with no certificate images and deposit status 0, the button ends as the deposit
            // reminder and the edit-rewards button is shown again. With an express number and
            // certificate images, the button ends as "confirm receipt".
            case 4:
                del_and_set.setVisibility(View.GONE);
                tv_bring_bottom_one.setVisibility(View.GONE);
                if (bring.getReadySendTime() == null&&bring.getCertImages()!= null){
                    tv_bring_bottom_two.setText(getString(R.string.remind_package));
                }
                if (bring.getExpressNum() == null && bring.getReadySendTime()!= null) {
                    rl_see_logistics.setVisibility(View.GONE);
                    tv_bring_bottom_two.setText(getString(R.string.ask_to_ship));
                }else if(bring.getExpressNum() != null){
                    tv_bring_bottom_two.setText(getString(R.string.confirm_receipt));
                }

                if (bring.getCertImages() == null && bring.getDepositStatus() == 0) {
                    tv_bring_bottom_two.setText(getString(R.string.remind_to_pay_deposit));
                    tv_bring_bottom_one.setVisibility(View.VISIBLE);
                    tv_bring_bottom_one.setText(getString(R.string.edit_rewards));
                } else if (bring.getCertImages() == null && bring.getDepositStatus() == 1) {
                    tv_bring_bottom_two.setText(getString(R.string.ask_proof));
                }
                if (bring.getCertImages() == null) {
                    tv_see_receipt.setVisibility(View.GONE);
                }
                tv_bottom_two.setVisibility(View.GONE);

                break;
            // Only status 5 forces the receipt link visible when certificate images exist.
            case 5:
                if (certImages == null) {
                    tv_see_receipt.setVisibility(View.GONE);
                } else {
                    tv_see_receipt.setVisibility(View.VISIBLE);
                }
                tv_bring_bottom_one.setVisibility(View.GONE);
                tv_bottom_two.setVisibility(View.GONE);
                tv_bring_bottom_two.setText(getResources().getString(R.string.review));
                del_and_set.setVisibility(View.GONE);
                break;
            // Statuses 6 and 9 share one layout with only the delete action left, and they match
            // the delete branch of the tips dialog.
            case 6:
            case 9:
                if (certImages == null) {
                    tv_see_receipt.setVisibility(View.GONE);
                }
                tv_bring_bottom_one.setVisibility(View.GONE);
                tv_bottom_two.setVisibility(View.GONE);
                tv_bring_bottom_two.setVisibility(View.GONE);
                del_and_set.setText(getString(R.string.delete));
        }

        // A new tips dialog is built on each call, keyed to the status shown.
        mShowTipsDialog = new ShowTipsDialog(this);
        mShowTipsDialog.showStatusType("BringOrderDetailActivity", orderStatus);
        mShowTipsDialog.setListener(new ShowTipsDialog.Listener() {
            @Override
            public void onShowTipsClick(int status) {
                // Statuses 1 to 3 cancel the order and 6 or 9 delete it; other values do nothing.
                // The replies arrive in celBringOrder and delBringOrder, which finish the screen.
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                        mPresenter.cancelBringOrder(1, bringId);
                        break;
                    case 6:
                    case 9:
                        mPresenter.delBringOrder(1, bringId);
                        break;
                }
            }
        });
    }

    /**
     * Runs on the main thread. "passingPrice" closes with orderType 5, "order_pay" closes without
     * setting a result, and "editBringOrder" closes with orderType 7; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        eventBusModel.getIntent();
        if (eventBusModel == null) {
            return;
        }
        switch (eventBusModel.getType()) {
            case "passingPrice":
                Intent intent1 = new Intent();
                intent1.putExtra("orderType", 5);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case "order_pay":
                finish();
                break;
            case "editBringOrder":
                Intent intent2 = new Intent();
                intent2.putExtra("orderType", 7);
                setResult(RESULT_OK, intent2);
                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only SUBMIT_REVIEW and 71 are acted on, and only when the result is OK. Other request
        // codes, such as 1226 from setTraderPwd, fall through unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {
                intent = new Intent();
                intent.putExtra("orderType", 6);
                setResult(RESULT_OK, intent);
                finish();
            }
            if (requestCode == 71) {
                intent = new Intent();
                intent.putExtra("orderType", 7);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    /**
     * Builds a one-field dialog for the new reward. It must follow reSetMoney, which creates the
     * passing object this dialog's OK button fills in.
     */
    public void updateFee() {
        //设置一个EditText；用于输入修改的价格
        LinearLayout layout = new LinearLayout(this);
        final EditText inputServer = new EditText(this);
        // The current fee is shown as the hint, so an empty field means keep it.
        inputServer.setHint(new SpannableString("" + bring.getFee()));
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        ll.setMargins(60, 10, 60, 10);
        layout.setLayoutParams(ll);
        inputServer.setLayoutParams(ll);
        layout.addView(inputServer);
        dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.edit_rewards)).setView(
                        layout).setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Empty, unparsable or zero input closes the dialog with no request. An
                        // amount under 50 only shows a toast, so "30" is rejected and "80" goes
                        // on.
                        if (inputServer.getText().toString().isEmpty()) {
                            dialogInterface.dismiss();
                            return;
                        }

                        try {
                            uptFee = Double.parseDouble(inputServer.getText().toString());
                        } catch (NumberFormatException e) {
                            dialogInterface.dismiss();
                            return;
                        }


                        if (uptFee == 0) {
                            dialogInterface.dismiss();
                            return;
                        }
                        if (uptFee < 50) {
                            Toast.makeText(BringOrderDetailActivity.this, getResources().getString(R.string.commission_cannot_be_less_than_50), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Fee and payFee both take the new amount, and the whole copied order is
                        // sent with the original shipping address id.
                        passing.setFee(uptFee);
                        passing.setPayFee(uptFee);
                        passingPresenter.updateAddPassing(passing, bring.getShipAddrid());

                    }
                }).show();
        // The dialog buttons exist only after show(), so the colours are set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getBringDetails(PassingInfoBean data) {
    }

    @Override
    public void setOnPassingPrice() {
        // Charges only the increase: with a current fee of 60 and uptFee of 80, addFee is 20.0,
        // sent as the string "20.0" for both payPrice and addFee.
        intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderType", 6);
        double addFee = uptFee - bring.getFee();
        intent.putExtra("payPrice", "" + addFee);
        intent.putExtra("addFee", "" + addFee);
        intent.putExtra("orderSn", bring.getOrderSn());
        startActivity(intent);
        if (priceDialog != null && priceDialog.isShowing()) {
            priceDialog.dismiss();
        }
    }

    private void openPayPasswordDialog() {
        // A new password view and sheet are built each time. Closing or dismissing the sheet
        // clears any typed digits.
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setOnDismissListener(view -> payPasswordView.clearPassword());
        bottomSheetDialog.show();
    }


    @Override
    public void inputSuccess(String s) {
        bottomSheetDialog.dismiss();
        mPresenter.confirmReceive(bring.getPassingId(), s, intentionUsers.getPassingIntentionUserId());
    }

    @Override
    public void setTraderPwd() {
        // Opens the transaction-password setup with request code 1226.
        Intent intent = new Intent(this, SetTransactionPwdActivity.class);
        startActivityForResult(intent, 1226);
    }


    @Override
    public void onAddOrUpdatePassing(String data) {
        try {
            JSONObject json = new JSONObject(data);
            String code = json.optString("code");
            json.optString("message");
            json.optJSONObject("data");

            if (TextUtils.equals(code, "200")) {
                if (uptFee > bring.getFee()) {
                    double addFee = uptFee - bring.getFee();
                    priceDialog.setPass(addFee, addFee);
                    priceDialog.show();
                } else {
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reSetMoney() {
        // Copies the order's route, description, images, size, price, address and deposit into a
        // fresh passing object. The fee is left for updateFee to set, and the deposit price is
        // stored as a string.
        passing = new PassingInfoBean.Data();
        //设置id
        passing.setId(bring.getPassingId());
        passing.setFromCountryId(bring.getFromCountryId());
        passing.setFromStateId(bring.getFromStateId());
        passing.setFromCityId(bring.getFromCityId());
        passing.setFromAddress(bring.getFromAddress());
        passing.setToCountryId(bring.getToCountryId());
        passing.setToStateId(bring.getToStateId());
        passing.setToCityId(bring.getToCityId());
        passing.setToAddress(bring.getToAddress());
        passing.setDescription(bring.getDescription());
        passing.setImages(bring.getImages());
        passing.setWeight(bring.getWeight());
        passing.setLengthVol(bring.getLengthVol());
        passing.setWidthVol(bring.getWidthVol());
        passing.setHeightVol(bring.getHeightVol());
        passing.setPrice(bring.getPrice());
        passing.setShipAddrid(bring.getShipAddrid());
        passing.setDepositType(bring.getDepositType());
        passing.setDepositPrice(bring.getDepositPrice() + "");
        updateFee();
    }

    /**
     * Pay methods 1 and 2 show dollar amounts plus an approximate yuan figure from checkMoney. Any
     * other method writes dollar amounts into the yuan views instead.
     */
    private void initSetMoney(int payMethod) {
        View view = findViewById(R.id.price_view);
        TextView store_coupon_usd = view.findViewById(R.id.store_coupon_usd);
        TextView store_coupon_cny = view.findViewById(R.id.store_coupon_cny);
        TextView total_order_price_usd = view.findViewById(R.id.total_order_price_usd);
        TextView total_order_price_cny = view.findViewById(R.id.total_order_price_cny);

        if (payMethod == 1 || payMethod == 2) {
            store_coupon_usd.setText("$" + DensityUtils.getDoubleString(bring.getFee()));
            total_order_price_usd.setText("$" + DensityUtils.getDoubleString(bring.getTotalMoney()));
            store_coupon_cny.setText("约¥" + checkMoney(bring.getFee()));
            total_order_price_cny.setText("约¥" + checkMoney(bring.getTotalMoney()));
        } else {
            store_coupon_cny.setText("$" + DensityUtils.getDoubleString(bring.getFee()));
            total_order_price_cny.setText("$" + DensityUtils.getDoubleString(bring.getTotalMoney()));
        }
    }

    private double checkMoney(double moneyUsd) {
        // Scales the amount by the transaction fee plus half a percent of it, then by one plus
        // getPayFeeNew(). Example: 100 with a transaction fee of 2 and getPayFeeNew of 0.01 gives
        // 2.01, then 201, then 201 × 0.01 + 201 = 203.01.
        Double moneyGetRemaining = bring.getTransactionFee() + bring.getTransactionFee() * 0.005;
        BigDecimal disRemaining = new BigDecimal(moneyUsd).multiply(new BigDecimal(moneyGetRemaining));
        //变为cny
        BigDecimal disCny = disRemaining.multiply(new BigDecimal(bring.getPayFeeNew())).add(disRemaining);
        // Rounded half-up to two decimal places before converting back to double.
        return disCny.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void initShare() {
        mShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A NullPointerException, for example when tapped before the details load or
                    // with no images, is caught and the tap does nothing. Otherwise the first
                    // image, the description and a relative "orderdetail?goodId=" link are shared.
                    String image[] = bring.getImages().split(",");

                    ShareDialog dialog = new ShareDialog(BringOrderDetailActivity.this);
                    String shareUrl = "orderdetail?goodId=" + bring.getPassingId();
                    dialog.setContent(1, bring.getDescription(), shareUrl, image[0]);
                    dialog.show();
                } catch (NullPointerException e) {

                }
            }
        });

    }

    @Override
    public void getFailed() {

    }

    @Override
    public void getCanIntent(String data) {

    }

    @Override
    public void addIntentUser(String data) {

    }


    @Override
    public void getBringListSuccess(BringOrderBean data, boolean flag) {

    }

    @Override
    public void getPassingList(IncidentallyBean data, boolean flag) {

    }

    @Override
    public void passingFee(String data) {

    }

    @Override
    public void onFailed() {

    }

}
