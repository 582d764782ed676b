package dalvetro.airbbag.lxm.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.wallet.WalletTest;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.WalletTestData;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends WalletTest {

    @Test
    public void aVipMembershipPaidFromTheBalanceIsHeld() {
        int id = payer("Vera Paid", "20.5");
        MainHomeActivity home = meTabOf("Vera Paid");
        home.findViewById(R.id.rl_profile_vip).performClick();
        VipActivity vip = open(home, VipActivity.class);
        waitFor("the membership state", () -> text(vip, R.id.vip_btn).equals(vip.getString(R.string.vip_go_vip)));
        vip.findViewById(R.id.vip_btn).performClick();
        waitFor("the payment screen", () -> shadowOf(vip).peekNextStartedActivity() != null);
        PayActivity pay = open(vip, PayActivity.class);
        String orderSn = pay.getIntent().getStringExtra("orderSn");
        waitFor("the balance", () -> text(pay, R.id.tv_user_balance).equals("($ 20.5 )"));
        click(pay.findViewById(R.id.rl_balance_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        typePassword(PASSWORD);
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.payment_amount), text(result, R.id.tv_pay_result));
        assertEquals("$9.90", text(result, R.id.tv_result_price));

        assertEquals(1, WalletTestData.payments(server, orderSn).get(0).get("status").getAsInt());
        assertEquals("10.6", account(id).get("amount").getAsBigDecimal().stripTrailingZeros().toPlainString());
        JsonObject member = api(token(id), "v1/member/getMemberDescription", "user_id", String.valueOf(id)).getAsJsonObject("data");
        assertTrue(member.get("member").getAsBoolean());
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
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        click(pay.findViewById(R.id.rl_ali_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.failed_payment), text(result, R.id.tv_pay_result));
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
        waitFor("PayPal offered", () -> pay.findViewById(R.id.rl_pal_pay).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.rl_pal_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        returnResult(pay, open(pay, PaymentActivity.class));
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals(result.getString(R.string.failed_payment), text(result, R.id.tv_pay_result));
        assertTrue(WalletTestData.payments(server, "DO14001").isEmpty());
    }

    /**
     * A demand order (orderType 1) as ReleasedDetailsActivity opens it, paid from the balance: the
     * server takes the order's own price and records the payment for the demand part.
     */
    @Test
    public void aDemandOrderPaidFromTheBalanceIsRecorded() {
        int id = payer("Dora Demand", "40");
        WalletTestData.addDemandOrder(server, "DO14201", id, "25.00");
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("payPrice", "25.0");
        intent.putExtra("demandId", "14201");
        intent.putExtra("orderSn", "DO14201");
        intent.putExtra("orderId", "14201");
        intent.putExtra("showOrder", 1);
        intent.putExtra("isNewPay", "yes");
        intent.putExtra("isNewPayType", "1");
        intent.putExtra("orderType", 1);
        intent.putExtra("jump_type", 292);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        waitFor("the balance", () -> text(pay, R.id.tv_user_balance).equals("($ 40.0 )"));
        click(pay.findViewById(R.id.rl_balance_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        typePassword(PASSWORD);
        waitFor("the payment", pay::isFinishing);
        JsonObject paid = WalletTestData.payments(server, "DO14201").get(0);
        assertEquals(1, paid.get("orderType").getAsInt());
        assertEquals(1, paid.get("status").getAsInt());
        assertEquals(15, account(id).get("amount").getAsInt());
    }

    /** A help-bring order (orderType 3) as BringOrderActivity opens it, paid from the balance; the result leads to the orders. */
    @Test
    public void aHelpBringOrderPaidFromTheBalanceLeadsToTheOrders() {
        int id = payer("Hal Bring", "30");
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("orderType", 3);
        intent.putExtra("passId", "14401");
        intent.putExtra("payPrice", "12.5");
        intent.putExtra("orderSn", "HB14401");
        intent.putExtra("orderId", "14401");
        intent.putExtra("jump_type", 292);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        click(pay.findViewById(R.id.rl_balance_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        typePassword(PASSWORD);
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentResultActivity result = open(pay, PaymentResultActivity.class);
        assertEquals("$12.50", text(result, R.id.tv_result_price));
        assertEquals(3, WalletTestData.payments(server, "HB14401").get(0).get("orderType").getAsInt());
        assertEquals("17.5", account(id).get("amount").getAsBigDecimal().stripTrailingZeros().toPlainString());
        result.findViewById(R.id.tv_view_order).performClick();
        started(result, BringOrderActivity.class);
    }
}
