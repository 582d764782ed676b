/*
 * Shows a payment-method chooser for one order and runs the chosen payment: WeChat, Alipay, Alipay
 * pre-authorization, PayPal, or account balance confirmed by a transaction password.
 * initViewsAndEvents reads the amount and order fields from the launching Intent, asks the
 * presenter for the balance, and fetches server switches that hide disabled channels, while
 * onResume requests an exchange rate that drives the yuan prices. Tapping the price line
 * dispatches on payType. Each channel's outcome comes back through a presenter callback, the
 * Alipay handler, onActivityResult for PayPal, or an EventBus "pay_success" event, and each path
 * ends in upMsg plus an EventBus notice, a recharge toast or PaymentResultActivity. payType,
 * orderType, orderSn and payPrice are state shared by all of these paths.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.aliPay.PayResult;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.pay.listener.PayListener;
import dalvetro.airbbag.lxm.pay.presenter.PayPresenter;
import dalvetro.airbbag.lxm.user.bean.UserModel;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PayListener so the presenter can report server replies back here, and the two
 * PayPasswordView callbacks so the balance dialog can hand over a typed password or ask for a
 * transaction password to be set first.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayListener, View.OnClickListener, PayPasswordView.OnInputSuccess
        , PayPasswordView.OnSetTraderPwd {
    /**
     * Intent extra key read into mJumpType, which defaults to 10 when absent; upMsg reports to the
     * server only when it is 292 and orderType is 1.
     */
    public static final String JUMP_TYPE = "jump_type";
    /**
     * Two-decimal formatter built in initViewsAndEvents; checkMoneyPp creates its own formatter
     * rather than reusing this one.
     */
    DecimalFormat df;
    private PayPasswordView payPasswordView;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Message.what tag for an Alipay SDK result posted from a worker thread to mHandler; the
     * handler ignores messages with any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RelativeLayout rl_wechat_pay, rl_ali_pay, rl_pal_pay, rl_balance_pay;
    private TextView tv_pay_price, tv_priceall, tv_user_balance;
    private CheckBox check_wechat_pay, check_ali_pay, check_pal_pay, check_balance_pay;
    /**
     * Order amount in dollars, parsed from the launching Intent's payPrice string; every displayed
     * total and every amount sent to the server is derived from it.
     */
    private double payPrice;
    private Intent intent;
    /**
     * Selected channel, using the codes listed in onClick. It starts at 1 and changes only in
     * onClick and autoSelectFirstVisible, so the price-line tap always pays with the last row
     * chosen.
     */
    private int payType;
    public int mJumpType;
    private double feePrice;
    private CheckBox mYsQcB;//预授权
    private RelativeLayout mYsQrL;
    private int orderType;
    /**
     * Both are read from Intent extras and default to 0. showOrder 1 shortens the balance success
     * path and gates upMsg. isActivity 1 switches checkMoney to its plain-rate formula and is
     * forwarded to the WeChat and Alipay order requests.
     */
    private int showOrder, isActivity;
    /**
     * Month-to-second timestamp built in onClick and appended to orderSn for order types 5 and 6,
     * so WeChat or Alipay attempts at least a second apart send different payment numbers.
     */
    private long nowLong;
    /**
     * aliPay holds the Alipay order string from the latest server reply and is read later by the
     * worker thread started in PayAliSuccess or RechargeSuccess. WX_APP_ID both registers the
     * WeChat API and fills PayReq.appId.
     */
    private String aliPay = "", WX_APP_ID = "YOUR_WECHAT_APP_ID", orderSn, orderId;
    private String trade_no = "";
    /**
     * Default sent to balancePay when the caller gives no isNewPay extra; isNewPayType likewise
     * defaults to "2" for the WeChat and Alipay requests.
     */
    private String isNewPay = "no";
    private String isNewPayType = "2";
    private String isShowYsQ;
    private String passId;
    /**
     * Stays 0 until getCurrencyConvertSuccess stores a rate. With 0, checkMoney gives 0.00, or
     * 0.99 when isActivity is 1 because 0 is below 1.5.
     */
    private double mExchangeRate;//汇率
    private double mHandlingFeeWA = 0.006;//微信支付宝手续费
    /**
     * The PayPal total adds 4.4 percent plus a fixed 0.3, so 10.00 becomes 10.00 + 0.44 + 0.30 =
     * 10.74. The 0.6 percent fee on the line above is applied by checkMoney to WeChat and Alipay
     * yuan amounts.
     */
    private double mHandlingFeePP = 0.044;//pp支付手续费
    private double mHandlingFeePPAdd = 0.3;//pp支付手续费

    @Override
    public PayPresenter creatPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Requests the rate on every resume, so returning to this screen from any other app or
     * activity refreshes the converted prices; the reply is handled in getCurrencyConvertSuccess,
     * which redraws the labels.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCurrencyConvert(payPrice);
    }

    /**
     * The payPrice extra must be present and numeric, because Double.parseDouble throws on null or
     * unparsable text before any view is set up.
     */
    @Override
    protected void initViewsAndEvents() {
        df = new DecimalFormat("######0.00");
        // The service started here is stopped in onDestroy, so the two calls stay paired over the
        // activity's life.
        PayPalHelper.getInstance().startPayPalService(this);
        payPrice = Double.parseDouble(getIntent().getStringExtra("payPrice"));
        orderType = getIntent().getIntExtra("orderType", 0);
        // Optional extras overwrite the field defaults only when present; without them orderId and
        // orderSn stay null, isNewPay stays "no" and isNewPayType stays "2".
        if (getIntent().getStringExtra("orderId") != null)
            orderId = getIntent().getStringExtra("orderId");
        if (getIntent().getStringExtra("orderSn") != null)
            orderSn = getIntent().getStringExtra("orderSn");
        if (getIntent().getStringExtra("isNewPay") != null)
            isNewPay = getIntent().getStringExtra("isNewPay");
        if (getIntent().getStringExtra("isNewPayType") != null)
            isNewPayType = getIntent().getStringExtra("isNewPayType");
        //用于显示订单的
        showOrder = getIntent().getIntExtra("showOrder", 0);

        mJumpType = getIntent().getIntExtra(JUMP_TYPE, 10);

        isActivity = getIntent().getIntExtra("act", 0);
        tv_pay_price = findViewById(R.id.tv_pay_price);
        tv_pay_price.setOnClickListener(this);
        check_wechat_pay = findViewById(R.id.check_wechat_pay);
        check_ali_pay = findViewById(R.id.check_ali_pay);
        check_pal_pay = findViewById(R.id.check_pal_pay);
        check_balance_pay = findViewById(R.id.check_balance_pay);
        tv_priceall = findViewById(R.id.tv_priceall);
        // Shows the base dollar amount without any fee, e.g. 12.5 is shown as $12.50.
        tv_priceall.setText("$" + checkMoneyPp(payPrice));

        rl_wechat_pay = findViewById(R.id.rl_wechat_pay);
        rl_wechat_pay.setOnClickListener(this);
        rl_ali_pay = findViewById(R.id.rl_ali_pay);
        rl_ali_pay.setOnClickListener(this);
        rl_pal_pay = findViewById(R.id.rl_pal_pay);
        rl_pal_pay.setOnClickListener(this);
        // 默认隐藏 PayPal 通道
        rl_pal_pay.setVisibility(View.GONE);

        rl_balance_pay = findViewById(R.id.rl_balance_pay);
        rl_balance_pay.setOnClickListener(this);
        // WeChat is pre-checked to match payType 1 set below; loadPayMethodConfig may move both
        // the check and payType if WeChat is switched off.
        check_wechat_pay.setChecked(true);

        // 隐藏预授权相关视图
        mYsQrL = findViewById(R.id.rl_ali_pay_yushouquan);
        mYsQrL.setOnClickListener(this);
        mYsQcB = findViewById(R.id.check_ali_pay_yushouquan);
        mYsQrL.setVisibility(View.GONE);
        findViewById(R.id.rl_ali_pay_yushouquan_line).setVisibility(View.GONE);

        payType = 1;
        tv_user_balance = findViewById(R.id.tv_user_balance);

        // Recharge orders (type 8) cannot be paid from the balance. The config callback applies
        // the same rule again, so a later server reply cannot bring the row back.
        if (orderType == 8) {
            rl_balance_pay.setVisibility(View.GONE);
        }

        // The balance comes back in getUserBalance, which greys the balance row when funds are
        // below payPrice.
        mPresenter.getBalance();

        // 从后台获取支付方式开关配置，根据配置控制各支付渠道可见性
        loadPayMethodConfig();

        // Callers that pass orderSn1 get neither balance payment nor pre-authorization.
        if (getIntent().getStringExtra("orderSn1") != null) {
            rl_balance_pay.setVisibility(View.GONE);
            mYsQrL.setVisibility(View.GONE);
        }
    }

    /**
     * 从后台获取支付开关配置：pay.alipay.enabled / pay.wechat.enabled / pay.paypal.enabled / pay.balance.enabled
     * 根据返回的 true/false 控制页面中对应支付方式的显示与隐藏。
     * 同时处理默认勾选的支付方式：如果默认选中的被禁用，自动选中第一个可见的。
     */
    private void loadPayMethodConfig() {
        // Each switch defaults to "true", so a missing key keeps its channel. Only the exact
        // string "true" enables a channel, so "TRUE" or "1" hides it. On success all four rows are
        // set explicitly, including PayPal, which initViewsAndEvents hid, so PayPal appears unless
        // its switch is off.
        ApiServer.getInstance()
                .url(UrlFactory.GET_CONFIG_VALUES)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            boolean alipayEnabled = "true".equals(json.optString("pay.alipay.enabled", "true"));
                            boolean wechatEnabled = "true".equals(json.optString("pay.wechat.enabled", "true"));
                            boolean paypalEnabled = "true".equals(json.optString("pay.paypal.enabled", "true"));
                            boolean balanceEnabled = "true".equals(json.optString("pay.balance.enabled", "true"));

                            // View changes are posted to the UI thread because the shown code
                            // makes no promise about which thread calls onSuccess.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rl_ali_pay.setVisibility(alipayEnabled ? View.VISIBLE : View.GONE);
                                    rl_wechat_pay.setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
                                    rl_pal_pay.setVisibility(paypalEnabled ? View.VISIBLE : View.GONE);
                                    // 余额支付：如果被后台禁用，或者订单类型为充值(8)，都隐藏
                                    rl_balance_pay.setVisibility(
                                            (balanceEnabled && orderType != 8) ? View.VISIBLE : View.GONE);

                                    // 如果当前默认选中的支付方式被禁用，自动选中第一个可见的
                                    if (payType == 1 && !wechatEnabled) {
                                        autoSelectFirstVisible();
                                    }
                                    if (payType == 2 && !alipayEnabled) {
                                        autoSelectFirstVisible();
                                    }
                                    if (payType == 3 && !paypalEnabled) {
                                        autoSelectFirstVisible();
                                    }
                                    if (payType == 4 && !balanceEnabled) {
                                        autoSelectFirstVisible();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // On a malformed reply nothing changes: PayPal stays hidden and the
                            // other rows keep the visibility set in initViewsAndEvents.
                            android.util.Log.e("PayActivity", "loadPayMethodConfig parse error", e);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        // 接口失败时不改变页面状态
                        android.util.Log.e("PayActivity", "loadPayMethodConfig failed: " + msg);
                    }
                });
    }

    /**
     * 自动选中第一个可见的支付方式
     */
    private void autoSelectFirstVisible() {
        // Clears all four boxes first so that at most one ends up checked. Preference order is
        // WeChat, Alipay, PayPal, balance. If no row is visible, every box stays unchecked and
        // payType keeps its disabled value.
        check_wechat_pay.setChecked(false);
        check_ali_pay.setChecked(false);
        check_pal_pay.setChecked(false);
        check_balance_pay.setChecked(false);
        if (rl_wechat_pay.getVisibility() == View.VISIBLE) {
            check_wechat_pay.setChecked(true);
            payType = 1;
        } else if (rl_ali_pay.getVisibility() == View.VISIBLE) {
            check_ali_pay.setChecked(true);
            payType = 2;
        } else if (rl_pal_pay.getVisibility() == View.VISIBLE) {
            check_pal_pay.setChecked(true);
            payType = 3;
        } else if (rl_balance_pay.getVisibility() == View.VISIBLE) {
            check_balance_pay.setChecked(true);
            payType = 4;
        }
    }

    /**
     * Called after each rate update. The channel labels show the rate raised by 0.5 percent, e.g.
     * 7.2 becomes 7.236 and is printed as 7.24. The price line is reset to the WeChat wording with
     * the yuan amount from checkMoney.
     */
    private void newPayUiView() {
        TextView weChat = findViewById(R.id.pay_we_tv_show);
        TextView aliPay = findViewById(R.id.pay_ali_tv_show);
        TextView p = findViewById(R.id.pay_pal_tv_show);
        DecimalFormat mDecimalFormat = new DecimalFormat("#.00");
        String pWa = mDecimalFormat.format(mExchangeRate + (mExchangeRate * 0.005));
        weChat.setText(getString(R.string.pay_wc) + pWa);
        aliPay.setText(getString(R.string.pay_alipay) + (pWa));
        p.setText(getString(R.string.pay_pp));
        tv_pay_price.setText(getResources().getString(R.string.wechat) + "￥" + checkMoney());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayPalHelper.getInstance().stopPayPalService(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The title language follows LanguageUtil.isChinese; the left button only finishes the
     * activity.
     */
    @Override
    protected void initBar() {
        //标题
        if (LanguageUtil.isChinese()) {
            setTitle("付款方式");
        } else {
            setTitle("Mode of payment");
        }
        //return图标
        isLeftImgShow(true);
        //return监听
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * The reply must carry code "200" and the Alipay order string in url; otherwise the method
     * stops after hiding the loader, with no message. PayTask.pay blocks until the Alipay flow
     * ends, so it runs on a new thread and hands its raw result to mHandler.
     */
    @Override
    public void PayAliSuccess(String result) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (TextUtils.equals(jsonObject.optString("code"), "200")) {
                aliPay = jsonObject.optString("url");
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActivity.this);
                        String result = alipay.pay(aliPay, true);
                        Message msg = mHandler.obtainMessage();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                new Thread(payRunnable).start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader and launches WeChat with the reply; no payment outcome is read in this
     * method.
     */
    @Override
    public void PayWechatSuccess(String result) {
        hideL();
        weChatPay(result);
    }

    /**
     * paypal carries one of the strings onActivityResult passed to paySuccess: "1" confirmed, "2"
     * network error, "3" customer cancel. Even "1" counts as paid only if the server reply also
     * has code "200". upMsg runs first for every outcome, and recharge orders (8) end in
     * handleRechargeResult's toast instead of the result screen.
     */
    @Override
    public void ParPaySuccess(String result, String paypal) {
        upMsg();
        if (orderType == 8) {
            if ("1".equals(paypal)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        // 调用 handleRechargeResult 来统一处理
                        handleRechargeResult("1");
                        return; // 在处理完成后直接返回
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 如果json解析失败或code不为200，视为充值失败
                handleRechargeResult("2");
            } else {
                // paypal 参数不为 1 时，也视为充值失败
                handleRechargeResult("2");
            }
            return;
        }
        // For other order types, "2" and "3" both open PaymentResultActivity with payResult "2"
        // and differ only in state. order_pay is posted with the same Intent after startActivity,
        // so listeners see the extras the result screen got.
        switch (paypal) {
            case "1":
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        intent = new Intent(this, PaymentResultActivity.class);
                        intent.putExtra("payResult", "1");
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("payPrice", payPrice);
                        intent.putExtra("state", "1");
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                        EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // not confirmed: falls through to the failed result
            case "2":
                intent = new Intent(this, PaymentResultActivity.class);
                intent.putExtra("payResult", "2");
                intent.putExtra("payPrice", payPrice);
                intent.putExtra("orderType", orderType);
                intent.putExtra("state", "2");
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));
                break;
            case "3":
                intent = new Intent(this, PaymentResultActivity.class);
                intent.putExtra("payResult", "2");
                intent.putExtra("payPrice", payPrice);
                intent.putExtra("orderType", orderType);
                intent.putExtra("state", "3");
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));

                break;
        }
    }

    /**
     * Recharge replies reuse the order paths: "1" runs the Alipay SDK exactly as PayAliSuccess
     * does, and any other value is treated as a WeChat reply. The parameter shadows the payType
     * field, which stays unchanged.
     */
    @Override
    public void RechargeSuccess(String result, String payType) {
        //支付宝充值
        if (payType.equals("1")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (TextUtils.equals(jsonObject.optString("code"), "200")) {
                    aliPay = jsonObject.optString("url");
                    Log.e("aliPay", "====" + aliPay);
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayActivity.this);
                            String result = alipay.pay(aliPay, true);
                            Message msg = mHandler.obtainMessage();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    new Thread(payRunnable).start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            weChatPay(result);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it binds to the
     * main looper and handleMessage runs on the main thread, where startActivity and finish can be
     * called.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // On "9000", types 5 to 7 only post an event and close (5 posts
                // differencePriceTick, 6 and 7 post order_pay), type 8 goes to
                // handleRechargeResult, and every other type opens the result screen. This
                // includes results from normal Alipay orders, recharges and pre-authorization.
                String result = (String) msg.obj;
                PayResult payResult = new PayResult(result);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    upMsg();
                    //差价
                    if (orderType == 5) {
                        EventBus.getDefault().post(new EventBusModel(null, "differencePriceTick"));
                        finish();
                    } else if (orderType == 6) {
                        EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                        finish();
                    } else if (orderType == 7) {
                        EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                        finish();
                    } else if (orderType == 8) {
                        handleRechargeResult("1");
                    } else {
                        intent = new Intent(PayActivity.this, PaymentResultActivity.class);
                        intent.putExtra("payResult", "1");
                        intent.putExtra("payPrice", payPrice);
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("state", "1");
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // "8000" only shows a toast and leaves the screen open with the selection
                    // unchanged. Every other status is a failure.
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        if (orderType == 8) {
                            // 调用 handleRechargeResult 处理失败的情况
                            handleRechargeResult("2"); // 使用 "2" 代表失败
                        } else {
                            intent = new Intent(PayActivity.this, PaymentResultActivity.class);
                            intent.putExtra("payResult", "2");
                            intent.putExtra("orderId", orderSn);
                            intent.putExtra("payPrice", payPrice);
                            intent.putExtra("orderType", orderType);
                            intent.putExtra("state", "2");
                            startActivity(intent);
                            finish();
                            EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));
                        }
                    }
                }
            }
        }
    };

    /**
     * Fills a PayReq from the reply's data object: partnerid, prepayid, noncestr, timestamp,
     * package and sign map to the request fields of the same meaning. The app is registered under
     * WX_APP_ID before sendReq.
     */
    public void weChatPay(String result) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        msgApi.registerApp(WX_APP_ID);
        if (msgApi != null) {
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            try {
                JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                req.partnerId = jsonObject.getString("partnerid");//财付通商户号
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msgApi.sendReq(req);
        }
    }

    /**
     * Every result is offered to PayPalHelper, which calls the matching callback. For types 5 and
     * 6, orderSn gets the suffix F or E, the same letters used for WeChat and Alipay numbers but
     * without the timestamp. The presenter then gets status "1", "2" or "3" together with payPrice
     * and feePrice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayPalHelper.getInstance().confirmPayResult(this, requestCode, resultCode, data, new PayPalHelper.DoResult() {
            @Override
            public void confirmSuccess(String paymentId) {
                if (orderType == 5) {
                    orderSn = orderSn + "F";
                }
                if (orderType == 6) {
                    orderSn = orderSn +  "E";
                }
                mPresenter.paySuccess("1", orderSn, payPrice, feePrice);
            }

            @Override
            public void confirmNetWorkError() {
                if (orderType == 5) {
                    orderSn = orderSn + "F";
                }
                if (orderType == 6) {
                    orderSn = orderSn +  "E";
                }
                mPresenter.paySuccess("2", orderSn, payPrice, feePrice);
            }

            @Override
            public void customerCanceled() {
                if (orderType == 5) {
                    orderSn = orderSn + "F";
                }
                if (orderType == 6) {
                    orderSn = orderSn +  "E";
                }
                mPresenter.paySuccess("3", orderSn, payPrice, feePrice);
            }

            @Override
            public void invalidPaymentConfiguration() {

            }

            @Override
            public void confirmFuturePayment() {

            }
        });
        // 设置交易密码页面返回
        if (requestCode == 1226) {
            if (payPasswordView != null)
                payPasswordView.setGoneCreate();
        }

    }

    @Override
    public void getCurrencyConvertFailed(String failed) {

    }

    /**
     * An empty reply keeps the previous rate. Otherwise getResultfloat becomes the rate and
     * newPayUiView redraws the yuan labels.
     */
    @Override
    public void getCurrencyConvertSuccess(ExchangeRateBean payResult) {
        if (payResult == null || payResult.getData() == null) {
            return;
        }
        mExchangeRate = payResult.getData().getResultfloat();
        newPayUiView();
    }

    /**
     * Only hides the loader. No message is shown and the selection stays, so the user can tap
     * again.
     */
    @Override
    public void payFailed(String message) {
        hideL();
    }

    /**
     * Without code "200", the server msg is shown and the screen stays open. On success, showOrder
     * 1 takes priority over order type. Type 7 also returns -1 (RESULT_OK) to the caller. Any
     * other type opens the result screen, and type 8 there also posts recharge_success.
     */
    @Override
    public void balancePay(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("200")) {
                upMsg();
                if (showOrder == 1) {
                    EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                    finish();
                } else {
                    if (orderType == 5) {
                        EventBus.getDefault().post(new EventBusModel(null, "differencePriceTick"));
                        finish();
                    } else if (orderType == 6) {
                        EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                        finish();
                    } else if (orderType == 7) {
                        EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                        setResult(-1);
                        finish();
                    } else {
                        intent = new Intent(this, PaymentResultActivity.class);
                        intent.putExtra("payResult", "1");
                        intent.putExtra("payPrice", payPrice);
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("state", "1");
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                        EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));
                        if (orderType == 8) {
                            // 使用 EventBus 来通知主界面刷新
                            EventBus.getDefault().post(new EventBusModel(null, "recharge_success"));
                        }
                    }
                }
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the amount as "($ 20.5 )". When the amount is below payPrice, e.g. 20.5 against 30,
     * the row is disabled and shaded, and Android does not deliver its clicks to onClick. A
     * missing amount makes optDouble return NaN, which never compares below payPrice, so the row
     * stays enabled.
     */
    @Override
    public void getUserBalance(String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    double amount = data.optDouble("amount");
                    tv_user_balance.setText("($ " + amount + " )");
                    if (amount < payPrice) {
                        rl_balance_pay.setEnabled(false);
                        // 添加视觉提示，如灰色背景
                        rl_balance_pay.setBackgroundColor(getResources().getColor(R.color.alpha_10_black));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row taps only change the selection and the price label; money moves only when tv_pay_price
     * is tapped. Each row unchecks every other box, including pre-authorization, so exactly one is
     * checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wechat_pay:
                check_wechat_pay.setChecked(true);
                check_ali_pay.setChecked(false);
                check_pal_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                mYsQcB.setChecked(false);
                payType = 1;
                // WeChat and Alipay show yuan from checkMoney. PayPal shows the dollar total with
                // its fee, e.g. 10 becomes 10.74. Balance and pre-authorization show the plain
                // dollar amount.
                tv_pay_price.setText(getResources().getString(R.string.wechat) + "￥" + checkMoney());
                break;
            case R.id.rl_ali_pay:
                check_ali_pay.setChecked(true);
                check_pal_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                check_wechat_pay.setChecked(false);
                mYsQcB.setChecked(false);
                payType = 2;
                tv_pay_price.setText(getResources().getString(R.string.alipay) + "￥" + checkMoney());
                break;
            case R.id.rl_pal_pay:
                check_pal_pay.setChecked(true);
                check_wechat_pay.setChecked(false);
                check_ali_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                mYsQcB.setChecked(false);
                payType = 3;
                tv_pay_price.setText(getResources().getString(R.string.paypal) + " $ " + checkMoneyPp(payPrice + (payPrice * mHandlingFeePP) + mHandlingFeePPAdd));
                break;
            case R.id.rl_ali_pay_yushouquan:
                check_pal_pay.setChecked(false);
                check_wechat_pay.setChecked(false);
                check_ali_pay.setChecked(false);
                check_balance_pay.setChecked(false);
                mYsQcB.setChecked(true);
                payType = 5;
                tv_pay_price.setText("支付宝预授权支付: $ " + checkMoneyPp(payPrice));
                break;
            case R.id.rl_balance_pay:
                check_pal_pay.setChecked(false);
                check_wechat_pay.setChecked(false);
                check_ali_pay.setChecked(false);
                check_balance_pay.setChecked(true);
                mYsQcB.setChecked(false);
                payType = 4;
                tv_pay_price.setText(getResources().getString(R.string.balance) + " $ " + checkMoneyPp(payPrice));
                break;
            case R.id.tv_pay_price:
                // The loader is shown for every channel. Branches that do not wait on a server
                // reply call hideL themselves: WeChat missing, PayPal, and the balance dialog.
                showL();
                switch (payType) {
                    //1-微信，2-支付宝，3-paypal支付，4-余额，5-支付宝预授权
                    case 1:
                        boolean wxAppInstalled = isWeChatInstalled(this);
                        if (wxAppInstalled) {
                            //支付逻辑
                            nowLong = Long.parseLong(new SimpleDateFormat("MMddHHmmss").format(new Date()));
                            String wxPaySn = orderSn;
                            if (orderType == 5) {
                                wxPaySn = orderSn  + "_"+nowLong + "F";
                            }
                            if (orderType == 6) {
                                wxPaySn = orderSn + "_" + nowLong + "E";
                            }
                            // isNewPayType and isActivity come from the launching Intent and are
                            // forwarded unchanged.
                            mPresenter.getWechatPay(wxPaySn, "", payPrice, isNewPayType, isActivity);
                        } else {
                            //提示安装微信客户端
                            hideL();
                            ToastUtils.showToast(this, "You don't have Wechat installed on your phone");
                        }
                        break;
                    case 2:
                        //支付逻辑
                        nowLong = Long.parseLong(new SimpleDateFormat("MMddHHmmss").format(new Date()));
                        String aliPaySn = orderSn;
                        if (orderType == 5) {
                            aliPaySn = orderSn + "_" +nowLong + "F";
                        }
                        if (orderType == 6) {
                            aliPaySn = orderSn + "_" + nowLong + "E";
                        }
                        mPresenter.getAliPay(aliPaySn, payPrice, isNewPayType, isActivity);
                        break;
                    case 3:
                        //PayPal支付
                        hideL();
                        // The charged amount uses the same formula as the PayPal label, so the
                        // user pays what was displayed; the outcome arrives in onActivityResult.
                        PayPalHelper.getInstance().doPayPalPay(PayActivity.this, payPrice + payPrice * mHandlingFeePP + mHandlingFeePPAdd, "Total payment: ");
                        break;
                    case 4:
                        openPayPasswordDialog();
                        break;
                    case 5:
                        /**
                         * 支付宝预授权支付
                         */
                        showL();
                        // The server is asked to freeze funds for orderSn. On code "200" its data
                        // string runs through PayTask on a worker thread, and the result goes to
                        // mHandler, so it follows the same "9000" and "8000" rules as a normal
                        // Alipay payment.
                        HttpManger.getInstance().getApiService(NetUrl.class)
                                .freezeFunds(orderSn)
                                .subscribeWith(new ResultObserver<String>() {
                                    @Override
                                    protected void onResult(String result) {
                                        hideL();
                                        try {
                                            // Declared final so the worker Runnable can read data
                                            // after onResult returns.
                                            final JSONObject jsonObject = new JSONObject(result);
                                            if (TextUtils.equals(jsonObject.optString("code"), "200")) {
                                                //预授权支付接口
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(PayActivity.this);
                                                        String result = alipay.pay(jsonObject.optString("data"), true);
                                                        Message msg = mHandler.obtainMessage();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };
                                                new Thread(payRunnable).start();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, String errorMsg) {
                                        hideL();
                                    }
                                });
                        break;
                }
                break;
        }
    }

    /**
     * With isActivity 1 the plain rate is used and small totals are raised: 0.2 dollars at 7.0
     * gives 1.40, which returns 0.99, while 10 dollars gives 70.00. Otherwise the rate is raised
     * by 0.5 percent and 0.6 percent is added: 10 at 7.0 gives 70.35 plus 0.4221, which rounds to
     * 70.77.
     */
    private double checkMoney() {
        if (isActivity == 1) {
            BigDecimal payPriceNew = new BigDecimal(payPrice);
            BigDecimal exChangeRateNew = new BigDecimal(mExchangeRate);

            double price = payPriceNew.multiply(exChangeRateNew).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
            if (price < 1.5) {
                return 0.99;
            } else {
                return price;
            }
        } else {
            Double adExchangeRate = mExchangeRate + (mExchangeRate * 0.005);
            BigDecimal payPriceNew = new BigDecimal(payPrice);
            BigDecimal exChangeRateNew = new BigDecimal(adExchangeRate);

            BigDecimal priceOne = payPriceNew.multiply(exChangeRateNew);
            BigDecimal priceOneFee = priceOne.multiply(new BigDecimal(mHandlingFeeWA));
            return priceOne.add(priceOneFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * The "0.00" pattern always prints two decimals and a leading zero, e.g. 0.5 gives 0.50 and
     * 1234.567 gives 1234.57.
     */
    private String checkMoneyPp(double price) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }


    /**
     * Walks every package returned by the PackageManager and compares each lowercased name with
     * the WeChat package; an empty or null list gives false.
     */
    public static boolean isWeixinInstalled(Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName
                        .toLowerCase(Locale.ENGLISH);
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Asks for the WeChat package by name; NameNotFoundException leaves packageInfo null, which
     * gives false.
     */
    public static boolean isWeChatInstalled(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    /**
     * Builds a new view and dialog on each call. The close button dismisses the dialog, and any
     * dismissal, including a touch outside, clears the typed digits. A finished entry goes to
     * inputSuccess, and the set-password link goes to setTraderPwd.
     */
    private void openPayPasswordDialog() {
        hideL();
        payPasswordView = new PayPasswordView(this);
        payPasswordView.setOnInputSuccess(this);
        payPasswordView.setOnSetTraderPwd(this);
        payPasswordView.setOnCloseClickListener(() -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setOnDismissListener((dialog) -> {
            payPasswordView.clearPassword();
        });
        bottomSheetDialog.show();
    }

    /**
     * True when some installed activity resolves a VIEW intent for the alipays scheme URI.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Acts only for orderType 8; for other types it does nothing and the activity stays open. Any
     * value other than "1", including null, counts as a failure.
     */
    private void handleRechargeResult(String payResult) {
        if (orderType == 8) {
            if ("1".equals(payResult)) {
                ToastUtils.showToast(this, getString(R.string.recharge_success));

                // 通知刷新余额
                EventBus.getDefault().post(new EventBusModel(null, "recharge_success"));
            } else {
                ToastUtils.showToast(this, getString(R.string.recharge_failed));
            }
            finish();
        }
    }

    /**
     * eventbusCode
     *
     * @param busModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel busModel) {
        // Reacts only to pay_success while a user code is set, using the event Intent's state
        // extra as the result. Type 8 gets a toast. Types 5 and 7 return RESULT_OK, and 6 just
        // closes. Other types open the result screen and then post order_pay with a new Intent
        // carrying only state.
        Intent model = busModel.getIntent();
        if (busModel == null) {
            return;
        }
        if (busModel.getType().equals("pay_success") && !TextUtils.isEmpty(MyApplication.getUserCode())) {
            upMsg();
            String state = model.getStringExtra("state");
            if (orderType == 8) {
                handleRechargeResult(state);
                return;
            }
            if (orderType == 5) {
                EventBus.getDefault().post(new EventBusModel(null, "differencePriceTick"));
                setResult(RESULT_OK);
                finish();
                return;
            } else if (orderType == 6) {
                EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                finish();
                return;
            } else if (orderType == 7) {
                EventBus.getDefault().post(new EventBusModel(null, "order_pay"));
                setResult(RESULT_OK);
                finish();
                return;
            }
            Intent resultIntent = new Intent(this, PaymentResultActivity.class);
            resultIntent.putExtra("payResult", state);
            resultIntent.putExtra("payPrice", payPrice);
            resultIntent.putExtra("orderType", orderType);
            resultIntent.putExtra("orderId", orderId);
            startActivity(resultIntent);
            finish();
            Intent intent = new Intent();
            intent.putExtra("state", state);
            EventBus.getDefault().post(new EventBusModel(intent, "order_pay"));
        }
    }

    /**
     * Dismissing first triggers the dismiss listener, which clears the view. The password was
     * already passed in as an argument, so the request still gets it.
     */
    @Override
    public void inputSuccess(String passWord) {
        bottomSheetDialog.dismiss();
        mPresenter.balancePay(orderType, orderSn, payPrice, passWord, isNewPay);
    }

    @Override
    public void setTraderPwd() {
        getUserInfo2(this);
    }

    /**
     * Fetches the current user's profile and stores the nation code and phone in the "User"
     * preferences. commit writes them synchronously before SetTransactionPwdActivity is opened
     * with request code 1226. A null reply, a reply without data, or a failed request does
     * nothing.
     */
    public void getUserInfo2(Context context) {
        ApiServer.getInstance()
                .url(BaseUrl.LOCAL + "api/getUserInfo/" + MyApplication.getUserCode())
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        if (result == null) {
                            return;
                        }
                        UserModel data = new Gson().fromJson(result, UserModel.class);
                        if (data.getData() != null) {
                            SharedPreferences preferences = context.getSharedPreferences("User", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("county_city_code", data.getData().getNationCode());
                            editor.putString("county_city_phone", data.getData().getPhone());
                            editor.commit();
                            startActivityForResult(new Intent(PayActivity.this, SetTransactionPwdActivity.class), 1226);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Reports the paid order only for orderType 1 with jump type 292, showOrder 1 and a non-empty
     * orderId. The reply and errors are ignored, so the result flow never waits on this request.
     */
    private void upMsg() {
        if (orderType == 1 && mJumpType == 292) {
            if (showOrder == 1 && !TextUtils.isEmpty(orderId)) {
                HttpManger.getInstance().getApiService(NetUrl.class)
                        .upPayMsg(orderType + "", orderId)
                        .subscribeWith(new ResultObserver<String>() {
                            @Override
                            protected void onResult(String result) {

                            }

                            @Override
                            protected void onFailure(Throwable e, String errorMsg) {

                            }
                        });
            }
        }
    }
}
