/*
 * Checks a user's personal page in Robolectric. The first test opens another user's page (1002)
 * and checks its trip, the map link, the tabs, the follow button and the membership gate on chat.
 * The second opens the logged-in user's own page (1001) and checks its fan count and invite card.
 * The third makes the reviews request run at once, closes the page, then runs the queued reply and
 * fails if that throws. followState asks the server directly as user 1001, so the follow checks
 * rest on the server as well as on the button's text.
 */
package dalvetro.airbbag.lxm.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.act.AllFansActivity;
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity;
import dalvetro.airbbag.lxm.hcy.view.dialog.InvitePersonalDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.activity.ViewMapActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest extends MeTest {

    @Test
    public void anotherUsersPageShowsTheirTripsDemandsGoodsReviewsAndPostsAndFollows() {
        login();
        // As the fans list opens a user's page.
        Intent intent = new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1002");
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        View screen = page.getWindow().getDecorView();
        waitFor("the user", () -> shows(screen, "Bob Chen"));
        waitFor("the next trip", () -> shows(screen, "上海") && shows(screen, "西雅图"));
        // Where the user is, on the map (the map itself is a plain stand-in).
        page.findViewById(R.id.look_map).performClick();
        ViewMapActivity map = open(page, ViewMapActivity.class);
        // gpsX is compared within 1e-6, and the default 0 given to getDoubleExtra would fail, so a
        // missing extra is caught.
        assertEquals(31.2304, map.getIntent().getDoubleExtra("gpsX", 0), 1e-6);
        // The demands are shown before any tab is chosen; tabs 1 to 3 are then selected in turn
        // for goods, reviews and posts.
        waitFor("the demands", () -> shows(screen, "A face cream set for a gift."));
        TabLayout tabs = page.findViewById(R.id.tab_personal);
        tabs.getTabAt(1).select();
        waitFor("the goods", () -> shows(screen, "Matte Lipstick"));
        tabs.getTabAt(2).select();
        waitFor("the reviews", () -> shows(screen, "Brought my chocolate right on time."));
        tabs.getTabAt(3).select();
        waitFor("the posts", () -> shows(screen, "One carry-on is enough: roll your clothes and wear the boots."));

        // Follow: the seeded user follows Bob; a tap unfollows, a second follows again.
        TextView follow = page.findViewById(R.id.iv_bar_right_child);
        waitFor("following", () -> follow.getText().toString().equals(page.getString(R.string.following)));
        follow.performClick();
        waitFor("unfollowed", () -> follow.getText().toString().equals(page.getString(R.string.follow)));
        // After each change of label, followState must agree with it: 0 once unfollowed, 1 once
        // followed again.
        assertEquals(0, followState());
        follow.performClick();
        waitFor("followed again", () -> follow.getText().toString().equals(page.getString(R.string.following)));
        assertEquals(1, followState());

        // Chat is for members: without a paid membership the membership dialog opens instead.
        page.findViewById(R.id.tv_user_chat).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof OpenVipDialog);
        // The chat tap starts nothing itself; only the dialog's tvCel button leads on to
        // VipActivity.
        assertNull(shadowOf(page).getNextStartedActivity());
        gate.findViewById(R.id.tvCel).performClick();
        started(page, VipActivity.class);

    }

    @Test
    public void myOwnPageHidesChatAndOpensMyFansAndFollows() {
        login();
        Intent intent = new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1001");
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        // On the user's own page, chat is hidden (GONE) rather than gated.
        assertEquals(View.GONE, page.findViewById(R.id.tv_user_chat).getVisibility());
        TextView fans = page.findViewById(R.id.iv_fabulous);
        // The count appears as a fixed Chinese label followed by the number, so the wait needs
        // this exact text.
        waitFor("the counts", () -> fans.getText().toString().equals("粉丝 2"));
        fans.performClick();
        // The fans list is asked for with show_fans_type 1; the default 0 would fail the check.
        assertEquals(1, started(page, AllFansActivity.class).getIntExtra("show_fans_type", 0));

        // The invite card of my trip carries the flight and my invitation code.
        waitFor("my trip", () -> page.findViewById(R.id.triplist_rv).findViewById(R.id.share_tripe) != null);
        page.findViewById(R.id.triplist_rv).findViewById(R.id.share_tripe).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof InvitePersonalDialog);
        assertTrue(((TextView) card.findViewById(R.id.air_num)).getText().toString().endsWith("UA857"));
        TextView code = card.findViewById(R.id.code);
        // The code view shows either the code or an offer to make one, so the wait only needs it
        // to be non-empty before the branch below.
        waitFor("the invitation code or the offer to make one", () -> code.getText().length() > 0);
        // Without a code yet, the card offers one: a tap makes it.
        if (!code.getText().toString().endsWith("AB1001")) {
            code.performClick();
        }
        waitFor("the invitation code", () -> code.getText().toString().endsWith("AB1001"));
    }

    @Test
    public void reviewsThatArriveAfterThePageIsClosedAreDropped() {
        login();
        Intent intent = new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1002");
        ActivityController<PersonalHomePageActivity> controller = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        PersonalHomePageActivity page = controller.get();
        // Lets the page's first requests finish before the io scheduler is swapped.
        settle();
        // The request runs at once on the test thread; its reply waits in the main looper's queue.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            ((TabLayout) page.findViewById(R.id.tab_personal)).getTabAt(2).select();
            // executePendingTransactions builds the reviews tab now, while the trampoline handler
            // is still in place, so its request runs on this thread.
            page.getSupportFragmentManager().executePendingTransactions();
        } finally {
            // Passing null restores RxJava's default io scheduler, so later code is not left on
            // the trampoline.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The user leaves before the reviews come back; their reply must not crash the app (on a
        // device an uncaught exception on the main thread ends it).
        controller.pause().stop().destroy();
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler crashes = Thread.currentThread().getUncaughtExceptionHandler();
        // Records an uncaught exception in crash[0] for the assertion below; the earlier handler
        // is put back in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // Runs the queued reply now that the page is destroyed.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(crashes);
        }
        assertNull(crash[0]);
    }

    /**
     * Asks the API, with user 1001's token, whether 1001 follows 1002; data reads as 1 or 0.
     */
    private static int followState() {
        return api("test-token-1001", "user/fans/isFollowBool", "userId", "1002", "fansId", "1001").get("data").getAsInt();
    }
}
