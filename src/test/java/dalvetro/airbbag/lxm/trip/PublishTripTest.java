package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishTripTest extends TripAppTest {

    /**
     * Main screen, publish button, "add a trip", the form filled in: sending it asks for the
     * passport check first, and without a verified passport the app sends the traveller to verify it.
     */
    @Test
    public void aTripFromThePublishMenuWaitsForAVerifiedPassport() throws Exception {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        Activity menu = Robolectric.buildActivity(AddPicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.ll_publish_trip).performClick();
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View leg = screen.findViewById(R.id.include_trip_depart);

        leg.findViewById(R.id.rl_trip_data).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        leg.findViewById(R.id.tv_airport_start).performClick();
        pickPlace("美国", "华盛顿州", "西雅图");
        leg.findViewById(R.id.tv_airport_end).performClick();
        pickPlace("中国", "上海", "浦东");
        leg.findViewById(R.id.iv_trip_add_boarding).performClick();
        pickPicture(screen);
        ((EditText) leg.findViewById(R.id.et_trip_flight)).setText("ZZ123");
        screen.findViewById(R.id.tv_add_trip).performClick();

        String prompt = screen.getString(R.string.Passport_is_not_certified_or_has_expired_please_go_to_improve);
        waitFor("the passport prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(screen).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_click_left).performClick();
        assertEquals(PassportAuthenticationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        for (JsonElement e : ask("v1/user/getTravelsByUid").getAsJsonArray("data")) {
            assertFalse("no trip was sent", "ZZ123".equals(e.getAsJsonObject().get("flightNo").getAsString()));
        }
    }
}
