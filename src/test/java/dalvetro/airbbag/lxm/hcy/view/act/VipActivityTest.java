/*
 * Follows a membership purchase from the me tab. The VIP screen shows the user's name and, for a
 * non-member, a join button that starts the payment screen with a VIP order. The payment is never
 * completed. The test then asks both the server and the app's VipModel singleton, and expects that
 * no membership was granted.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest extends MeTest {

    @Test
    public void buyingVipGoesOnToAnUnpaidPaymentAndGrantsNothing() {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.rl_profile_vip).performClick();
        VipActivity vip = open(home, VipActivity.class);
        assertEquals("Alice Walker", text(vip, R.id.vip_name));
        TextView buy = vip.findViewById(R.id.vip_btn);
        // Not a member: the button offers to join.
        waitFor("the membership state", () -> buy.getText().toString().equals(vip.getString(R.string.vip_go_vip)));
        buy.performClick();
        // peekNextStartedActivity leaves the intent in place, so started() on the next line can
        // still take it.
        waitFor("the payment screen", () -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent pay = started(vip, PayActivity.class);
        // The order type, price and VIP serial prefix are what the payment screen receives. A
        // change to the membership order shows up in these three asserts.
        assertEquals(4, pay.getIntExtra("orderType", 0));
        assertEquals("9.9", pay.getStringExtra("payPrice"));
        assertTrue(pay.getStringExtra("orderSn").startsWith("VIP"));

        // The payment is not made, so the membership is not granted.
        JsonObject member = api("test-token-1001", "v1/member/getMemberDescription", "user_id", "1001").getAsJsonObject("data");
        // The server record, its null expiration time and the local model must all still say not a
        // member.
        assertFalse(member.get("member").getAsBoolean());
        assertTrue(member.get("memberExpirationTime").isJsonNull());
        assertFalse(VipModel.getInstance().isVip());
    }
}
