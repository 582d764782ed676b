/*
 * Checks the rules the app and the server both enforce for trips and help-bring requests. The
 * rules cover resubmitting a turned-down trip, awarding an applicant, confirming receipt with the
 * trade password, raising a reward, value and reward ranges, editing an unpaid request, a
 * comma-decimal locale, single offers, the deposit gate and stepping back. Each test drives the
 * screens, reading outcomes from toasts, row labels and started intents. It then uses ask to
 * confirm what the server stored or refused. Rows in shared lists are found through
 * BringOrdersTest.request and HelpOrdersTest.offer.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderDetailActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderDetailActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TripRulesTest extends TripAppTest {

    /** A turned-down trip is resubmitted only with its flight number and boarding pass; the server checks them too. */
    @Test
    public void aTripNeedsAFlightNumberABoardingPassAndADayToCome() {
        login();
        Activity trips = BringOrdersTest.open(R.id.meFly, MyTripActivity.class);
        rowOf(trips.findViewById(R.id.recycler_my_travel), (TravelBean.DataBean d) -> "10007".equals(d.getId()))
                .findViewById(R.id.iv_update_travel).performClick();
        Activity editor = Robolectric.buildActivity(UpdateTripActivity.class, startedForResult(trips).intent).setup().get();
        EditText flight = editor.findViewById(R.id.et_trip_flight);
        // An empty flight number is refused with its own toast before the boarding pass is
        // checked.
        flight.setText("");
        editor.findViewById(R.id.tv_add_trip).performClick();
        assertEquals(editor.getString(R.string.enter_flight_number), latestToast());
        flight.setText("AS331");
        // With the flight number restored, removing the boarding pass leaves it as the only
        // missing field, so the second toast is about it.
        editor.findViewById(R.id.iv_del_trip_pass).performClick();
        editor.findViewById(R.id.tv_add_trip).performClick();
        assertEquals(editor.getString(R.string.djpandjp), latestToast());
        assertFalse(editor.isFinishing());
        // The server still has the old flight number and status 3, so neither refused submission
        // reached it.
        JsonObject unchanged = withId(ask("v1/user/getTravelsByUid"), "id", 10007);
        assertEquals("AS330", unchanged.get("flightNo").getAsString());
        assertEquals(3, unchanged.get("status").getAsInt());

        // Base fields without a date; concat appends the date, and the id when needed, per case.
        String[] trip = {"flight_no", "JL61", "boarding_pass_image", "b.png", "from_country_id", "4", "to_country_id", "1"};
        // A past travel date is refused.
        assertEquals(400, ask("api/user/addOrUpdateTravel", concat(trip, "travel_date", "2020-01-10")).get("code").getAsInt());
        // The same trip without a boarding pass image is refused.
        assertEquals(400, ask("api/user/addOrUpdateTravel", "travel_date", "2099-08-01", "flight_no", "JL61",
                "from_country_id", "4", "to_country_id", "1").get("code").getAsInt());
        // Sending the fields as an update of existing trip 10004 gets code 409.
        assertEquals(409, ask("api/user/addOrUpdateTravel", concat(trip, "travel_date", "2099-08-01", "id", "10004")).get("code").getAsInt());
        assertEquals(201, ask("api/user/passport/checkPassportStatus/1001").get("code").getAsInt());
    }

    private static String[] concat(String[] a, String... b) {
        // copyOf pads a with nulls to the combined length, then arraycopy fills that tail with b;
        // for example 8 entries plus 2 gives 10.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The requester awards an applicant from the request's details. */
    @Test
    public void anApplicantIsAwardedFromTheRequestDetails() {
        login();
        Activity orders = BringOrdersTest.open(R.id.helpBuy, BringOrderActivity.class);
        BringOrdersTest.request(orders.findViewById(R.id.rv_bring_order), 10003).performClick();
        ShadowActivity.IntentForResult open = startedForResult(orders);
        Activity detail = Robolectric.buildActivity(BringOrderDetailActivity.class, open.intent).setup().get();
        // The award button is inside the applicant's row, which row finds by the applicant's name.
        row(detail.findViewById(R.id.recycler_bring), "Bob Chen").findViewById(R.id.tv_award_user).performClick();
        waitFor("the award", detail::isFinishing);
        // The finishing detail screen hands orderType 3 back to the list that opened it.
        assertEquals(3, shadowOf(detail).getResultIntent().getIntExtra("orderType", 0));
        // The awarded request is looked up in the server's status-4 list, where its first
        // intention user is expected at status 2.
        JsonObject awarded = withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "4"), "passingId", 10003);
        assertEquals(2, awarded.getAsJsonArray("passingIntentionUsers").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** Receipt of shipped goods is confirmed only with the requester's trade password. */
    @Test
    public void receiptIsConfirmedOnlyWithTheTradePassword() {
        loginAs(1002);
        Activity orders = BringOrdersTest.open(R.id.helpBuy, BringOrderActivity.class);
        // The wait requires the stored user profile to report a trade password before the receipt
        // button is tapped.
        waitFor("the profile with its trade password", () -> SpUserUtils.getUserBean(app()) != null && SpUserUtils.getUserBean(app()).isTraderPwd());
        RecyclerView list = orders.findViewById(R.id.rv_bring_order);
        // Typing the password alone triggers the check; no confirm button is tapped.
        BringOrdersTest.request(list, 10006).findViewById(R.id.tv_bring_three).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("111111");
        waitFor("the wrong password", () -> "Wrong trade password".equals(latestToast()));
        // After the wrong password the button is tapped again to get a new password dialog.
        BringOrdersTest.request(list, 10006).findViewById(R.id.tv_bring_three).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("123456");
        // The label becomes the app's "unrated" string once receipt is confirmed.
        waitFor("the goods received", () -> shows(BringOrdersTest.request(list, 10006), orders.getString(R.string.unrated)));
    }

    /** A higher reward on a paid request is owed first; the server keeps the old one meanwhile. */
    @Test
    public void aHigherRewardWaitsForTheDifferenceToBePaid() {
        login();
        Activity orders = BringOrdersTest.open(R.id.helpBuy, BringOrderActivity.class);
        BringOrdersTest.request(orders.findViewById(R.id.rv_bring_order), 10013).findViewById(R.id.tv_bring_two).performClick();
        Dialog point = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) textFieldIn(point.getWindow().getDecorView())).setText(".");
        ((android.app.AlertDialog) point).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets pending work run before the dialog is checked.
        settle();
        assertFalse("a lone decimal point closes the dialog and changes nothing", point.isShowing());
        BringOrdersTest.request(orders.findViewById(R.id.rv_bring_order), 10013).findViewById(R.id.tv_bring_two).performClick();
        Dialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) textFieldIn(ask.getWindow().getDecorView())).setText("80");
        ((android.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Raising the reward to 80 brings up the dialog for the difference instead of saving the
        // new reward.
        waitFor("the difference to pay", () -> ShadowDialog.getLatestDialog() instanceof dalvetro.airbbag.lxm.incidentally.dialog.PassingPriceDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_right).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        // Other starts may be queued before the pay screen, so they are skipped until PayActivity
        // appears.
        while (!PayActivity.class.getName().equals(pay.getComponent().getClassName())) {
            pay = shadowOf(orders).getNextStartedActivity();
        }
        assertEquals(6, pay.getIntExtra("orderType", 0));
        // The amount due is the difference: new reward 80 minus the 50 already paid gives 30.
        assertEquals(30.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);
        // Until the difference is paid, the server still lists the request with fee 50.
        assertEquals(50.0, withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "2"), "passingId", 10013).get("fee").getAsDouble(), 0.001);
    }

    /** The form keeps the item value between 30 and 200 and the reward at 50 or more; so does the server. */
    @Test
    public void aHelpBringRequestNeedsItsValueAndRewardInRange() {
        login();
        HelpBringActivity form = Robolectric.buildActivity(HelpBringActivity.class, new Intent(app(), HelpBringActivity.class)).setup().get();
        // The form loads the default receiving address asynchronously; the wait stops once the
        // address owner's name appears.
        waitFor("the receiving address", () -> shows(form.findViewById(R.id.tv_help_username), "Alice Walker"));
        form.findViewById(R.id.tv_from_address).performClick();
        pickPlace("日本", "东京都", "东京");
        form.findViewById(R.id.tv_to_address).performClick();
        pickPlace("中国", "广东", "广州");
        for (int id : new int[]{R.id.et_incidentally_weight, R.id.et_incidentally_length, R.id.et_incidentally_wide, R.id.et_incidentally_height}) {
            ((EditText) form.findViewById(id)).setText("3");
        }
        ((EditText) form.findViewById(R.id.et_passing_desc)).setText("A kite");
        ((android.widget.CheckBox) form.findViewById(R.id.check_confirm)).setChecked(true);
        RecyclerView photos = form.findViewById(R.id.recycler_incidentally_photo);
        // The photo list starts with just the add tile, so child 0 is the button that opens the
        // picker.
        waitFor("the add-photo tile", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        try {
            // pickPicture declares checked exceptions that this test method does not, so they are
            // rethrown as an AssertionError.
            pickPicture(form);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ((EditText) form.findViewById(R.id.et_passing_value)).setText("20");
        ((EditText) form.findViewById(R.id.et_traveler_fee)).setText("60");
        form.findViewById(R.id.tv_submit_passing).performClick();
        // A value of 20 is below the 30 minimum, so the value toast appears even though the reward
        // of 60 is valid.
        assertEquals(form.getString(R.string.item_value_can_not_be_lower_than), latestToast());
        ((EditText) form.findViewById(R.id.et_passing_value)).setText("50");
        ((EditText) form.findViewById(R.id.et_traveler_fee)).setText("40");
        form.findViewById(R.id.tv_submit_passing).performClick();
        // The value of 50 is now in range, so the reward of 40 below 50 is what gets refused.
        assertEquals(form.getString(R.string.commission_cannot_be_less_than_50), latestToast());
        assertFalse(form.isFinishing());
        // The server refuses the reward of 40 as well.
        assertEquals(400, ask("api/demand/passing/addOrUpdatePassing", "fromCountryId", "4", "toCountryId", "2",
                "description", "A kite", "images", "a.png", "price", "50", "fee", "40", "shipAddrid", "10001").get("code").getAsInt());
        // Valid amounts with shipping address 10002 instead of 10001 are also refused.
        assertEquals(400, ask("api/demand/passing/addOrUpdatePassing", "fromCountryId", "4", "toCountryId", "2",
                "description", "A kite", "images", "a.png", "price", "50", "fee", "60", "shipAddrid", "10002").get("code").getAsInt());
    }

    /** An unpaid request is edited from my orders with its pictures kept, then paid for again. */
    @Test
    public void anUnpaidRequestIsEditedWithItsPicturesKept() {
        login();
        String picture = server.baseUrl() + "img/kept.png";
        // The request is created through the server, so it starts unpaid and the test knows its
        // id.
        int id = ask("api/demand/passing/addOrUpdatePassing", "fromCountryId", "4", "toCountryId", "2",
                "description", "A paper lantern", "images", picture + ",", "price", "45", "fee", "52", "shipAddrid", "10001",
                "depositType", "3", "weight", "1", "lengthVol", "5", "widthVol", "5", "heightVol", "5")
                .getAsJsonObject("data").get("id").getAsInt();
        Activity orders = BringOrdersTest.open(R.id.helpBuy, BringOrderActivity.class);
        BringOrdersTest.request(orders.findViewById(R.id.rv_bring_order), id).findViewById(R.id.tv_bring_two).performClick();
        Activity form = Robolectric.buildActivity(HelpBringActivity.class, startedForResult(orders).intent).setup().get();
        EditText description = form.findViewById(R.id.et_passing_desc);
        // Both the request's description and the address must be in the form before it is edited,
        // or the edit could be overwritten when they arrive.
        waitFor("the request and the address in the form", () -> "A paper lantern".contentEquals(description.getText())
                && shows(form.findViewById(R.id.tv_help_username), "Alice Walker"));
        description.setText("Two paper lanterns");
        ((android.widget.CheckBox) form.findViewById(R.id.check_confirm)).setChecked(true);
        form.findViewById(R.id.tv_submit_passing).performClick();
        waitFor("the pay screen", form::isFinishing);
        assertEquals(PayActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // After the edit the request is still in the status-1 list, with the new description.
        JsonObject edited = withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "1"), "passingId", id);
        assertEquals("Two paper lanterns", edited.get("description").getAsString());
        // The image string comes back unchanged, trailing comma included, although the form never
        // touched the pictures.
        assertEquals(picture + ",", edited.get("images").getAsString());
        // The origin country name is filled in from fromCountryId 4.
        assertEquals("日本", edited.get("fromCountryNameCn").getAsString());
    }

    /** On a device whose numbers take a decimal comma, an unpaid request still opens with its amounts and goes on to payment. */
    @Test
    @Config(qualifiers = "+fr")
    public void anUnpaidRequestIsEditedOnADecimalCommaLocale() {
        login();
        // A price of 45.5 has a fractional part, so it comes out differently under the comma
        // format.
        int id = ask("api/demand/passing/addOrUpdatePassing", "fromCountryId", "4", "toCountryId", "2", "description", "A paper lantern",
                "images", server.baseUrl() + "img/kept.png,", "price", "45.5", "fee", "52", "shipAddrid", "10001", "depositType", "3", "weight", "1", "lengthVol", "5", "widthVol", "5", "heightVol", "5")
                .getAsJsonObject("data").get("id").getAsInt();
        Activity orders = BringOrdersTest.open(R.id.helpBuy, BringOrderActivity.class);
        BringOrdersTest.request(orders.findViewById(R.id.rv_bring_order), id).findViewById(R.id.tv_bring_two).performClick();
        Activity form = Robolectric.buildActivity(HelpBringActivity.class, startedForResult(orders).intent).setup().get();
        waitFor("the request and the address in the form", () -> shows(form.findViewById(R.id.tv_help_username), "Alice Walker")
                && "A paper lantern".contentEquals(((EditText) form.findViewById(R.id.et_passing_desc)).getText()));
        ((android.widget.CheckBox) form.findViewById(R.id.check_confirm)).setChecked(true);
        form.findViewById(R.id.tv_submit_passing).performClick();
        waitFor("the pay screen", form::isFinishing);
        // The price the server holds after the form resubmits must still be 45.5.
        assertEquals(45.5, withId(ask("api/demand/passing/myPassingsByuserIdPage", "status", "1"), "passingId", id).get("price").getAsDouble(), 0.001);
    }

    /** One offer per traveller and request; no offer on one's own request. */
    @Test
    public void anOfferIsMadeOnceAndNeverOnOnesOwnRequest() {
        login();
        HelpBringDetailActivity detail = detail(10002);
        detail.findViewById(R.id.tv_make_offer).performClick();
        waitFor("the trip picker", () -> ShadowDialog.getLatestDialog() instanceof dalvetro.airbbag.lxm.product.dialog.TripPopWindow);
        // The offer is made with the trip whose row in the trip picker shows 上海.
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海").performClick();
        waitFor("the offer", () -> detail.getString(R.string.your_offer_has_been_submitted).equals(latestToast()));

        HelpBringDetailActivity again = detail(10002);
        // A second visit to the same request shows the offer button disabled.
        waitFor("the offer button disabled", () -> !again.findViewById(R.id.tv_make_offer).isEnabled());
        // The server refuses a second offer on request 10002 with trip 10004.
        assertEquals(409, ask("api/demand/passing/passingAddIntentUserInfo", "passingId", "10002", "travelId", "10004").get("code").getAsInt());
        HelpBringDetailActivity own = detail(10013);
        // The requester's own request is recognised once its description has loaded; then the
        // offer button is not shown.
        waitFor("my own request", () -> shows(own.findViewById(R.id.tv_help_remake), "A set of wooden chopsticks"));
        assertFalse(own.findViewById(R.id.tv_make_offer).isShown());
    }

    /** The chosen traveller pays the deposit before the proof of purchase; payment stops at its gate. */
    @Test
    public void theDepositComesBeforeTheReceipts() {
        login();
        Activity orders = BringOrdersTest.open(R.id.mBangDai, HelpOrderActivity.class);
        HelpOrdersTest.offer(orders.findViewById(R.id.rv_help_order), 10004).performClick();
        Activity detail = Robolectric.buildActivity(HelpOrderDetailActivity.class, startedForResult(orders).intent).setup().get();
        TextView upload = detail.findViewById(R.id.tv_upload_receipt);
        // While the deposit is unpaid, the upload button shows the pay-deposit text and leads to
        // payment.
        waitFor("the deposit to pay", () -> detail.getString(R.string.pay_deposit).equals(upload.getText().toString()));
        // The detail shows the name of one of the two parties, either the requester or the
        // traveller.
        assertTrue(shows(detail.getWindow().getDecorView(), "Alice Walker") || shows(detail.getWindow().getDecorView(), "Bob Chen"));
        upload.performClick();
        // The pay screen is started for a result, with orderType 7 and the deposit order number.
        Intent pay = startedForResult(detail).intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(7, pay.getIntExtra("orderType", 0));
        assertEquals("DP110004", pay.getStringExtra("orderSn"));
        // The server refuses proof-of-purchase images while the deposit is unpaid.
        assertEquals(409, ask("api/user/savePassingCertImgs", "id", "10004", "images", "a.png").get("code").getAsInt());
        // The order is also absent from the traveller's status-3 list.
        assertNull(withId(ask("v1/user/getMyPassing", "status", "3"), "id", 10004));
    }

    /** A chosen traveller may step back until the deposit is paid; the request is open again. */
    @Test
    public void aChosenTravellerStepsBackBeforeTheDeposit() {
        login();
        Activity orders = BringOrdersTest.open(R.id.mBangDai, HelpOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_help_order);
        HelpOrdersTest.offer(list, 10009).findViewById(R.id.iv_help_order_select).performClick();
        // Withdrawing is reached through the row's select icon, then the cancel option, then a
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();
        BringOrdersTest.confirm();
        waitFor("the withdrawn order", () -> shows(HelpOrdersTest.offer(list, 10009), orders.getString(R.string.canceled)));
        // The request behind offer 10009, request 10014, goes back to status 2 on the server.
        JsonObject request = ask("api/demand/passing/getPassinginfoById/10014").getAsJsonObject("data");
        assertEquals(2, request.get("status").getAsInt());
        // Cancelling order 10003 the same way is refused with 409.
        assertEquals(409, ask("api/demand/passing/cancelPassingOrder", "type", "2", "id", "10003").get("code").getAsInt());
    }

    private HelpBringDetailActivity detail(int passingId) {
        Intent open = new Intent(app(), HelpBringDetailActivity.class).putExtra("passingId", passingId);
        HelpBringDetailActivity detail = Robolectric.buildActivity(HelpBringDetailActivity.class, open).setup().get();
        // The description field stays empty until the request has loaded, so text in it marks the
        // screen as ready.
        waitFor("the request", () -> ((TextView) detail.findViewById(R.id.tv_help_remake)).getText().length() > 0);
        return detail;
    }

    public static View textFieldIn(View root) {
        // Depth-first, it returns the first EditText found whether or not it is shown, unlike
        // textView.
        if (root instanceof EditText) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = textFieldIn(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
