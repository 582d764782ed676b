/*
 * Moves the buyer's seeded orders through each state against the test server: paying an unpaid
 * order from the wallet balance, reminding the seller, confirming receipt, reviewing, cancelling
 * and deleting. Rows are found by product title, and also by status label where one title appears
 * in several states. The first test ends by building a fresh list activity, so its checks confirm
 * that the server stored each change. The second test confirms receipt from the details screen and
 * checks that the list already open relabels the row without being rebuilt.
 */
package dalvetro.airbbag.lxm.bought;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.sell.SellAppTest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.server.WalletTestData;

@RunWith(RobolectricTestRunner.class)
public class MyPurchaseTest extends SellAppTest {

    @Test
    public void boughtGoodsArePaidRemindedReceivedReviewedCancelledAndDeleted() {
        MyPurchaseActivity bought = dansBoughtGoods();
        RecyclerView orders = bought.findViewById(R.id.recycler_purchase);
        String unpaid = bought.getString(R.string.unpaid);
        // Status labels are read from the app's string resources, so the checks match the row text
        // whatever those strings say.
        waitFor("my bought goods", () -> listShows(orders, "Hydrating Face Cream", unpaid));

        // On an unpaid row, tv_edit starts payment. The started intent carries the order number
        // and the price, and both are checked before the pay screen is built from that same
        // intent.
        row(orders, "Hydrating Face Cream", unpaid).findViewById(R.id.tv_edit).performClick();
        Intent pay = shadowOf(bought).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P2024050612005", pay.getStringExtra("orderSn"));
        // The price travels as a string. It is parsed and compared to 32 within 0.001.
        assertEquals(32.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);
        // The wallet balance is set to 40 on the test server, which is above the 32 due, so paying
        // from the balance can succeed.
        WalletTestData.setBalance(server, 12001, "40");
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // Choosing balance pay and then tapping the price opens a password sheet. The test waits
        // for the sheet to be showing before it types.
        payment.findViewById(R.id.rl_balance_pay).performClick();
        payment.findViewById(R.id.tv_pay_price).performClick();
        waitFor("the password sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("246810");
        // No button is pressed after the password field is filled: the test only waits for the pay
        // screen to finish.
        waitFor("the payment", payment::isFinishing);

        // Tapping the row itself, not one of its buttons, opens the order's details.
        row(orders, "Matte Lipstick").performClick();
        PurchaseOrderDetailsActivity details = next(bought, PurchaseOrderDetailsActivity.class);
        // The details count as loaded once the remind-delivery text shows and the total begins
        // with a dollar sign.
        waitFor("the order's details", () -> shows(details.getWindow().getDecorView(), bought.getString(R.string.notify_delivery))
                && ((TextView) details.findViewById(R.id.total_order_price_cny)).getText().toString().startsWith("$"));
        details.findViewById(R.id.tv_submit_logitics).performClick();
        // The success text is looked up in the view of the latest toast.
        waitFor("the seller reminded", () -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "提醒发货成功"));

        // On a shipped row, tv_confirm confirms receipt, which asks for the password again.
        // Afterwards the row reads unrated.
        row(orders, "Wireless Earbuds", bought.getString(R.string.shipped)).findViewById(R.id.tv_confirm).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("246810");
        waitFor("the goods received", () -> listShows(orders, "Wireless Earbuds", bought.getString(R.string.unrated)));

        row(orders, "Green Tea Gift Box", bought.getString(R.string.unrated)).findViewById(R.id.tv_edit).performClick();
        // For an unrated order, tv_edit opens the review screen instead of payment.
        SubmitReviewActivity review = next(bought, SubmitReviewActivity.class);
        ((YStarView) review.findViewById(R.id.star_review)).setRating(5);
        type(review, R.id.et_review_content, "Lovely tea, well packed");
        review.findViewById(R.id.tv_submit_review).performClick();
        waitFor("the review sent", review::isFinishing);
        // The review's result is handed back to the list, which is then expected to show the order
        // as completed.
        returnResult(review, bought);
        waitFor("the order completed", () -> listShows(orders, "Green Tea Gift Box", bought.getString(R.string.completed)));

        // There are two gift-box orders, told apart by their labels. iv_purchase_sel opens a menu
        // whose cancel item then asks for confirmation.
        row(orders, "Green Tea Gift Box", unpaid).findViewById(R.id.iv_purchase_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sell_cancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the order cancelled", () -> !listShows(orders, "Green Tea Gift Box", unpaid));

        // Same menu, delete item. Afterwards no row carries the title at all.
        row(orders, "Steel Wrist Watch").findViewById(R.id.iv_purchase_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sell_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the order deleted", () -> !listShows(orders, "Steel Wrist Watch"));

        // A new list activity loads from the server again. The paid order is now unshipped, and
        // the cancelled gift box is listed as canceled beside the completed one.
        RecyclerView again = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get().findViewById(R.id.recycler_purchase);
        waitFor("the server's orders", () -> listShows(again, "Hydrating Face Cream", bought.getString(R.string.unshipped))
                && listShows(again, "Wireless Earbuds", bought.getString(R.string.unrated))
                && listShows(again, "Green Tea Gift Box", bought.getString(R.string.completed))
                && listShows(again, "Green Tea Gift Box", bought.getString(R.string.canceled))
                && !listShows(again, "Steel Wrist Watch"));
    }

    @Test
    public void receiptConfirmedOnTheDetailsOfATappedRowRelabelsThatRow() {
        // Dan's shipped scarf is an order no other test touches.
        MyPurchaseActivity bought = dansBoughtGoods();
        RecyclerView orders = bought.findViewById(R.id.recycler_purchase);
        // The test waits for the scarf's shipped label, which is the state that offers receipt
        // confirmation on the details screen.
        waitFor("the shipped scarf", () -> listShows(orders, "Silk Scarf", bought.getString(R.string.shipped)));

        row(orders, "Silk Scarf").performClick();
        PurchaseOrderDetailsActivity details = next(bought, PurchaseOrderDetailsActivity.class);
        waitFor("the order's details", () -> shows(details.getWindow().getDecorView(), bought.getString(R.string.confirm_shpt))
                && ((TextView) details.findViewById(R.id.total_order_price_cny)).getText().toString().startsWith("$"));
        details.findViewById(R.id.tv_submit_logitics).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("246810");
        // Confirming receipt on the details screen finishes that screen.
        waitFor("the receipt confirmed", details::isFinishing);
        // The list opened first is still the same instance, and it must relabel the row to
        // unrated.
        waitFor("the scarf received in the open list", () -> listShows(orders, "Silk Scarf", bought.getString(R.string.unrated)));
    }
}
