/*
 * Checks the coupon screens of the me tab. The available list shows only the usable coupon, and
 * the rules dialog shows two rule strings. The expired and used links each start
 * InvalidCouponActivity, which is built here from the recorded intent. One activity class serves
 * both lists, so the intent alone decides which list it shows, and the 10% and 20% coupons tell
 * the lists apart.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;
import dalvetro.airbbag.lxm.store.activity.InvalidCouponActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The coupons of the me tab: usable ones, the rules, and the expired and used ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CouponsTest extends ShopTest {

    @Test
    public void seeAvailableAndExpiredCouponsWithTheirRules() {
        loginAsTheAppDoes();
        Activity coupons = Robolectric.buildActivity(AvailableCouponActivity.class).setup().get();
        View screen = coupons.getWindow().getDecorView();
        waitFor("the usable coupon", () -> shows(screen, "10%"));
        // The 20% coupon exists but has expired, so it appears only on the expired list.
        assertFalse("the expired one is not usable", shows(screen, "20%"));

        coupons.findViewById(R.id.tv_rule).performClick();
        // The rules open in a dialog, read here as the latest one.
        View rules = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the coupon rules", () -> shows(rules, coupons.getString(R.string.community_polity))
                && shows(rules, coupons.getString(R.string.coupons_can_not_be_cashed)));

        coupons.findViewById(R.id.tv_invalid_coupon).performClick();
        Intent expired = shadowOf(coupons).getNextStartedActivity();
        assertEquals(InvalidCouponActivity.class.getName(), expired.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into the next screen by hand.
        Activity past = Robolectric.buildActivity(InvalidCouponActivity.class, expired).setup().get();
        waitFor("the expired coupon", () -> shows(past.getWindow().getDecorView(), "20%"));
        assertFalse(shows(past.getWindow().getDecorView(), "10%"));

        coupons.findViewById(R.id.tv_used_coupon).performClick();
        // Built from the used-coupon intent; the same class then shows the used list.
        Activity used = Robolectric.buildActivity(InvalidCouponActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        // A used 10% coupon carries the used label.
        waitFor("the used coupon", () -> shows(used.getWindow().getDecorView(), "10%") && shows(used.getWindow().getDecorView(), coupons.getString(R.string.used)));
        assertFalse(shows(used.getWindow().getDecorView(), "20%"));
    }
}
