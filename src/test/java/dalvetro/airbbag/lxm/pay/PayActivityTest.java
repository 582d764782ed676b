/*
 * Drives the payment screen under Robolectric for each order type that opens it, against the
 * server shared through WalletTest. Most tests create a payer with a set balance and reach
 * PayActivity the way the app does, through a list row, a price dialog or an edit form. They pay
 * from the balance, then check the screen started next, the account and payment records on the
 * server, and a freshly built list. The Alipay, WeChat Pay and PayPal tests instead show that no
 * payment record is made. Each step waits for the activity the previous one started before acting
 * on it, because the screens load asynchronously.
 */
package dalvetro.airbbag.lxm.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderAdapter;
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.DepositRecordActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.ReceiptsActivity;
import dalvetro.airbbag.lxm.incidentally.dialog.PassingPriceDialog;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.trip.TripRulesTest;
import dalvetro.airbbag.lxm.wallet.WalletTest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.server.WalletTestData;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends WalletTest {

    /**
     * Membership bought from the balance: the price shown on the result screen and the amount
     * deducted must agree, and both the server and the device must see the member.
     */
    @Test
    public void aVipMembershipPaidFromTheBalanceIsHeld() {
        // payer returns the new user's id, which the later account and API checks need; the
        // balance is given as a string so that a fractional amount like 20.5 is exact.
        int id = payer("Vera Paid", "20.5");
        MainHomeActivity home = meTabOf("Vera Paid");
        home.findViewById(R.id.rl_profile_vip).performClick();
        VipActivity vip = open(home, VipActivity.class);
        // The button must first read as "go VIP", meaning the membership state has loaded and the
        // user is not yet a member; tapping earlier could act on a stale state.
        waitFor("the membership state", () -> text(vip, R.id.vip_btn).equals(vip.getString(R.string.vip_go_vip)));
        vip.findViewById(R.id.vip_btn).performClick();
        // The tap only leads somewhere once the order is created, so this waits until the VIP
        // screen has actually started the next activity.
        waitFor("the payment screen", () -> shadowOf(vip).peekNextStartedActivity() != null);
        PayActivity pay = open(vip, PayActivity.class);
        // The order number comes from the intent that VipActivity built, so the server-side check
        // below looks up exactly the order this screen paid.
        String orderSn = pay.getIntent().getStringExtra("orderSn");
        // The balance label is formatted as "($ 20.5 )"; waiting on the exact text also proves the
        // balance was fetched before paying.
        waitFor("the balance", () -> text(pay, R.id.tv_user_balance).equals("($ 20.5 )"));
        payFromBalance(pay);
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.payment_amount), text(result, R.id.tv_pay_result));
        assertEquals("$9.90", text(result, R.id.tv_result_price));

        // Status 1 on the first payment record of this order is what the test takes as paid.
        assertEquals(1, WalletTestData.payments(server, orderSn).get(0).get("status").getAsInt());
        // 20.5 minus the 9.90 membership leaves 10.6; stripTrailingZeros makes the comparison
        // ignore scale, so a stored 10.60 still matches.
        assertEquals("10.6", account(id).get("amount").getAsBigDecimal().stripTrailingZeros().toPlainString());
        JsonObject member = api(token(id), "v1/member/getMemberDescription", "user_id", String.valueOf(id)).getAsJsonObject("data");
        assertTrue(member.get("member").getAsBoolean());
        // VipModel is a process-wide singleton, so the device-side membership is read from it
        // after the payment completes.
        waitFor("the membership on the device", () -> VipModel.getInstance().isVip());
    }

    /** A product order (orderType 2) as ProductPayActivity opens it, paid by Alipay: its SDK cannot pay it here. */
    @Test
    public void alipayLeavesTheOrderUnpaid() {
        payer("Ali Unpaid", "0");
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("orderType", 2);
        intent.putExtra("payPrice", "32.00");
        intent.putExtra("orderSn", "SP14001");
        intent.putExtra("act", 0);
        // The intent carries the same extras the caller would set, so the screen is built directly
        // instead of being navigated to.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The method is chosen first, and then tv_pay_price is tapped as the pay button; the
        // reverse order would pay with the default method.
        click(pay.findViewById(R.id.rl_ali_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.failed_payment), text(result, R.id.tv_pay_result));
        // An empty list of payments for the order number proves nothing was charged, not merely
        // that the screen reported a failure.
        assertTrue(WalletTestData.payments(server, "SP14001").isEmpty());
    }

    /** A help-bring order (orderType 3) as HelpBringActivity opens it, by WeChat Pay, which finds no WeChat app here. */
    @Test
    public void weChatPayNeedsTheWeChatApp() {
        payer("Wei Unpaid", "0");
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("orderType", 3);
        intent.putExtra("passId", "14001");
        intent.putExtra("orderSn", "HB14001");
        intent.putExtra("orderId", "14001");
        intent.putExtra("payPrice", "12.00");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        click(pay.findViewById(R.id.rl_wechat_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        assertEquals("You don't have Wechat installed on your phone", latestToast());
        // No activity was started, so a failed WeChat launch neither shows a result screen nor
        // leaves the payment screen.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertTrue(WalletTestData.payments(server, "HB14001").isEmpty());
    }

    /** A demand order (orderType 1) as ConfirmOrderActivity opens it, by PayPal, whose stand-in never pays. */
    @Test
    public void payPalCancelsAndTheOrderStaysUnpaid() {
        payer("Pat Unpaid", "0");
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("orderType", 1);
        intent.putExtra("orderSn", "DO14001");
        intent.putExtra("orderId", "14001");
        intent.putExtra("payPrice", "25.00");
        intent.putExtra("isNewPay", "yes");
        intent.putExtra("isNewPayType", "1");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The PayPal row is tapped only once it is visible, since these extras make the screen
        // offer it only after it has loaded.
        waitFor("PayPal offered", () -> pay.findViewById(R.id.rl_pal_pay).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.rl_pal_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        // The PayPal PaymentActivity started by the payment screen is opened and its result handed
        // straight back; because nothing was paid there, the payment screen goes on to its failure
        // result.
        returnResult(pay, open(pay, PaymentActivity.class));
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.failed_payment), text(result, R.id.tv_pay_result));
        assertTrue(WalletTestData.payments(server, "DO14001").isEmpty());
    }

    /**
     * A new demand paid from My buy requests (orderType 1, PushOrderActivity's Pay): the server
     * takes the order's own price, and the demand leaves the unpaid tab for the open one.
     */
    @Test
    public void aDemandPaidFromTheBalanceIsOpen() {
        // With 50 in the balance the payer can afford the demand; the later check of 5 is the
        // balance the server leaves after taking the order's own price.
        int id = payer("Dora Demand", "50");
        WalletTestData.addDemand(server, id, "A tin of green tea from Kyoto.", "25.00");
        Activity unpaid = myDemands(1);
        waitFor("the unpaid demand", () -> shows(unpaid.findViewById(R.id.rv), "A tin of green tea from Kyoto."));
        // tv_release_confirm1 is the Pay button inside the row whose text matches the demand, so
        // the tap reaches the right order even if other rows exist.
        clickInRow(unpaid.findViewById(R.id.rv), "A tin of green tea from Kyoto.", R.id.tv_release_confirm1);
        PayActivity pay = open(unpaid, PayActivity.class);
        waitFor("the balance", () -> text(pay, R.id.tv_user_balance).equals("($ 50.0 )"));
        payFromBalance(pay);
        // No result screen is awaited for this order type; the payment screen finishing is the
        // signal that the payment went through.
        waitFor("the payment", pay::isFinishing);
        assertEquals(5, account(id).get("amount").getAsInt());
        // A newly built list on the open tab, so the rows reflect the server after the payment
        // rather than the list loaded before it.
        RecyclerView open = myDemands(2).findViewById(R.id.rv);
        // Reading the adapter's data checks status 2 and pay status 1 on the exact demand, which
        // the row's visible text alone would not show.
        waitFor("the demand listed as open and paid", () -> ((PushOrderAdapter) open.getAdapter()).getData().stream()
                .anyMatch(row -> row.getRemark().equals("A tin of green tea from Kyoto.") && row.getStatus() == 2 && row.getPayStatus() == 1));
        // The open tab offers a share action on the paid demand.
        assertTrue(shows(open, pay.getString(R.string.share)));
    }

    /**
     * A help-bring request paid from My gigs (orderType 3, BringOrderActivity's Pay): the result
     * leads back to the orders, where the request is open.
     */
    @Test
    public void aHelpBringRequestPaidFromTheBalanceIsOpen() {
        // The balance of 60 minus the 55 reward leaves the 5 asserted after paying.
        int id = payer("Hal Bring", "60");
        WalletTestData.addPassing(server, id, "A silk tie from Shanghai", 55);
        MainHomeActivity home = meTabOf("Hal Bring");
        home.findViewById(R.id.helpBuy).performClick();
        BringOrderActivity orders = open(home, BringOrderActivity.class);
        View list = orders.findViewById(R.id.rv_bring_order);
        waitFor("the unpaid request", () -> shows(list, orders.getString(R.string.unpaid)));
        // The row showing the unpaid label is the new request, and tv_bring_three is its Pay
        // button.
        clickInRow(list, orders.getString(R.string.unpaid), R.id.tv_bring_three);
        PayActivity pay = open(orders, PayActivity.class);
        payFromBalance(pay);
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals("$55.00", text(result, R.id.tv_result_price));
        assertEquals(5, account(id).get("amount").getAsInt());
        // The result screen's view-order button leads back to the orders list, where the request
        // must have moved from unpaid to open.
        result.findViewById(R.id.tv_view_order).performClick();
        BringOrderActivity after = open(result, BringOrderActivity.class);
        View paid = after.findViewById(R.id.rv_bring_order);
        waitFor("the request open", () -> shows(paid, after.getString(R.string.open)));
        assertFalse(shows(paid, after.getString(R.string.unpaid)));
    }

    /**
     * A raised reward on an open help-bring request paid from My gigs (orderType 6, the price
     * dialog BringOrderActivity shows): only the difference is paid, and the list shows the new reward.
     */
    @Test
    public void aRaisedRewardPaidFromTheBalanceBecomesTheReward() {
        // 100 in the balance, 50 paid for the request below, then a raise to 80 costs the 30
        // difference, leaving the 20 asserted.
        int id = payer("Rae Raise", "100");
        String request = WalletTestData.addPassing(server, id, "A paper fan", 50);
        // Paying the request first through the API makes it open, which is what offers the raise
        // action in the list.
        assertEquals(200, api(token(id), "api/pay/payByBalance", "type", "3", "amount", "50", "orderSn", request,
                "traderPassword", PASSWORD).get("code").getAsInt());
        MainHomeActivity home = meTabOf("Rae Raise");
        home.findViewById(R.id.helpBuy).performClick();
        BringOrderActivity orders = open(home, BringOrderActivity.class);
        View list = orders.findViewById(R.id.rv_bring_order);
        waitFor("the open request", () -> shows(list, orders.getString(R.string.open)));
        // tv_bring_two on the open row raises the reward and opens a prompt for the new amount.
        clickInRow(list, orders.getString(R.string.open), R.id.tv_bring_two);
        // The prompt's text field takes the new reward, and its positive button submits it.
        Dialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) TripRulesTest.textFieldIn(ask.getWindow().getDecorView())).setText("80");
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The price dialog appears only after the prompt is accepted; tv_click_right confirms the
        // difference and starts payment.
        waitFor("the difference to pay", () -> ShadowDialog.getLatestDialog() instanceof PassingPriceDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_right).performClick();
        // The orders screen may have started other activities before, so intents are drained until
        // the one for PayActivity, which is then built from that exact intent.
        Intent toPay = shadowOf(orders).getNextStartedActivity();
        while (!PayActivity.class.getName().equals(toPay.getComponent().getClassName())) {
            toPay = shadowOf(orders).getNextStartedActivity();
        }
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        payFromBalance(pay);
        waitFor("the payment", pay::isFinishing);
        assertEquals(20, account(id).get("amount").getAsInt());
        // A fresh list reads the request back after payment, where its reward must now show as
        // 80.00.
        BringOrderActivity after = Robolectric.buildActivity(BringOrderActivity.class).setup().get();
        View raised = after.findViewById(R.id.rv_bring_order);
        waitFor("the new reward", () -> shows(raised, after.getString(R.string.rewards) + ": $80.00"));
    }

    /**
     * The reward raised in the open request's own form (HelpBringActivity, as its details' edit
     * opens it) is paid at the difference the form's dialog shows, and becomes the reward.
     */
    @Test
    public void aRewardRaisedInTheRequestsFormIsPaidAtTheDifferenceShown() {
        // As in the previous test: 100 less 50 for the request and 30 for the raise leaves 20.
        int id = payer("Rhea Form", "100");
        String request = WalletTestData.addPassing(server, id, "A paper kite", 50);
        assertEquals(200, api(token(id), "api/pay/payByBalance", "type", "3", "amount", "50", "orderSn", request,
                "traderPassword", PASSWORD).get("code").getAsInt());
        // The edit form is keyed by a numeric id derived from the order number, by dropping its
        // first two characters and subtracting 100000; an order number "XX100042", for example,
        // gives 42.
        Intent edit = new Intent(app(), HelpBringActivity.class).putExtra("passingId", Integer.parseInt(request.substring(2)) - 100000)
                .putExtra("editType", 2);
        HelpBringActivity form = Robolectric.buildActivity(HelpBringActivity.class, edit).setup().get();
        EditText description = form.findViewById(R.id.et_passing_desc);
        TextView receiver = form.findViewById(R.id.tv_help_username);
        // Both the description and the receiver must be filled in, so the form has loaded the
        // request before the fee is changed.
        waitFor("the request and the address in the form", () -> "A paper kite".contentEquals(description.getText())
                && receiver.getText().length() > 0);
        ((EditText) form.findViewById(R.id.et_traveler_fee)).setText("80");
        ((CheckBox) form.findViewById(R.id.check_confirm)).setChecked(true);
        // The confirm box is ticked before submitting because the form requires it; with the fee
        // raised from 50 to 80, the dialog then shows the difference.
        form.findViewById(R.id.tv_submit_passing).performClick();
        waitFor("the difference to pay", () -> ShadowDialog.getLatestDialog() instanceof PassingPriceDialog);
        // $30.00 is 80 minus the 50 already paid, proving the form charges only the difference.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "$30.00"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_right).performClick();
        PayActivity pay = open(form, PayActivity.class);
        payFromBalance(pay);
        waitFor("the payment", pay::isFinishing);
        assertEquals(20, account(id).get("amount").getAsInt());
        BringOrderActivity orders = Robolectric.buildActivity(BringOrderActivity.class).setup().get();
        View list = orders.findViewById(R.id.rv_bring_order);
        waitFor("the new reward", () -> shows(list, orders.getString(R.string.rewards) + ": $80.00"));
    }

    /**
     * A traveller's deposit paid from Orders I carry (orderType 7, HelpOrderActivity): the same
     * button then opens the receipts, and the deposit records list it as paid.
     */
    @Test
    public void aDepositPaidFromTheBalanceOpensTheReceiptsAndIsRecorded() {
        // 40 in the balance minus the 30 deposit leaves the 10 asserted after paying.
        int id = payer("Dee Deposit", "40");
        // The returned string is the deposit's order number, which the payment screen must receive
        // and the records must list.
        String deposit = WalletTestData.addAwardedRequest(server, 1003, id, 30);
        MainHomeActivity home = meTabOf("Dee Deposit");
        home.findViewById(R.id.mBangDai).performClick();
        HelpOrderActivity orders = open(home, HelpOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_help_order);
        // Exactly one row is expected, the awarded offer seeded above, so its first child is the
        // offer to pay.
        waitFor("the awarded offer", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_help_one).performClick();
        PayActivity pay = open(orders, PayActivity.class);
        assertEquals(deposit, pay.getIntent().getStringExtra("orderSn"));
        payFromBalance(pay);
        waitFor("the payment", pay::isFinishing);
        assertEquals(10, account(id).get("amount").getAsInt());

        // A fresh list shows the offer after payment, where the same tv_help_one button now opens
        // the receipts instead of payment.
        HelpOrderActivity again = Robolectric.buildActivity(HelpOrderActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_help_order);
        waitFor("the offer", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tv_help_one).performClick();
        assertEquals(ReceiptsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The bar's right button opens the deposit records, where the paid deposit appears under
        // its order number.
        again.findViewById(R.id.tv_bar_right).performClick();
        DepositRecordActivity records = open(again, DepositRecordActivity.class);
        waitFor("the paid deposit", () -> shows(records.findViewById(R.id.frame_reward), records.getString(R.string.order_num) + ":" + deposit));
    }

    /** My buy requests on one of its tabs (1 unpaid, 2 open). */
    private static Activity myDemands(int tab) {
        // Each call builds a new screen, so a tab opened after a payment shows the server's
        // current rows, not ones loaded earlier.
        Activity list = Robolectric.buildActivity(PushOrderActivity.class).setup().get();
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(tab).select();
        return list;
    }
}
