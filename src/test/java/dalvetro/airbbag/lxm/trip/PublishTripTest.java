/*
 * Checks the gates on publishing a trip, both from the publish menu and from the form itself.
 * Without a verified passport, both paths show the same prompt, whose left button starts
 * PassportAuthenticationActivity, and the form's flight ZZ123 never reaches the server. With user
 * 1003, the first tap shows the trip guide, the second opens the form, and the sent trip is stored
 * for that user with status 0. publishMenu and fillInATrip carry the shared steps; fillInATrip
 * sends the form without waiting, so each caller waits for what follows.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.guide.TripMoneyActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerData;

@RunWith(RobolectricTestRunner.class)
public class PublishTripTest extends TripAppTest {

    /**
     * Main screen, publish button, "add a trip": without a verified passport the menu asks for the
     * passport instead of opening the form. The form, opened from elsewhere, asks again when sent.
     */
    @Test
    public void aTripFromThePublishMenuWaitsForAVerifiedPassport() throws Exception {
        login();
        Activity menu = publishMenu();
        menu.findViewById(R.id.ll_publish_trip).performClick();
        String prompt = menu.getString(R.string.Passport_is_not_certified_or_has_expired_please_go_to_improve);
        // The prompt's text is checked too, since the latest dialog alone could be a different
        // one.
        waitFor("the passport prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_left).performClick();
        assertEquals(PassportAuthenticationActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes the intent off the queue, so a null on the second call
        // shows the tap started exactly one activity.
        assertNull(shadowOf(menu).getNextStartedActivity());

        AddTripActivity screen = fillInATrip(new Intent(app(), AddTripActivity.class), "ZZ123");
        waitFor("the passport prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clears whatever the form started while it was being filled in, so the next check sees
        // only what the prompt's left button started.
        shadowOf(screen).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_click_left).performClick();
        assertEquals(PassportAuthenticationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        // ZZ123 is used only by this test, so its absence from the server's list shows the form
        // sent nothing.
        for (JsonElement e : ask("v1/user/getTravelsByUid").getAsJsonArray("data")) {
            assertFalse("no trip was sent", "ZZ123".equals(e.getAsJsonObject().get("flightNo").getAsString()));
        }
    }

    /**
     * A traveller whose passport is verified (user 1003) is shown the trip guide the first time,
     * then the form; the trip is sent and waits for review.
     */
    @Test
    public void aTravellerWithAVerifiedPassportPublishesATrip() throws Exception {
        loginAs(1003);
        Activity menu = publishMenu();
        menu.findViewById(R.id.ll_publish_trip).performClick();
        // The first tap starts the trip guide; the second tap, on the same menu, must start the
        // form, so the guide is shown only once.
        waitForStart(menu, TripMoneyActivity.class);
        menu.findViewById(R.id.ll_publish_trip).performClick();
        AddTripActivity screen = fillInATrip(waitForStart(menu, AddTripActivity.class), "ZZ456");
        waitFor("the trip sent", screen::isFinishing);
        // Reads the server's trips store directly rather than through the app, finding the trip by
        // its flight number.
        List<JsonObject> sent = ServerData.where(server, "trips", t -> t.has("flightNo") && "ZZ456".equals(t.get("flightNo").getAsString()));
        assertEquals(1003, sent.get(0).get("userId").getAsInt());
        // Status 0: the new trip waits for review.
        assertEquals(0, sent.get(0).get("status").getAsInt());
    }

    /** Main screen, publish button. */
    private static Activity publishMenu() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        // The fab only starts AddPicActivity by intent; the menu is built from that intent so its
        // entries can be clicked.
        return Robolectric.buildActivity(AddPicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The trip form, filled in and sent. */
    private static AddTripActivity fillInATrip(Intent open, String flight) throws Exception {
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class, open).setup().get();
        View leg = screen.findViewById(R.id.include_trip_depart);
        leg.findViewById(R.id.rl_trip_data).performClick();
        // Accepts the dialog that rl_trip_data opens with its positive button, keeping the value
        // it presets.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        leg.findViewById(R.id.tv_airport_start).performClick();
        // Each airport is chosen by three Chinese names, from the country down to the city.
        pickPlace("美国", "华盛顿州", "西雅图");
        leg.findViewById(R.id.tv_airport_end).performClick();
        pickPlace("中国", "上海", "浦东");
        leg.findViewById(R.id.iv_trip_add_boarding).performClick();
        pickPicture(screen);
        ((EditText) leg.findViewById(R.id.et_trip_flight)).setText(flight);
        // Sends without waiting; callers wait for the prompt or for the screen to finish.
        screen.findViewById(R.id.tv_add_trip).performClick();
        return screen;
    }
}
