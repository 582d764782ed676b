/*
 * Covers the refusals and edge cases of the shop screens against the test server: unknown goods,
 * guests, a price filter, the checkout count after deletes, a cancelled swipe, a sold-out product
 * and an expired coupon. The helpers prepare state outside the UI. addToCart posts straight to the
 * cart endpoint as user 1001. fashionCart opens the cart on its fashion tab once the given goods
 * show. Events records EventBus event types so that a test can wait for an event the screen sends.
 * Server collections are read through ServerData.where to prove that a refused action left nothing
 * behind.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.ShoppingCartActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.product.activity.ProductPayActivity;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.google.android.material.tabs.TabLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerData;

/** The rules and error paths the shop's screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ShopRulesTest extends ShopTest {

    @Test
    public void anUnknownGoodShowsNoDataAndAGuestCanNeitherCartNorLike() {
        // No login runs first, so every screen in this test acts as a guest.
        Activity missing = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent(app(), ProductInfoActivity.class).putExtra("productId", "999")).setup().get();
        // Product 999 is not on the server, which gives the empty state.
        waitFor("the empty state", () -> shows(missing.getWindow().getDecorView(), "No data"));

        Activity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent(app(), ProductInfoActivity.class).putExtra("productId", "8002")).setup().get();
        waitFor("the good", () -> shows(info.getWindow().getDecorView(), "Vitamin C Serum"));
        info.findViewById(R.id.tv_add_cart).performClick();
        // The refusal comes back from the server and is shown as a toast.
        waitFor("the server's refusal", () -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));
        // No cart row exists for product 8002 from any user.
        assertTrue(ServerData.where(server, "carts", c -> c.get("productId").getAsInt() == 8002).isEmpty());

        // The home screen's free goods open a seller's product for a guest; liking it asks them to log in.
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", "1").putExtra("productType", 1)).setup().get();
        waitFor("the product", () -> shows(detail.getWindow().getDecorView(), "Hydrating Face Cream"));
        detail.findViewById(R.id.iv_fabulous).performClick();
        // The like never reaches the server; the page sends a guest to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPriceRangeNarrowsACategorysGoods() {
        login();
        // type 2 with id 22 opens a second-level category, the same way the categories tab does.
        Intent intent = new Intent(app(), CategoryProductActivity.class).putExtra("id", "22").putExtra("type", 2).putExtra("title", "Headphones");
        Activity goods = Robolectric.buildActivity(CategoryProductActivity.class, intent).setup().get();
        View screen = goods.getWindow().getDecorView();
        waitFor("the headphones", () -> shows(screen, "Wireless Earbuds") && shows(screen, "Noise Cancelling Headphones"));
        goods.findViewById(R.id.lr_product_screen).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The panel may fill in later, so the wait is for the bottom price field to exist.
        waitFor("the price range", () -> panel.findViewById(R.id.edit_bottom_price) != null);
        ((EditText) panel.findViewById(R.id.edit_bottom_price)).setText("100");
        panel.findViewById(R.id.tv_screen_complete).performClick();
        waitFor("the goods from 100 up", () -> !shows(screen, "Wireless Earbuds") && shows(screen, "Noise Cancelling Headphones"));
    }

    @Test
    public void theCheckoutCountFollowsCheckedRowsOnly() throws Exception {
        login();
        addToCart("8009");
        addToCart("8010");
        Activity cart = fashionCart("Leather Travel Bag", "Steel Wrist Watch");
        View screen = cart.getWindow().getDecorView();
        // Counted before submitting, to show that the refusal adds no demand.
        int demands = ServerData.where(server, "demands", d -> true).size();
        TextView submit = cart.findViewById(R.id.tv_submit_car);
        submit.performClick();
        // With nothing checked, submitting shows the app's own toast layout, so its text is read
        // from tv_toast.
        assertEquals("请选择商品", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertEquals(demands, ServerData.where(server, "demands", d -> true).size());

        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        // Only the bag is checked; the watch row stays unchecked.
        list.findContainingItemView(find(screen, "Leather Travel Bag")).findViewById(R.id.check_cart).performClick();
        assertEquals(cart.getString(R.string.settlement) + "(1)", submit.getText().toString());
        // Because the button text must not change, it cannot be polled, so the refreshNum event
        // marks when the deletion has finished.
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        try {
            RecyclerView.ViewHolder watch = list.findContainingViewHolder(find(screen, "Steel Wrist Watch"));
            ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemSwipeStart(watch);
            ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemSwiped(watch);
            waitFor("the unchecked row deleted", () -> listener.types.contains("refreshNum"));
        } finally {
            // Unregistered in finally so that a failed wait does not leave the listener on the
            // default bus.
            EventBus.getDefault().unregister(listener);
        }
        // Deleting the unchecked watch row leaves the count at 1.
        assertEquals(cart.getString(R.string.settlement) + "(1)", submit.getText().toString());
    }

    @Test
    public void aCancelledSwipeKeepsTheRowInTheCart() throws Exception {
        login();
        addToCart("8019");
        Activity cart = fashionCart("Cabin Trolley");
        View screen = cart.getWindow().getDecorView();
        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        RecyclerView.ViewHolder trolley = list.findContainingViewHolder(find(screen, "Cabin Trolley"));
        // The row is dragged a little and let go, so the touch helper clears it without a swipe.
        ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemSwipeStart(trolley);
        ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemSwipeClear(trolley);
        // Lets pending work run, so any delete started by the clear would reach the server before
        // the check.
        settle();
        // Still exactly one row for the trolley.
        assertEquals(1, ServerData.where(server, "carts", c -> c.get("userId").getAsInt() == 1001 && c.get("productId").getAsInt() == 8019).size());
    }

    /** The cart on its fashion tab, once it shows the given goods. */
    private static Activity fashionCart(String... goods) {
        // Not logged in here; callers log in first.
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        View screen = cart.getWindow().getDecorView();
        TabLayout tabs = cart.findViewById(R.id.tab_car);
        waitFor("the big categories", () -> tabs.getTabCount() == 4);
        // The first category's goods come first; a later answer would replace the fashion goods.
        settle();
        // Index 3 is the fashion tab.
        tabs.getTabAt(3).select();
        // Every given name must show before the cart is returned.
        waitFor("the fashion goods", () -> java.util.Arrays.stream(goods).allMatch(g -> shows(screen, g)));
        return cart;
    }

    @Test
    public void aSoldOutProductOrAnExpiredCouponCannotBeBought() {
        loginAsTheAppDoes();
        Activity soldOut = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", "8103").putExtra("productType", 1)).setup().get();
        waitFor("the product", () -> shows(soldOut.getWindow().getDecorView(), "Macadamia Cookies"));
        // Buying asks the server, which refuses a sold-out product.
        soldOut.findViewById(R.id.tv_buy_product).performClick();
        waitFor("the server's answer", () -> "This product is sold out".equals(ShadowToast.getTextOfLatestToast()));
        // No buy screen was started.
        assertNull(shadowOf(soldOut).getNextStartedActivity());

        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", "8102").putExtra("productType", 1)).setup().get();
        waitFor("the product", () -> shows(detail.getWindow().getDecorView(), "Travel Neck Pillow"));
        detail.findViewById(R.id.tv_buy_product).performClick();
        waitFor("the buy screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity pay = Robolectric.buildActivity(ProductPayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The pay screen has loaded the address once the recipient's name appears.
        waitFor("the address", () -> ((TextView) pay.findViewById(R.id.tv_product_username)).getText().toString().equals("Alice Walker"));
        // Picking a coupon starts the available coupon list for a result.
        pay.findViewById(R.id.rl_sel_coupon).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        assertEquals(AvailableCouponActivity.class.getName(), pick.getComponent().getClassName());
        // The coupon that expired in January, as if it were still listed when picked.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("couponId", 8002)
                .putExtra("couponOffCn", 80.0).putExtra("couponOffEn", 20));
        // Paying sends coupon 8002 with the order, and the server rejects it: no payment screen
        // starts and no order with that coupon exists.
        pay.findViewById(R.id.tv_product_pay).performClick();
        waitFor("the refusal", () -> shows(ShadowToast.getLatestToast().getView(), "This coupon cannot be used here"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(ServerData.where(server, "productOrders", o -> o.has("couponId") && o.get("couponId").getAsInt() == 8002).isEmpty());
    }

    /** Records the types of the app's events. */
    public static class Events {
        /**
         * Types in arrival order, duplicates kept.
         */
        final List<String> types = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusModel event) {
            types.add(event.getType());
        }
    }

    /** The cart request the good's page sends, made for user 1001. */
    private static void addToCart(String good) throws Exception {
        // Goes around the UI so the cart holds the goods before the cart screen opens; the base
        // URL comes from the test server.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v1/buyercart/addBuyerCart").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token of user 1001, the same user the body names.
        c.setRequestProperty("Authorization", "Bearer test-token-1001");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // A form-encoded body carrying the user and the product id, with good appended
            // unchanged.
            out.write(("user_id=1001&product_id=" + good).getBytes(StandardCharsets.UTF_8));
        }
        // The JSON reply must carry code 200, or the test fails before the cart opens.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
    }
}
