/*
 * Robolectric tests for browsing demands against the test server: the home entries filter the
 * demand list through intent extras, a demand's details take likes, favourites and shares, and a
 * traveller quotes for a demand with a trip, photos and a video. Screens are chained by building
 * the intent each one started, and results travel back by hand with receiveResult. Files stands in
 * the media index so the video picker finds one device video, and pickTheTripToHongKong chooses
 * trip 9001 in the trip picker by its adapter data. The rule test checks the login gate, a
 * repeated application and the buyer's price limit in that order.
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.product.dialog.TripPopWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.camera.CYCameraView;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.camera.LocalVideoView;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.publish.DemandTestBase;
import dalvetro.airbbag.lxm.share.ShareDialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DemandBrowseTest extends DemandTestBase {

    /** The home screen's entries: quick buy lists buy-type-2 demands only, same city those bound for the trip's city. */
    @Test
    public void theDemandListsFilterByTheirEntry() {
        login();
        Activity quick = start(BuyerRequestActivity.class, quickBuy());
        RecyclerView list = quick.findViewById(R.id.recycler_request);
        // row waits for and returns the demand row showing that remark; quick buy shows the watch
        // and not the face masks.
        row(list, "A steel wrist watch, bought at the airport.");
        assertFalse(shows(list, "Hydrating face masks from a Hong Kong pharmacy."));

        Activity city = start(BuyerRequestActivity.class, sameCity());
        RecyclerView cityList = city.findViewById(R.id.recycler_request);
        // The same-city entry shows the Hong Kong face masks and not the watch.
        row(cityList, "Hydrating face masks from a Hong Kong pharmacy.");
        assertFalse(shows(cityList, "A steel wrist watch, bought at the airport."));

        Activity all = start(BuyerRequestActivity.class, new Intent(app(), BuyerRequestActivity.class)
                .putExtra("requestType", "1").putExtra("orderType", "5").putExtra("title", app().getString(R.string.all_tags)));
        Spinner categories = all.findViewById(R.id.spinner_product_type);
        // The category spinner fills from the server; once it has five entries, index 2 narrows
        // the list to the headphones kind.
        waitFor("the categories", () -> categories.getCount() == 5);
        categories.setSelection(2);
        RecyclerView allList = all.findViewById(R.id.recycler_request);
        row(allList, "Noise cancelling headphones from Tokyo.");
        assertFalse(shows(allList, "Hydrating face masks from a Hong Kong pharmacy."));
    }

    /** A demand opened from the list: its terms, applicants and related demands; like, collect and share; chat stays behind the VIP gate. */
    @Test
    public void aDemandShowsItsDetailsAndTakesLikesAndFavourites() {
        login();
        Activity details = openFrom(sameCity(), "Hydrating face masks from a Hong Kong pharmacy.");
        View screen = details.getWindow().getDecorView();
        waitFor("the applicant", () -> shows(screen, "Carol Smith"));
        waitFor("the related demand", () -> shows(screen, "A face cream set for a gift."));
        // The demand's place shows as 香港.
        assertTrue(shows(screen, "香港"));
        details.findViewById(R.id.lr_demand_collect).performClick();
        // Each toast is the server's answer to the tap: "Saved" for collect, "Liked" for the like.
        waitFor("the favourite", () -> "Saved".equals(latestToast()));
        details.findViewById(R.id.iv_fabulous).performClick();
        waitFor("the like", () -> "Liked".equals(latestToast()));
        details.findViewById(R.id.iv_bar_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        details.findViewById(R.id.tv_chat).performClick();
        // Chat does not open for this user; the VIP dialog appears instead.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);

        Activity list = start(BuyerRequestActivity.class, sameCity());
        RecyclerView rows = list.findViewById(R.id.recycler_request);
        // The list, fetched anew, shows 4 in the row, the like count after this like.
        waitFor("the like counted in the list", () -> shows(row(rows, "Hydrating face masks from a Hong Kong pharmacy."), "4"));
    }

    /** A traveller quotes for a demand with their trip, photos and a video picked from the device's files. */
    @Test
    public void aTravellerOffersToBuyWithPhotosAndAVideo() throws Exception {
        login();
        Activity details = openFrom(quickBuy(), "A steel wrist watch, bought at the airport.");
        View screen = details.getWindow().getDecorView();
        // The seize button appears once the demand has loaded.
        waitFor("the demand", () -> details.findViewById(R.id.tv_seize).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tv_seize).performClick();
        // The user has several coming trips, so the trip picker must be answered before the price
        // screen starts.
        pickTheTripToHongKong();
        waitFor("the price screen", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent priceIntent = nextIntent(details, ConfirmPriceActivity.class);
        Activity price = start(ConfirmPriceActivity.class, priceIntent);
        ((EditText) price.findViewById(R.id.et_intention_desc)).setText("Seen it at the duty free, in stock");
        RecyclerView photos = price.findViewById(R.id.rl_confirm_product);
        // The first cell of the photo grid starts a picker; the test answers it with the pictures
        // from the base class.
        photos.getChildAt(0).performClick();
        Intent picker = shadowOf(price).getNextStartedActivity();
        shadowOf(price).receiveResult(picker, Activity.RESULT_OK, pictures());

        File video = File.createTempFile("watch", ".mp4");
        // The file gets eight bytes, the size given in the cursor row below.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        MatrixCursor videos = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED});
        // One row: path, id 7, name, resolution 640x480, size 8, duration 3000 and the modified
        // date.
        videos.addRow(new Object[]{video.getPath(), 7, video.getName(), "640x480", 8L, 3000L, 1700000000L});
        // Video queries under the media authority now reach Files instead of a real index.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Files(videos));
        // Media, storage, audio and camera permissions are granted so the camera and file screens
        // need no prompt.
        shadowOf(price.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ((RecyclerView) price.findViewById(R.id.rl_confirm_product2)).getChildAt(0).performClick();
        Intent cameraIntent = nextIntent(price, CYCameraView.class);
        Activity camera = start(CYCameraView.class, cameraIntent);
        // The camera view's first child is its button bar; the button at index 2 opens the local
        // video list.
        ViewGroup bar = (ViewGroup) ((ViewGroup) camera.findViewById(R.id.mYCameraView)).getChildAt(0);
        bar.getChildAt(2).performClick();
        Intent filesIntent = nextIntent(camera, LocalVideoView.class);
        Activity files = start(LocalVideoView.class, filesIntent);
        RecyclerView grid = files.findViewById(R.id.mDataView);
        // The grid holds the single row of the cursor.
        waitFor("the device's video", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.choose).performClick();
        // Results are relayed in order: files to camera, then camera to the price screen, as each
        // screen passes the choice on.
        shadowOf(camera).receiveResult(filesIntent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        shadowOf(price).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        price.findViewById(R.id.tv_submit_demand).performClick();
        waitFor("the offer sent", () -> price.isFinishing());

        Activity again = openFrom(quickBuy(), "A steel wrist watch, bought at the airport.");
        // Reopened, the demand lists the logged-in traveller among its applicants.
        waitFor("the traveller among the applicants", () -> shows(again.getWindow().getDecorView(), "Alice Walker"));
    }

    /**
     * Favourites need a login; a traveller offers once per demand, and on a quick buy within the
     * price the requester accepts, with a comment.
     */
    @Test
    public void anOfferKeepsItsRules() {
        // Logged out, collecting a demand opens the login screen instead.
        Activity loggedOut = start(BuyingDetailsActivity.class, details("9001", "2", "1002"));
        loggedOut.findViewById(R.id.lr_demand_collect).performClick();
        nextIntent(loggedOut, LoginActivity.class);

        login();
        // Demand 3 already has an application from this traveller, so picking a trip brings the
        // refusal toast.
        Activity applied = start(BuyingDetailsActivity.class, details("3", "1", "1002"));
        waitFor("the demand", () -> shows(applied.getWindow().getDecorView(), "A face cream set for a gift."));
        applied.findViewById(R.id.tv_confirm).performClick();
        pickTheTripToHongKong();
        waitFor("the refusal", () -> "You have already applied, waiting for the buyer to confirm".equals(latestToast()));

        Activity quick = start(BuyingDetailsActivity.class, details("9015", "1", "1002"));
        waitFor("the demand", () -> quick.findViewById(R.id.tv_seize).getVisibility() == View.VISIBLE);
        quick.findViewById(R.id.tv_seize).performClick();
        pickTheTripToHongKong();
        waitFor("the price screen", () -> shadowOf(quick).peekNextStartedActivity() != null);
        Activity price = next(quick, ConfirmPriceActivity.class);
        RecyclerView products = price.findViewById(R.id.recycler_product);
        waitFor("the product", () -> products.getChildCount() == 1);
        EditText itemPrice = products.getChildAt(0).findViewById(R.id.et_product_price);
        itemPrice.requestFocus();
        // A lone "." is set before the real price so the field meets a non-number first.
        itemPrice.setText(".");
        itemPrice.setText("120");
        price.findViewById(R.id.tv_submit_demand).performClick();
        assertEquals(price.getString(R.string.limit_set_by_the_buyer), latestToast());
        price.findViewById(R.id.tv_submit_demand).performClick();
        // The second tap gets the same toast, so the limit check is not spent after one refusal.
        assertEquals("the limit holds on a second tap", price.getString(R.string.limit_set_by_the_buyer), latestToast());
        itemPrice.setText("110");
        price.findViewById(R.id.tv_submit_demand).performClick();
        // 110 is within the buyer's limit; the refusal moves on to the missing comment.
        assertEquals(price.getString(R.string.please_enter_comment), latestToast());
    }

    /** The traveller's receipt screen for a quote above the goods price whose difference the requester has yet to pay: it waits for the buyer. */
    @Test
    public void aQuoteAwaitingTheBuyerHoldsTheReceipt() {
        // Logged in as traveller 1002, the receipt screen opens on application 9001 of demand 9002
        // from buyer 1001.
        loginAs(1002);
        Activity receipt = start(ConfirmPriceActivity.class, new Intent(app(), ConfirmPriceActivity.class)
                .putExtra(ConfirmPriceActivity.JUMP_TYPE, BuyOrderActivity.class.getName()).putExtra("apply_id", "9001")
                .putExtra("deId", "9002").putExtra("buyerId", "1001").putExtra("mTitleName", "提交小票"));
        TextView submit = receipt.findViewById(R.id.tv_submit_demand);
        // While the buyer has not paid the difference, the submit button reads 等待买家确认中 and is
        // disabled.
        waitFor("the wait for the buyer", () -> "等待买家确认中".contentEquals(submit.getText()));
        assertFalse(submit.isEnabled());
    }

    /** The extras a list row hands to the details. */
    private static Intent details(String demandId, String catId, String buyerId) {
        return new Intent(app(), BuyingDetailsActivity.class).putExtra("demandId", demandId).putExtra("catId", catId).putExtra("buyerId", buyerId);
    }

    /** The home screen's quick-buy entry. */
    private static Intent quickBuy() {
        return new Intent(app(), BuyerRequestActivity.class).putExtra("orderType", "3").putExtra("title", app().getString(R.string.quick_buy_tags));
    }

    /** The home screen's same-city entry for a traveller whose trip ends in Shanghai (city 201). */
    private static Intent sameCity() {
        // City 201 with state 21 and country 2 is where the traveller's trip ends.
        return new Intent(app(), BuyerRequestActivity.class).putExtra("orderType", "1").putExtra("cityId", "201").putExtra("stateId", "21")
                .putExtra("countryId", "2").putExtra("title", app().getString(R.string.same_city_tags));
    }

    /** The device's media index, holding the given videos. */
    static class Files extends ContentProvider {
        /**
         * The same cursor object is handed out on each matching query.
         */
        private final Cursor videos;

        Files(Cursor videos) {
            this.videos = videos;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external video URI is answered; any other URI gets null.
            return uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? videos : null;
        }

        @Override
        public String getType(Uri uri) {
            // Nothing is stored: no type, no inserts, and no rows deleted or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The demand's row in a list of demands, tapped. */
    private Activity openFrom(Intent entry, String remark) {
        Activity all = start(BuyerRequestActivity.class, entry);
        RecyclerView list = all.findViewById(R.id.recycler_request);
        // The row's tap starts the details, which next builds after checking it targets
        // BuyingDetailsActivity.
        row(list, remark).performClick();
        return next(all, BuyingDetailsActivity.class);
    }

    /** With several coming trips the app asks which one: the test picks the trip to Hong Kong (9001). */
    private static void pickTheTripToHongKong() {
        // The picker is a dialog; the wait ends once it is the latest dialog and showing.
        waitFor("the trip picker", () -> ShadowDialog.getLatestDialog() instanceof TripPopWindow && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView trips = ShadowDialog.getLatestDialog().findViewById(R.id.trip_rv);
        // The trips load after the picker shows, so position returns -1 until 9001 arrives.
        waitFor("the trip to Hong Kong", () -> position(trips, "9001") >= 0);
        int position = position(trips, "9001");
        trips.scrollToPosition(position);
        // The picker's list is laid out as a tall screen would, so the row exists to be tapped.
        waitFor("its row", () -> {
            // Measuring and laying out at 480 by 1600 on each poll makes the list bind the row at
            // that position so it can be tapped.
            trips.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            trips.layout(0, 0, 480, 1600);
            return trips.findViewHolderForAdapterPosition(position) != null;
        });
        trips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int position(RecyclerView trips, String id) {
        // The adapter's data list holds TravelListBean.Data entries, matched on getId; -1 means no
        // trip has that id yet.
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) trips.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(((TravelListBean.Data) rows.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }
}
