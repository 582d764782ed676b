/*
 * Publishes a help-bring request from the publish menu. The form is filled in order: route, goods,
 * size, value and fee, a deposit from its dialog, one photo, the terms page and the confirm box.
 * On submit the form closes and starts PayActivity. The pay extras must then match the request the
 * server stored with status 1, including the deposit, the cities and the order number.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringActivity;
import dalvetro.airbbag.lxm.incidentally.activity.OutTripActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpBringRequestTest extends TripAppTest {

    /** Publish menu, "help me bring": goods, route, deposit and photos; the request waits for payment. */
    @Test
    public void aHelpBringRequestGoesOnToPayment() throws Exception {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The floating button opens the publish menu, and ll_publish_take opens the help-bring
        // form.
        home.findViewById(R.id.fab).performClick();
        Activity menu = Robolectric.buildActivity(AddPicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.ll_publish_take).performClick();
        Activity form = Robolectric.buildActivity(HelpBringActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The form loads the user's receiving address, so the test waits for it before filling the
        // form.
        waitFor("the receiving address", () -> shows(form.findViewById(R.id.tv_help_username), "Alice Walker"));

        form.findViewById(R.id.tv_from_address).performClick();
        // The place is picked at three levels: country, region and city.
        pickPlace("中国", "上海", "浦东");
        form.findViewById(R.id.tv_to_address).performClick();
        pickPlace("美国", "华盛顿州", "西雅图");
        ((EditText) form.findViewById(R.id.et_passing_desc)).setText("Two jars of chili sauce");
        ((EditText) form.findViewById(R.id.et_incidentally_weight)).setText("1.2");
        ((EditText) form.findViewById(R.id.et_incidentally_length)).setText("20");
        ((EditText) form.findViewById(R.id.et_incidentally_wide)).setText("10");
        ((EditText) form.findViewById(R.id.et_incidentally_height)).setText("10");
        ((EditText) form.findViewById(R.id.et_passing_value)).setText("60");
        EditText fee = form.findViewById(R.id.et_traveler_fee);
        // typed from its decimal point on: "." is no amount yet, ".5" is half a dollar
        fee.setText(".");
        // append keeps the "." already there, so the field reads ".5".
        fee.append("5");
        assertEquals("$0.50", ((TextView) form.findViewById(R.id.tv_passing_price)).getText().toString());
        // setText replaces the whole fee, so the price becomes 55.
        fee.setText("55");
        form.findViewById(R.id.tv_deposit).performClick();
        // Confirming the deposit dialog sets the deposit that the server later shows as type 1 and
        // 30.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_money).performClick();
        RecyclerView photos = form.findViewById(R.id.recycler_incidentally_photo);
        // Before any photo is added, the list holds only the add tile.
        waitFor("the add-photo tile", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        pickPicture(form);
        form.findViewById(R.id.tv_trip_agr).performClick();
        Intent terms = shadowOf(form).getNextStartedActivity();
        assertEquals(OutTripActivity.class.getName(), terms.getComponent().getClassName());
        // The terms screen is only built; the test checks that it can be set up from the started
        // intent.
        Robolectric.buildActivity(OutTripActivity.class, terms).setup();
        ((CheckBox) form.findViewById(R.id.check_confirm)).setChecked(true);
        form.findViewById(R.id.tv_submit_passing).performClick();

        // The form finishes once payment starts.
        waitFor("the pay screen", form::isFinishing);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The default 0 makes a missing orderType fail the check.
        assertEquals(3, pay.getIntExtra("orderType", 0));
        assertEquals(55.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);
        // passId arrives as a String and must parse as the id of the new request.
        int id = Integer.parseInt(pay.getStringExtra("passId"));
        JsonObject request = withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "1"), "passingId", id);
        assertEquals(1, request.get("status").getAsInt());
        assertEquals("Two jars of chili sauce", request.get("description").getAsString());
        // The server keeps the English name of the from-city, while the to-country stays in
        // Chinese as it was picked.
        assertEquals("Pudong", request.get("fromCityName").getAsString());
        assertEquals("美国", request.get("toCountryNameCn").getAsString());
        assertEquals(1, request.get("depositType").getAsInt());
        assertEquals(30.0, request.get("depositPrice").getAsDouble(), 0.001);
        // The pay screen and the stored request must share one orderSn.
        assertEquals(pay.getStringExtra("orderSn"), request.get("orderSn").getAsString());
    }
}
