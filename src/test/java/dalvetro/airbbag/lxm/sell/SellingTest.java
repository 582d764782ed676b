package dalvetro.airbbag.lxm.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.guide.SellGoodsActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SellingTest extends AppTest {
    @org.junit.Before public void log() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    /** Starts what the activity started last (waiting for it), as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** The row of the list showing the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Lays the list out on a tall page, so that all its rows are made. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static boolean listShows(RecyclerView list, String text) {
        return shows(layout(list), text);
    }

    /** Opens a row of the me tab once it shows the signed-in user. */
    static <T extends Activity> T openFromMe(Activity home, int item, Class<T> screen) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        waitFor("the user's profile", () -> !((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString().equals("暂未登录")
                && ((TextView) home.findViewById(R.id.tv_profile_name)).length() > 0);
        home.findViewById(item).performClick();
        return next(home, screen);
    }

    /** Taps the picture grid's "add" tile and picks a new picture in the gallery. */
    static void pick(Activity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView pictures = layout(form.findViewById(R.id.recycler_report_photo));
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        File photo = File.createTempFile("picked", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
    }

    /** Signs in a seeded user of this part, as login stores it. */
    static void signIn(String userId) {
        app().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("userId", userId).putString("userAuto", "test-token-" + userId).commit();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void aProductPublishedFromThePublishMenuShowsInMyStore() throws Exception {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        AddPicActivity menu = next(home, AddPicActivity.class);
        menu.findViewById(R.id.ll_publish_sell).performClick();
        SellGoodsActivity guide = next(menu, SellGoodsActivity.class);
        guide.findViewById(R.id.tv_first_goods).performClick();
        PublishProductActivity publish = next(guide, PublishProductActivity.class);
        assertEquals("45", publish.getIntent().getStringExtra("distributionId"));

        type(publish, R.id.et_trade_name, "Dried Mango Slices");
        type(publish, R.id.et_price, "9.90");
        type(publish, R.id.et_desc, "Sweet and chewy");
        type(publish, R.id.et_num, "12");
        publish.findViewById(R.id.tv_big_cat).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        RecyclerView categoryList = categories.findViewById(R.id.rcv);
        String food = LanguageUtil.isLanguage() ? "食品" : "Food";
        waitFor("the categories", () -> listShows(categoryList, food));
        row(categoryList, food).findViewById(R.id.is_iv).performClick();

        pick(publish);
        publish.findViewById(R.id.tv_public).performClick();
        waitFor("the product saved", publish::isFinishing);

        MyStoreActivity myStore = openFromMe(home, R.id.mXiaoDian, MyStoreActivity.class);
        RecyclerView goods = myStore.findViewById(R.id.recycler_sell_posted);
        waitFor("the new product in my store", () -> listShows(goods, "Dried Mango Slices"));
        assertTrue(shows(row(goods, "Dried Mango Slices"), "$9.90"));
        Intent shop = new Intent(app(), PersonalProductListActivity.class).putExtra("distributionId", "45");
        RecyclerView shelf = Robolectric.buildActivity(PersonalProductListActivity.class, shop).setup().get().findViewById(R.id.recycler_personal_product);
        waitFor("the new product shown to buyers", () -> listShows(shelf, "Dried Mango Slices"));
    }

    @Test
    public void myStoreListsEditsUnlistsDeletesSharesAndChangesTheCountryOfSale() throws Exception {
        signIn("12002");
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        MyStoreActivity store = openFromMe(home, R.id.mXiaoDian, MyStoreActivity.class);
        RecyclerView goods = store.findViewById(R.id.recycler_sell_posted);
        waitFor("my goods", () -> listShows(goods, "Travel Neck Pillow") && listShows(goods, "Egg Tart Mould"));
        assertTrue(shows(row(goods, "Egg Tart Mould"), store.getString(R.string.shelves)));

        row(goods, "Travel Neck Pillow").findViewById(R.id.tv_update).performClick();
        waitFor("the pillow off the shelf", () -> listShows(goods, "Travel Neck Pillow")
                && shows(row(goods, "Travel Neck Pillow"), store.getString(R.string.shelves)));

        row(goods, "Egg Tart Mould").findViewById(R.id.tv_edit).performClick();
        PublishProductActivity edit = next(store, PublishProductActivity.class);
        EditText price = edit.findViewById(R.id.et_price);
        waitFor("the product to edit", () -> price.length() > 0);
        price.setText("9.50");
        pick(edit);
        edit.findViewById(R.id.tv_public).performClick();
        waitFor("the product saved", edit::isFinishing);
        shadowOf(store).receiveResult(shadowOf(store).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor("the new price", () -> listShows(goods, "Egg Tart Mould") && shows(row(goods, "Egg Tart Mould"), "$9.50"));
        row(goods, "Egg Tart Mould").findViewById(R.id.tv_edit).performClick();
        RecyclerView pictures = next(store, PublishProductActivity.class).findViewById(R.id.recycler_report_photo);
        waitFor("the kept and the added picture", () -> layout(pictures).getChildCount() == 3);

        row(goods, "Almond Cookies").findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor("the cookies deleted", () -> !listShows(goods, "Almond Cookies"));

        row(goods, "Egg Tart Mould").findViewById(R.id.tv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        store.findViewById(R.id.tv_set_country).performClick();
        CountrysActivity countries = next(store, CountrysActivity.class);
        RecyclerView list = countries.findViewById(R.id.recycler_address);
        String japan = LanguageUtil.isLanguage() ? "日本" : "Japan";
        waitFor("the countries", () -> listShows(list, japan));
        row(list, japan).findViewById(R.id.rl_select_address).performClick();
        shadowOf(store).receiveResult(shadowOf(store).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(countries).getResultIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change_country).performClick();
        TextView country = store.findViewById(R.id.tv_sell_country);
        waitFor("the new country of sale", () -> country.getText().toString().endsWith(":Japan"));
    }
}
