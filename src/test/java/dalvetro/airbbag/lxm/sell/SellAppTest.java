package dalvetro.airbbag.lxm.sell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.Manifest;
import android.app.Activity;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the tests of selling and my purchases share: screens started as the app starts them, rows of lists, pickers. */
public abstract class SellAppTest extends AppTest {
    /** Starts what the activity started last (waiting for it), as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** The row of the list showing all the texts. */
    public static View row(RecyclerView list, String... texts) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean all = true;
            for (String text : texts) {
                all &= shows(list.getChildAt(i), text);
            }
            if (all) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + String.join(" and ", texts));
    }

    public static boolean listShows(RecyclerView list, String... texts) {
        try {
            row(list, texts);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Hands what a screen gave back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Lays the list out on a tall page, so that all its rows are made. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Opens a row of the me tab once it shows the signed-in user. */
    public static <T extends Activity> T openFromMe(Activity home, int item, Class<T> screen) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        waitFor("the user's profile", () -> !((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString().equals("暂未登录")
                && ((TextView) home.findViewById(R.id.tv_profile_name)).length() > 0);
        home.findViewById(item).performClick();
        return next(home, screen);
    }

    /** Dan (12001), who buys from the seeded stores, on his bought goods from the me tab. */
    public static MyPurchaseActivity dansBoughtGoods() {
        loginAs(12001);
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        return openFromMe(home, R.id.meBuy, MyPurchaseActivity.class);
    }

    /** Taps the picture grid's "add" tile and picks a new picture in the gallery. */
    public static void pick(Activity form) throws Exception {
        pick(form, R.id.recycler_report_photo);
    }

    /** The same, in the picture grid with the given id. */
    public static void pick(Activity form, int grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView pictures = layout(form.findViewById(grid));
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

    public static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

}
