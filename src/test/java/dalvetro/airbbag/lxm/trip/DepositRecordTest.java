package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.incidentally.activity.DepositRecordActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.RateDepositActivity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepositRecordTest extends TripAppTest {

    /** Orders I carry, "deposits": the paid one and its status page, then the refunded one. */
    @Test
    public void paidAndRefundedDepositsAreListed() {
        login();
        // The deposit records screen is reached from the mBangDai entry of the me tab.
        Activity orders = BringOrdersTest.open(R.id.mBangDai, HelpOrderActivity.class);
        orders.findViewById(R.id.tv_bar_right).performClick();
        Activity records = Robolectric.buildActivity(DepositRecordActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // Searches stay inside frame_reward, so the records come only from the tab content.
        View screen = records.findViewById(R.id.frame_reward);
        // The full row text is the order_num label, a colon and the number, because find compares
        // the whole text.
        String paid = records.getString(R.string.order_num) + ":DP110003";
        String refunded = records.getString(R.string.order_num) + ":DP110007";

        row(screen, paid).performClick();
        // The refunded record must not show while the first tab is open.
        waitFor("the refunded tab to stay unloaded", () -> textView(screen, refunded) == null);
        Activity status = Robolectric.buildActivity(RateDepositActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        // The amount is shown with a dollar sign and one decimal.
        assertEquals("$30.0", ((TextView) status.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(status.getString(R.string.paid_deposit), ((TextView) status.findViewById(R.id.tv_withdraw_to)).getText().toString());

        records.findViewById(R.id.tv_cum).performClick();
        // The refunded record must be found once the other tab is open.
        row(screen, refunded);
        waitFor("the paid tab hidden", () -> textView(screen, paid) == null);
    }
}
