/*
 * Checks MainHomeActivity's home screen against the seeded server: what its lists show, where each
 * more link, banner page and shortcut leads, and that signed-out users are sent to log in. Each
 * test builds a fresh home with home() and signs in with login() or loginAs() as needed. It then
 * waits for the server data and follows taps through next(), using open() where the target's own
 * content matters. rows() and holds() read the list adapters, so counts and texts are checked
 * without the rows being on screen.
 */
package dalvetro.airbbag.lxm.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity;
import dalvetro.airbbag.lxm.hcy.view.act.AirPortMapActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.post.activity.HotPostListActivity;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest extends HomePartTest {

    private static Activity home() {
        return Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    }

    private static int rows(Activity home, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as empty, so waiting on rows() before the data arrives
        // does not throw.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theHomeShowsTheServersListsAndEachMoreOpensItsList() {
        login();
        Activity home = home();
        View screen = screen(home);
        waitFor("the free products, categories, hot types and featured goods", () -> shows(screen, "Rose Perfume")
                && shows(screen, "食品") && shows(screen, "护肤") && shows(screen, "$79.99"));
        Banner banner = home.findViewById(R.id.banner);
        // The banner is read without its own wait; the earlier wait already needed the server
        // data, so the four pages are expected by then.
        assertEquals(4, banner.getRealCount());
        waitFor("the posts", () -> rows(home, R.id.mAirLogListView) >= 4);
        HomeBuyDemandAdapter demands = (HomeBuyDemandAdapter) ((RecyclerView) home.findViewById(R.id.listData)).getAdapter();
        // The demands are matched on the adapter's data items by their content field, not on drawn
        // views.
        waitFor("the buy demands", () -> demands.getData().stream().anyMatch(d -> "Two boxes of Swiss chocolate, please.".equals(d.getContent())));

        home.findViewById(R.id.header_shop_more).performClick();
        // Each more link is followed by opening the intent it started; the target's list is then
        // searched with holds() for an item the server holds.
        Activity stores = open(next(home));
        assertEquals(PersonalProductListActivity.class, stores.getClass());
        waitFor("the sellers' goods", () -> holds(stores.findViewById(R.id.recycler_personal_product), "Leather Travel Bag"));
        home.findViewById(R.id.header_log_more).performClick();
        Activity posts = open(next(home));
        assertEquals(HotPostListActivity.class, posts.getClass());
        waitFor("the posts", () -> holds(posts.findViewById(R.id.recycler_posts), "Packing light for a week"));
        home.findViewById(R.id.header_demand_more).performClick();
        Activity all = open(next(home));
        assertEquals(BuyerRequestActivity.class, all.getClass());
        waitFor("all buy demands", () -> holds(all.findViewById(R.id.recycler_request), "A face cream set for a gift."));

        // A category of the strip opens the categories tab; a hot category opens its goods.
        ((RecyclerView) home.findViewById(R.id.mHeaderCategoryView)).getChildAt(0).performClick();
        // Page 1 of the vp pager is expected after the tap.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView hot = home.findViewById(R.id.shopListView);
        // The hot category is found by its label among the rows laid out on screen, and its tap
        // must start the goods of category 11.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (shows(hot.getChildAt(i), "护肤")) {
                hot.getChildAt(i).performClick();
            }
        }
        Intent goods = next(home);
        assertEquals(CategoryProductActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("id"));
    }

    /** Taps the banner's page showing. */
    private static void tapBanner(Banner banner) {
        // The ViewPager2's first child is its inner RecyclerView. The holder for the current
        // position exists only once that page is laid out, hence the wait.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor("the page", () -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
    }

    @Test
    public void aBannerOpensTheScreenItNames() {
        login();
        Activity home = home();
        Banner banner = home.findViewById(R.id.banner);
        waitFor("the banner", () -> banner.getRealCount() == 4);
        tapBanner(banner);
        Intent target = next(home);
        assertEquals(ProductDetailActivity.class.getName(), target.getComponent().getClassName());
        // The first banner page names product 1.
        assertEquals("1", target.getStringExtra("productId"));
        // The fourth banner names a help-bring offer.
        banner.setCurrentItem(4, false);
        tapBanner(banner);
        target = next(home);
        assertEquals(HelpBringDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(7001, target.getIntExtra("passingId", 0));
    }

    @Test
    public void sameCityOpensTheDemandsOfTheCityTheUserTravelsTo() {
        // For user 7001, the same-city entry is expected to start the demand list with cityId 201;
        // only demands of that city may be listed, so the London one must be absent.
        loginAs(7001);
        Activity home = home();
        home.findViewById(R.id.tongcheng).performClick();
        // The entry starts its list only after a server reply, so the test waits until an activity
        // is queued before taking it.
        waitFor("the same-city list", () -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Activity sameCity = open(next(home));
        assertEquals(BuyerRequestActivity.class, sameCity.getClass());
        assertEquals("201", sameCity.getIntent().getStringExtra("cityId"));
        RecyclerView demands = sameCity.findViewById(R.id.recycler_request);
        waitFor("the demands bought in Shanghai", () -> holds(demands, "A silk scarf from Shanghai."));
        assertTrue(!holds(demands, "English breakfast biscuits from London."));
        // Back home, the mail-order entry opens its list without the same-city filter.
        close(sameCity);
        home.findViewById(R.id.youji).performClick();
        assertEquals(null, next(home).getStringExtra("cityId"));
    }

    @Test
    public void withNoComingTripSameCityOffersToAddOne() {
        // User 7002 has no coming trip, so the same entry shows ConfirmSeeDemandDialog. Its left
        // button must start AddTripActivity and close the dialog.
        loginAs(7002);
        Activity home = home();
        home.findViewById(R.id.tongcheng).performClick();
        waitFor("the add-a-trip question", () -> ShadowDialog.getLatestDialog() instanceof ConfirmSeeDemandDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), home.getString(R.string.add_trip)));
        ask.findViewById(R.id.tv_click_left).performClick();
        assertEquals(AddTripActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(!ask.isShowing());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInFirst() {
        Activity home = home();
        Banner banner = home.findViewById(R.id.banner);
        waitFor("the banner", () -> banner.getRealCount() == 4);
        tapBanner(banner);
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        // Each signed-out tap must start LoginActivity. next() takes one started intent per tap,
        // so a tap that started nothing fails at once.
        for (int entry : new int[] {R.id.iv_top_location, R.id.topSearchLy, R.id.tongcheng, R.id.header_shop_more}) {
            home.findViewById(entry).performClick();
            assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        }
        // The airport maps need no login.
        home.findViewById(R.id.tv_top_airport).performClick();
        assertEquals(AirPortMapActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
