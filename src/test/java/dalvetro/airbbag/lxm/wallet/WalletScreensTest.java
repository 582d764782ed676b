/*
 * Drives each wallet screen the way a user reaches it from the me tab. Every test first makes its
 * own payer, so each balance starts from a known amount. Each test opens the wallet through
 * walletShowing, which waits until the balance text matches. It then clicks rows or bar buttons
 * and moves to each started screen with open. Checks cover what the screen shows and, through api,
 * account and WalletTestData, what the server recorded. Money moves either through the screens or
 * through api calls made before the wallet opens, so the wallet's first balance already includes
 * them.
 */
package dalvetro.airbbag.lxm.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.wallet.activity.BankCardActivity;
import dalvetro.airbbag.lxm.wallet.activity.CashWithdrawActivity;
import dalvetro.airbbag.lxm.wallet.activity.DepositFundsActivity;
import dalvetro.airbbag.lxm.wallet.activity.EarningDetailsActivity;
import dalvetro.airbbag.lxm.wallet.activity.LinkCardActivity;
import dalvetro.airbbag.lxm.wallet.activity.ProgressRateActivity;
import dalvetro.airbbag.lxm.wallet.activity.RateDetailActivity;
import dalvetro.airbbag.lxm.wallet.activity.RewardDetailActivity;
import dalvetro.airbbag.lxm.wallet.activity.RewardReturnActivity;
import dalvetro.airbbag.lxm.wallet.activity.WalletActivity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.WalletTestData;

/** The wallet's screens, each from the me tab's wallet row. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest extends WalletTest {

    /** Clicks one of the wallet's rows (a MyLineView). */
    private static void row(Activity wallet, int line) {
        wallet.findViewById(line).findViewById(R.id.ll_root).performClick();
    }

    /**
     * Opens the wallet as the me tab does and waits until the balance text equals the formatted
     * amount. For example, a balance set as "12.5" is expected as "$12.5", and "50" as "$50.0".
     * This keeps later steps from reading a balance that is still loading.
     */
    private static WalletActivity walletShowing(String nickName, String balance) {
        WalletActivity wallet = wallet(nickName);
        waitFor("the balance", () -> text(wallet, R.id.tv_balance).equals(balance));
        return wallet;
    }

    @Test
    public void theWalletShowsTheBalance() {
        payer("Wanda Balance", "12.5");
        walletShowing("Wanda Balance", "$12.5");
    }

    @Test
    public void aWithdrawalLeavesTheBalanceAndBankCardsOpenTheirScreens() {
        int id = payer("Willa Withdraw", "50");
        WalletActivity wallet = walletShowing("Willa Withdraw", "$50.0");
        row(wallet, R.id.line_withdraw);
        CashWithdrawActivity withdraw = open(wallet, CashWithdrawActivity.class);
        // The methods list fills in after the screen opens, so the form is filled only once it
        // shows.
        waitFor("the withdrawal methods", () -> shows(withdraw.findViewById(R.id.recycler_method), "Alipay"));
        type(withdraw, R.id.et_cash_withdrawal_amount, "20");
        type(withdraw, R.id.et_withdraw_account, "willa@pay.example");
        type(withdraw, R.id.et_withdraw_name, "Willa Withdraw");
        click(withdraw.findViewById(R.id.tv_withdraw));
        typePassword(PASSWORD);
        // The withdraw screen finishing is taken as the sign that the withdrawal went through;
        // balances are compared only after that.
        waitFor("the withdrawal", withdraw::isFinishing);
        // Starting from 50, a withdrawal of 20 leaves 30. This is checked on the wallet screen
        // that stayed open and in the server's account record.
        waitFor("the balance left", () -> text(wallet, R.id.tv_balance).equals("$30.0"));
        assertEquals(30, account(id).get("amount").getAsInt());

        // Debit cards: the list, and the screen that links one.
        row(wallet, R.id.line_debit_card);
        // The same wallet instance is used again after the withdraw screen has closed.
        BankCardActivity cards = open(wallet, BankCardActivity.class);
        cards.findViewById(R.id.tv_add_bank_card).performClick();
        LinkCardActivity link = open(cards, LinkCardActivity.class);
        assertTrue(shows(link.getWindow().getDecorView(), link.getString(R.string.link_card)));
    }

    @Test
    public void aTopUpGoesOnToPaymentAndIsNotPaidByPayPal() {
        int id = payer("Tom TopUp", "0");
        WalletActivity wallet = walletShowing("Tom TopUp", "$0.0");
        row(wallet, R.id.line_deposit);
        DepositFundsActivity deposit = open(wallet, DepositFundsActivity.class);
        type(deposit, R.id.et_deposit_money, "20");
        deposit.findViewById(R.id.tv_deposit).performClick();
        // peekNextStartedActivity leaves the started intent in place for open to take, and the
        // wait covers the pay screen starting only after the tap.
        waitFor("the payment screen", () -> shadowOf(deposit).peekNextStartedActivity() != null);
        PayActivity pay = open(deposit, PayActivity.class);
        // The deposit screen is expected to pass orderType 8. The orderSn in the same intent is
        // used to find the order on the server.
        assertEquals(8, pay.getIntent().getIntExtra("orderType", 0));
        JsonObject order = WalletTestData.payments(server, pay.getIntent().getStringExtra("orderSn")).get(0);
        // The order exists on the server before any payment, with the typed amount 20 and status
        // 0.
        assertEquals("20", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // The balance does not top itself up.
        assertEquals(View.GONE, pay.findViewById(R.id.rl_balance_pay).getVisibility());
        waitFor("PayPal offered", () -> pay.findViewById(R.id.rl_pal_pay).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.rl_pal_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        // returnResult hands the PayPal screen's result back to the pay screen. The test then
        // expects the recharge-failed toast and a balance still at 0.
        returnResult(pay, open(pay, PaymentActivity.class));
        waitFor("the payment's end", pay::isFinishing);
        assertEquals(pay.getString(R.string.recharge_failed), latestToast());
        assertEquals(0, account(id).get("amount").getAsInt());
    }

    @Test
    public void earningsListTheBalanceHistoryAndFilterIt() {
        int id = payer("Eve Earnings", "85");
        // Setup goes through the api before the wallet opens. Starting from 85, a balance payment
        // of 50 for the passing order and a withdrawal of 10 leave 25, which walletShowing waits
        // for as "$25.0". Each call must answer code 200.
        String request = WalletTestData.addPassing(server, id, "Eve's scarf", 50);
        assertEquals(200, api(token(id), "api/pay/payByBalance", "type", "3", "amount", "50", "orderSn", request,
                "traderPassword", PASSWORD).get("code").getAsInt());
        assertEquals(200, api(token(id), "api/user/insertReflectOrder", "withdrawalMethodId", "1", "amount", "10",
                "alipayAccount", "eve@pay.example", "realName", "Eve", "traderPassword", PASSWORD).get("code").getAsInt());
        WalletActivity wallet = walletShowing("Eve Earnings", "$25.0");
        wallet.findViewById(R.id.tv_bar_right).performClick();
        EarningDetailsActivity details = open(wallet, EarningDetailsActivity.class);
        View list = details.findViewById(R.id.recycler_details);
        // Both entries are expected as negative amounts with one decimal, next to the withdraw and
        // pay labels.
        waitFor("the history", () -> shows(list, "-10.0") && shows(list, "-50.0"));
        assertTrue(shows(list, details.getString(R.string.withdraw)));
        assertTrue(shows(list, details.getString(R.string.pay)));

        details.findViewById(R.id.tv_filtrate).performClick();
        // The filter choice sits in a dialog. Picking tv_filtrate_withdrawal should drop the -50.0
        // payment and keep the -10.0 withdrawal.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_filtrate_withdrawal).performClick();
        // Waiting for the payment to disappear and then checking that the withdrawal remains shows
        // that the list was filtered rather than emptied.
        waitFor("the withdrawals only", () -> !shows(list, "-50.0"));
        assertTrue(shows(list, "-10.0"));
    }

    @Test
    public void rewardsPendingAndAccumulatedWithTheirDetails() {
        int id = payer("Rita Rewards", "0");
        // RW14001 is expected under the pending list. RW14002, worth $5, is expected only under
        // the accumulated tab.
        WalletTestData.addReward(server, id, "RW14001", 3, 1, "2024-05-01 10:00:00");
        WalletTestData.addReward(server, id, "RW14002", 5, 2, "2024-04-01 10:00:00");
        WalletActivity wallet = walletShowing("Rita Rewards", "$0.0");
        row(wallet, R.id.line_reward);
        // Recreated, as after a configuration change: the restored pending list is shown, not a second copy over it.
        RewardReturnActivity rewards = Robolectric.buildActivity(RewardReturnActivity.class,
                started(wallet, RewardReturnActivity.class)).setup().recreate().get();
        View screen = rewards.getWindow().getDecorView();
        String id1 = rewards.getString(R.string.reward_id) + ":RW14001";
        String id2 = rewards.getString(R.string.reward_id) + ":RW14002";
        waitFor("the pending reward", () -> shows(screen, id1));
        assertEquals(1, ((ViewGroup) rewards.findViewById(R.id.frame_reward)).getChildCount());
        assertFalse(shows(screen, id2));
        rewards.findViewById(R.id.tv_cum).performClick();
        // tv_cum switches to the accumulated list. Its entry is opened by its id text, and the
        // detail screen shows the same amount as "$5.0".
        waitFor("the accumulated reward", () -> shows(screen, "$5"));
        clickText(screen, id2);
        RewardDetailActivity detail = open(rewards, RewardDetailActivity.class);
        assertEquals("$5.0", text(detail, R.id.tv_amount));
    }

    @Test
    public void withdrawalRecordsWithTheirDetails() {
        int id = payer("Wes Records", "30");
        // The record made with withdrawalMethodId 3 is expected to show as "Bank card". Starting
        // from 30, a withdrawal of 12 leaves 18.
        assertEquals(200, api(token(id), "api/user/insertReflectOrder", "withdrawalMethodId", "3", "amount", "12",
                "alipayAccount", "6222 0000 1111", "realName", "Wes", "traderPassword", PASSWORD).get("code").getAsInt());
        WalletActivity wallet = walletShowing("Wes Records", "$18.0");
        row(wallet, R.id.line_withdraw);
        CashWithdrawActivity withdraw = open(wallet, CashWithdrawActivity.class);
        // On the withdraw screen, tv_bar_right opens the list of withdrawal records.
        withdraw.findViewById(R.id.tv_bar_right).performClick();
        ProgressRateActivity records = open(withdraw, ProgressRateActivity.class);
        View list = records.findViewById(R.id.recycler_rate);
        waitFor("the withdrawal record", () -> shows(list, "$12.0"));
        assertTrue(shows(list, "Bank card"));
        // A fresh withdrawal is expected to be listed as in progress.
        assertTrue(shows(list, records.getString(R.string.in_progress)));
        clickText(list, "$12.0");
        RateDetailActivity detail = open(records, RateDetailActivity.class);
        assertEquals("$12.0", text(detail, R.id.tv_amount));
        // The detail screen joins the withdraw_to label and the method name with a hyphen.
        assertEquals(detail.getString(R.string.withdraw_to) + "-Bank card", text(detail, R.id.tv_withdraw_to));
    }
}
