/*
 * Drives the requester's demand list, its detail screen and the bill dialogs against the test
 * server. Tests select a list tab by index, find rows by their remark text, and follow the screens
 * each tap starts. Some tests first seed a fresh paying user through WalletTestData and the HTTP
 * API. A pushed bill is simulated by posting a "confirmPrice" EventBus event, and onTop makes the
 * detail screen appear foreground to ActivityManager. Balances are read back from the server
 * afterwards to check what the payments took.
 */
package dalvetro.airbbag.lxm.hcy.pushorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.publish.DemandTestBase;
import dalvetro.airbbag.lxm.released.PushBillDialogv2;
import dalvetro.airbbag.lxm.released.PushBillDialogv3;
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerData;
import standin.server.WalletTestData;

@RunWith(RobolectricTestRunner.class)
public class MyDemandsTest extends DemandTestBase {

    /** The requester, who has set a transaction password, confirms receipt of a shipped order from their list. */
    @Test
    public void aShippedDemandIsConfirmedReceivedWithThePassword() {
        // The user is stored locally with traderPwd set, so the app treats a transaction password
        // as present and asks for it.
        loginAs(9001);
        UserOwnInfo self = new UserOwnInfo();
        self.setTraderPwd(true);
        SpUserUtils.putUserBean(app(), self);
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(list, 4);
        RecyclerView rows = list.findViewById(R.id.rv);
        View row = row(rows, "Two matte lipsticks, red.");
        row.findViewById(R.id.tv_release_confirm1).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("123456");
        waitFor("the receipt confirmed", () -> "Receipt confirmed".equals(latestToast()));
        // The list reloads without the confirmed demand, and tab 5 is expected to show it
        // afterwards.
        waitFor("the list reloaded", () -> !remarks(rows).contains("Two matte lipsticks, red."));
        tab(list, 5);
        row(rows, "Two matte lipsticks, red.");
    }

    /** Details of an open demand: a quote above the goods price asks for the difference; an offer at the price is taken. */
    @Test
    public void theRequesterTakesAnOfferOrTopsUpTheQuote() {
        login();
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(list, 2);
        RecyclerView rows = list.findViewById(R.id.rv);
        row(rows, "Noise cancelling earphones from the Tokyo duty free.").performClick();
        Activity details = next(list, ReleasedDetailsActivity.class);
        RecyclerView offers = details.findViewById(R.id.recycler_traveler_user);
        row(offers, "Bob Chen").findViewById(R.id.tv_traveler_confirm).performClick();
        // Bob's quote is above the goods price, so the app shows PushBillDialogv3, and confirming
        // it leads to payment of the 10.0 difference.
        waitFor("the quote", () -> ShadowDialog.getLatestDialog() instanceof PushBillDialogv3);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        Intent pay = nextIntent(details, PayActivity.class);
        assertEquals("D9002_9001", pay.getStringExtra("orderSn"));
        assertEquals(10.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);

        // Carol's offer is at the goods price, so it is taken directly and answered with
        // "success".
        row(offers, "Carol Smith").findViewById(R.id.tv_traveler_confirm).performClick();
        waitFor("the offer taken", () -> "success".equals(latestToast()));
        // A new list screen is started so the status is read from fresh server data.
        Activity again = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(again, 2);
        assertTrue(shows(row(again.findViewById(R.id.rv), "Noise cancelling earphones from the Tokyo duty free."), "已确认"));

        // A requester with a balance pays the dearer quote on their own demand (30 for goods of
        // 25), and the offer is then taken.
        int payer = payer("Quinn Quote");
        int demandId = WalletTestData.addDemand(server, payer, "A box of matcha sweets.", "25.00");
        String demand = String.valueOf(demandId);
        // The demand is paid through the API from the new user's balance before the offer is made.
        assertEquals(200, code(api("test-token-" + payer, "demand/api/pay/payByBalance", "orderSn", "D" + demand, "password", "123456")));
        // Bob, as 1002, quotes 30 on travel 9002 for goods priced at 25.
        assertEquals(200, code(api("test-token-1002", "demand/buyerDemand/addApply", "demandId", demand, "travelId", "9002",
                "applyImages", "offer.png", "applyRemark", "Dearer now", "json", "[{\"price\":30,\"productNum\":1}]")));
        Activity mine = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(mine, 2);
        row(mine.findViewById(R.id.rv), "A box of matcha sweets.").performClick();
        Activity own = next(mine, ReleasedDetailsActivity.class);
        RecyclerView travellers = own.findViewById(R.id.recycler_traveler_user);
        row(travellers, "Bob Chen").findViewById(R.id.tv_traveler_confirm).performClick();
        waitFor("the quote", () -> ShadowDialog.getLatestDialog() instanceof PushBillDialogv3);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        payFromTheBalance(nextIntent(own, PayActivity.class));
        // After the top-up has been paid, confirming Bob again takes the offer.
        row(travellers, "Bob Chen").findViewById(R.id.tv_traveler_confirm).performClick();
        waitFor("the offer taken", () -> "success".equals(latestToast()));
        Activity taken = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(taken, 2);
        assertTrue(shows(row(taken.findViewById(R.id.rv), "A box of matcha sweets."), "已确认"));
        assertEquals(10, balance(payer));
    }

    /** A bill pushed to the requester on any screen: declined, its difference is no longer asked; or paid. */
    @Test
    public void aPushedBillIsDeclinedOrPaid() {
        login();
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(list, 3);
        row(list.findViewById(R.id.rv), "A scented candle.").performClick();
        Activity details = next(list, ReleasedDetailsActivity.class);
        onTop(details);
        PushBillDialogv2 bill = push(details);
        // The default push names demand 9012 at a price of 58, and the dialog must ask for a
        // difference of $8.0.
        waitFor("the difference asked", () -> showsPart(bill.getWindow().getDecorView(), "$8.0"));
        bill.findViewById(R.id.ok_dialog).performClick();
        Intent pay = nextIntent(details, PayActivity.class);
        // The payment screen is opened with orderType 5 for paying a bill's difference.
        assertEquals(5, pay.getIntExtra("orderType", 0));
        assertEquals(8.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);

        PushBillDialogv2 again = push(details);
        waitFor("the difference asked", () -> showsPart(again.getWindow().getDecorView(), "$8.0"));
        again.findViewById(R.id.dismiss_dialog).performClick();
        // push is called inside waitFor, so each attempt posts a new event and checks the newest
        // dialog until it asks for $0.0.
        waitFor("no difference asked once declined", () -> showsPart(push(details).getWindow().getDecorView(), "$0.0"));

        // A requester with a balance pays a bill of their own, bought at 33 for goods of 25.
        int payer = payer("Pia Pushed");
        int demandId = WalletTestData.addDemand(server, payer, "A jar of honey from Kyoto.", "25.00");
        String demand = String.valueOf(demandId);
        assertEquals(200, code(api("test-token-" + payer, "demand/api/pay/payByBalance", "orderSn", "D" + demand, "password", "123456")));
        assertEquals(200, code(api("test-token-1002", "demand/buyerDemand/addApply", "demandId", demand, "travelId", "9002",
                "applyImages", "offer.png", "applyRemark", "At the price", "json", "[{\"price\":25,\"productNum\":1}]")));
        // The new apply's id is looked up in the server data by the demand id, because the UI
        // never shows it.
        String applyId = ServerData.where(server, "applies", a -> a.get("demandId").getAsInt() == demandId).get(0).get("applyId").getAsString();
        // The requester answers the apply with commissionReduction before Bob submits a receipt.
        assertEquals(200, code(api("test-token-" + payer, "demand/buyerDemand/commissionReduction", "applyId", applyId, "demandId", demand)));
        assertEquals(200, code(api("test-token-1002", "demand/buyerDemand/submitSmallticket", "applyId", applyId,
                "smallTicketImage", "ticket.png", "smallTicketRemark", "Dearer at the shop", "json", "[{\"price\":33,\"productNum\":1}]")));
        Activity mine = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(mine, 3);
        row(mine.findViewById(R.id.rv), "A jar of honey from Kyoto.").performClick();
        Activity own = next(mine, ReleasedDetailsActivity.class);
        onTop(own);
        // The receipt is at 33 for goods priced at 25, so the dialog asks for 33 minus 25, which
        // is $8.0.
        PushBillDialogv2 owed = push(own, demand, "33");
        waitFor("the difference asked", () -> showsPart(owed.getWindow().getDecorView(), "$8.0"));
        owed.findViewById(R.id.ok_dialog).performClick();
        payFromTheBalance(nextIntent(own, PayActivity.class));
        waitFor("no difference asked once paid", () -> showsPart(push(own, demand, "33").getWindow().getDecorView(), "$0.0"));
        // 7 is what must remain of the 60 the payer started with.
        assertEquals(7, balance(payer));
    }

    /** A new requester with 60 in the balance and the payment password 123456, signed in on this device. */
    private static int payer(String nickName) {
        // The password is set on the server and traderPwd in local storage, so the payment sheet
        // asks for 123456 and the server accepts it.
        int id = WalletTestData.newUser(server, nickName);
        WalletTestData.setBalance(server, id, "60");
        WalletTestData.setPaymentPassword(server, id, "123456");
        loginAs(id);
        UserOwnInfo self = new UserOwnInfo();
        self.setTraderPwd(true);
        SpUserUtils.putUserBean(app(), self);
        return id;
    }

    /** Pays on the payment screen the intent opens, from the balance. */
    private void payFromTheBalance(Intent intent) {
        PayActivity payment = start(PayActivity.class, intent);
        // Balance payment is chosen first; tapping the price then opens the password sheet.
        payment.findViewById(R.id.rl_balance_pay).performClick();
        payment.findViewById(R.id.tv_pay_price).performClick();
        waitFor("the password sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("123456");
        // Entering the password pays, and the payment screen finishes once the payment succeeds.
        waitFor("the payment", payment::isFinishing);
    }

    private static int balance(int id) {
        return api("test-token-" + id, "v1/useraccount/getUserAccount").getAsJsonObject("data").get("amount").getAsInt();
    }

    private static int code(com.google.gson.JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /** A wrong password leaves a shipped order shipped; a shipped order cannot be cancelled. */
    @Test
    public void aShippedDemandNeedsTheRightPasswordAndCannotBeCancelled() {
        loginAs(9001);
        UserOwnInfo self = new UserOwnInfo();
        self.setTraderPwd(true);
        SpUserUtils.putUserBean(app(), self);
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(list, 4);
        RecyclerView rows = list.findViewById(R.id.rv);
        row(rows, "A compact camera, silver.").findViewById(R.id.tv_release_confirm1).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("000000");
        // The wrong password only brings a refusal toast and leaves the order shipped.
        waitFor("the refusal", () -> "Wrong transaction password".equals(latestToast()));
        row(rows, "A compact camera, silver.").findViewById(R.id.iv_released_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_cancel).performClick();
        waitFor("the refusal", () -> "This order can no longer be cancelled".equals(latestToast()));
        // The tab is selected again to reload the list, and the camera must still be listed there.
        tab(list, 4);
        row(rows, "A compact camera, silver.");
    }

    /** An unpaid demand's offer waits for the payment; an unpaid demand is cancelled, a cancelled one deleted. */
    @Test
    public void anUnpaidDemandIsPaidFirstCancelledOrDeleted() {
        login();
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        tab(list, 1);
        RecyclerView rows = list.findViewById(R.id.rv);
        // On an unpaid demand the confirm button leads to payment of the demand itself, D9007.
        row(rows, "A small bottle of rose perfume.").findViewById(R.id.tv_release_confirm1).performClick();
        assertEquals("D9007", nextIntent(list, PayActivity.class).getStringExtra("orderSn"));
        row(rows, "A small bottle of rose perfume.").performClick();
        Activity details = next(list, ReleasedDetailsActivity.class);
        // Taking an offer on the unpaid demand also leads to paying D9007 first.
        row(details.findViewById(R.id.recycler_traveler_user), "Bob Chen").findViewById(R.id.tv_traveler_confirm).performClick();
        Intent pay = nextIntent(details, PayActivity.class);
        assertEquals("D9007", pay.getStringExtra("orderSn"));

        row(rows, "A phone case from Hong Kong.").findViewById(R.id.iv_released_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_cancel).performClick();
        waitFor("the cancel", () -> "Order cancelled".equals(latestToast()));
        waitFor("the list reloaded", () -> !remarks(rows).contains("A phone case from Hong Kong."));
        // Tab 0 lists all demands, and the cancelled one shows the canceled label there.
        tab(list, 0);
        assertTrue(shows(row(rows, "A phone case from Hong Kong."), app().getString(R.string.canceled)));
        row(rows, "Running shoes, size 38.").findViewById(R.id.iv_released_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_delete).performClick();
        waitFor("the delete", () -> "Order deleted".equals(latestToast()));
        // Deleting removes the shoes while the cancelled phone case stays listed.
        waitFor("the row gone", () -> remarks(rows).contains("A phone case from Hong Kong.") && !remarks(rows).contains("Running shoes, size 38."));
    }

    /** The push the requester gets when the traveller sends a receipt above the price. */
    private static PushBillDialogv2 push(Activity on) {
        // Uses demand 9012 with a receipt price of 58.
        return push(on, "9012", "58");
    }

    private static PushBillDialogv2 push(Activity on, String demandId, String price) {
        Intent payload = new Intent().putExtra("images", "").putExtra("price", price).putExtra("demandId", demandId);
        // This is the same event a pushed bill produces in the app. images is left empty.
        EventBus.getDefault().post(new EventBusModel(payload, "confirmPrice"));
        // The dialog is checked right after the post, with no wait, so it must already be showing
        // by then.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof PushBillDialogv2 && shown.isShowing());
        return (PushBillDialogv2) shown;
    }

    /** The device's task list, with this screen on top. */
    private static void onTop(Activity screen) {
        // A single task with this screen on top is installed, so any code that reads the running
        // tasks sees the detail screen in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(screen, screen.getClass());
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private static java.util.List<String> remarks(RecyclerView rows) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Reads the adapter's data instead of the views, so rows that are scrolled out of view are
        // counted too.
        for (PushOrderData.Row r : ((PushOrderAdapter) rows.getAdapter()).getData()) {
            out.add(r.getRemark());
        }
        return out;
    }

    private static void tab(Activity list, int index) {
        TabLayout tabs = list.findViewById(R.id.tab);
        // Selecting the tab makes the list load that tab's demands.
        tabs.getTabAt(index).select();
    }

}
