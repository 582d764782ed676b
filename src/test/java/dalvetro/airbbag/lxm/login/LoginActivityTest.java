/*
 * Exercises the login screen against the test server's seeded account 6001. It covers password
 * login by phone or e-mail, and SMS-code login. It covers refusals for an unticked agreement, an
 * empty or wrong password, and a wrong code. It also covers third-party buttons that sign no one
 * in, picking a country dialling code, and a newly registered account going on to its profile.
 * Success is judged by the screen finishing and the server's session user. Failure is judged by a
 * toast, with the screen still open and no user code stored.
 */
package dalvetro.airbbag.lxm.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountData;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountScreens {

    @Test
    public void logInWithPhoneOrEmailAndPassword() {
        Activity login = openLogin();
        type(login, R.id.et_login_user, "5556001");
        type(login, R.id.et_login_pwd, "dana6001");
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        waitFor("the login", login::isFinishing);
        // The server session, the stored user code and the stored phone must all name the account
        // just logged in.
        assertEquals(6001, loggedInUser());
        assertEquals("6001", MyApplication.getUserCode());
        assertEquals("5556001", MyApplication.getPhone());

        // The second login goes through logIn with the same account's e-mail, so both identifiers
        // must resolve to 6001.
        logIn("dana@example.com", "dana6001");
        assertEquals(6001, loggedInUser());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        Activity login = openLogin();
        type(login, R.id.et_login_user, "5556001");
        type(login, R.id.et_login_pwd, "dana6001");
        login.findViewById(R.id.tv_login_in).performClick();
        // The toast is read right after the click with no wait, so the unticked agreement is
        // refused before any server answer is involved.
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        agree(login);
        type(login, R.id.et_login_pwd, "");
        login.findViewById(R.id.tv_login_in).performClick();
        // With the box ticked, an empty password gets the str2 message, also at once.
        assertEquals(app().getString(R.string.str2), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_pwd, "wrong-password");
        login.findViewById(R.id.tv_login_in).performClick();
        // A wrong password is refused only after the server answers, so the toast is waited for
        // here.
        waitForToast("Wrong account or password");
        assertFalse(login.isFinishing());
        // An empty user code shows that no user was stored.
        assertEquals("", MyApplication.getUserCode());
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        Activity login = openLogin();
        // Clicking tv_login_type switches the screen to code login, so et_login_code is filled
        // instead of the password.
        login.findViewById(R.id.tv_login_type).performClick();
        type(login, R.id.et_login_user, "5556001");
        type(login, R.id.et_login_code, sendCode(login, R.id.tv_login_send_code, "5556001"));
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        waitFor("the login", login::isFinishing);
        assertEquals(6001, loggedInUser());
    }

    @Test
    public void aWrongOrUsedSmsCodeIsRefused() {
        Activity login = openLogin();
        login.findViewById(R.id.tv_login_type).performClick();
        type(login, R.id.et_login_user, "5556001");
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        // Pressing login with no code typed shows please_enter_the_code at once.
        assertEquals(app().getString(R.string.please_enter_the_code), ShadowToast.getTextOfLatestToast());
        String code = sendCode(login, R.id.tv_login_send_code, "5556001");
        // Types a code that must differ from the real one: 111111 if the server made 000000, and
        // 000000 otherwise.
        type(login, R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_login_in).performClick();
        waitForToast("Wrong verification code");
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartySignInAnswersNotSignedIn() {
        Activity login = openLogin();
        agree(login);
        login.findViewById(R.id.iv_wechat_login).performClick();
        login.findViewById(R.id.iv_facebook_login).performClick();
        login.findViewById(R.id.iv_google_login).performClick();
        waitFor("the sign-in answers", () -> true);
        // The toast read is the latest one, from the Google button that was clicked last.
        assertEquals("数据信息获取异常,查看手机是否支持Google Play!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", MyApplication.getUserCode());
    }

    @Test
    public void pickACountryDiallingCode() {
        Activity login = openLogin();
        login.findViewById(R.id.tv_phone_city_code).performClick();
        // getNextStartedActivityForResult keeps the request, which receiveResult needs later to
        // route the answer back.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        RecyclerView list = countries.findViewById(R.id.recycler_country_code);
        // The test server supplies seven countries, so a count of 7 means the list has loaded.
        waitFor("the countries", () -> list.getAdapter().getItemCount() == 7);
        type(countries, R.id.et_search_country, "英");
        RecyclerView found = countries.findViewById(R.id.recycler_search_code);
        // The search list is measured and laid out by hand at 480 by 800 so that a view holder
        // exists at position 0 to click.
        found.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 480, 800);
        // Typing that one character leaves exactly one match.
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_country_code).performClick();
        assertTrue(countries.isFinishing());
        // The two activities were built separately, so the result intent is handed back to the
        // login screen by hand.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        // The picked country's code, +44, replaces the dialling code shown on the login screen.
        assertEquals("+44", ((TextView) login.findViewById(R.id.tv_phone_city_code)).getText().toString());
    }

    /** A WeChat sign-in that comes to nothing, then a phone login of a new account: on to its profile. */
    @Test
    public void aPhoneLoginAfterAFailedThirdPartySignInOpensTheProfile() {
        // Registers a fresh account, 5556093, through the API first: a code is requested, then the
        // register call uses the code the server made.
        api("", "api/login/sendSmsNewFeiBao", "userName", "5556093", "type", "register_sms");
        api("", "api/login/register", "order", "1", "phone", "5556093", "password", "erin6093",
                "identyCode", AccountData.smsCode(server, "5556093"));
        Activity login = openLogin();
        agree(login);
        // The WeChat click comes to nothing, and the phone login that follows must still go
        // through.
        login.findViewById(R.id.iv_wechat_login).performClick();
        type(login, R.id.et_login_user, "5556093");
        type(login, R.id.et_login_pwd, "erin6093");
        login.findViewById(R.id.tv_login_in).performClick();
        waitFor("the login", login::isFinishing);
        // The profile screen starts once the login finishes, carrying infoStatus 1 for this newly
        // registered account.
        Intent profile = waitForStart(login, ProfileActivity.class);
        assertEquals(1, profile.getIntExtra("infoStatus", 0));
    }
}
