/*
 * Collects a supplementary price-difference payment and then reports the raised price to the
 * server. initViewsAndEvents reads the amounts and orderType from the launching Intent and builds
 * trade_no and orderSn; all later calls depend on these fields being set first. The user picks one
 * of four pay rows, whose visibility comes from a server config, and taps the price to pay by
 * WeChat, Alipay, PayPal or balance through PayPresenter. Each channel reports back its own way:
 * Alipay through mHandler, PayPal through onActivityResult, balance through balancePay, and a
 * "pay_success" EventBus event. Each success path ends in paySuccess, which sends the raise
 * through DifferencePresenter. Its replies in differenceSuccess or passingPrice post an EventBus
 * event and close the screen.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.aliPay.PayResult;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean;
import dalvetro.airbbag.lxm.pay.listener.DifferenceListener;
import dalvetro.airbbag.lxm.pay.listener.PayListener;
import dalvetro.airbbag.lxm.pay.presenter.DifferencePresenter;
import dalvetro.airbbag.lxm.pay.presenter.PayPresenter;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 差价补付
 */
public class PriceDifferenceActivity extends BaseActivity<PayPresenter> implements View.OnClickListener, PayListener, DifferenceListener, PayPasswordView.OnInputSuccess, PayPasswordView.OnSetTraderPwd {

    private CheckBox check_wechat_pay;
    private CheckBox check_ali_pay;
    private CheckBox check_pal_pay;
    private CheckBox check_balance_pay;
    private RelativeLayout rl_wechat_pay;
    private RelativeLayout rl_ali_pay;
    private RelativeLayout rl_pal_pay;
    private RelativeLayout rl_balance_pay;
    private TextView tv_pay_price;
    //微信支付第三方
    private String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Selected channel: 1 Alipay, 2 WeChat, 3 PayPal, 4 balance. It is set by onClick and starts
     * at 2 in findView.
     */
    private int payType;
    /**
     * Built in initViewsAndEvents from demandId or passId, the current time in milliseconds and a
     * type suffix. It stays null when orderType is neither 5 nor 3.
     */
    private String trade_no;//订单号
    private Double payPrice;//差价
    private DifferencePresenter differencePresenter;
    private String demandId;
    /**
     * Order string from the server's Alipay reply, read later by the pay worker thread.
     */
    private String aliPay = "";
    private double prodPrice;//飞机票金额
    private double transactionFee;//交易手续费
    private double travelerFee;//旅客手续费
    private double totalPrice;//总金额
    private int passId;//传递车id
    /**
     * For orderType 5 this copies payPrice; for orderType 3 it is read from the "addFee" int
     * extra.
     */
    private double addFee;//加钱
    private int orderType;//车订单类型为3   需求为5
    private double feePrice = 0.0;//手续费   差价补款不需要手续费  默认为0
    /**
     * Both the password view and its dialog are recreated on every openPayPasswordDialog call, so
     * these hold only the latest instance.
     */
    private PayPasswordView payPasswordView;
    private BottomSheetDialog bottomSheetDialog;
    private String orderSn;
    private double firestDiscountFee;
    //支付宝参数
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread, so handleMessage runs there. This lets the Alipay result,
     * produced on a worker thread, safely call paySuccess or finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Log.e("不知道" + resultInfo, "什么情况" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        Log.e("", "吧");
                        // Any other Alipay status closes the screen without reporting anything to
                        // the server.
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public PayPresenter creatPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        setTitle("Mode of payment");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        //差额
        payPrice = getIntent().getDoubleExtra("payPrice", 0);
        //订单类型 需求类型为5   车类型是 3
        demandId = getIntent().getStringExtra("demandId");
        //实际金额
        prodPrice = getIntent().getDoubleExtra("prodPrice", 0);
        // Example: orderType 5 with demandId "42" at millisecond 1234 gives trade_no "42_1234_11"
        // and takes orderSn from the Intent. orderType 3 with passId 7 gives "7_1234_33", and
        // orderSn reuses it.
        orderType = getIntent().getIntExtra("orderType", 0);
        if (orderType == 5) {
            trade_no = demandId + "_" + System.currentTimeMillis() + "_11";
            addFee = payPrice;
            orderSn = getIntent().getStringExtra("orderSn");
            Log.e("orderSn", "222====" + orderSn);
        } else if (orderType == 3) {
            passId = getIntent().getIntExtra("passId", 0);
            trade_no = passId + "_" + System.currentTimeMillis() + "_33";
            orderSn = trade_no;
            addFee = getIntent().getIntExtra("addFee", 0);
        }
        transactionFee = getIntent().getDoubleExtra("transactionFee", 0);
        travelerFee = getIntent().getDoubleExtra("travelerFee", 0);
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        firestDiscountFee = getIntent().getDoubleExtra("firstOrderPrice", 0);
        // Shows the Double as is, so 12.5 becomes "$12.5".
        tv_pay_price.setText("$" + payPrice);
        // paySuccess calls this presenter, so it must exist before any payment can finish.
        differencePresenter = new DifferencePresenter(this);
        // 加载支付方式配置
        loadPayMethodConfig();
    }

    /**
     * 加载支付方式配置（控制支付方式显示/隐藏）
     */
    private void loadPayMethodConfig() {
        // The rows keep their layout visibility until the reply arrives, and a failed request
        // leaves them unchanged. A missing key defaults to "true" (shown). Any value other than
        // the exact string "true" hides the row. Hiding a row does not change payType.
        ApiServer.getInstance().url(UrlFactory.GET_CONFIG_VALUES).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean alipayEnabled = "true".equals(obj.optString("pay.alipay.enabled", "true"));
                    boolean wechatEnabled = "true".equals(obj.optString("pay.wechat.enabled", "true"));
                    boolean paypalEnabled = "true".equals(obj.optString("pay.paypal.enabled", "true"));
                    boolean balanceEnabled = "true".equals(obj.optString("pay.balance.enabled", "true"));
                    // View changes are posted to the UI thread, because views may only be modified
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rl_ali_pay.setVisibility(alipayEnabled ? View.VISIBLE : View.GONE);
                            rl_wechat_pay.setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
                            rl_pal_pay.setVisibility(paypalEnabled ? View.VISIBLE : View.GONE);
                            rl_balance_pay.setVisibility(balanceEnabled ? View.VISIBLE : View.GONE);
                        }
                    });
                } catch (Exception e) {
                    Log.e("PriceDiffActivity", "loadPayMethodConfig parse error", e);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.e("PriceDiffActivity", "loadPayMethodConfig failed: " + errorMsg);
            }
        });
    }

    private void findView() {
        check_wechat_pay = (CheckBox) findViewById(R.id.check_wechat_pay);
        check_ali_pay = (CheckBox) findViewById(R.id.check_ali_pay);
        check_pal_pay = (CheckBox) findViewById(R.id.check_pal_pay);
        check_balance_pay = (CheckBox) findViewById(R.id.check_balance_pay);
        rl_wechat_pay = (RelativeLayout) findViewById(R.id.rl_wechat_pay);
        rl_wechat_pay.setOnClickListener(this);
        rl_ali_pay = (RelativeLayout) findViewById(R.id.rl_ali_pay);
        rl_ali_pay.setOnClickListener(this);
        rl_pal_pay = (RelativeLayout) findViewById(R.id.rl_pal_pay);
        rl_pal_pay.setOnClickListener(this);
        rl_balance_pay = (RelativeLayout) findViewById(R.id.rl_balance_pay);
        rl_balance_pay.setOnClickListener(this);
        tv_pay_price = (TextView) findViewById(R.id.tv_pay_price);
        tv_pay_price.setOnClickListener(this);
        // The default selection must match payType 2, or the first tap on the price would pay
        // through a channel that is not shown as checked.
        check_wechat_pay.setChecked(true);
        payType = 2;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_price_difference;
    }

    @Override
    public void onClick(View v) {
        // Each row checks its own box and clears the other three, so exactly one channel is
        // marked. The price text also acts as the pay button.
        switch (v.getId()) {
            case R.id.rl_ali_pay:
                check_ali_pay.setChecked(true);
                check_wechat_pay.setChecked(false);
                check_pal_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                payType = 1;
                break;
            case R.id.rl_balance_pay:
                check_pal_pay.setChecked(false);
                check_wechat_pay.setChecked(false);
                check_ali_pay.setChecked(false);
                check_balance_pay.setChecked(true);
                payType = 4;
                break;
            case R.id.rl_pal_pay:
                check_pal_pay.setChecked(true);
                check_wechat_pay.setChecked(false);
                check_ali_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                payType = 3;
                break;
            case R.id.rl_wechat_pay:
                check_wechat_pay.setChecked(true);
                check_ali_pay.setChecked(false);
                check_pal_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                payType = 2;
                break;
            case R.id.tv_pay_price:
                if (payType == 2) {
                    // The server replies arrive in PayWechatSuccess or PayAliSuccess, which launch
                    // the matching SDK.
                    mPresenter.getWechatPay(trade_no, "", payPrice, "0", 0);
                } else if (payType == 1) {
                    mPresenter.getAliPay(trade_no, payPrice, "0", 0);
                } else if (payType == 3) {
                    // The PayPal outcome returns through onActivityResult.
                    PayPalHelper.getInstance().doPayPalPay(this, payPrice, "purchase");
                } else if (payType == 4) {
                    // Balance payment first asks for the transaction password; the request is sent
                    // from inputSuccess.
                    openPayPasswordDialog();
                }
                break;
        }
    }

    public void weChatPay(final String tradeResult) {
        Log.e("wechatpay", "===" + tradeResult);

        // Fills a PayReq from the "data" object of the server reply and hands it to the WeChat
        // app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (api != null) {
            PayReq req = new PayReq();
            //应用id
            req.appId = WX_APP_ID;
            // If a key is missing, filling stops at that key and the exception is only printed.
            // The request is still sent with the fields set so far.
            try {
                JSONObject json = new JSONObject(tradeResult);
                JSONObject jsonObject = json.getJSONObject("data");
                req.partnerId = jsonObject.getString("partnerid");
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            api.sendReq(req);
        }
    }

    @Override
    public void getCurrencyConvertSuccess(ExchangeRateBean bean) {

    }

    @Override
    public void getCurrencyConvertFailed(String result) {

    }

    @Override
    public void PayAliSuccess(String result) {
        // Only a reply with code "200" starts Alipay; its "url" field is the order string passed
        // to PayTask.
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("code");
            if (TextUtils.equals(status, "200")) {
                aliPay = jsonObject.optString("url");
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // PayTask.pay blocks until the user finishes in the Alipay flow, so it
                        // runs on a worker thread. Its raw result is then handed to mHandler.
                        PayTask alipay = new PayTask(PriceDifferenceActivity.this);
                        String result = alipay.pay(aliPay, true);
                        Message msg = mHandler.obtainMessage();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void PayWechatSuccess(String result) {
        weChatPay(result);
    }

    @Override
    public void ParPaySuccess(String result, String data) {
        // A data value of "1" leads to paySuccess; any other value closes the screen without
        // reporting.
        if (data.equals("1")) {
            paySuccess();
        } else {
            finish();
        }

    }

    @Override
    public void payFailed(String result) {
    }

    @Override
    public void RechargeSuccess(String result, String data) {
    }

    @Override
    public void getUserBalance(String result) {

    }

    @Override
    public void getPayFee(String result) {
    }

    @Override
    public void getDemandUserProds(ProdsBean result) {

    }

    @Override
    public void buyerConfirm(String result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Maps the PayPal outcome to a status sent with trade_no, payPrice and a zero fee: "1" for
        // confirmed, "2" for network error and "3" for cancelled. Invalid configuration and future
        // payment send nothing.
        PayPalHelper.getInstance().confirmPayResult(PriceDifferenceActivity.this, requestCode, resultCode, data, new PayPalHelper.DoResult() {
            @Override
            public void confirmSuccess(String payId) {

                mPresenter.paySuccess("1", trade_no, payPrice, feePrice);
            }

            @Override
            public void confirmNetWorkError() {
                mPresenter.paySuccess("2", trade_no, payPrice, feePrice);

            }

            @Override
            public void customerCanceled() {
                mPresenter.paySuccess("3", trade_no, payPrice, feePrice);

            }

            @Override
            public void invalidPaymentConfiguration() {
            }

            @Override
            public void confirmFuturePayment() {
            }

        });
        // 1226 is the request code used in setTraderPwd. Returning from SetTransactionPwdActivity
        // calls setGoneCreate on the password view, if one was opened.
        if (requestCode == 1226) {
            if (payPasswordView != null) {
                payPasswordView.setGoneCreate();
            }
        }

    }


    /**
     * Shared end point of all four channels. It sends the raise using the fields read in
     * initViewsAndEvents and the payType chosen at pay time.
     */
    public void paySuccess() {
        if (orderType == 3) {
            differencePresenter.passingRaisePrice(payType, passId, addFee, trade_no);
        } else {
            // Every orderType other than 3, including unknown ones, takes the demand path.
            differencePresenter.demandRaise(MyApplication.getUserCode(), payType, demandId, travelerFee, transactionFee, firestDiscountFee, totalPrice, addFee, prodPrice);
        }

    }

    /**
     * eventbus消息机制
     *
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        Intent intent = model.getIntent();
        if (model == null) {
            return;
        }

        // Only "pay_success" events for a logged-in user, meaning a non-empty user code, are
        // handled. A "state" of "1" reports the raise; anything else closes the screen.
        if (model.getType().equals("pay_success") && !TextUtils.isEmpty(MyApplication.getUserCode())) {
            //支付成功的回调
            if (intent.getStringExtra("state").equals("1")) {
                paySuccess();
            } else {
                finish();
            }
        }
    }

    /**
     * Reply to the password-confirmed balance request. Code "200" reports the raise, other codes
     * close the screen and toast the server message, and an unparsable reply leaves the screen
     * open.
     */
    @Override
    public void balancePay(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            String message = jsonObject.optString("message");
            if (code.equals("200")) {
                paySuccess();
            } else {
                finish();
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to demandRaise. Code "200" posts DIFFERENCE_PRICE when orderType is 5 and closes the
     * screen; any other code leaves it open.
     */
    @Override
    public void differenceSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                if (orderType == 5) {
                    EventBus.getDefault().post(new EventBusModel(null, "DIFFERENCE_PRICE"));
                } else if (orderType == 5) {
                    EventBus.getDefault().post(new EventBusModel(null, "differencePriceTick"));
                    differencePresenter.buyerConfirmPrice(demandId, MyApplication.getUserCode(), "2");
                }
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void differenceFailure(String result) {

    }

    /**
     * Reply to passingRaisePrice. The screen closes either way; only code "200" posts the
     * "passingPrice" event, and otherwise the message is toasted.
     */
    @Override
    public void passingPrice(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            String message = jsonObject.optString("message");
            if (code.equals("200")) {
                //回传差价
                EventBus.getDefault().post(new EventBusModel(null, "passingPrice"));
            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 支付密码验证
    private void openPayPasswordDialog() {
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        // The close button only dismisses the dialog; clearing the password happens in the dismiss
        // listener below.
        payPasswordView.setOnCloseClickListener(() -> {
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clearing on every dismiss, including by outside touch, means a reopened dialog never
        // shows a stale password.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            payPasswordView.clearPassword();
        });
        bottomSheetDialog.show();
    }

    @Override
    public void inputSuccess(String password) {
        // The dialog is closed before the request is sent. The reply arrives in balancePay, which
        // uses orderSn rather than trade_no.
        bottomSheetDialog.dismiss();
        mPresenter.balancePay(orderType, orderSn, payPrice, password, "no");
    }

    @Override
    public void setTraderPwd() {
        // Opened from the password view; request code 1226 links this to the check in
        // onActivityResult.
        Intent intent = new Intent(this, SetTransactionPwdActivity.class);
        startActivityForResult(intent, 1226);
    }

}
