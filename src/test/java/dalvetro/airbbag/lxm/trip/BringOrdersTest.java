/*
 * Works through the me tab's "my help-bring" list, each step on a seeded request picked by
 * passingId. 10004 is paid, then cancelled; 10005 gets a reminder; 10007 is deleted; 10008 is
 * reviewed. After each change the server is asked again to confirm the new status or that the
 * request is gone. open, confirm and request are static helpers that the other trip tests also
 * use.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BringOrdersTest extends TripAppTest {

    /** Me tab, "my help-bring": pay an unpaid one, remind, cancel, delete, review a received one. */
    @Test
    public void myHelpBringOrdersArePaidRemindedCancelledDeletedAndReviewed() {
        login();
        // open builds the main screen, switches to the me tab and taps the helpBuy entry.
        Activity orders = open(R.id.helpBuy, BringOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_bring_order);

        // The third button of unpaid request 10004 must start payment for 70.
        request(list, 10004).findViewById(R.id.tv_bring_three).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // payPrice is carried as a String, so it is parsed and compared within 0.001.
        assertEquals(70.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);

        request(list, 10005).findViewById(R.id.tv_bring_one).performClick();
        // The only sign of a sent reminder is the toast text.
        waitFor("the reminder", () -> orders.getString(R.string.reminder_sent).equals(latestToast()));

        // Rows are found again by passingId each time rather than kept, so a rebound row still
        // resolves to the right request.
        request(list, 10004).findViewById(R.id.iv_bring_order_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();
        // The action dialog leads to a yes/no question, and confirm answers it.
        confirm();
        waitFor("the cancelled request", () -> shows(request(list, 10004), orders.getString(R.string.canceled)));
        // The server is asked for status 9, and request 10004 must be among those returned with
        // status 9.
        assertEquals(9, withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "9"), "passingId", 10004).get("status").getAsInt());

        request(list, 10007).findViewById(R.id.iv_bring_order_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_order).performClick();
        confirm();
        // An index below zero means no bound item has passingId 10007 any more.
        waitFor("the deleted request to leave", () -> indexOf(list, (BringOrderBean.Data d) -> d.getPassingId() == 10007) < 0);
        assertNull(withId(ask("api/demand/passing/myPassingsByuserIdPage"), "passingId", 10007));

        request(list, 10008).findViewById(R.id.tv_bring_three).performClick();
        // The review screen is started for a result; the test builds it from that intent and later
        // hands its result back to the list by hand.
        ShadowActivity.IntentForResult review = startedForResult(orders);
        Activity rate = Robolectric.buildActivity(SubmitReviewActivity.class, review.intent).setup().get();
        ((EditText) rate.findViewById(R.id.et_review_content)).setText("Careful and on time");
        ((YStarView) rate.findViewById(R.id.star_review)).setRating(5);
        rate.findViewById(R.id.tv_submit_review).performClick();
        waitFor("the review", rate::isFinishing);
        // Only the result code goes back, with no data intent.
        shadowOf(orders).receiveResult(review.intent, shadowOf(rate).getResultCode(), null);
        waitFor("the completed request", () -> shows(request(list, 10008), orders.getString(R.string.completed)));
        assertEquals(6, withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "6"), "passingId", 10008).get("status").getAsInt());
    }

    /** Opens a screen from the me tab of the main screen. */
    static Activity open(int item, Class<? extends Activity> screen) {
        // Each call builds a new main screen, so no state from an earlier call carries over.
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        // isShown requires the item and all its parents to be visible, so the tap lands only after
        // the me tab is actually up.
        waitFor("the me tab", () -> home.findViewById(item) != null && home.findViewById(item).isShown());
        home.findViewById(item).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Answers "yes" to the question just asked. */
    static void confirm() {
        // Takes the latest AlertDialog, so a question must be open when this is called.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Finds the row whose bound BringOrderBean.Data has the given passingId.
     */
    static android.view.View request(RecyclerView list, int passingId) {
        return rowOf(list, (BringOrderBean.Data d) -> d.getPassingId() == passingId);
    }
}
