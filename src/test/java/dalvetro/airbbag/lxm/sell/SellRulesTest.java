/*
 * Drives the selling and buying screens in Robolectric, using helpers such as loginAs, waitFor,
 * row, type and pick inherited from SellAppTest. Each test logs in, builds an activity, clicks
 * views by id and checks what follows: a toast, the latest dialog, or the next activity started.
 * The first tests walk the gates before a product can be published: the country of sale, then each
 * form field, then the picture upload. The rest read the sold list, refuse a wrong trade password
 * and send a seller's review. The review tests read SubmitReviewActivity's private fields
 * loadDialog and mediaList by reflection, so renaming those fields breaks these tests.
 */
package dalvetro.airbbag.lxm.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutActivity;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rules selling and buying rest on: the country-of-sale gate, the publish form's checks, the trade password. */
@RunWith(RobolectricTestRunner.class)
public class SellRulesTest extends SellAppTest {

    @Test
    public void sellingWithoutACountryOfSaleAsksForOneInMyStore() {
        // User 12001 has no country of sale on file, as the last check shows with the localized
        // "no" after the colon.
        loginAs(12001);
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        AddPicActivity menu = next(home, AddPicActivity.class);
        menu.findViewById(R.id.ll_publish_sell).performClick();
        // getLatestDialog can return a dialog that is no longer showing, so the wait needs it to
        // be showing as well as non-null.
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The gate's message is the delivery-address string resource, read from the dialog's
        // tv_confirm view.
        assertEquals(menu.getString(R.string.you_need_to_set_up_a_delivery_address), ((TextView) prompt.findViewById(R.id.tv_confirm)).getText().toString());
        // peek leaves the queue as it was, and an empty queue means the menu did not open the
        // publish form while the country is unset.
        assertTrue(shadowOf(menu).peekNextStartedActivity() == null);
        prompt.findViewById(R.id.tv_click_left).performClick();
        TextView country = next(menu, MyStoreActivity.class).findViewById(R.id.tv_sell_country);
        assertTrue(country.getText().toString().endsWith(":" + menu.getString(R.string.no)));
    }

    @Test
    public void thePublishFormAsksForEachMissingFieldInTurn() {
        login();
        // The form gets its country of sale from these extras (distributionId 45, Hong Kong), so
        // this test and the upload test skip the gate the first test checks.
        Intent form = new Intent(app(), PublishProductActivity.class).putExtra("distributionId", "45").putExtra("distributionName", "Hong Kong");
        PublishProductActivity publish = Robolectric.buildActivity(PublishProductActivity.class, form).setup().get();
        // Each step sets at most one field, written "view id name:text", taps publish and expects
        // the toast whose string resource is named in the second cell. Fields keep their text
        // between steps, so order matters: after "et_price:0" the price check fails, and
        // "et_price:14" clears it so the remarks are asked for next. The count 12345678901 is
        // larger than Integer.MAX_VALUE (2147483647) and must give the same toast as 1001.
        String[][] steps = {
                {"", "please_fill_in_the_name"},
                {"et_trade_name:Sun Hat", "please_fill_in_the_price"},
                {"et_price:0", "Please_enter_the_correct_price"},
                {"et_price:14", "please_fill_in_the_remarks"},
                {"et_desc:Wide brim", "please_fill_in_the_num"},
                {"et_num:1001", "Please_enter_the_correct_price2"},
                {"et_num:12345678901", "Please_enter_the_correct_price2"},
                {"et_num:4", "please_select_category"},
        };
        for (String[] step : steps) {
            // An empty first cell taps publish on the untouched form, which must ask for the name
            // first.
            if (!step[0].isEmpty()) {
                String[] field = step[0].split(":");
                ((EditText) publish.findViewById(publish.getResources().getIdentifier(field[0], "id", publish.getPackageName()))).setText(field[1]);
            }
            publish.findViewById(R.id.tv_public).performClick();
            // Ids and strings are looked up by name with getIdentifier; a misspelt name gives 0,
            // and getString then throws Resources.NotFoundException rather than failing the
            // assertion.
            assertEquals(publish.getString(publish.getResources().getIdentifier(step[1], "string", publish.getPackageName())), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(publish.isFinishing());
    }

    /** The picked picture can't be sent (its file is gone): the loading ends, the failure is shown, the form stays. */
    @Test
    public void aPictureThatFailsToUploadIsReported() {
        login();
        Intent form = new Intent(app(), PublishProductActivity.class).putExtra("distributionId", "45").putExtra("distributionName", "Hong Kong");
        PublishProductActivity publish = Robolectric.buildActivity(PublishProductActivity.class, form).setup().get();
        type(publish, R.id.et_trade_name, "Sun Hat");
        type(publish, R.id.et_price, "14");
        type(publish, R.id.et_desc, "Wide brim");
        type(publish, R.id.et_num, "4");
        publish.findViewById(R.id.tv_big_cat).performClick();
        RecyclerView categoryList = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        // The category title follows the device language, so the row is looked for by the Chinese
        // or the English name.
        String food = LanguageUtil.isChinese() ? "食品" : "Food";
        waitFor("the categories", () -> listShows(categoryList, food));
        row(categoryList, food).findViewById(R.id.is_iv).performClick();
        LocalMedia gone = new LocalMedia();
        // The test never writes gone.png, so the picked picture has no file behind it. The
        // compress path is set to the same path, so whichever of the two paths the form uploads is
        // missing.
        gone.setPath(new File(app().getCacheDir(), "gone.png").getPath());
        gone.setCompressPath(gone.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(gone);
        // The selection reaches the form the way the picture picker returns it: CHOOSE_REQUEST,
        // RESULT_OK and the list under EXTRA_RESULT_SELECTION.
        shadowOf(publish).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));

        publish.findViewById(R.id.tv_public).performClick();
        settle();
        // The category dialog came earlier, so the latest dialog here is the loader, and it must
        // be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // This toast is a fixed Chinese literal rather than a string resource, so it reads the
        // same in every locale.
        assertEquals("没有可上传的图片", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void theSoldScreensPostedTabShowsMyStoreInItsCountry() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        SellOutActivity sold = openFromMe(home, R.id.meMaiChu, SellOutActivity.class);
        sold.findViewById(R.id.tv_seller_posted).performClick();
        // The posted list may not exist right after the tab click, so a null view keeps the wait
        // going instead of failing inside listShows.
        waitFor("my goods", () -> sold.findViewById(R.id.recycler_sell_posted) != null
                && listShows(sold.findViewById(R.id.recycler_sell_posted), "Leather Travel Bag"));
        assertEquals(sold.getString(R.string.current_country_of_sale) + ":China-Hong Kong",
                ((TextView) sold.findViewById(R.id.tv_sell_country)).getText().toString());
    }

    @Test
    public void aWrongTradePasswordLeavesTheOrderShipped() {
        MyPurchaseActivity bought = dansBoughtGoods();
        RecyclerView orders = bought.findViewById(R.id.recycler_purchase);
        String shipped = bought.getString(R.string.shipped);
        // The row must match both the title and the localized "shipped" status.
        waitFor("the shipped cookies", () -> listShows(orders, "Almond Cookies", shipped));
        row(orders, "Almond Cookies", shipped).findViewById(R.id.tv_confirm).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt)).setText("135799");
        // No button is clicked after the six digits are typed; filling the password field alone
        // leads to the refusal awaited here.
        waitFor("the refusal", () -> "Wrong trade password".equals(ShadowToast.getTextOfLatestToast()));
        // A newly built purchase screen lists the orders again; the cookies still showing as
        // shipped means the wrong password changed nothing.
        RecyclerView again = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get().findViewById(R.id.recycler_purchase);
        waitFor("the cookies still shipped", () -> listShows(again, "Almond Cookies", shipped));
    }

    /** The seller's review of a sold order, opened with the extras the sold list passes, is titled for the buyer. */
    @Test
    public void aSellersReviewIsTitledForTheBuyer() {
        SubmitReviewActivity screen = sellersReview();
        assertTrue(shows(screen.getWindow().getDecorView(), "Rate this buyer"));
    }

    /** The seller reviews with a photo before the buyer has: the server refuses, the loader goes and the reason shows. */
    @Test
    public void aRefusedReviewTakesTheLoaderAwayAndSaysWhy() throws Exception {
        SubmitReviewActivity screen = sellersReviewWithAPhoto();
        screen.findViewById(R.id.tv_submit_review).performClick();
        waitFor("the refusal", () -> "Please wait for the buyer's review".equals(latestToast()));
        // The loader must be hidden once the refusal arrives.
        assertFalse(ReflectionHelpers.<LoadDialog>getField(screen, "loadDialog").isShowing());
    }

    /** The photo picked for a review is gone when the review is sent: the upload fails, the loader goes and the reason shows. */
    @Test
    public void aFailedReviewPhotoUploadTakesTheLoaderAwayAndSaysWhy() throws Exception {
        SubmitReviewActivity screen = sellersReviewWithAPhoto();
        // Deletes the compressed file of the first picked photo before sending, so the upload
        // finds nothing to send.
        new File(ReflectionHelpers.<List<LocalMedia>>getField(screen, "mediaList").get(0).getCompressPath()).delete();
        screen.findViewById(R.id.tv_submit_review).performClick();
        // Checked straight after the click, with no wait, so the missing file must already have
        // ended the loading when performClick returns.
        assertFalse(ReflectionHelpers.<LoadDialog>getField(screen, "loadDialog").isShowing());
        assertEquals("没有可上传的图片", latestToast());
    }

    /** Seller 12002's review of buyer 12001 on order 12004, which the buyer hasn't reviewed yet. */
    private static SubmitReviewActivity sellersReview() {
        loginAs(12002);
        Intent review = new Intent(app(), SubmitReviewActivity.class).putExtra("reviewType", "4").putExtra("targetId", "12004")
                .putExtra("targetUserId", "12001").putExtra("orderId", "12004").putExtra("SoldFragment", "222");
        return Robolectric.buildActivity(SubmitReviewActivity.class, review).setup().get();
    }

    /** The same review with five stars, a text and a picked photo, ready to send. */
    private static SubmitReviewActivity sellersReviewWithAPhoto() throws Exception {
        SubmitReviewActivity screen = sellersReview();
        ((YStarView) screen.findViewById(R.id.star_review)).setRating(5);
        type(screen, R.id.et_review_content, "Paid quickly");
        // The photo comes in through the review's picture list; its compress path is the file the
        // upload-failure test deletes.
        pick(screen, R.id.recycler_post_review);
        return screen;
    }
}
