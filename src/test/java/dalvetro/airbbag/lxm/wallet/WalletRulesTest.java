/*
 * Tests the rules the wallet's server enforces and the refusals its screens show. Some checks go
 * through PayActivity, CashWithdrawActivity and DepositFundsActivity, and others call the payment
 * endpoints directly with api(). Each test makes its own user with payer() and a starting balance.
 * It seeds orders, demands and users through WalletTestData and reads the results back through
 * account(), AccountData and ServerData. Replies carry a code field, which is 200 when done, 400
 * when refused, 401 with no token and 404 when the order isn't found for the caller. Balances are
 * rechecked after refusals to show nothing was taken.
 */
package dalvetro.airbbag.lxm.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.wallet.activity.CashWithdrawActivity;
import dalvetro.airbbag.lxm.wallet.activity.DepositFundsActivity;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AccountData;
import standin.server.ServerData;
import standin.server.WalletTestData;

/** The rules and error paths the wallet's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends WalletTest {

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /**
     * Creates a membership order (recharge type 2, amount 9.9) for the user and returns its number
     * from data.orderSn.
     */
    private static String vipOrder(int id) {
        return api(token(id), "api/user/recharge", "user_id", String.valueOf(id), "amount", "9.9", "type", "2")
                .getAsJsonObject("data").get("orderSn").getAsString();
    }

    @Test
    public void aWrongPaymentPasswordIsRefused() {
        int id = payer("Wrong Password", "20");
        String orderSn = vipOrder(id);
        Intent intent = new Intent(app(), PayActivity.class);
        // orderType 4 is the same type number the balance endpoint uses below for membership
        // orders.
        intent.putExtra("orderType", 4);
        intent.putExtra("payPrice", "9.9");
        intent.putExtra("orderSn", orderSn);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Balance is chosen as the method, then the price row starts the payment. After a wrong
        // password, the order must stay at status 0, the balance at 20 and the membership end time
        // unset.
        click(pay.findViewById(R.id.rl_balance_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        typePassword("654321");
        waitFor("the refusal", () -> "Wrong payment password".equals(latestToast()));
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertEquals(0, WalletTestData.payments(server, orderSn).get(0).get("status").getAsInt());
        assertEquals(20, account(id).get("amount").getAsInt());
        assertTrue(AccountData.user(server, id).get("memberExpirationTime") == null);

        // Without a payment password nothing is paid either.
        int other = WalletTestData.newUser(server, "No Password");
        WalletTestData.setBalance(server, other, "20");
        // For a user with money but no payment password set, the endpoint answers 400 with the
        // set-one-first message.
        JsonObject reply = api(token(other), "api/pay/payByBalance", "type", "4", "amount", "9.9", "orderSn", vipOrder(other),
                "traderPassword", "");
        assertEquals(400, code(reply));
        assertEquals("Please set a payment password first", reply.get("msg").getAsString());
    }

    @Test
    public void theBalancePaysOnlyWhatItHoldsTheOrdersOwnPriceAndEachOrderOnce() {
        int id = payer("Rule Payer", "30");
        String t = token(id);
        // More than the balance holds: the new demand's order costs its goods and the traveller's fee, 45.
        int demandId = WalletTestData.addDemand(server, id, "A rule's demand.", "25.00");
        // Demand orders are numbered D plus the demand id and paid through the demand endpoint,
        // which takes password rather than traderPassword.
        String demand = "D" + demandId;
        assertEquals("Not enough balance", api(t, "demand/api/pay/payByBalance", "orderSn", demand, "password", PASSWORD).get("msg").getAsString());
        // A help-bring request costs its own price, is paid once, and has no raised fee to pay.
        String request = WalletTestData.addPassing(server, id, "A rule's request", 12);
        // An amount other than 12 is refused with the order's price. The first exact payment
        // succeeds, and repeating it gets 400, as does type 6 for the same order.
        assertEquals("The order costs 12", api(t, "api/pay/payByBalance", "type", "3", "amount", "11", "orderSn", request,
                "traderPassword", PASSWORD).get("msg").getAsString());
        assertEquals(200, code(api(t, "api/pay/payByBalance", "type", "3", "amount", "12", "orderSn", request, "traderPassword", PASSWORD)));
        assertEquals(400, code(api(t, "api/pay/payByBalance", "type", "3", "amount", "12", "orderSn", request, "traderPassword", PASSWORD)));
        assertEquals(400, code(api(t, "api/pay/payByBalance", "type", "6", "amount", "1", "orderSn", request, "traderPassword", PASSWORD)));
        // Another user's request, product order and deposit are not the payer's to pay.
        assertEquals(404, code(api(t, "api/pay/payByBalance", "type", "3", "amount", "60", "orderSn", "PS110001", "traderPassword", PASSWORD)));
        assertEquals(404, code(api(t, "api/pay/payByBalance", "type", "2", "amount", "32", "orderSn", "P2024050612005", "traderPassword", PASSWORD)));
        assertEquals(404, code(api(t, "api/pay/payByBalance", "type", "7", "amount", "30", "orderSn", "DP110009", "traderPassword", PASSWORD)));
        // A membership costs its price, is the payer's own order, and a top-up is not paid from the balance.
        String vip = vipOrder(id);
        // The 9.9 membership order is refused at 1. A second user with money and a password gets
        // 404 for it, as does an order number that doesn't exist.
        assertEquals(400, code(api(t, "api/pay/payByBalance", "type", "4", "amount", "1", "orderSn", vip, "traderPassword", PASSWORD)));
        int stranger = WalletTestData.newUser(server, "Rule Stranger");
        WalletTestData.setBalance(server, stranger, "20");
        WalletTestData.setPaymentPassword(server, stranger, PASSWORD);
        assertEquals(404, code(api(token(stranger), "api/pay/payByBalance", "type", "4", "amount", "9.9", "orderSn", vip, "traderPassword", PASSWORD)));
        assertEquals(404, code(api(t, "api/pay/payByBalance", "type", "4", "amount", "9.9", "orderSn", "VIP0", "traderPassword", PASSWORD)));
        // A top-up is made with recharge type 1, and paying it from the balance as type 8 is
        // refused.
        String topUp = api(t, "api/user/recharge", "userId", String.valueOf(id), "amount", "5", "type", "1")
                .getAsJsonObject("data").get("orderSn").getAsString();
        assertEquals(400, code(api(t, "api/pay/payByBalance", "type", "8", "amount", "5", "orderSn", topUp, "traderPassword", PASSWORD)));
        // An order without its number, and a demand order nobody placed.
        assertEquals(400, code(api(t, "api/pay/payByBalance", "type", "2", "amount", "1", "traderPassword", PASSWORD)));
        assertEquals(404, code(api(t, "demand/api/pay/payByBalance", "orderSn", "DO0", "password", PASSWORD)));
        // Of the 30, only the request's 12 was paid, leaving 18, and the refused membership left
        // the payer without member status.
        assertEquals(18, account(id).get("amount").getAsInt());
        assertFalse(api(t, "v1/member/getMemberDescription", "user_id", String.valueOf(id)).getAsJsonObject("data").get("member").getAsBoolean());

        // Paid, the demand takes offers; a quote above its goods price (30 for 25) is topped up at
        // its own difference, named "order_pricelog", once, and only then is the offer taken.
        WalletTestData.setBalance(server, id, "60");
        assertEquals(200, code(api(t, "demand/api/pay/payByBalance", "orderSn", demand, "password", PASSWORD)));
        // User 1002 applies to the demand with travel 9002 at 30 for one item, which records a
        // price log for the demand's order.
        assertEquals(200, code(api("test-token-1002", "demand/buyerDemand/addApply", "demandId", String.valueOf(demandId), "travelId", "9002",
                "applyImages", "quote.png", "applyRemark", "The price went up", "json", "[{\"price\":30,\"productNum\":1}]")));
        JsonObject log = ServerData.where(server, "priceLogs", l -> l.get("orderSn").getAsString().equals(demand)).get(0);
        String applyId = log.get("applyId").getAsString();
        assertEquals("Please pay the price difference first", api(t, "demand/buyerDemand/commissionReduction", "applyId", applyId,
                "demandId", String.valueOf(demandId)).get("msg").getAsString());
        // The difference is paid as its own order, numbered as the demand order, an underscore and
        // the price log id. Paying it a second time gets 400, and only then does taking the offer
        // succeed.
        String quote = demand + "_" + log.get("pricelogId").getAsString();
        assertEquals(200, code(api(t, "demand/api/pay/payByBalance", "orderSn", quote, "password", PASSWORD)));
        assertEquals(400, code(api(t, "demand/api/pay/payByBalance", "orderSn", quote, "password", PASSWORD)));
        assertEquals(200, code(api(t, "demand/buyerDemand/commissionReduction", "applyId", applyId, "demandId", String.valueOf(demandId))));
        assertEquals(10, account(id).get("amount").getAsInt());
    }

    @Test
    public void billingServicesGrantNothingAndStrangersGetNothing() {
        // A zero starting balance means any credit from a notification would show in the account.
        int id = payer("Billing Rules", "0");
        String vip = vipOrder(id);
        // PayPal's word that a payment was made is not taken: nothing here can confirm it.
        assertEquals(400, code(api(token(id), "api/pay/paypal/notify", "trade_no", vip, "user_id", String.valueOf(id), "status", "1", "amount", "9.9")));
        assertEquals(0, WalletTestData.payments(server, vip).get(0).get("status").getAsInt());
        assertEquals(0, account(id).get("amount").getAsInt());
        // The payment password is never handed out with the profile.
        assertFalse(api(token(id), "v1/login/getUser").getAsJsonObject("data").has("traderPassword"));
        // Logged out, and another user's balance.
        assertEquals(401, code(api("", "v1/useraccount/getUserAccount")));
        assertEquals(401, code(api("", "api/pay/payByBalance", "type", "2", "amount", "1", "orderSn", "SP1", "traderPassword", PASSWORD)));
        assertEquals(400, code(api(token(id), "api/balance/getBalanceInfo/1002")));
        assertEquals(400, code(api(token(id), "v1/useraccount/getAccountLogs", "type", "99")));
        assertEquals(400, code(api(token(id), "api/task/taskPage", "uid", String.valueOf(id), "type", "3")));
    }

    @Test
    public void aWithdrawalNeedsAMethodAnAccountAndTheBalance() {
        // The payer holds 10, which the screen also receives as its amount extra.
        int id = payer("Rule Withdraw", "10");
        Intent intent = new Intent(app(), CashWithdrawActivity.class);
        intent.putExtra("amount", 10.0);
        CashWithdrawActivity withdraw = Robolectric.buildActivity(CashWithdrawActivity.class, intent).setup().get();
        waitFor("the withdrawal methods", () -> shows(withdraw.findViewById(R.id.recycler_method), "Alipay"));
        // 11 is above the 10 held, so the screen refuses at once with its toast.
        type(withdraw, R.id.et_cash_withdrawal_amount, "11");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("提现金额不能大于余额", latestToast());
        // With 5 and an account filled in but no real name, the missing-name toast is shown.
        type(withdraw, R.id.et_cash_withdrawal_amount, "5");
        type(withdraw, R.id.et_withdraw_account, "rule@pay.example");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals(withdraw.getString(R.string.please_fill_in_the_name), latestToast());
        // WeChat pays out to the WeChat account the user signs in with, which cannot be done here.
        clickText(withdraw.findViewById(R.id.recycler_method), "WeChat");
        assertFalse(withdraw.findViewById(R.id.et_withdraw_account).isShown());
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt));

        String t = token(id);
        // On the server, method 4, an empty account, 11 over the balance and a wrong password each
        // get 400, and the balance stays 10.
        assertEquals(400, code(api(t, "api/user/insertReflectOrder", "withdrawalMethodId", "4", "amount", "5",
                "alipayAccount", "a", "realName", "b", "traderPassword", PASSWORD)));
        assertEquals(400, code(api(t, "api/user/insertReflectOrder", "withdrawalMethodId", "1", "amount", "5",
                "alipayAccount", "", "realName", "b", "traderPassword", PASSWORD)));
        assertEquals(400, code(api(t, "api/user/insertReflectOrder", "withdrawalMethodId", "1", "amount", "11",
                "alipayAccount", "a", "realName", "b", "traderPassword", PASSWORD)));
        assertEquals(400, code(api(t, "api/user/insertReflectOrder", "withdrawalMethodId", "1", "amount", "5",
                "alipayAccount", "a", "realName", "b", "traderPassword", "000000")));
        assertEquals(10, account(id).get("amount").getAsInt());
    }

    @Test
    public void aTopUpNeedsAnAmountAboveZero() {
        payer("Rule TopUp", "0");
        DepositFundsActivity deposit = Robolectric.buildActivity(DepositFundsActivity.class).setup().get();
        // An empty amount is refused at once with the enter-an-amount toast.
        deposit.findViewById(R.id.tv_deposit).performClick();
        assertEquals(deposit.getString(R.string.please_enter_the_recharge_amount), latestToast());
        type(deposit, R.id.et_deposit_money, "0");
        deposit.findViewById(R.id.tv_deposit).performClick();
        // 0 is refused with a message starting "The amount must be", after a wait, and in neither
        // case is a payment screen started.
        waitFor("the refusal", () -> latestToast() != null && latestToast().startsWith("The amount must be"));
        assertNull(shadowOf(deposit).peekNextStartedActivity());
    }
}
