/*
 * Helpers shared by the account tests, all static, acting through real views and the test server.
 * openLogin and logIn reach the login screen the two ways the app opens it. type, agree and
 * clickRow fill fields and tap rows. sendCode watches the server's count of codes sent to an
 * address to know when a new code exists, then returns it. loggedInUser asks the server whom the
 * app's current authorization belongs to.
 */
package dalvetro.airbbag.lxm.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import standin.server.AccountData;

/** What the account tests share: opening the login screen, logging in, typing, settings rows and toasts. */
public abstract class AccountScreens extends AppTest {

    /** The login screen as the main screen opens it for a logged-out user (the messages tab). */
    public static Activity openLogin() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Building the login screen from the started intent gives it the same extras it gets in
        // the app.
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** Clicks a settings row (its tag picks the screen) and answers the screen started. */
    public static Intent clickRow(Activity settings, int row) {
        settings.findViewById(row).findViewById(R.id.ll_root).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call answers
        // only what was started since. It answers null if nothing was started.
        return shadowOf(settings).getNextStartedActivity();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void agree(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.checkAi)).setChecked(true);
    }

    /** Logs in through the login screen, opened as the screens behind the login gate open it. */
    public static void logIn(String user, String password) {
        // Uses a plain intent with no extras. The screen finishing is taken as the sign that the
        // login succeeded.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get();
        type(login, R.id.et_login_user, user);
        type(login, R.id.et_login_pwd, password);
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        waitFor("the login", login::isFinishing);
    }

    /** Presses a send-code button and answers the new code the server made for that number or e-mail. */
    public static String sendCode(Activity screen, int button, String to) {
        // The count taken before the click tells a new code from one sent earlier to the same
        // address; for example, a count of 1 must become 2.
        int sent = AccountData.smsCount(server, to);
        screen.findViewById(button).performClick();
        waitFor("the code for " + to, () -> AccountData.smsCount(server, to) > sent);
        // the answer reaches the screen after the server keeps the code: its countdown starts, and its toast comes first
        waitFor("the screen to hear the code was sent", () -> !screen.findViewById(button).isEnabled());
        // Answers the newest code the server keeps for that address.
        return AccountData.smsCode(server, to);
    }

    public static int loggedInUser() {
        // Maps the app's stored authorization back to a user id through the server's session data,
        // so tests check the login as the server sees it.
        return AccountData.sessionUser(server, MyApplication.getAuthorization());
    }

    public static void waitForToast(String text) {
        // Written as text.equals(...) so that no toast at all (null) simply fails the check. Only
        // an exact match counts.
        waitFor("the toast " + text, () -> text.equals(latestToast()));
    }
}
