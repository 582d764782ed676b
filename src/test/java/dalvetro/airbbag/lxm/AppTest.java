/*
 * Base class for Robolectric tests of the whole app. It starts one local server once per JVM and
 * points the app at it through a system property. Before each test it resets static state, so that
 * nothing carries over from one test to the next. Helpers sign a user in by writing the
 * preferences the app reads, pump the main looper until a condition holds or ten seconds pass,
 * wait for OkHttp calls to drain, post forms straight to the server, and read toasts and on-screen
 * text.
 */
package dalvetro.airbbag.lxm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.city.GlobalCityActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.DemoDBManager;
import dalvetro.airbbag.lxm.hcy.im.ImClientManager;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.HistorySearchUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.cy.SendUserSp;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.squareup.picasso.PicassoProvider;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The app as the tests drive it: the stand-in server on a free port, named to the app through its
 * server setting before the application starts. One server serves the whole run, because the
 * app's URLs are fixed when their class first loads.
 */
public abstract class AppTest {
    /**
     * Static and never stopped here, so every subclass in the run shares the one server and
     * whatever data earlier tests left in it.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Each test class runs this @BeforeClass again; the null check keeps the first server, so
        // URLs fixed earlier stay valid.
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(MyApplication.SERVER_SETTING, server.baseUrl());
        }
    }

    /** Screens of earlier tests stay subscribed to the app's event bus: each test gets a bus of its own. */
    @Before
    public void freshEventBus() {
        // Clearing the cached default makes EventBus.getDefault build a new bus on its next use.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The IM client stays logged in as the user of an earlier test unless that test's user is logged out. */
    @Before
    public void imLoggedOut() {
        ImClientManager.INSTANCE.logout();
    }

    /**
     * PictureSelector ignores a tap that comes within 800 ms of the last one (a static guard), so a
     * picker opened by an earlier test, or earlier in the same test, would swallow the next tap.
     */
    @Before
    public void pickerTapGuardReset() {
        // Zero puts the last tap far in the past, so the first tap of this test always passes the
        // 800 ms guard.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /**
     * Singletons that keep the preferences, database or listener of the test that first made them: each
     * test has an application of its own, so they are made again from it instead of handing on old data.
     */
    @Before
    public void appCachesReset() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        ReflectionHelpers.setStaticField(SendUserSp.class, "instance", null);
        ReflectionHelpers.setStaticField(HistorySearchUtil.class, "mHistorySearchUtil", null);
        ReflectionHelpers.setStaticField(DemoDBManager.class, "dbMgr", null);
        ReflectionHelpers.setStaticField(GlobalCityActivity.class, "onCallbackCity", null);
    }

    /** Android starts the manifest's content providers with the app; Robolectric leaves that to the test. */
    @Before
    public void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "dalvetro.airbbag.lxm.com.squareup.picasso");
    }

    /**
     * The application Robolectric built for the current test; a new one is made for each test.
     */
    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seeded test user in, as login stores it. */
    protected static void login() {
        // Id 1001 yields the token test-token-1001, the same token MeTest.profile sends.
        loginAs(1001);
    }

    /** Signs in a seeded user, as a log-in leaves it on the device: its id and its session token. */
    protected static void loginAs(int userId) {
        // commit writes synchronously, so a screen built right after this sees the user. The token
        // is derived from the id: for example, 1002 gives test-token-1002.
        app().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("userId", String.valueOf(userId)).putString("userAuto", "test-token-" + userId).commit();
    }

    /** Runs the main looper until the condition holds: answers and timers arrive from other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. The looper is idled before each check,
        // so a condition met by main-thread work already queued passes on the first round.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Sleeping 20 ms between rounds lets background threads deliver. An interrupt
                // becomes a test failure instead of being swallowed.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws, so callers never carry on after a timeout.
        fail("timed out waiting for " + what);
    }

    /** Waits until the screen given is started, skipping other starts. */
    protected static Intent waitForStart(Activity from, Class<?> screen) {
        // A one-element array lets the lambda hand the matched intent back out.
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            // Each poll consumes one recorded start, so starts of other screens are discarded
            // along the way and are gone for later checks.
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null
                    && started[0].getComponent().getClassName().equals(screen.getName());
        });
        return started[0];
    }

    /** Waits until the app's server calls through ApiServer have come back and been handled. */
    protected static void settle() {
        // The app's server calls run on HttpRequest's static CLIENT; its dispatcher counts the
        // calls still in flight.
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpRequest.class, "CLIENT");
        waitFor("the server's answers", () -> client.dispatcher().runningCallsCount() == 0);
        // One more idle runs the main-thread callbacks that the last answer posted after the count
        // reached zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a form to the stand-in server as the user of the token and answers the reply. */
    protected static JsonObject api(String token, String path, String... pairs) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder form = new StringBuilder();
            // pairs alternate name and value, so ("userId", "1001") becomes userId=1001. Only
            // values are URL-encoded. An odd count throws ArrayIndexOutOfBoundsException on the
            // last name.
            for (int i = 0; i < pairs.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status of 400 or above reads the error stream, so an error reply is parsed and
            // returned instead of thrown. A body that is not a JSON object makes getAsJsonObject
            // throw.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // I/O failures become AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast: the app's own toast view (tv_toast) or a plain one; null before any. */
    protected static String latestToast() {
        Toast latest = ShadowToast.getLatestToast();
        // A custom toast view is searched for tv_toast first, since its text sits in the custom
        // view rather than in the toast's plain text.
        if (latest != null && latest.getView() != null) {
            TextView own = latest.getView().findViewById(R.id.tv_toast);
            if (own != null) {
                return own.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the view or one of its descendants is a TextView showing exactly this text. */
    protected static boolean shows(View view, String text) {
        // contentEquals compares the characters shown, so spanned text still matches. Unlike
        // MeTest's find, visibility is not checked here: hidden views count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
