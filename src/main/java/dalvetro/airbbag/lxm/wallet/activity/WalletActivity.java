/*
 * Wallet home screen: it requests the account balance through GetAccountPresenter as soon as the
 * views are found, and shows the amount when the reply's code is "200". Four MyLineView rows open
 * the deposit, withdraw, reward and debit card screens. The fetched amount is kept in a field and
 * passed on to the withdraw screen. A "recharge_success" EventBus event triggers the same balance
 * request again, so the shown balance is refreshed after a deposit. The base top bar is turned
 * off, and this layout's own back image and right-hand text act in its place.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;
import dalvetro.airbbag.lxm.wallet.listener.GetAccountListener;
import dalvetro.airbbag.lxm.wallet.presenter.GetAccountPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity<GetAccountPresenter> implements MyLineView.OnRootClickListener, View.OnClickListener, GetAccountListener {

    private TextView tv_balance;
    private Intent intent;
    private MyLineView line_deposit;
    private MyLineView line_withdraw;
    private MyLineView line_reward;
    private MyLineView line_debit_card;
    private ImageView iv_bar_left;
    private TextView tv_bar_right;
    /**
     * Last balance parsed from a successful reply. It stays 0.0 until a reply arrives, so a
     * withdraw tap before then passes 0.0.
     */
    private double amount;

    @Override
    protected boolean isShowBar() {
        // Returning false turns off the base top bar, and findView wires iv_finish and
        // tv_bar_right from this layout instead.
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // The request starts before the rows are set up. Its reply arrives in getAccountSuccess or
        // getFailure, and both call hideL.
        mPresenter.getAccount();
        showL();
        // The number given with each listener is read back as the view tag in onRootClick: 1 is
        // deposit, 2 withdraw, 3 reward details and 4 debit card.
        line_deposit.initMine(R.mipmap.finish, getResources().getString(R.string.deposit), "", true).setOnRootClickListener(this, 1);
        line_deposit.showLeftIcon(false);
        line_withdraw.initMine(R.mipmap.finish, getResources().getString(R.string.withdraw), "", true).setOnRootClickListener(this, 2);
        line_withdraw.showLeftIcon(false);
        line_reward.initMine(R.mipmap.finish, getString(R.string.status_details), "", true).setOnRootClickListener(this, 3);
        line_reward.showLeftIcon(false);
        line_debit_card.initMine(R.mipmap.finish, getResources().getString(R.string.debit_card), "", true).setOnRootClickListener(this, 4);
        line_debit_card.showLeftIcon(false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
    }

    @Override
    public GetAccountPresenter creatPresenter() {
        return new GetAccountPresenter(this);
    }

    public void findView() {
        line_deposit = findViewById(R.id.line_deposit);
        line_withdraw = findViewById(R.id.line_withdraw);
        line_reward = findViewById(R.id.line_reward);
        line_debit_card = findViewById(R.id.line_debit_card);
        iv_bar_left = findViewById(R.id.iv_finish);
        iv_bar_left.setOnClickListener(this);
        tv_balance = findViewById(R.id.tv_balance);
        tv_bar_right = findViewById(R.id.tv_bar_right);
        tv_bar_right.setOnClickListener(this);
    }

    @Override
    public void onRootClick(View view) {
        int tag = (int) view.getTag();
        switch (tag) {
            case 1:
                startActivity(new Intent(this, DepositFundsActivity.class));
                break;
            case 2:
                intent = new Intent(this, CashWithdrawActivity.class);
                // The balance is sent as a double extra, holding the value current at the time of
                // the tap.
                intent.putExtra("amount", amount);
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(this, RewardReturnActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // When isExistMainActivity returns false, MainHomeActivity is started before
                // finishing, so leaving the wallet opens the home screen.
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(WalletActivity.this, MainHomeActivity.class));
                    finish();
                }
                break;
            case R.id.tv_bar_right:
                startActivity(new Intent(WalletActivity.this, EarningDetailsActivity.class));
                break;
        }
    }

    @Override
    public void getAccountSuccess(String data) {
        hideL();
        try {
            JSONObject res = new JSONObject(data);
            // optString returns an empty string when code is missing, so such a reply is skipped
            // like any reply other than "200".
            if (res.optString("code").equals("200")) {
                // The balance is read from data.amount and shown after a dollar sign using
                // Double's string form, so 12.5 shows as $12.5.
                amount = res.optJSONObject("data").optDouble("amount");
                tv_balance.setText("$" + amount);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged, and the balance text keeps its
            // previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void getAccountLogs(AccountLogBean data, boolean drawings) {

    }

    @Override
    public void getFailure(String msg) {
        // On failure, both the balance text and amount keep their previous values.
        hideL();
    }

    /**
     * EventBus delivers this on the main thread, so the handler can start a request directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel messageEvent) {
        Intent intent = messageEvent.getIntent();
        if (messageEvent == null) {
            return;
        }
        // Only "recharge_success" refreshes the balance, and every other type is ignored.
        if (messageEvent.getType().equals("recharge_success")) {
            mPresenter.getAccount();
        }
    }

    @Override
    public void rechargeSuccess(String data) {

    }
}
