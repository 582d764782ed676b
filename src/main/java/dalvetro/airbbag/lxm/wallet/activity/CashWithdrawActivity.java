/*
 * Runs a withdrawal as a chain of callbacks on the main thread. initViewsAndEvents reads the
 * balance and asks the presenter for the methods, and withdrawalType selects the first one. submit
 * checks the form and goes either straight to the trade password or, for WeChat, through sign-in,
 * applyTransferAuth, onTransferAuthApply and possibly WeChat's own page, whose result arrives in
 * onMessageEvent. The password sheet then calls withdraw, and the presenter answers in
 * aliWithdrawSuccess or withdrawFailure. selectedMethod, withdrawAmount and the WeChat openid and
 * name are fields set along the way and read at the end.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.login.ThirdPartyLogin;
import dalvetro.airbbag.lxm.pay.PayPasswordView;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.wallet.adapter.WithdrawalMethodAdapter;
import dalvetro.airbbag.lxm.wallet.bean.MethodBean;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;
import dalvetro.airbbag.lxm.wallet.listener.WithdrawListener;
import dalvetro.airbbag.lxm.wallet.presenter.WithdrawPresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现. Opened from the wallet with the balance as the "amount" extra (a double).
 * The user picks a withdrawal method and an amount (at most the balance). Alipay and the other
 * account methods take an account and the real name typed here. WeChat takes the user's WeChat
 * account: the user signs in to WeChat once, the server is asked for a transfer authorization,
 * and when it is not yet given WeChat is opened to give it; its answer comes back through
 * WXEntryActivity as the "wechat_transfer_auth" event. Every withdrawal is confirmed with the
 * trade password. A successful withdrawal posts "recharge_success", on which the wallet reloads
 * the balance, and closes the screen.
 */
public class CashWithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawListener, View.OnClickListener {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * WeChat's page for the user to allow the merchant's transfers.
     */
    private static final String WX_TRANSFER_BUSINESS = "requestMerchantTransfer";

    private EditText et_cash_withdrawal_amount, et_withdraw_account, et_withdraw_name;
    private View lr_withdraw_account, lr_withdraw_name;
    private WithdrawalMethodAdapter methodAdapter;
    private final List<MethodBean> methodList = new ArrayList<>();
    /**
     * Null until the method list arrives and one is chosen. submit refuses to go on while it is
     * null.
     */
    private MethodBean selectedMethod;
    private ThirdPartyLogin thirdPartyLogin;
    /**
     * Replaced by each askTradePassword call. The input and close listeners read this field when
     * they run, so they always close the most recently opened sheet.
     */
    private BottomSheetDialog passwordDialog;

    /**
     * The balance, from the "amount" extra.
     */
    private double amount;
    /**
     * The amount of the withdrawal under way, as typed.
     */
    private String withdrawAmount;
    /**
     * The WeChat account (openid) and nickname, known after the WeChat sign-in.
     */
    private String wechatOpenId, wechatName;

    @Override
    protected boolean isShowBar() {
        // The layout has its own bar: back (iv_finish), title and the records button (tv_bar_right).
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cash_withdraw;
    }

    @Override
    public WithdrawPresenter creatPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // If the extra is missing the balance is 0, and every amount then fails the balance check
        // in submit.
        amount = getIntent().getDoubleExtra("amount", 0);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.withdraw));
        TextView tv_bar_right = findViewById(R.id.tv_bar_right);
        tv_bar_right.setText(getString(R.string.withdrawals_record));
        tv_bar_right.setOnClickListener(this);
        findViewById(R.id.iv_finish).setOnClickListener(this);
        findViewById(R.id.tv_all_amount).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        TextView tv_withdraw_desc = findViewById(R.id.tv_withdraw_desc);
        // The balance shown is rounded down to two decimals by formatAmount, the same text the
        // all-amount button fills in.
        tv_withdraw_desc.setText(getString(R.string.balance) + ": $" + formatAmount(amount));

        et_cash_withdrawal_amount = findViewById(R.id.et_cash_withdrawal_amount);
        et_withdraw_account = findViewById(R.id.et_withdraw_account);
        et_withdraw_name = findViewById(R.id.et_withdraw_name);
        lr_withdraw_account = findViewById(R.id.lr_withdraw_account);
        lr_withdraw_name = findViewById(R.id.lr_withdraw_name);

        RecyclerView recycler_method = findViewById(R.id.recycler_method);
        recycler_method.setLayoutManager(new LinearLayoutManager(this));
        methodAdapter = new WithdrawalMethodAdapter(methodList);
        recycler_method.setAdapter(methodAdapter);
        // Tapping a row makes it the only one chosen and switches the account fields on or off.
        methodAdapter.setOnItemClickListener((adapter, view, position) -> selectMethod(position));

        // Built here, on the main thread, whose looper its handler needs.
        thirdPartyLogin = new ThirdPartyLogin();
        // When sign-in succeeds, the openid and nickname are stored and the flow goes straight on
        // to the authorization request. The first WeChat withdrawal therefore needs only one tap
        // on submit.
        thirdPartyLogin.setOnLoginSuccess(bean -> {
            wechatOpenId = bean.getUserID();
            wechatName = bean.getUserName();
            applyTransferAuth();
        });

        // This showL is paired with the hideL in withdrawalType.
        showL();
        mPresenter.withdrawalType();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_finish) {
            finish();
        } else if (id == R.id.tv_bar_right) {
            startActivity(new Intent(this, ProgressRateActivity.class));
        } else if (id == R.id.tv_all_amount) {
            // Fills in the balance rounded down to cents and puts the cursor at the end, so any
            // further typing appends to it.
            et_cash_withdrawal_amount.setText(formatAmount(amount));
            et_cash_withdrawal_amount.setSelection(et_cash_withdrawal_amount.getText().length());
        } else if (id == R.id.tv_withdraw) {
            submit();
        }
    }

    /**
     * Marks the method at position as the only one chosen. The account and name fields are shown
     * for every method but WeChat.
     */
    private void selectMethod(int position) {
        // Clears every other flag so that exactly one row is checked, then redraws the whole list
        // because any row may have changed.
        for (int i = 0; i < methodList.size(); i++) {
            methodList.get(i).setCheckWithdrawal(i == position);
        }
        selectedMethod = methodList.get(position);
        methodAdapter.notifyDataSetChanged();
        int accountFields = isWeChat(selectedMethod) ? View.GONE : View.VISIBLE;
        lr_withdraw_account.setVisibility(accountFields);
        lr_withdraw_name.setVisibility(accountFields);
    }

    private static boolean isWeChat(MethodBean method) {
        // Null names count as empty. The English name is compared in lower case, so "WeChat" and
        // "WECHAT" both match.
        String name = method.getWithdrawalMethod() == null ? "" : method.getWithdrawalMethod();
        String nameEn = method.getWithdrawalMethodEn() == null ? "" : method.getWithdrawalMethodEn();
        return name.contains("微信") || nameEn.toLowerCase().contains("wechat");
    }

    /**
     * Checks the form, then goes on to the WeChat authorization or straight to the trade password.
     */
    private void submit() {
        String text = et_cash_withdrawal_amount.getText().toString().trim();
        double value;
        try {
            // Empty or non-numeric text throws here and gets the same prompt as a zero or negative
            // amount.
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入提现金额");
            return;
        }
        if (value <= 0) {
            ToastUtils.showToast(this, "请输入提现金额");
            return;
        }
        // The amount is compared as a double against the balance. For example, with a balance of
        // 12.34, "12.35" is refused and "12.34" passes.
        if (value > amount) {
            ToastUtils.showToast(this, "提现金额不能大于余额");
            return;
        }
        if (selectedMethod == null) {
            ToastUtils.showToast(this, "请选择提现方式");
            return;
        }
        // The text is kept as typed, not as the parsed value, so "10.50" reaches the server as
        // "10.50".
        withdrawAmount = text;
        // WeChat needs no typed account or name, because withdraw uses the openid and nickname
        // from sign-in instead.
        if (isWeChat(selectedMethod)) {
            if (TextUtils.isEmpty(wechatOpenId)) {
                // The sign-in answers through setOnLoginSuccess, which goes on to applyTransferAuth.
                thirdPartyLogin.weChat();
            } else {
                applyTransferAuth();
            }
            return;
        }
        // Every other method needs both fields filled before the password is asked for.
        if (TextUtils.isEmpty(et_withdraw_account.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入提现账号");
            return;
        }
        if (TextUtils.isEmpty(et_withdraw_name.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.please_fill_in_the_name));
            return;
        }
        askTradePassword();
    }

    /**
     * Uses whatever openid and nickname sign-in stored. The answer comes back to
     * onTransferAuthApply or onTransferAuthApplyFail.
     */
    private void applyTransferAuth() {
        showL();
        mPresenter.applyTransferAuth(wechatOpenId, wechatName);
    }

    @Override
    public void onTransferAuthApply(boolean alreadyAuthorized, String outAuthorizationNo, String packageInfo) {
        hideL();
        // An existing authorization skips WeChat entirely. Otherwise the server's package is
        // needed to open the page, and an empty package stops the flow with a message.
        if (alreadyAuthorized) {
            askTradePassword();
        } else if (TextUtils.isEmpty(packageInfo)) {
            ToastUtils.showToast(this, "获取授权信息失败");
        } else {
            openWeChatAuthorization(packageInfo);
        }
    }

    @Override
    public void onTransferAuthApplyFail(String msg) {
        hideL();
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? "获取授权信息失败" : msg);
    }

    /**
     * Opens WeChat's authorization page with the package the server prepared.
     */
    private void openWeChatAuthorization(String packageInfo) {
        // The WeChat SDK needs the app id registered before a request is sent. The installed check
        // keeps sendReq from running when there is no WeChat to receive it.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(this, "请先安装微信");
            return;
        }
        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
        req.businessType = WX_TRANSFER_BUSINESS;
        try {
            // The package is URL-encoded because it is placed as a value in a query string, where
            // an & or = inside it would split the parameters.
            req.query = "appId=" + WX_APP_ID + "&package=" + URLEncoder.encode(packageInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            req.query = "appId=" + WX_APP_ID + "&package=" + packageInfo;
        }
        api.sendReq(req);
    }

    /**
     * WeChat's answer to the authorization: state "1" given, "2" not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        // Every EventBusModel post reaches this method, and any type other than the WeChat
        // authorization answer is ignored.
        if (model == null || !"wechat_transfer_auth".equals(model.getType())) {
            return;
        }
        Intent intent = model.getIntent();
        // A missing intent, or any state other than "1", counts as not given. The flow then stops
        // with a message, and the user can submit again.
        if (intent != null && "1".equals(intent.getStringExtra("state"))) {
            askTradePassword();
        } else {
            ToastUtils.showToast(this, "微信授权未完成");
        }
    }

    private void askTradePassword() {
        // A fresh view and sheet are built every time, so no digits carry over from an earlier
        // attempt.
        PayPasswordView payPasswordView = new PayPasswordView(this);
        passwordDialog = new BottomSheetDialog(this);
        // The sheet closes first, and then the password goes straight to withdraw.
        payPasswordView.setOnInputSuccess(password -> {
            passwordDialog.dismiss();
            withdraw(password);
        });
        payPasswordView.setOnCloseClickListener(() -> passwordDialog.dismiss());
        passwordDialog.setContentView(payPasswordView);
        passwordDialog.setCanceledOnTouchOutside(true);
        // Clearing on dismiss covers every way the sheet can close: success, the close button, or
        // a tap outside.
        passwordDialog.setOnDismissListener(dialog -> payPasswordView.clearPassword());
        passwordDialog.show();
    }

    private void withdraw(String tradePassword) {
        // For WeChat, the openid and nickname from sign-in take the place of the account and name
        // fields.
        boolean wechat = isWeChat(selectedMethod);
        String account = wechat ? wechatOpenId : et_withdraw_account.getText().toString().trim();
        String name = wechat ? wechatName : et_withdraw_name.getText().toString().trim();
        showL();
        // selectedMethod's id tells the server which method to use, and the amount is the text
        // stored by submit.
        mPresenter.aliWith(selectedMethod.getId(), withdrawAmount, account, name, tradePassword);
    }

    @Override
    public void withdrawalType(List<MethodBean> methodBeans) {
        hideL();
        // The list is replaced, not appended to. A null answer leaves it empty with nothing
        // selected.
        methodList.clear();
        if (methodBeans != null) {
            methodList.addAll(methodBeans);
        }
        methodAdapter.notifyDataSetChanged();
        if (!methodList.isEmpty()) {
            // The first method is preselected, so submit's no-method prompt can appear only when
            // the list is empty.
            selectMethod(0);
        }
    }

    /**
     * Code "200" is success; any other code shows the server's message and keeps the form.
     */
    @Override
    public void aliWithdrawSuccess(String str) {
        hideL();
        try {
            JSONObject res = new JSONObject(str);
            // Takes "message", or "msg" when that key is absent, or an empty string when neither
            // is present.
            String message = res.optString("message", res.optString("msg"));
            // optString turns a numeric code into text, so both 200 and "200" in the JSON count as
            // success.
            if ("200".equals(res.optString("code"))) {
                ToastUtils.showToast(this, TextUtils.isEmpty(message) ? "提现申请已提交" : message);
                // Posted before finish, so the wallet reloads its balance.
                EventBus.getDefault().post(new EventBusModel(null, "recharge_success"));
                finish();
            } else {
                ToastUtils.showToast(this, TextUtils.isEmpty(message) ? "提现失败" : message);
            }
        } catch (JSONException e) {
            // A body that is not a JSON object is treated as a failure, and the form stays as it
            // was.
            ToastUtils.showToast(this, "提现失败");
        }
    }

    @Override
    public void getRecord(List<ProgressRateBean> progressRateBeans, boolean isDown) {
    }

    @Override
    public void withdrawFailure(String str) {
        // An empty message falls back to a generic failure text. The form and the chosen method
        // stay as they were.
        hideL();
        ToastUtils.showToast(this, TextUtils.isEmpty(str) ? "提现失败" : str);
    }

    /**
     * Two decimals, rounded down so that "all" never exceeds the balance.
     */
    private static String formatAmount(double value) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 12.349 gives
        // "12.34" and 5 gives "5.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
