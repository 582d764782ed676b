/*
 * Starts screens through Robolectric activity controllers, records every controller, and after
 * each test pauses, stops and destroys them newest first. The navigation helpers take the intent a
 * screen has fired, check which screen it names and start that screen with the same intent, so its
 * extras arrive unchanged. The view helpers search rendered rows and view trees for text. The
 * picker helper builds the result the picture picker hands back, holding one temporary file.
 */
package dalvetro.airbbag.lxm.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The buy-on-behalf tests' screens: started the way the app starts them and destroyed after each
 * test, so that no screen of one test stays subscribed to the app's events in the next.
 */
public abstract class DemandTestBase extends AppTest {
    /**
     * JUnit 4 makes one instance per test, so this list starts empty for every test and needs no
     * clearing.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        // Reversing the start order takes a screen down before the screen that started it.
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
        // The controller is recorded before setup, so a screen whose creation throws is still torn
        // down after the test.
        started.add(c);
        return c.setup().get();
    }

    /** The screen the given one started last, which must be the expected one, started as the app started it. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, nextIntent(from, expected));
    }

    protected static Intent nextIntent(Activity from, Class<?> expected) {
        // Taking the intent removes it from the shadow's queue, so a later call sees another
        // start. The class name check fails the test when a different screen was opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The list's row showing the text, scrolled to once the list holds it. */
    protected static View row(RecyclerView rows, String text) {
        // A one-slot array lets the lambda hand the matching row out, since a lambda cannot assign
        // a local variable.
        View[] found = new View[1];
        waitFor("the row " + text, () -> {
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                // Each position is scrolled to and the main looper idled so that row is laid out
                // as a child before the children are searched, since a RecyclerView makes child
                // views only for rows in view.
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

    /** What the picture picker hands back: one picture file. */
    protected static Intent pictures() throws Exception {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putParcelableArrayListExtra("extra_result_media", list);
    }
}
