package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishTripTest extends TripAppTest {

    /** Main screen, publish button, "add a trip", then the form: the trip waits for review. */
    @Test
    public void aTripIsPublishedFromThePublishMenu() throws Exception {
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
        pickPlace("中国", "上海", "上海");
        leg.findViewById(R.id.iv_trip_add_boarding).performClick();
        pickPicture(screen);
        String flight = "ZZ" + (System.nanoTime() % 9000 + 1000);
        ((EditText) leg.findViewById(R.id.et_trip_flight)).setText(flight);
        screen.findViewById(R.id.tv_add_trip).performClick();

        waitFor("the trip to be posted", screen::isFinishing);
        JsonObject trip = null;
        for (JsonElement e : ask("v1/user/getTravelsByUid", "page_no", "1", "page_size", "100").getAsJsonArray("data")) {
            if (flight.equals(e.getAsJsonObject().get("flightNo").getAsString())) {
                trip = e.getAsJsonObject();
            }
        }
        assertNotNull("the new trip on the server", trip);
        assertEquals(0, trip.get("status").getAsInt());
        assertEquals("Seattle", trip.get("fromCity").getAsString());
        assertEquals("上海", trip.get("toCityCn").getAsString());
        assertTrue(trip.get("boardingPassImage").getAsString().startsWith(server.baseUrl() + "uploads/"));
    }
}
