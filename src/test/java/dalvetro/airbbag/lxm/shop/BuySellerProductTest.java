/*
 * Follows a buyer from a product's detail to its order form. The buyer picks a coupon through
 * AvailableCouponActivity, changes the quantity, and the discounted total is checked. The order
 * saved on the server and the amount PayActivity shows are then checked. Each started screen is
 * taken from the shadow of the previous one and built by hand, and the coupon result is handed
 * over with receiveResult. The h1600dp qualifier gives every screen in the test a tall window.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.activity.ProductPayActivity;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.server.ServerData;

/** Buying an airport store's product with the user's address and a coupon, on to payment, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BuySellerProductTest extends ShopTest {

    @Test
    public void buyASellersProductWithAnAddressAndACoupon() {
        loginAsTheAppDoes();
        // Product 8101 is opened with productType 1 as the detail screen expects.
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("productId", "8101").putExtra("productType", 1);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor("the product", () -> shows(detail.getWindow().getDecorView(), "Duty Free Whisky Gift Set"));
        detail.findViewById(R.id.tv_buy_product).performClick();
        // Polls until the buy click has started a screen, then takes that intent off the queue.
        waitFor("the buy screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductPayActivity.class.getName(), buy.getComponent().getClassName());

        Activity pay = Robolectric.buildActivity(ProductPayActivity.class, buy).setup().get();
        TextView coupons = pay.findViewById(R.id.tv_available_num);
        // The form loads the address and the coupon count; the count text must start with digits
        // and a space.
        waitFor("the address and the coupons", () -> ((TextView) pay.findViewById(R.id.tv_product_username)).getText().toString().equals("Alice Walker")
                && coupons.getText().toString().matches("\\d+ .*"));
        pay.findViewById(R.id.rl_sel_coupon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        // A for-result start is also recorded as a plain start, so it is consumed here; otherwise
        // the later peek after paying would find the coupon screen instead of the payment screen.
        shadowOf(pay).getNextStartedActivity();
        assertEquals(AvailableCouponActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(AvailableCouponActivity.class, pick.intent).setup().get();
        View list = choose.getWindow().getDecorView();
        waitFor("the usable coupons", () -> shows(list, "10%"));
        ((RecyclerView) choose.findViewById(R.id.recycler_coupon)).findContainingItemView(find(list, "10%")).findViewById(R.id.tv_user_now).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The coupon screen's result is passed to the form by hand, as if the coupon screen had
        // finished.
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("10% off coupon", coupons.getText().toString());
        TextView total = pay.findViewById(R.id.tv_product_total);
        pay.findViewById(R.id.add).performClick();
        // One at $43.20 after 10% off means $48.00 each; two come to $96.00, and 10% off gives
        // $86.40.
        assertTrue("two at 10% off", total.getText().toString().endsWith("$86.40"));
        pay.findViewById(R.id.off).performClick();
        assertTrue("one at 10% off", total.getText().toString().endsWith("$43.20"));

        pay.findViewById(R.id.tv_product_pay).performClick();
        waitFor("the payment screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
        // orderType 2 and payPrice "43.20" are passed as extras, the price without a currency
        // sign.
        assertEquals(2, toPay.getIntExtra("orderType", 0));
        assertEquals("43.20", toPay.getStringExtra("payPrice"));
        // The order is found by the orderSn the intent carries; it must name product 8101 and
        // coupon 8001 and still have payStatus 0.
        JsonObject order = ServerData.where(server, "productOrders", o -> o.get("orderSn").getAsString().equals(toPay.getStringExtra("orderSn"))).get(0);
        assertEquals(8101, order.get("productId").getAsInt());
        assertEquals(8001, order.get("couponId").getAsInt());
        assertEquals(0, order.get("payStatus").getAsInt());

        Activity payment = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // PayActivity shows the same amount with a dollar sign.
        assertEquals("$43.20", ((TextView) payment.findViewById(R.id.tv_priceall)).getText().toString());
    }
}
