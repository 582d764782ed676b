/*
 * Checks the saved-items screen reached from the me tab. Each of its four tabs lists one kind of
 * saved item from the test server, and tapping an item starts the matching details screen with
 * that item's ids as extras. Tabs are clicked by index through the tab strip's first child, and
 * started returns the intent the saved-items screen launched for the expected class.
 */
package dalvetro.airbbag.lxm.collect;

import static org.junit.Assert.assertEquals;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest extends MeTest {

    @Test
    public void eachTabListsMySavedItemsAndOpensThem() {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.meShouCang).performClick();
        MyCollectionActivity saved = open(home, MyCollectionActivity.class);
        View screen = saved.getWindow().getDecorView();
        // The first child of tab_collect holds the tab views. Index 0 is the demands tab, which
        // shows on opening, and indexes 1 to 3 are clicked below.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) saved.findViewById(R.id.tab_collect)).getChildAt(0);

        waitFor("the saved demand", () -> shows(screen, "Two boxes of Swiss chocolate, please."));
        clickText(screen, "Two boxes of Swiss chocolate, please.");
        // A demand opens with both its own id and its buyer's id.
        Intent demand = started(saved, BuyingDetailsActivity.class);
        assertEquals("1", demand.getStringExtra("demandId"));
        assertEquals("1003", demand.getStringExtra("buyerId"));

        tabs.getChildAt(1).performClick();
        waitFor("the saved platform goods", () -> shows(screen, "Green Tea Gift Box"));
        clickText(screen, "Green Tea Gift Box");
        // Saved platform goods open ProductInfoActivity, while saved goods on the last tab open
        // ProductDetailActivity, though both pass productId.
        assertEquals("6", started(saved, ProductInfoActivity.class).getStringExtra("productId"));

        tabs.getChildAt(2).performClick();
        waitFor("the saved post", () -> shows(screen, "Packing light for a week"));
        clickText(screen, "Packing light for a week");
        assertEquals("2", started(saved, PostDetailsActivity.class).getStringExtra("postsId"));

        tabs.getChildAt(3).performClick();
        waitFor("the saved goods", () -> shows(screen, "Wireless Earbuds"));
        clickText(screen, "Wireless Earbuds");
        assertEquals("3", started(saved, ProductDetailActivity.class).getStringExtra("productId"));
    }
}
