/*
 * Opens a duty-free mall's goods directly, with the extras the categories tab sends, then sorts
 * them by price and filters them. The list first shows a page of the newest goods, and the price
 * header re-sorts it cheapest first. The filter dialog's short category list ends in an entry that
 * opens a second dialog with every category. Choosing there closes that dialog, and
 * tv_screen_complete applies the choice to the list.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A mall's goods as the duty-free list opens them: sorted by price, then filtered through the filter panel's full list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CategoryGoodsTest extends ShopTest {

    @Test
    public void listAndFilterAMallsGoods() {
        login();
        Intent intent = new Intent(app(), CategoryProductActivity.class).putExtra("id", "3")
                .putExtra("mallId", "airport_dutyfree_t1").putExtra("type", 3).putExtra("title", "Airport Duty Free T1");
        Activity goods = Robolectric.buildActivity(CategoryProductActivity.class, intent).setup().get();
        View screen = goods.getWindow().getDecorView();
        waitFor("the newest goods of the mall", () -> shows(screen, "Canvas Sneakers") && shows(screen, "Noise Cancelling Headphones"));
        // Pages hold ten goods, so one of the mall's goods is not shown yet.
        assertFalse("ten to a page", shows(screen, "Wireless Earbuds"));

        goods.findViewById(R.id.lr_price).performClick();
        RecyclerView list = goods.findViewById(R.id.recycler_platform_product);
        // The wait polls because the sorted page arrives later; firstName returns an empty name
        // until row 0 is laid out.
        waitFor("the cheapest first", () -> firstName(list).equals("Swiss Milk Chocolate"));

        goods.findViewById(R.id.lr_product_screen).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        View panel = filter.getWindow().getDecorView();
        waitFor("the mall's categories", () -> shows(panel, "Headphones") && shows(panel, "All categories"));
        click(panel, "All categories");
        // The full category list is a separate dialog, so the wait needs both a new latest dialog
        // and its content.
        waitFor("every category of the mall", () -> ShadowDialog.getLatestDialog() != filter
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shoes"));
        Dialog more = ShadowDialog.getLatestDialog();
        click(more.getWindow().getDecorView(), "Shoes");
        // Picking a category closes the full list as part of the click, with no wait needed.
        assertFalse(more.isShowing());
        panel.findViewById(R.id.tv_screen_complete).performClick();
        // Exactly one of the mall's goods is a shoe, so the list shrinks to that one row.
        waitFor("the mall's shoes alone", () -> list.getAdapter().getItemCount() == 1 && firstName(list).equals("Canvas Sneakers"));
    }

    private static String firstName(RecyclerView list) {
        View row = list.getLayoutManager().findViewByPosition(0);
        // Returns an empty string while no view sits at position 0, so the waits keep polling
        // instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_cat_pro)).getText().toString();
    }
}
