/*
 * Checks the launch path through WelcomeActivity: the consent dialog on first start and what exit
 * and agree store in the "share" preferences. It also checks the guide shown on the first run and
 * where later starts go. Tests that skip the dialog first write isAgainFirst and isFirstRun as
 * false, then launch. The next screen is read from the intents Robolectric records as started. The
 * assertions on the latest dialog rely on Robolectric resetting preferences and dialogs between
 * tests.
 */
package dalvetro.airbbag.lxm.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.login.ProfileActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends AppTest {

    private static SharedPreferences share() {
        // The preferences file the welcome flow writes its flags to, which the assertions read
        // back.
        return app().getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    private static Activity launch() {
        // Uses the app's own launcher intent, so the activity starts as it would from the home
        // screen.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
    }

    private static Intent waitForStart(Activity from) {
        // A one-slot array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent it returns, so the intent must be kept the first time it is non-null.
        Intent[] started = new Intent[1];
        waitFor("the next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstStartShowsTheVersionAndAsksForConsent() {
        Activity welcome = launch();
        assertEquals("v1.5.1", ((TextView) welcome.findViewById(R.id.tv_version_number)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a first start, the latest dialog must be a CompAppDialog that is showing.
        assertTrue(dialog instanceof CompAppDialog && dialog.isShowing());
    }

    @Test
    public void termsAndPrivacyOpenTheWebPage() {
        Activity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // user opens the terms and yinsi opens the privacy page. Each starts a WebActivity whose
        // web_type extra carries the page address.
        dialog.findViewById(R.id.user).performClick();
        Intent terms = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://app.example/service.html", terms.getStringExtra("web_type"));
        dialog.findViewById(R.id.yinsi).performClick();
        assertEquals("https://app.example/privacy.html", shadowOf(welcome).getNextStartedActivity().getStringExtra("web_type"));
    }

    @Test
    public void exitClosesTheAppAndAsksAgainNextTime() {
        Activity welcome = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCel).performClick();
        // tvCel finishes the welcome screen and sets isAgainFirst to true, so the dialog appears
        // again on the next launch.
        assertTrue(welcome.isFinishing());
        assertTrue(share().getBoolean("isAgainFirst", false));
    }

    @Test
    public void agreeIsRememberedAndTheFirstRunShowsTheGuide() {
        Activity welcome = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.Ok).performClick();
        // The read uses true as its default, so the assert passes only if agreeing actually stored
        // false.
        assertFalse(share().getBoolean("isAgainFirst", true));
        Intent next = waitForStart(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // isFirstRun is cleared as well, again read with a default of true so only a stored false
        // passes.
        assertFalse(share().getBoolean("isFirstRun", true));

        // The guide is built from the started intent and must have four pages. The start button is
        // pressed on the last page, index 3.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_page_guide);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        guide.findViewById(R.id.tv_start_using).performClick();
        assertEquals(MainHomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        // commit writes synchronously, so both flags are in place before launch reads them.
        share().edit().putBoolean("isAgainFirst", false).putBoolean("isFirstRun", false).commit();
        Activity welcome = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainHomeActivity.class.getName(), waitForStart(welcome).getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserWithAnIncompleteProfileGoesToTheProfile() {
        share().edit().putBoolean("isAgainFirst", false).putBoolean("isFirstRun", false).commit();
        // A signed-in user whose stored bean has openStatus "0" is sent to ProfileActivity instead
        // of the main screen.
        login();
        UserOwnInfo info = new UserOwnInfo();
        info.setOpenStatus("0");
        SpUserUtils.putUserBean(app(), info);
        assertEquals(ProfileActivity.class.getName(), waitForStart(launch()).getComponent().getClassName());
    }

    @Test
    public void aDeepLinkIsPostedOnToTheMainScreen() {
        share().edit().putBoolean("isAgainFirst", false).putBoolean("isFirstRun", false).commit();
        // The main screen is built first because the deep link is passed on to it. The product
        // screen's start is therefore looked for on home, not on the welcome screen.
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The view intent's query carries shareType and productId 7, and the product screen must
        // receive productId "7".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("airbbag://app?shareType=platformGoods&productId=7"));
        Robolectric.buildActivity(WelcomeActivity.class, link).setup();
        Intent opened = waitForStart(home, ProductInfoActivity.class);
        assertEquals("7", opened.getStringExtra("productId"));
    }
}
