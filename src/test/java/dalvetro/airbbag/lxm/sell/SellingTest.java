package dalvetro.airbbag.lxm.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.guide.SellGoodsActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

    static boolean listShows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return shows(list, text);
    }

    /** Opens a row of the me tab once it shows the signed-in user. */
    static <T extends Activity> T openFromMe(Activity home, int item, Class<T> screen) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        waitFor("the user's profile", () -> !((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString().equals("暂未登录")
                && ((TextView) home.findViewById(R.id.tv_profile_name)).length() > 0);
        home.findViewById(item).performClick();
        return next(home, screen);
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

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView pictures = publish.findViewById(R.id.recycler_report_photo);
        listShows(pictures, "");
        pictures.getChildAt(0).performClick();
        File photo = File.createTempFile("mango", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));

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
}
