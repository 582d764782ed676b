/*
 * Checks the goods of the area's user stores by big category. PersonalProductListActivity, opened
 * for distribution id 45, must show that area's goods and not a good sold in Macau. Choosing
 * category 3 in the type spinner must narrow the list to food. Tapping a good must start
 * ProductDetailActivity with that good's id and type.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user stores of the home screen: the area's goods by big category, a good opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class UserStoreGoodsTest extends ShopTest {

    @Test
    public void browseUserStoreGoodsByCategory() {
        loginAsTheAppDoes();
        Intent intent = new Intent(app(), PersonalProductListActivity.class).putExtra("distributionId", "45");
        Activity stores = Robolectric.buildActivity(PersonalProductListActivity.class, intent).setup().get();
        View screen = stores.getWindow().getDecorView();
        // Both a cosmetic and a food good must be listed before any category is chosen.
        waitFor("the area's goods", () -> shows(screen, "Matte Lipstick") && shows(screen, "Duty Free Whisky Gift Set"));
        assertFalse("the scarf is sold in Macau", shows(screen, "Silk Scarf"));

        ((Spinner) stores.findViewById(R.id.spinner_product_type)).setSelection(3);
        // Selection 3 is judged by its effect: the tea box shows and the lipstick is gone.
        waitFor("the food goods", () -> shows(screen, "Green Tea Gift Box") && !shows(screen, "Matte Lipstick"));
        // click climbs from the name text to the view in the row that listens for taps.
        click(screen, "Duty Free Whisky Gift Set");
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitFor("the good's page", () -> shadowOf(stores).peekNextStartedActivity() != null);
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // productId is read as a String extra and productType as an int; the default 0 makes a
        // missing type fail the check.
        assertEquals("8101", next.getStringExtra("productId"));
        assertEquals(1, next.getIntExtra("productType", 0));
    }
}
