/*
 * Drives the shopping cart end to end against the test server. It logs in, waits for four category
 * tabs, then checks a food row and swipes it away. It then checks a beauty row and submits it. The
 * count on the submit button follows the checked goods, while the server's carts and demandDrafts
 * collections, read through cartRows and ServerData.where, confirm each step.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.car.ShoppingCartActivity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ServerData;

/** The cart as the category tab opens it: a tab per big category, a row swiped away, checked rows checked out as a buy demand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartTest extends ShopTest {

    @Test
    public void manageTheCartByBigCategory() {
        login();
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        View screen = cart.getWindow().getDecorView();
        TabLayout tabs = cart.findViewById(R.id.tab_car);
        // Four tabs plus a visible beauty good mean that both the category list and the first
        // tab's goods have arrived; switching tabs before that could race with the load.
        waitFor("the big categories and the beauty goods", () -> tabs.getTabCount() == 4 && shows(screen, "Hydrating Face Cream"));
        // The first category is asked for twice as the cart opens; a later answer would replace the food goods.
        settle();

        // Index 2 is the food tab, whose row for product 6 is the one deleted below.
        tabs.getTabAt(2).select();
        waitFor("the food goods", () -> shows(screen, "Green Tea Gift Box") && !shows(screen, "Hydrating Face Cream"));
        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        TextView submit = cart.findViewById(R.id.tv_submit_car);
        RecyclerView.ViewHolder row = list.findContainingViewHolder(find(screen, "Green Tea Gift Box"));
        row.itemView.findViewById(R.id.check_cart).performClick();
        // One checked row puts "(1)" after the settlement label; with nothing checked the label
        // has no count, as the wait after the swipe shows.
        assertEquals(cart.getString(R.string.settlement) + "(1)", submit.getText().toString());
        // A swipe: the touch helper reports its start, then the row leaving.
        BaseItemDraggableAdapter<?, ?> rows = (BaseItemDraggableAdapter<?, ?>) list.getAdapter();
        rows.onItemSwipeStart(row);
        rows.onItemSwiped(row);
        // The deletion is confirmed on both sides: the server has no cart row for product 6, and
        // the button loses its count because the removed row was the only checked one.
        waitFor("the checked row deleted", () -> cartRows(6).isEmpty() && submit.getText().toString().equals(cart.getString(R.string.settlement)));

        tabs.getTabAt(0).select();
        waitFor("the beauty goods", () -> shows(screen, "Hydrating Face Cream"));
        View face = list.findContainingItemView(find(screen, "Hydrating Face Cream"));
        // The cart row id is read before checkout so that the demand draft can be matched to this
        // exact cart row.
        String cartId = cartRows(1).get(0).get("id").getAsString();
        face.findViewById(R.id.check_cart).performClick();
        // With one row checked the label reads "(2)", matching the productNum of 2 asserted below,
        // so the label counts goods, not rows.
        assertEquals(cart.getString(R.string.settlement) + "(2)", submit.getText().toString());
        submit.performClick();
        waitFor("order confirmation", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // source 1 is what the checkout passes to ConfirmOrderActivity; the buy-now test in
        // ProductInfoTest expects the same value.
        assertEquals(1, next.getIntExtra("source", 0));
        // Checkout leaves the goods on the server as a draft; the first draft of user 1001 is
        // taken.
        JsonObject demand = ServerData.where(server, "demandDrafts", d -> d.get("userId").getAsInt() == 1001).get(0);
        JsonObject good = demand.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("Hydrating Face Cream", good.get("productName").getAsString());
        assertEquals(2, good.get("productNum").getAsInt());
        assertEquals(cartId, good.get("cartId").getAsString());
        // Only the checked-out row leaves the cart: the row for product 3, never checked, must
        // still be there.
        waitFor("the checked-out row out of the cart", () -> cartRows(1).isEmpty());
        assertTrue(!cartRows(3).isEmpty());
    }

    /**
     * Returns the server's cart rows of user 1001 for product id good; an empty list means the row
     * is gone.
     */
    private static List<JsonObject> cartRows(int good) {
        return ServerData.where(server, "carts", c -> c.get("userId").getAsInt() == 1001 && c.get("productId").getAsInt() == good);
    }
}
