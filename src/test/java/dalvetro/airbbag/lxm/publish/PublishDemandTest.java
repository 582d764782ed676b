/*
 * Drives the buy-on-behalf flow end to end. form() walks from the main screen's centre button
 * through the menu and the guide to the demand form. publish() fills the form's first row, picks a
 * category and a photo, and submits, and each test then continues on the order screen that opens.
 * Every next screen is started from the intent the previous one fired, and the region picker's
 * result is handed back by hand with the same request intent. Refusals are checked through the
 * latest toast, and the price through the payment intent's extras.
 */
package dalvetro.airbbag.lxm.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.guide.DutyFreeActivity;
import dalvetro.airbbag.lxm.hcy.page.PushBuyDemandActivity;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;
import dalvetro.airbbag.lxm.publish.activity.SuggestRegionActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishDemandTest extends DemandTestBase {

    @Test
    public void aDemandPublishedFromTheCentreButtonReachesTheOrderScreen() throws Exception {
        login();
        Activity confirm = publish("Hand cream", "Lavender, 50 ml", "12.5");
        View screen = confirm.getWindow().getDecorView();
        // The expected line is built from the label's string resource, so it matches whatever the
        // resources hold.
        waitFor("the product on the order screen", () -> shows(screen, confirm.getString(R.string.name) + ": Hand cream"));
    }

    @Test
    public void aConfirmedDemandGoesToPaymentAndShowsInTheLists() throws Exception {
        login();
        Activity confirm = publish("Silk scarf", "Blue, from the airport shop", "40");
        View screen = confirm.getWindow().getDecorView();
        waitFor("the address", () -> shows(screen, "Alice Walker"));
        waitFor("the product", () -> shows(screen, "$ 40.0"));
        // Not a member: the membership offer shows, no member discount
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.lr_open_vip).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_is_vip).getVisibility());
        ((EditText) confirm.findViewById(R.id.et_buy_remark)).setText("A blue silk scarf, please");
        // Choosing airport delivery meets the delivery check that otherwise refuses payment, as
        // the later test shows.
        confirm.findViewById(R.id.check_airport).performClick();
        confirm.findViewById(R.id.tv_suggest).performClick();
        // The intent is kept because receiveResult below needs the same request intent to route
        // the result back to the order screen.
        Intent regions = nextIntent(confirm, SuggestRegionActivity.class);
        Activity suggest = start(SuggestRegionActivity.class, regions);
        RecyclerView list = suggest.findViewById(R.id.recycler_suggest_region);
        // The region list must show all four rows before the second row's tick is tapped.
        waitFor("the regions", () -> list.getChildCount() == 4);
        list.getChildAt(1).findViewById(R.id.iv_suggest).performClick();
        suggest.findViewById(R.id.btn_submit_suggest).performClick();
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are delivered to the order screen here.
        shadowOf(confirm).receiveResult(regions, shadowOf(suggest).getResultCode(), shadowOf(suggest).getResultIntent());
        // Each region in the expected text ends with a comma and a space, the last one included.
        waitFor("the chosen regions", () -> shows(screen, "香港, 日本, 法国, "));
        confirm.findViewById(R.id.tv_demand_pay).performClick();
        // Paying opens a confirmation dialog, and its yes button goes on to place the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor("the payment screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = nextIntent(confirm, PayActivity.class);
        assertEquals(1, pay.getIntExtra("orderType", 0));
        // With no allowance and no membership, the price of 40 plus the fee of 20 gives the 60
        // sent to payment.
        assertEquals(60.0, Double.parseDouble(pay.getStringExtra("payPrice")), 0.001);
        assertTrue(pay.getStringExtra("orderSn").startsWith("D"));

        // The public list of demands is opened straight from an intent carrying request type 1,
        // order type 5 and the all-tags title. The new demand is found there by its remark.
        Intent all = new Intent(app(), BuyerRequestActivity.class).putExtra("requestType", "1").putExtra("orderType", "5")
                .putExtra("title", app().getString(R.string.all_tags));
        Activity browse = start(BuyerRequestActivity.class, all);
        waitFor("the new demand in the list", () -> shows(browse.getWindow().getDecorView(), "A blue silk scarf, please"));
    }

    /** The form sends nothing while a category, a price or a photo is missing. */
    @Test
    public void theFormRefusesAnIncompleteDemand() throws Exception {
        login();
        Activity form = form();
        RecyclerView rows = form.findViewById(R.id.mDataView);
        View submit = form.findViewById(R.id.tv_submit_buy);
        submit.performClick();
        // The form checks in a fixed order: category, then price, then photos. Each submit is
        // answered with the toast for the first missing item only, so each step fills exactly one
        // gap before the next submit.
        assertEquals(form.getString(R.string.please_select_category), latestToast());
        rows.getChildAt(0).findViewById(R.id.tv_big_cat).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        waitFor("the categories", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.is_iv).performClick();
        submit.performClick();
        assertEquals(form.getString(R.string.Please_enter_the_correct_price), latestToast());
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_create_buy_price)).setText("9");
        ((EditText) row.findViewById(R.id.et_create_buy_name)).setText("Tea towel");
        ((EditText) row.findViewById(R.id.et_create_buy_desc)).setText("Linen");
        submit.performClick();
        assertEquals(form.getString(R.string.please_add_photos_according_to_the_demo), latestToast());
        // None of the three refused submits started a screen.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /**
     * The order screen asks for the delivery, the requirements and the regions; a quick buy that
     * accepts a price 15 percent higher pays that allowance up front, and the demand then reads
     * "15 percent"; a membership bought with the order takes the member's discount.
     */
    @Test
    public void theOrderScreenAsksForWhatIsMissingAndAQuickBuyPaysItsAllowance() throws Exception {
        login();
        Activity confirm = publish("Linen shirt", "White, size M", "40");
        View screen = confirm.getWindow().getDecorView();
        waitFor("the address", () -> shows(screen, "Alice Walker"));
        View pay = confirm.findViewById(R.id.tv_demand_pay);
        pay.performClick();
        // The order screen checks in order: delivery, then requirements, then purchase region.
        // Each pay tap is refused with the toast of the first item still missing.
        assertEquals(confirm.getString(R.string.please_add_the_shipping_address_add), latestToast());
        confirm.findViewById(R.id.check_shipping).performClick();
        pay.performClick();
        assertEquals(confirm.getString(R.string.please_write_down_your_requirements_here), latestToast());
        ((EditText) confirm.findViewById(R.id.et_buy_remark)).setText("A white linen shirt");
        pay.performClick();
        assertEquals(confirm.getString(R.string.please_select_the_purchase_area), latestToast());
        confirm.findViewById(R.id.tv_suggest).performClick();
        Intent regions = nextIntent(confirm, SuggestRegionActivity.class);
        Activity suggest = start(SuggestRegionActivity.class, regions);
        waitFor("the regions", () -> ((RecyclerView) suggest.findViewById(R.id.recycler_suggest_region)).getChildCount() == 4);
        // Submitting without ticking any row still clears the region check at the next pay tap.
        suggest.findViewById(R.id.btn_submit_suggest).performClick();
        shadowOf(confirm).receiveResult(regions, shadowOf(suggest).getResultCode(), shadowOf(suggest).getResultIntent());
        ((CheckBox) confirm.findViewById(R.id.check_vip)).setChecked(true);
        confirm.findViewById(R.id.spinner_transaction).performClick();
        // The second transaction option and then the second pricing option select the quick buy
        // that accepts a price 15 percent higher.
        ShadowDialog.getLatestDialog().findViewById(R.id.two).performClick();
        confirm.findViewById(R.id.spinner_pricing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo).performClick();
        pay.performClick();
        waitFor("the payment screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent payment = nextIntent(confirm, PayActivity.class);
        // 40 + 15% + the fee of 20, less the member's 2, plus the membership of 9.90 bought with it
        assertEquals(73.9, Double.parseDouble(payment.getStringExtra("payPrice")), 0.001);
        Activity mine = start(PushOrderActivity.class, new Intent(app(), PushOrderActivity.class));
        // The user's own order list shows the same total on the demand's row, which is found by
        // its remark.
        assertTrue(shows(row(mine.findViewById(R.id.rv), "A white linen shirt"), "$73.9"));

        // The details screen gets the order id from the payment intent as its demand id, with
        // category 2 and buyer 1001 as extras.
        Activity details = start(BuyingDetailsActivity.class, new Intent(app(), BuyingDetailsActivity.class)
                .putExtra("demandId", payment.getStringExtra("orderId")).putExtra("catId", "2").putExtra("buyerId", "1001"));
        waitFor("the price allowance", () -> shows(details.getWindow().getDecorView(), details.getString(R.string.message_if_price_more_than_15percent)));
    }

    /** A price allowance picked before the member box is ticked stays in the total. */
    @Test
    public void thePriceAllowanceStaysInTheTotalWhenTheMemberBoxIsTicked() throws Exception {
        login();
        Activity confirm = publish("Wool socks", "Grey, two pairs", "40");
        View screen = confirm.getWindow().getDecorView();
        waitFor("the product", () -> shows(screen, "$ 40.0"));
        confirm.findViewById(R.id.spinner_transaction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two).performClick();
        confirm.findViewById(R.id.spinner_pricing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo).performClick();
        ((CheckBox) confirm.findViewById(R.id.check_vip)).setChecked(true);
        // 40 + 15% + the fee of 20, less the member's 2, plus the membership of 9.90
        String total = ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString();
        // substring(1) drops the single character before the number. The total equals the previous
        // test's, so ticking the member box after choosing the allowance leaves the sum unchanged.
        assertEquals(73.9, Double.parseDouble(total.substring(1)), 0.001);
    }

    /** The form, filled and sent: the order screen opens. */
    Activity publish(String name, String description, String price) throws Exception {
        Activity form = form();
        RecyclerView rows = form.findViewById(R.id.mDataView);
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_create_buy_price)).setText(price);
        ((EditText) row.findViewById(R.id.et_create_buy_name)).setText(name);
        ((EditText) row.findViewById(R.id.et_create_buy_desc)).setText(description);
        // The first category is tapped only once the dialog's list has rows.
        row.findViewById(R.id.tv_big_cat).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        RecyclerView list = categories.findViewById(R.id.rcv);
        waitFor("the categories", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.is_iv).performClick();
        // Granting all three permissions first lets the photo tile's tap start the picker,
        // whichever of them the form checks.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = rows.getChildAt(0).findViewById(R.id.image_photo);
        waitFor("the photo grid", () -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        // The picker's intent is taken only as the request that the result answers; pictures()
        // supplies one file under the expected extra.
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, pictures());
        form.findViewById(R.id.tv_submit_buy).performClick();
        // Peeking leaves the started intent queued, so next() can still take it and check that it
        // names the order screen.
        waitFor("the order screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        return next(form, ConfirmOrderActivity.class);
    }

    /** From the main screen's centre button through the guide to the form, once its first row shows. */
    Activity form() {
        // Each screen on the way is started from the intent its predecessor fired, so all of them
        // are recorded and destroyed after the test.
        Activity home = start(MainHomeActivity.class, null);
        home.findViewById(R.id.fab).performClick();
        Activity menu = next(home, AddPicActivity.class);
        menu.findViewById(R.id.ll_publish_request).performClick();
        Activity guide = next(menu, DutyFreeActivity.class);
        guide.findViewById(R.id.tv_post_request).performClick();
        Activity form = next(guide, PushBuyDemandActivity.class);
        RecyclerView rows = form.findViewById(R.id.mDataView);
        // The form is ready only once its list shows exactly one row, which the callers fill as
        // row 0.
        waitFor("the first row", () -> rows.getChildCount() == 1);
        return form;
    }
}
