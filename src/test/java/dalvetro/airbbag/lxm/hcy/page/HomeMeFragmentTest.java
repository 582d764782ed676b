/*
 * Checks the home screen's Me tab: the counts it loads from the server, that each row starts its
 * screen with the right extras, that the invite and VIP rows work before the profile has loaded,
 * and that the exchange-rate dialog converts amounts. meTab and started come from MeTest; started
 * returns the intent a click launched.
 */
package dalvetro.airbbag.lxm.hcy.page;

import static org.junit.Assert.assertEquals;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity;
import dalvetro.airbbag.lxm.collect.MyCollectionActivity;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.hcy.view.act.AllFansActivity;
import dalvetro.airbbag.lxm.hcy.view.act.InviteActivity;
import dalvetro.airbbag.lxm.hcy.view.act.InviteRewardsActivity;
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.post.activity.MyPostActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutActivity;
import dalvetro.airbbag.lxm.setting.SettingActivity;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;
import dalvetro.airbbag.lxm.trip.MyTripActivity;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.wallet.activity.WalletActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeMeFragmentTest extends MeTest {

    @Test
    public void theSummaryShowsTheCountsAndEachRowOpensItsScreen() {
        MainHomeActivity home = meTab();
        // The app's labels default to Chinese: fans, likes.
        waitFor("the counts", () -> text(home, R.id.user_zan).equals("粉丝 2"));
        assertEquals("点赞 17", text(home, R.id.user_like));
        // Each pair holds a view id and the activity its click must start. The loop clicks each
        // view and checks that the matching screen was started.
        Object[][] rows = {
                {R.id.qiuGou, PushOrderActivity.class}, {R.id.meBuy, MyPurchaseActivity.class},
                {R.id.daiBuy, BuyOrderActivity.class}, {R.id.meFly, MyTripActivity.class},
                {R.id.helpBuy, BringOrderActivity.class}, {R.id.mXiaoDian, MyStoreActivity.class},
                {R.id.meMaiChu, SellOutActivity.class}, {R.id.mBangDai, HelpOrderActivity.class},
                {R.id.mYapQ, InviteActivity.class}, {R.id.meQianB, WalletActivity.class},
                {R.id.meAirLog, MyPostActivity.class}, {R.id.meShouCang, MyCollectionActivity.class},
                {R.id.mecoupon, AvailableCouponActivity.class}, {R.id.iv_setting, SettingActivity.class},
        };
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            started(home, (Class<? extends Activity>) row[1]);
        }
        home.findViewById(R.id.iv_profile_head).performClick();
        // The profile picture opens the user's own page with the logged-in id, 1001.
        assertEquals("1001", started(home, PersonalHomePageActivity.class).getStringExtra("userId"));
        home.findViewById(R.id.user_zan).performClick();
        // Both counts open the same AllFansActivity. The show_fans_type extra tells them apart: 1
        // for user_zan and 2 for user_msg.
        assertEquals(1, started(home, AllFansActivity.class).getIntExtra("show_fans_type", 0));
        home.findViewById(R.id.user_msg).performClick();
        assertEquals(2, started(home, AllFansActivity.class).getIntExtra("show_fans_type", 0));
        home.findViewById(R.id.mYqPy).performClick();
        assertEquals(2, started(home, InviteRewardsActivity.class).getIntExtra("img2", 0));
        // The VIP row hands on the membership the profile holds: none, as nothing paid for one.
        home.findViewById(R.id.rl_profile_vip).performClick();
        Intent vip = started(home, VipActivity.class);
        assertEquals("0", vip.getStringExtra("sp_vip_id"));
        assertEquals("Alice Walker", vip.getStringExtra("sp_vip_name"));
    }

    @Test
    public void theInviteAndVipRowsOpenBeforeTheProfileHasLoaded() {
        // meTab is not used here, so the rows are tapped before any profile has arrived.
        login();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        home.findViewById(R.id.mYqPy).performClick();
        // The default of -1 makes this check prove that img2 was actually passed as 0 rather than
        // left missing.
        assertEquals(0, started(home, InviteRewardsActivity.class).getIntExtra("img2", -1));
        home.findViewById(R.id.rl_profile_vip).performClick();
        started(home, VipActivity.class);
    }

    @Test
    public void theExchangeRateCalculatorConvertsWithTheServersRate() {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.mFeiB).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.ed1);
        TextView result = dialog.findViewById(R.id.tvrmb);
        // 100 US dollars at the seeded 7.2 yuan, plus the 0.5% the calculator adds.
        waitFor("the rate", () -> {
            amount.setText("100");
            return result.getText().toString().startsWith("723.6");
        });
        dialog.findViewById(R.id.close).performClick();
        assertEquals(false, dialog.isShowing());
    }
}
