/*
 * Checks the Me tab's trip list from start to finish. A trip added through the API is deleted from
 * the list, and seeded trip 10003, turned down for its boarding pass, is edited and sent for
 * review again. Each change is checked on screen and then in the server's own travel list. The
 * editor is built from the intent the list started for a result. Its result is passed back to the
 * list with receiveResult, since Robolectric does not do this between separately built activities.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyTripsTest extends TripAppTest {

    /** Me tab, "my trips": a turned-down trip is edited and resubmitted, a pending one deleted. */
    @Test
    public void myTripsAreListedEditedAndDeleted() throws Exception {
        login();
        int pending = ask("api/user/addOrUpdateTravel", "travel_date", "2099-08-01", "flight_no", "JL61",
                "boarding_pass_image", server.baseUrl() + "img/b.png", "from_country_id", "2", "from_city", "Guangzhou",
                "from_city_cn", "广州", "to_country_id", "1", "to_city", "Los Angeles", "to_city_cn", "洛杉矶")
                .getAsJsonObject("data").get("id").getAsInt();
        Activity trips = BringOrdersTest.open(R.id.meFly, MyTripActivity.class);
        View list = trips.findViewById(R.id.recycler_my_travel);

        // On this pending trip, iv_update_travel deletes it after the confirm; on trip 10003
        // below, the same control opens the editor instead.
        row(list, "广州").findViewById(R.id.iv_update_travel).performClick();
        BringOrdersTest.confirm();
        waitFor("the pending trip to leave the list", () -> textView(list, "广州") == null);
        // The deleted id must also be gone from the server's list.
        assertNull(withId(ask("v1/user/getTravelsByUid", "page_no", "1", "page_size", "100"), "id", pending));

        rowOf((RecyclerView) list, (TravelBean.DataBean d) -> "10003".equals(d.getId())).findViewById(R.id.iv_update_travel).performClick();
        ShadowActivity.IntentForResult edit = startedForResult(trips);
        Activity editor = Robolectric.buildActivity(UpdateTripActivity.class, edit.intent).setup().get();
        assertEquals("The boarding pass is unreadable", ((android.widget.TextView) editor.findViewById(R.id.refuse_msg_tv)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_trip_flight)).setText("DL169");
        // A new passport photo is sent as the passport image; the boarding pass stays as it was.
        editor.findViewById(R.id.tv_trip_add_passport).performClick();
        pickPicture(editor);
        editor.findViewById(R.id.tv_add_trip).performClick();
        waitFor("the edit to be saved", editor::isFinishing);
        // Hands the editor's result code and intent to the list, as the platform would when the
        // editor closes.
        shadowOf(trips).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        waitFor("the trip to wait for review again", () -> shows(rowOf((RecyclerView) list, (TravelBean.DataBean d) -> "10003".equals(d.getId())), "等待审核信息"));
        JsonObject edited = withId(ask("v1/user/getTravelsByUid", "page_no", "1", "page_size", "100"), "id", 10003);
        assertEquals("DL169", edited.get("flightNo").getAsString());
        assertTrue(edited.get("passportImage").getAsString().startsWith(server.baseUrl() + "uploads/"));
        assertEquals(server.baseUrl() + "img/boarding-10003.png", edited.get("boardingPassImage").getAsString());
        // Status 0 is the waiting-for-review state, which the list showed above as 等待审核信息.
        assertEquals(0, edited.get("status").getAsInt());
    }
}
