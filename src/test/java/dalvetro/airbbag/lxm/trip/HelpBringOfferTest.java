/*
 * Offers to carry a request from the help-bring list. The request detail shows its text, its
 * $60.00 reward and, in a dialog, its size. Make offer opens a TripPopWindow, and the trip to 东京
 * is picked there. The offer is then confirmed by a toast, and the offer button is disabled. The
 * server's own record must link request 10001 to trip 10005.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.incidentally.activity.IncidentallyListActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpBringOfferTest extends TripAppTest {

    /** A request opened from the help-bring list is offered for with the trip picked for it. */
    @Test
    public void anOfferGoesWithTheTripPicked() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        waitFor("the home tab", () -> home.findViewById(R.id.shundai) != null);
        home.findViewById(R.id.shundai).performClick();
        Activity list = Robolectric.buildActivity(IncidentallyListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        row(list.findViewById(R.id.recycler_help), "A green tea gift box from Hangzhou").performClick();
        // The detail screen is started for a result, so its intent is taken from startedForResult.
        Activity detail = Robolectric.buildActivity(HelpBringDetailActivity.class, startedForResult(list).intent).setup().get();
        waitFor("the request", () -> shows(detail.findViewById(R.id.tv_help_remake), "A green tea gift box from Hangzhou"));
        // The reward is shown with two decimals and a dollar sign.
        assertEquals("$60.00", ((android.widget.TextView) detail.findViewById(R.id.tv_help_money)).getText().toString());
        detail.findViewById(R.id.iv_see_detail).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "30cm*20cm*10cm"));
        // Dismissing the size dialog means the next latest dialog can only be the trip picker.
        ShadowDialog.getLatestDialog().dismiss();

        detail.findViewById(R.id.tv_make_offer).performClick();
        waitFor("the trip picker", () -> ShadowDialog.getLatestDialog() instanceof dalvetro.airbbag.lxm.product.dialog.TripPopWindow);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "东京").performClick();
        waitFor("the offer", () -> detail.getString(R.string.your_offer_has_been_submitted).equals(latestToast()));
        // A disabled button means the same request cannot be offered for twice from this screen.
        assertFalse(detail.findViewById(R.id.tv_make_offer).isEnabled());
        // getMyPassing is asked with status 1, and passingId 10001 must carry the picked trip's
        // travelId.
        JsonObject offer = withId(ask("v1/user/getMyPassing", "status", "1"), "passingId", 10001);
        assertEquals(10005, offer.get("travelId").getAsInt());
    }
}
