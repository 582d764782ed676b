/*
 * Covers the invite screens of the me tab against the test server. The first test logs in as 1002,
 * who has no code yet, so the invite screen offers one in a dialog. Accepting the offer makes the
 * code, and both the screen and the server then report it. The other tests use the default user,
 * whose code and invitees already exist, on the rewards screen with its waiting and registered
 * tabs. The last test also checks that the selected tab survives a trip to the rules screen and
 * back.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.dialog.InviteShareDialog;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InviteTest extends MeTest {

    @Test
    public void aFirstVisitGetsMyCodeAndListsWhomIInvited() {
        loginAs(1002);
        // As the me tab opens it.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        View screen = invite.getWindow().getDecorView();
        // No code yet: the screen offers to get one.
        waitFor("the offer of a code", () -> ShadowDialog.getLatestDialog() instanceof InviteShareDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.dialog_invite_pager).performClick();
        // The expected code ends in the logged-in id 1002, as the rewards test expects AB1001 for
        // the default user.
        waitFor("my code", () -> text(invite, R.id.code_inttt).equals("AB1002"));
        assertTrue(text(invite, R.id.expiration_data).startsWith(invite.getString(R.string.expiration_date)));
        // The server is asked directly, so the test proves the code was stored and not only
        // displayed; 1 means the user now has a code.
        assertEquals(1, api("test-token-1002", "user/code/isBoolInvitationCode/1002").get("data").getAsInt());
        waitFor("whom I invited, waiting to register", () -> shows(screen, "Fay"));
        // Both counts are 0 because the one invitee listed has not registered yet.
        assertEquals("0", text(invite, R.id.user_num));
        assertEquals("0", text(invite, R.id.vip_num));
        invite.findViewById(R.id.tv_rule).performClick();
        started(invite, InviteDetailsActivity.class);
    }

    @Test
    public void theRewardsScreenShowsMyCodeInviteesAndNoRewardNothingEarned() {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.mYqPy).performClick();
        InviteRewardsActivity rewards = open(home, InviteRewardsActivity.class);
        View screen = rewards.getWindow().getDecorView();
        // endsWith is used because the view shows the code after other text.
        waitFor("my code", () -> text(rewards, R.id.code_tv).endsWith("AB1001"));
        waitFor("whom I invited, waiting to register", () -> shows(screen, "Evan"));
        waitFor("the newest users", () -> text(rewards, R.id.tv_register_success).contains("Carol Smith"));
        // Carol registered but bought no membership: no VIP month and no cash earned.
        waitFor("the rewards", () -> text(rewards, R.id.tv_vip).startsWith("0"));
        assertEquals("0元", text(rewards, R.id.tv_yuan));
        rewards.findViewById(R.id.intive_old_user).performClick();
        // The registered tab lists the invitee together with the inactive marker, since that
        // invitee bought no membership.
        waitFor("whom I invited who registered", () -> shows(screen, "Carol Smith") && shows(screen, "此用户未激活"));
    }

    /** Back from the rules, the registered tab still selected lists the registered invitees. */
    @Test
    public void theRegisteredTabStaysListedAfterTheRules() {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.mYqPy).performClick();
        // The controller is kept so the lifecycle can be driven by hand later. Building the
        // activity from the intent home started gives it the same extras as in the app.
        ActivityController<InviteRewardsActivity> controller =
                Robolectric.buildActivity(InviteRewardsActivity.class, started(home, InviteRewardsActivity.class)).setup();
        InviteRewardsActivity rewards = controller.get();
        View screen = rewards.getWindow().getDecorView();
        waitFor("whom I invited, waiting to register", () -> shows(screen, "Evan"));
        rewards.findViewById(R.id.intive_old_user).performClick();
        waitFor("whom I invited who registered", () -> shows(screen, "Carol Smith") && !shows(screen, "Evan"));
        rewards.findViewById(R.id.tv_rule).performClick();
        started(rewards, InviteDetailsActivity.class);
        // Pauses and stops the activity, then brings it back as when returning from the rules
        // screen. settle() lets any reload finish before the tab's contents are checked.
        controller.pause().stop().restart().start().resume();
        settle();
        // Together with the next assert, this shows the registered list is still shown rather than
        // the waiting list.
        assertTrue(shows(screen, "Carol Smith"));
        assertFalse(shows(screen, "Evan"));
    }
}
