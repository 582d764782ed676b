package dalvetro.airbbag.lxm.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The buy-on-behalf tests' screens: started the way the app starts them and destroyed after each
 * test, so that no screen of one test stays subscribed to the app's events in the next.
 */
public abstract class DemandTestBase extends AppTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        Collections.reverse(started);
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        return c.setup().get();
    }

    /** The screen the given one started last, which must be the expected one, started as the app started it. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, nextIntent(from, expected));
    }

    protected static Intent nextIntent(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in another seeded user, as login stores it. */
    protected static void loginAs(int userId) {
        app().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("userId", String.valueOf(userId)).putString("userAuto", "test-token-" + userId).commit();
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    protected static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        if (latest.getView() != null) {
            TextView text = latest.getView().findViewById(R.id.tv_toast);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list's row showing the text, scrolled to once the list holds it. */
    protected static View row(RecyclerView rows, String text) {
        View[] found = new View[1];
        waitFor("the row " + text, () -> {
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < rows.getChildCount(); c++) {
                    if (shows(rows.getChildAt(c), text)) {
                        found[0] = rows.getChildAt(c);
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Whether the view or one of its descendants is a TextView whose text holds this text. */
    protected static boolean showsPart(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsPart(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
