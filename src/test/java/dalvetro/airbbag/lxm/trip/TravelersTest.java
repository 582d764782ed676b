/*
 * Follows the home screen's travellers list: the row with a given flight shows an invite button,
 * and a trip whose day has passed does not appear. The invite dialog offers two targets, an open
 * help-bring request (UserDemandActivity2) and a demand (UserDemandActivity). Each target is
 * opened from the intent the travellers screen started, then a row is chosen and the order button
 * is tapped. The test waits for each screen to finish before going on.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity;
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity2;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TravelersTest extends TripAppTest {

    /** Home, "travellers": Bob's trip is listed; he is invited to an open help-bring and to a demand. */
    @Test
    public void aTravellerIsInvitedToMyHelpBringAndMyDemand() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The home layout fills in asynchronously, so the button is waited for before it is
        // tapped.
        waitFor("the home tab", () -> home.findViewById(R.id.lvxingzhe) != null);
        home.findViewById(R.id.lvxingzhe).performClick();
        Activity travellers = Robolectric.buildActivity(TravelersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View list = travellers.findViewById(R.id.recycler_traveler);
        row(list, "MU575").findViewById(R.id.yaoqing).performClick();
        // The past trip is checked after the row search above, which has already scrolled the list
        // down looking for rows.
        assertNull("a trip whose day has passed", textView(list, "BA15"));
        // This dialog option leads to UserDemandActivity2, the help-bring list, as the intent
        // built from it shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_threr).performClick();
        Intent toHelpBring = shadowOf(travellers).getNextStartedActivity();
        // The started intent names user 1002, the owner of the trip on the tapped row.
        assertEquals("1002", toHelpBring.getStringExtra("user_id"));
        Activity passings = Robolectric.buildActivity(UserDemandActivity2.class, toHelpBring).setup().get();
        row(passings.findViewById(R.id.rv), "A set of wooden chopsticks").performClick();
        passings.findViewById(R.id.btn_order).performClick();
        waitFor("the help-bring invitation", passings::isFinishing);
        // The success toast is compared with the app's own string resource.
        assertEquals(passings.getString(R.string.invitationsuccessful), latestToast());

        // The same row is invited a second time, and this time the dialog's other option opens the
        // demand list.
        row(list, "MU575").findViewById(R.id.yaoqing).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_two).performClick();
        Activity demands = Robolectric.buildActivity(UserDemandActivity.class, shadowOf(travellers).getNextStartedActivity()).setup().get();
        row(demands.findViewById(R.id.rv), "Noise cancelling earphones from the Tokyo duty free.").performClick();
        demands.findViewById(R.id.btn_order).performClick();
        waitFor("the demand invitation", demands::isFinishing);
    }
}
