/*
 * Checks the main screen's four bottom tabs: each bar item moves the ViewPager to the same index
 * with the expected fragment resumed, and the messages tab and the floating button send a
 * logged-out user to LoginActivity. It also checks that the tabs and the start-up fetch show data
 * from the server. login and waitFor are inherited from AppTest; tests that do not call login run
 * logged out.
 */
package dalvetro.airbbag.lxm.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.HomeMeFragment;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.fragment.CategoryFragment;
import dalvetro.airbbag.lxm.main.fragment.MesFragment;
import dalvetro.airbbag.lxm.v2.NewHomeFragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest extends AppTest {

    @Test
    public void theFourTabsOpen() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp);
        BottomNavigationView bar = home.findViewById(R.id.bnve);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        // The two arrays line up by index: bar item i must show pager page i holding a fragment of
        // class expected[i].
        Class<?>[] expected = {NewHomeFragment.class, CategoryFragment.class, MesFragment.class, HomeMeFragment.class};
        int[] items = {R.id.home_main, R.id.menu_main, R.id.order_main, R.id.menu_me};
        for (int i = 0; i < 4; i++) {
            bar.setSelectedItemId(items[i]);
            waitFor("tab " + i, () -> true);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(expected[i], tabs.getItem(i).getClass());
            // A resumed fragment shows getItem answers the instance the pager holds; a fresh one
            // would not be resumed.
            assertEquals(true, tabs.getItem(i).isResumed());
        }
    }

    @Test
    public void messagesAndPublishingAskALoggedOutUserToLogIn() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp);
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        // The login screen is started while the pager stays on page 0, so the messages tab is not
        // shown.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
        // The floating button follows the same rule.
        home.findViewById(R.id.fab).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabsShowTheServersData() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        BottomNavigationView bar = home.findViewById(R.id.bnve);
        View screen = home.getWindow().getDecorView();
        bar.setSelectedItemId(R.id.menu_main);
        // Category names from the server are looked for across the whole window.
        waitFor("the first-level categories", () -> shows(screen, "Beauty") && shows(screen, "Fashion"));
        bar.setSelectedItemId(R.id.menu_me);
        waitFor("the user's name", () -> shows(screen, "Alice Walker"));
        TextView fans = home.findViewById(R.id.user_zan);
        // The fans text ends in the count 2, after whatever label comes before it.
        waitFor("the fans count", () -> fans.getText().toString().endsWith(" 2"));
    }

    @Test
    public void aLoggedInStartFetchesTheExchangeRate() {
        login();
        Robolectric.buildActivity(MainHomeActivity.class).setup();
        // Start-up stores the rate as a string under HUILV in SPUtils; the wait ends once it is
        // non-empty, and the parsed value must be 7.2 within 0.001.
        waitFor("the exchange rate", () -> !SPUtils.getInstance().getString("HUILV").isEmpty());
        assertEquals(7.2, Double.parseDouble(SPUtils.getInstance().getString("HUILV")), 0.001);
    }
}
