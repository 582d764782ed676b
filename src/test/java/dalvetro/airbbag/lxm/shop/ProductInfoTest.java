/*
 * Opens platform goods by productId in ProductInfoActivity and follows each action to the server
 * or to the next screen. Favouriting writes a collects record of type 3. Price comparison starts
 * PriceComparisonV2Activity, whose web chart page holds the country names and prices. Adding to
 * the cart raises the count on the home screen. Buying now stores a demand draft and opens
 * ConfirmOrderActivity with source 1. Each next activity is built by hand from the recorded
 * intent, so each step is checked before the next screen is set up.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.product.dialog.PriceComparisonV2Activity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ServerData;

/** A platform good as the category list opens it: favourite, recommendations, price comparison, cart and buying it now. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProductInfoTest extends ShopTest {

    /**
     * The wait checks only that the name view exists, not that the good has arrived, so callers
     * also wait for the good's name text.
     */
    private static Activity openGood(String id) {
        Intent intent = new Intent(app(), ProductInfoActivity.class).putExtra("productId", id);
        Activity info = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        waitFor("good " + id, () -> ((TextView) info.findViewById(R.id.tv_product_name)) != null);
        return info;
    }

    @Test
    public void viewAGoodFavouriteItAndCompareItsPrices() {
        login();
        Activity info = openGood("8001");
        View screen = info.getWindow().getDecorView();
        waitFor("the good and its recommendations", () -> shows(screen, "Hydrating Face Cream") && shows(screen, "Vitamin C Serum") && shows(screen, "Rose Perfume"));

        info.findViewById(R.id.collect_iv).performClick();
        // Type 3 marks a platform good's favourite; SellerProductTest finds a seller product's
        // collect under type 1.
        waitFor("the favourite kept", () -> !ServerData.where(server, "collects",
                c -> c.get("userId").getAsInt() == 1001 && c.get("type").getAsInt() == 3 && c.get("targetId").getAsString().equals("8001")).isEmpty());

        info.findViewById(R.id.rl_global_price).performClick();
        Intent compare = shadowOf(info).getNextStartedActivity();
        assertEquals(PriceComparisonV2Activity.class.getName(), compare.getComponent().getClassName());
        Activity chart = Robolectric.buildActivity(PriceComparisonV2Activity.class, compare).setup().get();
        // The header names Japan, one of the countries compared.
        assertTrue(((TextView) chart.findViewById(R.id.mShowTv)).getText().toString().contains("Japan"));
        String page = shadowOf((android.webkit.WebView) chart.findViewById(R.id.aa_chart_view)).getLastLoadDataWithBaseURL().data;
        // The chart is a page loaded into the WebView as data, so the country array and the 38.5
        // price are checked in that page's source.
        assertTrue(page.contains("\"categories\":[\"Japan\",\"United States\",\"China\"]") && page.contains("38.5"));
    }

    /** On a device whose numbers take a decimal comma, the comparison chart still opens with its prices. */
    @Test
    @Config(qualifiers = "+fr")
    public void comparePricesOnADecimalCommaLocale() {
        login();
        // Under the French locale numbers take a comma, yet the assertion below expects 38.5,
        // written with a point, in the chart page.
        Activity info = openGood("8001");
        waitFor("the good", () -> shows(info.getWindow().getDecorView(), "Hydrating Face Cream"));
        info.findViewById(R.id.rl_global_price).performClick();
        Activity chart = Robolectric.buildActivity(PriceComparisonV2Activity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        String page = shadowOf((android.webkit.WebView) chart.findViewById(R.id.aa_chart_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("38.5"));
    }

    @Test
    public void addAGoodToTheCartAndTheCategoryTabCountsIt() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_main);
        TextView count = home.findViewById(R.id.tv_shopcar_num);
        // The count shows as digits in parentheses; waiting for that form means the starting count
        // has loaded.
        waitFor("the cart count", () -> count.getText().toString().matches("\\(\\d+\\)"));
        // Keeps only the digits, so "(3)" becomes 3.
        int before = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));

        Activity info = openGood("8004");
        waitFor("the good", () -> shows(info.getWindow().getDecorView(), "Matte Lipstick"));
        info.findViewById(R.id.tv_add_cart).performClick();
        // The home screen, still open, must show exactly one more after the add made on another
        // activity.
        waitFor("the cart count to follow", () -> count.getText().toString().equals("(" + (before + 1) + ")"));
        // Exactly one cart row for product 8004, so the add made a single row.
        assertEquals(1, ServerData.where(server, "carts", c -> c.get("userId").getAsInt() == 1001 && c.get("productId").getAsInt() == 8004).size());
    }

    @Test
    public void buyAGoodNowAsABuyDemand() {
        login();
        Activity info = openGood("8005");
        waitFor("the good", () -> shows(info.getWindow().getDecorView(), "Rose Perfume"));
        info.findViewById(R.id.tv_buy_now).performClick();
        waitFor("order confirmation", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // source 1 is the value the cart's checkout also passes.
        assertEquals(1, next.getIntExtra("source", 0));
        // The good waits on the server as the user's demand draft until the order is confirmed.
        assertEquals("Rose Perfume", ServerData.where(server, "demandDrafts", d -> d.get("userId").getAsInt() == 1001).get(0)
                .getAsJsonArray("products").get(0).getAsJsonObject().get("productName").getAsString());

        // The confirmation screen is built from the recorded intent so that it loads the stored
        // draft.
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        TextView good = confirm.findViewById(R.id.tv_demand_title);
        TextView total = confirm.findViewById(R.id.tv_total_price);
        TextView category = confirm.findViewById(R.id.tv_category_name);
        // The total must start with $85, the good's price plus the traveller's fee, and the
        // category shown is the good's big category.
        waitFor("the demand's good, its total with the traveller's fee and the address", () -> good.getText().toString().endsWith("Rose Perfume")
                && total.getText().toString().startsWith("$85")
                && category.getText().toString().equals("Beauty") && shows(confirm.getWindow().getDecorView(), "Alice Walker"));
    }
}
