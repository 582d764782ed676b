/*
 * Robolectric tests walk buy orders through the traveller's list (BuyOrderActivity) and the
 * requester's list (PushOrderActivity). Each test picks a tab, finds a row by its remark text,
 * taps a control in it and follows the activity or dialog that opens, checking the shown text and
 * toasts. Results from pickers and from the carrier list are handed back by hand through the
 * shadow activity, because the screens they start are not run. Steps within a test depend on each
 * other: the receipt moves an order to the tab the shipping step reads, and shipping moves it to
 * the tab the reminder step reads, so their order must stay as written.
 */
package dalvetro.airbbag.lxm.hcy.buyorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.buybehalf.QRcodeDialog;
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.generation.ConfirmPriceActivity;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.publish.DemandTestBase;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs the activities on the JVM; login, start, row, next, nextIntent, pictures and
 * the waiting helpers are inherited from DemandTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyOrdersTest extends DemandTestBase {

    /** The traveller's confirmed orders list; the group code shows for meeting the requester. */
    @Test
    public void aConfirmedOrderShowsItsGroupCode() {
        login();
        // Tab index 2 is where this confirmed order sits; its tv_confirm control opens the group
        // code dialog rather than a new activity.
        Activity list = start(BuyOrderActivity.class, new Intent(app(), BuyOrderActivity.class));
        tab(list, 2);
        View row = row(list.findViewById(R.id.rv), "Two jars of orange marmalade.");
        row.findViewById(R.id.tv_confirm).performClick();
        // The dialog is checked by type and by visibility together, so an earlier dialog that is
        // still the latest one does not satisfy the wait.
        waitFor("the group code", () -> ShadowDialog.getLatestDialog() instanceof QRcodeDialog && ShadowDialog.getLatestDialog().isShowing());
        // The expected text is the group_number label, a colon and the number 1, matched as part
        // of a longer text.
        assertTrue(showsPart(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.group_number) + ":1"));
    }

    /** An order through the traveller's details: the receipt sent, then shipped with a carrier and number, then a reminder. */
    @Test
    public void anExecutedOrderIsReceiptedShippedAndReminded() throws Exception {
        login();
        // Index 2 holds the order before its receipt; each later stage reopens the list at the
        // next index, so its details reflect the state the previous step saved.
        Activity details = details("Swiss chocolate bars, dark.", 2);
        waitFor("the receipt button", () -> shows(details.getWindow().getDecorView(), app().getString(R.string.send_photos_of_the_invoice)));
        // The same tv_order_pay button changes meaning with the order's stage: here it sends the
        // receipt, below it ships and then reminds.
        details.findViewById(R.id.tv_order_pay).performClick();
        Activity receipt = next(details, ConfirmPriceActivity.class);
        RecyclerView products = receipt.findViewById(R.id.recycler_product);
        // The product list fills after the screen opens, so the form is filled only once its
        // single row is bound.
        waitFor("the bought products", () -> products.getChildCount() == 1);
        ((EditText) receipt.findViewById(R.id.et_intention_desc)).setText("Receipt from the shop");
        ((RecyclerView) receipt.findViewById(R.id.rl_confirm_product)).getChildAt(0).performClick();
        // Tapping the first photo row started a picker; the pictures() intent is delivered with
        // RESULT_OK straight to the receipt screen as the answer to that started intent.
        shadowOf(receipt).receiveResult(shadowOf(receipt).getNextStartedActivity(), Activity.RESULT_OK, pictures());
        receipt.findViewById(R.id.tv_submit_demand).performClick();
        // The receipt screen finishes itself once the submission goes through, and that is the
        // signal this step waits for.
        waitFor("the receipt sent", receipt::isFinishing);

        Activity shipping = details("Swiss chocolate bars, dark.", 3);
        waitFor("the ship button", () -> shows(shipping.getWindow().getDecorView(), app().getString(R.string.deliver)));
        shipping.findViewById(R.id.tv_order_pay).performClick();
        Activity enter = next(shipping, EnterLogiticsDetailsActivity.class);
        enter.findViewById(R.id.rl_logistics).performClick();
        // nextIntent takes the carrier picker's intent without a running screen; the test then
        // starts LogisticsActivity itself from that same intent.
        Intent pick = nextIntent(enter, LogisticsActivity.class);
        Activity carriers = start(LogisticsActivity.class, pick);
        row(carriers.findViewById(R.id.recycler_logistics), "FedEx").performClick();
        // Tapping a carrier sets the picker's result code and intent; passing them back against
        // the original pick intent lets the entry screen's result handling fill in the carrier.
        shadowOf(enter).receiveResult(pick, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        ((EditText) enter.findViewById(R.id.et_logistics_number)).setText("FDX5550001");
        // Submitting needs both the chosen carrier and the number typed above; the rules test
        // shows the refusal when the carrier is absent.
        enter.findViewById(R.id.tv_submit_logistics).performClick();
        waitFor("shipped", enter::isFinishing);

        Activity shipped = details("Swiss chocolate bars, dark.", 4);
        waitFor("the reminder button", () -> shows(shipped.getWindow().getDecorView(), app().getString(R.string.notify_shpt)));
        shipped.findViewById(R.id.tv_order_pay).performClick();
        // The reminder is confirmed only by the exact toast text.
        waitFor("the reminder", () -> "已提醒".equals(latestToast()));
    }

    /** The requester tracks the parcel of a shipped order from their list. */
    @Test
    public void aParcelIsTracked() {
        login();
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        // On the requester's list, tv_release_confirm3 on this shipped order's row opens the
        // tracking screen.
        row(list.findViewById(R.id.rv), "A green tea gift box.").findViewById(R.id.tv_release_confirm3).performClick();
        Activity tracking = next(list, LogisticsDetailsActivity.class);
        View screen = tracking.getWindow().getDecorView();
        // The number line joins the logistics_number label, a colon and the tracking number; once
        // it shows, the tracking events loaded with it are asserted without waiting.
        waitFor("the parcel", () -> shows(screen, app().getString(R.string.logistics_number) + ":FDX7788"));
        assertTrue(showsPart(screen, "Picked up by FedEx"));
        assertTrue(showsPart(screen, "Delivered"));
    }

    /** The requester rates the traveller of a received order, with stars, text and a photo; the rating shows on the traveller's page. */
    @Test
    public void theRequesterRatesTheTraveller() throws Exception {
        login();
        Activity list = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(5).select();
        // Tab index 5 lists the received order; its tv_release_confirm1 control opens the review
        // screen.
        row(list.findViewById(R.id.rv), "A green tea gift box.").findViewById(R.id.tv_release_confirm1).performClick();
        Activity review = next(list, SubmitReviewActivity.class);
        View stars = review.findViewById(R.id.star_review);
        long now = SystemClock.uptimeMillis();
        // A press and a release one pixel in from the right end and one pixel below the top of the
        // star bar, sharing one down time, so the bar sees a single tap on its last star.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        ((EditText) review.findViewById(R.id.et_review_content)).setText("Quick and careful, thank you");
        ((RecyclerView) review.findViewById(R.id.recycler_post_review)).getChildAt(0).performClick();
        // As in the receipt step, the photo picker started by the row tap is answered directly
        // with pictures().
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_OK, pictures());
        review.findViewById(R.id.tv_submit_review).performClick();
        waitFor("the rating sent", review::isFinishing);

        // The rated traveller's page is opened by user id; tab index 2 of its tab bar is where the
        // review text is expected.
        Activity page = start(PersonalHomePageActivity.class, new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1002"));
        ((TabLayout) page.findViewById(R.id.tab_personal)).getTabAt(2).select();
        waitFor("the rating on the traveller's page", () -> shows(page.findViewById(R.id.frame_personal), "Quick and careful, thank you"));
        // A fresh requester list, opened after the review screen finished, must show the order's
        // row with the completed label on its default tab.
        Activity done = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        assertTrue(shows(row(done.findViewById(R.id.rv), "A green tea gift box."), app().getString(R.string.completed)));
    }

    /**
     * The traveller withdraws an open offer and deletes it; an unshipped order cannot be deleted, and it ships
     * only with a carrier and a number; a rating needs stars and text.
     */
    @Test
    public void theTravellersOrdersKeepTheirRules() {
        login();
        Activity list = start(BuyOrderActivity.class, new Intent(app(), BuyOrderActivity.class));
        // Index 1 lists open offers; iv_purchase_sel opens an operation dialog whose cancel item
        // withdraws the offer.
        tab(list, 1);
        RecyclerView rows = list.findViewById(R.id.rv);
        row(rows, "Hydrating face masks from a Hong Kong pharmacy.").findViewById(R.id.iv_purchase_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_cancel).performClick();
        waitFor("the withdrawal", () -> "Order cancelled".equals(latestToast()));
        // After the toast, the adapter's data is polled until the remark is gone, so the next tab
        // switch does not read the list from before the withdrawal.
        waitFor("the list reloaded", () -> ((BuyOrderAdapter) rows.getAdapter()).getData().stream()
                .noneMatch(r -> r.getRemark().equals("Hydrating face masks from a Hong Kong pharmacy.")));
        tab(list, 0);
        View withdrawn = row(rows, "Hydrating face masks from a Hong Kong pharmacy.");
        // On tab 0 the withdrawn offer shows the failed-trade label, and from there the delete
        // item succeeds.
        assertTrue(shows(withdrawn, "交易失败"));
        withdrawn.findViewById(R.id.iv_purchase_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_delete).performClick();
        waitFor("the delete", () -> "Order deleted".equals(latestToast()));
        // Index 3 holds an unshipped order; the same delete item is refused with a toast and the
        // row stays, so the next step can still use it.
        tab(list, 3);
        row(rows, "A leather weekend bag.").findViewById(R.id.iv_purchase_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_operation_delete).performClick();
        waitFor("the refusal", () -> "Only a finished, cancelled or expired order can be deleted".equals(latestToast()));

        row(rows, "A leather weekend bag.").findViewById(R.id.tv_confirm).performClick();
        Activity enter = next(list, EnterLogiticsDetailsActivity.class);
        // With no carrier and no number, the carrier is checked first: the toast joins
        // please_select_a, a space and logistics_company, and it is asserted right after the tap
        // with no wait.
        enter.findViewById(R.id.tv_submit_logistics).performClick();
        assertEquals(app().getString(R.string.please_select_a) + " " + app().getString(R.string.logistics_company), latestToast());

        // The review screen is started directly with the extras it reads, all passed as strings,
        // so no order list is needed.
        Activity review = start(SubmitReviewActivity.class, new Intent(app(), SubmitReviewActivity.class).putExtra("reviewType", "1")
                .putExtra("orderId", "D9012").putExtra("targetUserId", "1003").putExtra("targetId", "9012").putExtra("send", "rele"));
        // An empty review fails on its text first; only after text is set does the missing star
        // rating produce its own toast.
        review.findViewById(R.id.tv_submit_review).performClick();
        assertEquals("Appreciated for adding comments", latestToast());
        ((EditText) review.findViewById(R.id.et_review_content)).setText("Fine");
        review.findViewById(R.id.tv_submit_review).performClick();
        assertEquals("Appreciated for a star rating", latestToast());
    }

    /** The order's details opened from the traveller's list, on the given tab. */
    private Activity details(String remark, int tab) {
        // Reopens the traveller's list on every call so the row reflects the order's latest stage,
        // then taps the whole row rather than a button to open its details.
        Activity list = start(BuyOrderActivity.class, new Intent(app(), BuyOrderActivity.class));
        tab(list, tab);
        row(list.findViewById(R.id.rv), remark).performClick();
        return next(list, BuyDetailsActivity.class);
    }

    /**
     * getTabAt returns null for an index beyond the tabs, so a wrong index fails here with a
     * NullPointerException.
     */
    private static void tab(Activity list, int index) {
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(index).select();
    }
}
