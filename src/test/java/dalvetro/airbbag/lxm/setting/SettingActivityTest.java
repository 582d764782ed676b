/*
 * Checks the settings screen and what it leads to. This covers each row's target screen and
 * extras, the cache size shown and cleared, the SDK page and the push switch, logging out,
 * feedback, and closing an account after an SMS code. It also covers switching the language and
 * the forced logout when a request is answered 401. Tests log in, open settings the way the me tab
 * does through openSettings, and check both the screens and the server's account data afterwards.
 * The push switch's store outlives a test, so the test that turns push off turns it back on.
 */
package dalvetro.airbbag.lxm.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.AccountActivity;
import dalvetro.airbbag.lxm.app.KickOutDialog;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.view.act.CloserAccountActivity;
import dalvetro.airbbag.lxm.hcy.view.act.CloserAccountNextActivity;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.language.SwitchLanguageDialog;
import dalvetro.airbbag.lxm.login.AccountScreens;
import dalvetro.airbbag.lxm.login.CountryCodeActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.user.activity.MyInformationActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AccountData;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AccountScreens {

    /** The settings screen as the me tab's settings button opens it. */
    private static Activity openSettings() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        // The me tab's views appear only after the tab switch, so the settings button is polled
        // for before it is clicked.
        waitFor("the me tab", () -> home.findViewById(R.id.iv_setting) != null);
        home.findViewById(R.id.iv_setting).performClick();
        Intent settings = waitForStart(home, SettingActivity.class);
        // The started intent is built into a working SettingActivity so its rows can be clicked.
        return Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
    }

    private static String screenOf(Intent intent) {
        // Screens are compared by the class name in the intent's component.
        return intent.getComponent().getClassName();
    }

    private static String rightText(Activity settings, int row) {
        // Each settings row is a compound view whose value sits in its own tv_right_text.
        return ((TextView) settings.findViewById(row).findViewById(R.id.tv_right_text)).getText().toString();
    }

    private static double kiloBytes(String size) {
        // The size must end in "K", and the size itself is the failure message; "12.5K" parses to
        // 12.5.
        assertTrue(size, size.endsWith("K"));
        return Double.parseDouble(size.substring(0, size.length() - 1));
    }

    @Test
    public void settingsOpenTheirPagesAndClearTheCache() throws Exception {
        logIn("5556001", "dana6001");
        // A 4096-byte file in the cache directory makes the shown size at least 4 K, which is
        // checked before and after clearing.
        File cached = new File(app().getCacheDir(), "picture.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings();
        assertTrue(kiloBytes(rightText(settings, R.id.line_set_reset)) >= 4);
        // clickRow gives the intent the row started, or null when the row starts nothing.
        assertEquals(MyInformationActivity.class.getName(), screenOf(clickRow(settings, R.id.line_set_personal_Info)));
        assertEquals(AccountActivity.class.getName(), screenOf(clickRow(settings, R.id.line_set_account_security)));
        assertEquals(FeedBackActivity.class.getName(), screenOf(clickRow(settings, R.id.line_set_feedback)));
        assertEquals(CloserAccountActivity.class.getName(), screenOf(clickRow(settings, R.id.line_set_zhuxiao)));
        Intent privacy = clickRow(settings, R.id.line_set_yinsi);
        assertEquals(WebActivity.class.getName(), screenOf(privacy));
        // The privacy and service rows both open WebActivity, with the page address in the
        // web_type extra.
        assertEquals("https://app.example/privacy.html", privacy.getStringExtra("web_type"));
        assertEquals("https://app.example/service.html", clickRow(settings, R.id.line_set_xieyi).getStringExtra("web_type"));

        // Clearing the cache starts no screen, so the row gives null; the file must then be gone
        // and the size must fall below 4 K.
        assertEquals(null, clickRow(settings, R.id.line_set_reset));
        assertFalse(cached.exists());
        assertTrue(kiloBytes(rightText(settings, R.id.line_set_reset)) < 4);
    }

    @Test
    public void theSdkPageAndThePushSwitch() throws Exception {
        logIn("5556001", "dana6001");
        Activity settings = openSettings();
        Intent sdk = clickRow(settings, R.id.line_set_xieyi1);
        WebView page = Robolectric.buildActivity(SDKActivity.class, sdk).setup().get().findViewById(R.id.webview);
        assertEquals("file:///android_asset/websdk.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset proves that websdk.html ships with the app, since AssetManager.open
        // throws when the file is missing.
        app().getAssets().open("websdk.html").close();

        Intent push = clickRow(settings, R.id.line_set_xieyi2);
        Switch pushOn = Robolectric.buildActivity(SDK1Activity.class, push).setup().get().findViewById(R.id.isJinYan);
        // Push starts on. Turning it off must persist, so a second SDK1Activity built from the
        // same intent reads it back as off.
        assertTrue(pushOn.isChecked());
        pushOn.performClick();
        assertFalse(pushOn.isChecked());
        Switch again = Robolectric.buildActivity(SDK1Activity.class, push).setup().get().findViewById(R.id.isJinYan);
        assertFalse(again.isChecked());
        // The switch's store outlives the test: push goes back on.
        again.performClick();
    }

    @Test
    public void logOut() {
        logIn("5556001", "dana6001");
        // The token is saved before logging out, so the server can afterwards be asked which user
        // it still belongs to.
        String token = MyApplication.getAuthorization();
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_log_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the logout", settings::isFinishing);
        // The server must no longer tie the old token to any user, and the app must hold no user
        // code and no stored user bean.
        assertEquals(0, AccountData.sessionUser(server, token));
        assertEquals("", MyApplication.getUserCode());
        assertEquals(null, dalvetro.airbbag.lxm.user.SpUserUtils.getUserBean(app()));
    }

    @Test
    public void sendFeedback() {
        logIn("5556006", "ivy6006");
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, clickRow(openSettings(), R.id.line_set_feedback)).setup().get();
        // The first post is sent with both fields empty, and the screen must stay open.
        feedback.findViewById(R.id.tv_post_back).performClick();
        waitFor("the answer", () -> true);
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("The dialling codes could list Ireland.");
        ((EditText) feedback.findViewById(R.id.et_feed_back_contacts)).setText("ivy@example.com");
        feedback.findViewById(R.id.tv_post_back).performClick();
        waitFor("the feedback sent", feedback::isFinishing);
        // Only the second post reaches the server, so user 6006 has exactly one suggestion, with
        // content and contactMethod as typed.
        assertEquals(1, AccountData.suggestions(server, 6006).size());
        assertEquals("The dialling codes could list Ireland.", AccountData.suggestions(server, 6006).get(0).get("content").getAsString());
        assertEquals("ivy@example.com", AccountData.suggestions(server, 6006).get(0).get("contactMethod").getAsString());
    }

    @Test
    public void closeTheAccountAfterAnSmsCheck() {
        logIn("5556005", "hana6005");
        // The SMS count is taken before the check screen opens, because opening it sends a code;
        // the count is then polled until it rises.
        int sent = AccountData.smsCount(server, "5556005");
        Activity check = Robolectric.buildActivity(CloserAccountActivity.class, clickRow(openSettings(), R.id.line_set_zhuxiao)).setup().get();
        waitFor("the code", () -> AccountData.smsCount(server, "5556005") > sent);
        check.findViewById(R.id.next).performClick();
        assertEquals("请输入验证码", latestToast());
        // The icv view is a group whose child at index 1 is the EditText the code is typed into.
        EditText code = (EditText) ((ViewGroup) check.findViewById(R.id.icv)).getChildAt(1);
        // The code typed is the one the server holds for the number.
        code.setText(AccountData.smsCode(server, "5556005"));
        check.findViewById(R.id.next).performClick();
        Activity close = Robolectric.buildActivity(CloserAccountNextActivity.class, waitForStart(check, CloserAccountNextActivity.class)).setup().get();
        close.findViewById(R.id.next).performClick();
        // Pressing next with no reason checked gives the clser_Ac_why toast; after check_one is
        // checked, next reveals show_two, whose ok closes the account.
        assertEquals(app().getString(R.string.clser_Ac_why), latestToast());
        close.findViewById(R.id.check_one).performClick();
        close.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, close.findViewById(R.id.show_two).getVisibility());
        close.findViewById(R.id.ok).performClick();
        waitFor("the account closed", close::isFinishing);
        // The server's user record must then have status 9, and the local user code is cleared.
        assertEquals(9, AccountData.user(server, 6005).get("status").getAsInt());
        assertEquals("", MyApplication.getUserCode());

        // Logging in again with the same password must be refused with the closed-account toast
        // and leave no user code.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get();
        type(login, R.id.et_login_user, "5556005");
        type(login, R.id.et_login_pwd, "hana6005");
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        waitForToast("This account has been closed");
        assertEquals("", MyApplication.getUserCode());
    }

    @Test
    public void switchTheLanguage() {
        // No login is needed: the language dialog opens from the home tab's top bar.
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        waitFor("the home tab", () -> home.findViewById(R.id.iv_top_lan) != null);
        home.findViewById(R.id.iv_top_lan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SwitchLanguageDialog);
        dialog.findViewById(R.id.language_full_name2).performClick();
        // Choosing language_full_name2 closes the dialog and stores "en" under the language key of
        // the language preferences.
        assertFalse(dialog.isShowing());
        assertEquals("en", app().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));

        // the country picker now names the countries in English
        Activity codes = Robolectric.buildActivity(CountryCodeActivity.class, new Intent(app(), CountryCodeActivity.class)).setup().get();
        RecyclerView list = codes.findViewById(R.id.recycler_country_code);
        waitFor("the countries", () -> list.getAdapter().getItemCount() > 0);
        // A newly built screen must take the stored language as its locale.
        assertEquals(java.util.Locale.ENGLISH.getLanguage(), codes.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The list is measured and laid out by hand at 480 by 800, because RecyclerView binds no
        // rows before layout, and shows would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertTrue(shows(list, "Australia"));
    }

    @Test
    public void aRequestAnswered401LogsOutWithTheKickOutDialog() {
        // The stored user and token are ones the server rejects, so the first request that
        // settings makes is answered 401.
        app().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("userId", "6001").putString("userAuto", "a-token-the-server-ended").commit();
        // the host leaves the running tasks empty: settings is the one on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), SettingActivity.class);
        // The task list is set by hand, so the top activity the app reads from ActivityManager is
        // SettingActivity.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        Activity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app(), SettingActivity.class)).setup().get();
        Dialog[] kick = new Dialog[1];
        // The one-element array lets the lambda keep the dialog it saw, since a lambda cannot
        // assign a local variable.
        waitFor("the kick-out dialog", () -> (kick[0] = ShadowDialog.getLatestDialog()) instanceof KickOutDialog);
        assertEquals(app().getString(R.string.kick_out_login_expired), ((TextView) kick[0].findViewById(R.id.tv_out_text)).getText().toString());
        // tv_user_kick clears the user code and leads to LoginActivity.
        kick[0].findViewById(R.id.tv_user_kick).performClick();
        assertEquals("", MyApplication.getUserCode());
        waitForStart(settings, LoginActivity.class);
    }
}
