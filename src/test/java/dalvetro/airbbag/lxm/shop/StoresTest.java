/*
 * Walks from an area's stores to one shop and its reviews. SaleStoreActivity, opened for
 * distribution id 45, must list Bob Chen's shop and not Carol Smith's. The row's go-store button
 * must start ShopHomePageActivity, which shows the shop's text and a good. Its rating must start
 * UserSpeakActivity, whose five-star count matches the server's seed and whose five-star filter
 * hides a review that is not five-star. Each screen is built by the test from the intent the one
 * before it started, so the steps must run in this order.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.act.UserSpeakActivity;
import dalvetro.airbbag.lxm.store.activity.SaleStoreActivity;
import dalvetro.airbbag.lxm.store.activity.ShopHomePageActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ServerData;

/** Stores: the airport and wholesale stores of the user's area, a shop's page with its goods, and its reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StoresTest extends ShopTest {

    /**
     * The class runs on a 1600dp-high screen, so more list rows are laid out at once and can be
     * found without scrolling.
     */
    @Test
    public void browseStoresAndOpenAShopWithItsGoodsAndReviews() {
        loginAsTheAppDoes();
        // The distribution id here is the same "45" that loginAsTheAppDoes stores.
        Intent intent = new Intent(app(), SaleStoreActivity.class).putExtra("distributionId", "45");
        Activity stores = Robolectric.buildActivity(SaleStoreActivity.class, intent).setup().get();
        View screen = stores.getWindow().getDecorView();
        // The store list is filled after setup, so its content is waited for rather than read at
        // once.
        waitFor("Bob's airport shop", () -> shows(screen, "Bob Chen"));
        assertFalse("Carol sells in Macau", shows(screen, "Carol Smith"));
        RecyclerView list = stores.findViewById(R.id.recycler_store);
        // findContainingItemView maps the name text to its row, so the go-store button of Bob's
        // row is tapped and not one from another shop.
        list.findContainingItemView(find(screen, "Bob Chen")).findViewById(R.id.tv_go_store).performClick();
        // getNextStartedActivity takes the intent the tap started; the test then builds that
        // screen itself from the intent, extras included.
        Intent shop = shadowOf(stores).getNextStartedActivity();
        assertEquals(ShopHomePageActivity.class.getName(), shop.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(ShopHomePageActivity.class, shop).setup().get();
        View pageScreen = page.getWindow().getDecorView();
        waitFor("the shop and its goods", () -> shows(pageScreen, "I run a small shop of travel goods.")
                && shows(pageScreen, "Two bottles in a gift box, bought at the airport."));
        page.findViewById(R.id.tv_shop_rating).performClick();
        Intent ratings = shadowOf(page).getNextStartedActivity();
        assertEquals(UserSpeakActivity.class.getName(), ratings.getComponent().getClassName());

        Activity speak = Robolectric.buildActivity(UserSpeakActivity.class, ratings).setup().get();
        View speakScreen = speak.getWindow().getDecorView();
        waitFor("the shop's reviews", () -> shows(speakScreen, "The box was dented.") && shows(speakScreen, "Fast delivery, well packed."));
        // The count comes from the server's evaluations with userId 1002 and score 5, so the shown
        // number follows the seed instead of a fixed value.
        int fiveStars = ServerData.where(server, "evaluations", e -> e.get("userId").getAsInt() == 1002 && e.get("score").getAsInt() == 5).size();
        assertEquals(String.valueOf(fiveStars), ((TextView) speak.findViewById(R.id.five_text)).getText().toString());
        speak.findViewById(R.id.fivell).performClick();
        // After the five-star filter, the dented-box review must be gone while the well-packed one
        // stays.
        waitFor("the five-star reviews", () -> !shows(speakScreen, "The box was dented.") && shows(speakScreen, "Fast delivery, well packed."));
    }
}
