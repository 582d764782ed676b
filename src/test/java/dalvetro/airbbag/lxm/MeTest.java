/*
 * Adds navigation helpers for tests of the me tab. meTab signs in user 1001, builds
 * MainHomeActivity and waits until the profile name shows. The other helpers read the intent a
 * screen fired, open the next screen with it, hand results back, and click views by their visible
 * text. profile asks the server directly, so a test can compare the screen with the stored data.
 */
package dalvetro.airbbag.lxm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/**
 * Helpers of the me part's tests: the me tab as the app opens it, the screen a click started, and
 * the stand-in server's answers read the way the app asks for them.
 */
public abstract class MeTest extends AppTest {

    /** The main screen, logged in as the seeded user, on its me tab once the profile has loaded. */
    protected static MainHomeActivity meTab() {
        login();
        // setup runs the activity through create, start and resume, so the tab switch below acts
        // on a visible screen.
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        View screen = home.getWindow().getDecorView();
        // The name comes from the server's profile answer, so polling is the only way to know it
        // has arrived.
        waitFor("the profile on the me tab", () -> shows(screen, "Alice Walker"));
        return home;
    }

    /** The intent of the screen the activity started last, checked to open the expected class. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the recorded start, so a second call for the same start
        // finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names, or null when nothing started, gives a readable failure instead of
        // a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity started last, as Android would, with the intent it built. */
    protected static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // setResult and finish must already have run. receiveResult matches the original request
        // by intent, so the finished screen's own intent stands in for it.
        assertEquals(true, finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Clicks the text shown under root, or the nearest view holding it that listens for clicks. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        // Climbs from the text to the first ancestor that has a click listener, such as the row
        // layout around a label.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to click showing " + text);
        }
        v.performClick();
    }

    /** Clicks the view of the given id in the list row that shows the text. */
    protected static void clickInRow(View root, String text, int id) {
        View v = find(root, text);
        // Climbs until an ancestor contains the id, which is the row holding both the text and the
        // target view. If no ancestor has it, the climb runs past the root to null.
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no row showing " + text);
        }
        v.findViewById(id).performClick();
    }

    private static View find(View view, String text) {
        // isShown rejects views that are hidden themselves or sit under a hidden parent, so
        // content on other tabs is not matched. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The seeded user's profile as the server holds it now. */
    protected static JsonObject profile() {
        // The token is the one loginAs(1001) stores; data is the profile object inside the reply.
        return api("test-token-1001", "v1/login/getUser", "userId", "1001").getAsJsonObject("data");
    }
}
