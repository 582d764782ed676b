/*
 * Robolectric tests that log a user in, walk from settings into the account-security screens and
 * check both what the screens show and what the test server stored, read back through AccountData.
 * Each screen is reached the way the app reaches it: a click starts an intent, and start asserts
 * that intent targets the expected activity before building it. Slow answers are awaited with
 * waitFor, and sendCode asks for an SMS code and returns it so it can be typed. Results between
 * screens opened for a result are handed back by hand with receiveResult.
 */
package dalvetro.airbbag.lxm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.ReplacePhoneNumActivity;
import dalvetro.airbbag.lxm.account.activity.SafetyTestActivity;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.account.activity.UpdatePwdActivity;
import dalvetro.airbbag.lxm.account.dialog.PhoneHandleDialog;
import dalvetro.airbbag.lxm.login.AccountScreens;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.setting.SettingActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.server.AccountData;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends AccountScreens {

    /** The settings screen as the me tab's settings button opens it. */
    static Activity openSettings() {
        // setup() runs the activity through its lifecycle up to resumed and visible, so its views
        // and first requests exist once this returns.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app(), SettingActivity.class)).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Failing here means the click opened a different screen than the test expects, which is
        // clearer than a failure later on missing views.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Settings, then account security: the account screen. */
    private static Activity openAccount(Activity settings) {
        // clickRow taps the account-security row on settings and yields the intent it started,
        // which start checks and builds.
        return start(AccountActivity.class, clickRow(settings, R.id.line_set_account_security));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Phone row, "replace" in its dialog: the identity check by SMS. */
    private static Activity openSafetyTest(Activity account) {
        account.findViewById(R.id.rl_phone_number).performClick();
        // The phone row does not navigate by itself; it shows a dialog whose replace item starts
        // the SMS check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhoneHandleDialog);
        dialog.findViewById(R.id.tv_dialog_replace_phone).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        // The "replacePhone" type extra is what makes the check lead on to the phone change.
        assertEquals("replacePhone", next.getStringExtra("type"));
        return start(SafetyTestActivity.class, next);
    }

    @Test
    public void seeLinkedAccountsAndThePhone() {
        logIn("5556007", "jon6007");
        Activity account = openAccount(openSettings());
        // The title bar sits below the translucent status bar
        int statusBar = account.getResources().getDimensionPixelSize(
                account.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // The title bar's top margin equals the platform's status_bar_height dimension, looked up
        // by name in the android package.
        assertEquals(statusBar, ((ViewGroup.MarginLayoutParams) account.findViewById(R.id.br_rl).getLayoutParams()).topMargin);
        // Linked states arrive from the server, so the test waits for Facebook's row; WeChat and
        // Google must still read as pending afterwards.
        waitFor("the linked accounts", () -> text(account, R.id.tv_facebook_linked).equals(app().getString(R.string.linked)));
        assertEquals(app().getString(R.string.link_pend), text(account, R.id.tv_wechat_linked));
        assertEquals(app().getString(R.string.link_pend), text(account, R.id.tv_google_linked));
        assertEquals("5556007", text(account, R.id.tv_user_mobile));
        // WeChat sign-in answers not signed in: nothing is linked
        account.findViewById(R.id.rl_wechat_number).performClick();
        // The condition is already true, so the wait ends on its first check; the point is that
        // the WeChat tap left no bindWeixin on user 6007.
        waitFor("the sign-in answer", () -> true);
        assertFalse(AccountData.user(server, 6007).has("bindWeixin"));
        Activity safety = openSafetyTest(account);
        // The check screen shows the sent-to text with the logged-in phone appended, here
        // "5556007".
        assertEquals(app().getString(R.string.verification_code_has_ben_sent_to) + "5556007", text(safety, R.id.tv_phone));
    }

    @Test
    public void aCodeCanBeAskedForAgainOnTheIdentityCheckAndTheTransactionPassword() {
        logIn("5556007", "jon6007");
        Activity account = openAccount(openSettings());
        Activity safety = openSafetyTest(account);
        sendCode(safety, R.id.tv_count_down, "5556007");
        // A second request on the same countdown view must also succeed, so a code can be asked
        // for again.
        sendCode(safety, R.id.tv_count_down, "5556007");
        account.findViewById(R.id.rl_edit_transaction_pwd).performClick();
        Activity set = start(SetTransactionPwdActivity.class, shadowOf(account).getNextStartedActivity());
        // The transaction-password screen loads the user's phone into its private mUserPhone, read
        // by reflection; codes are asked for only once it is there.
        waitFor("the user's phone", () -> ReflectionHelpers.getField(set, "mUserPhone") != null);
        sendCode(set, R.id.tv_sent_code, "5556007");
        sendCode(set, R.id.tv_sent_code, "5556007");
    }

    @Test
    public void verifyIdentityBySmsThenChangeThePhone() {
        logIn("5556004", "gus6004");
        Activity safety = openSafetyTest(openAccount(openSettings()));
        // The code sendCode returns is the one sent to 5556004, so typing it lets the check pass.
        type(safety, R.id.et_code, sendCode(safety, R.id.tv_count_down, "5556004"));
        safety.findViewById(R.id.tv_safety_next).performClick();
        Activity replace = start(ReplacePhoneNumActivity.class, waitForStart(safety, ReplacePhoneNumActivity.class));

        replace.findViewById(R.id.tv_phone_city_code).performClick();
        // The country-code picker is started for a result; the test answers it directly with
        // phoneCode "+1" instead of running the picker.
        shadowOf(replace).receiveResult(shadowOf(replace).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("phoneCode", "+1"));
        type(replace, R.id.et_phone, "5556104");
        type(replace, R.id.et_change_mobile_code, sendCode(replace, R.id.tv_count_down, "5556104"));
        replace.findViewById(R.id.tv_submit_phone).performClick();
        Intent back = waitForStart(replace, AccountActivity.class);
        // After the change the server record of user 6004 and the reopened account screen both
        // hold the new number.
        assertEquals("5556104", AccountData.user(server, 6004).get("phone").getAsString());
        assertEquals("5556104", text(start(AccountActivity.class, back), R.id.tv_user_mobile));
    }

    @Test
    public void aPhoneChangeNeedsTheRightCodesAndAFreeNumber() {
        logIn("5556001", "dana6001");
        Activity safety = openSafetyTest(openAccount(openSettings()));
        // A code that was never sent: the check must fail and start no screen.
        type(safety, R.id.et_code, "000000");
        safety.findViewById(R.id.tv_safety_next).performClick();
        waitFor("the check", () -> true);
        assertNull(shadowOf(safety).getNextStartedActivity());

        // Opened directly to test its own checks: 5556002 belongs to another user, and after
        // switching to a free number the unsent code is still refused.
        Activity replace = start(ReplacePhoneNumActivity.class, new Intent(safety, ReplacePhoneNumActivity.class));
        type(replace, R.id.et_phone, "5556002");
        type(replace, R.id.et_change_mobile_code, "000000");
        replace.findViewById(R.id.tv_submit_phone).performClick();
        waitForToast("This phone number is already registered");
        type(replace, R.id.et_phone, "5556105");
        replace.findViewById(R.id.tv_submit_phone).performClick();
        waitForToast("Wrong verification code");
        // Neither failure changes the stored phone of user 6001.
        assertEquals("5556001", AccountData.user(server, 6001).get("phone").getAsString());
    }

    @Test
    public void changeTheLoginPasswordThenLogInAgain() {
        logIn("5556002", "evan6002");
        // The session token is kept so the test can later show the server dropped it.
        String token = app().getSharedPreferences("User", 0).getString("userAuto", "");
        Activity settings = openSettings();
        Activity account = openAccount(settings);
        account.findViewById(R.id.rl_edit_pwd).performClick();
        Intent update = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity change = start(UpdatePwdActivity.class, update);
        type(change, R.id.et_old_pwd, "evan6002");
        type(change, R.id.et_new_pwd, "evan-new-1");
        type(change, R.id.et_confirm_pwd, "evan-new-1");
        change.findViewById(R.id.tv_submit_new_pwd).performClick();
        waitFor("the change", change::isFinishing);
        assertEquals(app().getString(R.string.success_mod), latestToast());

        // back on the account screen, which closes and has settings log the user out
        shadowOf(account).receiveResult(update, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(account.isFinishing());
        waitForStart(settings, LoginActivity.class);
        // The old token maps to user 0 on the server, i.e. no user, and the stored userId is
        // cleared locally.
        assertEquals(0, AccountData.sessionUser(server, token));
        assertEquals("", app().getSharedPreferences("User", 0).getString("userId", ""));

        // Only the new password logs user 6002 back in.
        logIn("5556002", "evan-new-1");
        assertEquals(6002, loggedInUser());
    }

    @Test
    public void aPasswordChangeNeedsTheOldPassword() {
        logIn("5556001", "dana6001");
        // Started directly; with no old password typed, the refusal toast comes from the screen
        // itself before any request.
        Activity change = start(UpdatePwdActivity.class, new Intent(app(), UpdatePwdActivity.class));
        type(change, R.id.et_new_pwd, "dana-new-1");
        type(change, R.id.et_confirm_pwd, "dana-new-1");
        change.findViewById(R.id.tv_submit_new_pwd).performClick();
        assertEquals(app().getString(R.string.enter_old_pwd), latestToast());
        type(change, R.id.et_old_pwd, "not-dana");
        change.findViewById(R.id.tv_submit_new_pwd).performClick();
        // A wrong old password is refused by the server, the screen stays open and user 6001's
        // stored password is unchanged.
        waitForToast("The old password is wrong");
        assertFalse(change.isFinishing());
        assertEquals("dana6001", AccountData.user(server, 6001).get("password").getAsString());
    }

    @Test
    public void setTheTransactionPassword() {
        logIn("5556006", "ivy6006");
        Activity account = openAccount(openSettings());
        account.findViewById(R.id.rl_edit_transaction_pwd).performClick();
        Activity set = start(SetTransactionPwdActivity.class, shadowOf(account).getNextStartedActivity());
        waitFor("the user's phone", () -> ReflectionHelpers.getField(set, "mUserPhone") != null);
        type(set, R.id.et_change_phone_code, sendCode(set, R.id.tv_sent_code, "5556006"));
        // Five digits are refused on the device with the six-digit toast; the six-digit "246810"
        // then goes through.
        type(set, R.id.et_change_new_pwd, "12345");
        type(set, R.id.et_change_confirm_pwd, "12345");
        set.findViewById(R.id.tv_edit_transaction_pwd_next).performClick();
        assertEquals("交易密码请输入6位", latestToast());
        type(set, R.id.et_change_new_pwd, "246810");
        type(set, R.id.et_change_confirm_pwd, "246810");
        set.findViewById(R.id.tv_edit_transaction_pwd_next).performClick();
        waitFor("the saved password", set::isFinishing);
        JsonObject user = AccountData.user(server, 6006);
        // The server stores the new transaction password and marks setTraderpwd true.
        assertEquals("246810", user.get("traderPassword").getAsString());
        assertTrue(user.get("setTraderpwd").getAsBoolean());
    }
}
