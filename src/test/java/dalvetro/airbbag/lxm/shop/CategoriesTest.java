/*
 * Checks that each entry of the categories tab starts CategoryProductActivity with the right
 * extras. A brand sends type 1, a duty-free mall sends type 3 plus its mallId, and a second-level
 * category sends type 2, each with an id and a title. The second test starts from a hot category
 * on the home tab, which switches to the categories tab and opens that category's goods by itself.
 * assertOpens pops the next started intent, so each click is checked before the next one to keep
 * the intents in order.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The categories tab: recommend, brands, duty-free malls and a category's second level, each opening its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CategoriesTest extends ShopTest {

    @Test
    public void browseCategories() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_main);
        // A brand, a category and a mall name together mean that every section of the recommend
        // page has loaded.
        waitFor("the recommend page", () -> shows(screen, "Aurora") && shows(screen, "Skin Care") && shows(screen, "Riverside Outlet"));

        click(screen, "Brand");
        waitFor("every brand", () -> shows(screen, "Maple Leaf"));
        click(screen, "Maple Leaf");
        // The brand path sends type 1 with the brand's id 4.
        assertOpens(home, 1, "4", "Maple Leaf");

        click(screen, "DFS");
        waitFor("the duty-free malls", () -> shows(screen, "Airport Duty Free T2"));
        click(screen, "Airport Duty Free T2");
        Intent mall = assertOpens(home, 3, "4", "Airport Duty Free T2");
        // A mall intent also carries its mallId; CategoryGoodsTest passes the same extras when it
        // opens a mall itself.
        assertEquals("airport_dutyfree_t2", mall.getStringExtra("mallId"));

        click(screen, "Beauty");
        waitFor("Beauty's second level", () -> shows(screen, "Fragrance"));
        click(screen, "Fragrance");
        // A second-level category sends type 2 with its own id, here 13.
        assertOpens(home, 2, "13", "Fragrance");
    }

    @Test
    public void aHotCategoryOfTheHomeScreenOpensItsGoodsFromTheCategoriesTab() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        waitFor("the home's hot categories", () -> shows(screen, "Phones"));
        click(screen, "Phones");
        // Tapping a hot category moves the home pager to page 1, the categories tab.
        waitFor("the categories tab", () -> ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem() == 1);
        waitFor("Electronics' second level", () -> shows(screen, "Cameras"));
        // No click comes before this: the tab starts the goods screen for the hot category by
        // itself once Electronics' second level has loaded.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("21", next.getStringExtra("id"));
    }

    /**
     * Consumes the next started intent, so a second call sees the one started after it; the intent
     * is returned for further checks.
     */
    private static Intent assertOpens(Activity from, int type, String id, String title) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CategoryProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", 0));
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(title, next.getStringExtra("title"));
        return next;
    }
}
