package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.ReceiptsActivity;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpOrdersTest extends TripAppTest {

    /** Me tab, "orders I carry": receipts, packed, shipped; an offer withdrawn, a finished one deleted. */
    @Test
    public void ordersICarryGoFromReceiptsToShippedAndAreCancelledAndDeleted() throws Exception {
        login();
        Activity orders = BringOrdersTest.open(R.id.mBangDai, HelpOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_help_order);

        // The first button of offer 10005 opens the receipts upload screen for a result.
        offer(list, 10005).findViewById(R.id.tv_help_one).performClick();
        ShadowActivity.IntentForResult upload = startedForResult(orders);
        Activity receipts = Robolectric.buildActivity(ReceiptsActivity.class, upload.intent).setup().get();
        RecyclerView photos = receipts.findViewById(R.id.recycler_receipts);
        waitFor("the add-photo tile", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // One picked picture is enough to submit the receipts.
        pickPicture(receipts);
        receipts.findViewById(R.id.tv_submit_receipt).performClick();
        waitFor("the receipts to be saved", receipts::isFinishing);
        // Handing back the result lets the list refresh the offer before the next step.
        shadowOf(orders).receiveResult(upload.intent, shadowOf(receipts).getResultCode(), shadowOf(receipts).getResultIntent());

        // The second button first marks the goods packed, and the row then shows the paid text;
        // the same button tapped again opens logistics entry.
        offer(list, 10005).findViewById(R.id.tv_help_two).performClick();
        waitFor("the goods packed", () -> shows(offer(list, 10005), orders.getString(R.string.paid)));
        offer(list, 10005).findViewById(R.id.tv_help_two).performClick();
        ShadowActivity.IntentForResult ship = startedForResult(orders);
        Activity logistics = Robolectric.buildActivity(EnterLogiticsDetailsActivity.class, ship.intent).setup().get();
        logistics.findViewById(R.id.rl_logistics).performClick();
        // The carrier picker is not built; the test hands back carrier id "3" and its name as that
        // picker's result.
        Intent carrier = new Intent().putExtra("logisticsId", "3").putExtra("logisticsCn", "顺丰");
        // startedForResult takes the picker's intent, so the result is delivered to the request
        // logistics actually made.
        shadowOf(logistics).receiveResult(startedForResult(logistics).intent, Activity.RESULT_OK, carrier);
        ((EditText) logistics.findViewById(R.id.et_logistics_number)).setText("SF20240618");
        logistics.findViewById(R.id.tv_submit_logistics).performClick();
        waitFor("the goods shipped", logistics::isFinishing);
        shadowOf(orders).receiveResult(ship.intent, shadowOf(logistics).getResultCode(), shadowOf(logistics).getResultIntent());
        waitFor("the shipped order", () -> shows(offer(list, 10005), orders.getString(R.string.shipped)));
        // Offers are matched by "id" here, not by passingId, and shipped ones have status 4.
        JsonObject shipped = withId(ask("v1/user/getMyPassing", "status", "4"), "id", 10005);
        assertEquals("SF20240618", shipped.get("expressNum").getAsString());
        // The stored receipt URL must start with the test server's base URL, so the upload went to
        // that server.
        assertEquals(server.baseUrl(), shipped.get("certImages").getAsString().substring(0, server.baseUrl().length()));

        offer(list, 10006).findViewById(R.id.iv_help_order_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();
        BringOrdersTest.confirm();
        waitFor("the withdrawn offer", () -> shows(offer(list, 10006), orders.getString(R.string.canceled)));
        // A withdrawn offer is listed under status 9.
        assertEquals(9, withId(ask("v1/user/getMyPassing", "status", "9"), "id", 10006).get("status").getAsInt());

        offer(list, 10007).findViewById(R.id.iv_help_order_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_order).performClick();
        BringOrdersTest.confirm();
        // An index below zero means no bound item has id 10007 any more.
        waitFor("the deleted order to leave", () -> indexOf(list, (HelpOrderBean.Data d) -> d.getId() == 10007) < 0);
        assertNull(withId(ask("v1/user/getMyPassing"), "id", 10007));
    }

    /**
     * Finds the row whose bound HelpOrderBean.Data has the given id.
     */
    static View offer(RecyclerView list, int id) {
        return rowOf(list, (HelpOrderBean.Data d) -> d.getId() == id);
    }
}
