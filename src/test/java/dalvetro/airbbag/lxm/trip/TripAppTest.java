/*
 * Helpers shared by the trip and help-bring tests. ask, withId, row, rowOf and pickPlace are built
 * on the base class's server and waitFor. ask talks to the server directly over HTTP, while row,
 * rowOf and textView walk the live view tree, polling and scrolling until content appears.
 * pickPicture and startedForResult answer activities that were started for a result, because under
 * Robolectric nothing launches them.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the trip and help-bring tests share: the server's answers, rows, dialogs and pictures. */
public abstract class TripAppTest extends AppTest {
    /**
     * pickPicture writes these bytes to each temp file it hands out as the picked picture; they
     * are decoded once, when the class loads.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Asks the stand-in server, as user 1001, what it holds: a form POST, the answer's JSON. */
    protected static JsonObject ask(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            // Arguments alternate key, value; only values are URL-encoded. An odd count overruns
            // the array and surfaces as an AssertionError.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // Every call is made with user 1001's token, whatever user the app under test is
            // logged in as.
            c.setRequestProperty("Authorization", "Bearer test-token-1001");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an HTTP error status, so a code such as 400 that a test
            // compares must come from the JSON body of a successful response.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any I/O or parse failure fails the test directly instead of leaking a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The record of that id in a list the server answered, or null. */
    protected static JsonObject withId(JsonObject answer, String key, int id) {
        for (com.google.gson.JsonElement e : answer.getAsJsonArray("data")) {
            // Every record needs the key; if a record lacks it, get returns null and the call
            // throws.
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The TextView under root showing exactly this text, or null. */
    protected static TextView textView(View root, String text) {
        // contentEquals compares against any CharSequence, including spans. isShown excludes text
        // in views that are hidden or have hidden ancestors.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text, once it does; lists scroll down to it. */
    protected static View row(View root, String text) {
        // scrollLists always returns false, so every poll that misses the text scrolls the lists
        // further and tries again until waitFor gives up.
        waitFor("a row showing " + text, () -> textView(root, text) != null || scrollLists(root));
        View v = textView(root, text);
        // The climb stops at the item view, the direct child of the RecyclerView, so callers can
        // look up ids anywhere in the row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The position of the first item of a list's adapter that passes the test, or -1. */
    @SuppressWarnings("unchecked")
    protected static <T> int indexOf(RecyclerView list, java.util.function.Predicate<T> which) {
        // The adapter must be a BaseQuickAdapter; the unchecked cast lets a predicate of the wrong
        // item type fail only when test calls it.
        List<T> items = ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (which.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The row of the first item of a list's adapter that passes the test, scrolled into view, once it is there. */
    protected static <T> View rowOf(RecyclerView list, java.util.function.Predicate<T> which) {
        // A one-element array holds the index, because the lambda can only capture effectively
        // final locals.
        int[] at = {-1};
        waitFor("a row of the list", () -> {
            at[0] = indexOf(list, which);
            if (at[0] < 0) {
                return false;
            }
            // Scrolling puts the item on screen, but its view holder exists only after layout, so
            // the check is retried until one is bound.
            list.scrollToPosition(at[0]);
            return list.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** Scrolls every list under root a little further down; false, so a wait goes on. */
    private static boolean scrollLists(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            // Half the list height plus one means a list measured at height 0 still moves by a
            // pixel each poll.
            root.scrollBy(0, root.getHeight() / 2 + 1);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
        return false;
    }

    /** Taps the rows of the place dialog just opened: country, state, city. */
    protected static void pickPlace(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String name : names) {
            // Each name is tapped in order on the same dialog; row waits for the next level of the
            // dialog to fill in after the previous tap.
            row(dialog.getWindow().getDecorView(), name).performClick();
        }
        // The dialog closing confirms the last level was accepted before the caller goes on.
        waitFor("the place dialog to close", () -> !dialog.isShowing());
    }

    /**
     * Answers the picture picker the activity just opened with one picture; without the storage
     * permission the app first explains it, and its "go" opens the picker.
     */
    protected static void pickPicture(Activity activity) throws Exception {
        Dialog explain = ShadowDialog.getLatestDialog();
        // The explanation is handled only when the latest dialog is a showing PermissionDialog;
        // otherwise the picker is expected to be open already.
        if (explain instanceof PermissionDialog && explain.isShowing()) {
            explain.findViewById(R.id.yes).performClick();
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = startedForResult(activity);
        // A null here means the activity started no activity for a result.
        assertNotNull("the picture picker", picker);
        List<LocalMedia> media = new ArrayList<>();
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), PNG);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        // Both the path and the compressed path point to the same file, and it is marked
        // compressed, so whichever one the app reads finds the picture.
        m.setCompressPath(file.getPath());
        m.setCompressed(true);
        media.add(m);
        Intent result = PictureSelector.putIntentResult(media);
        // The result is delivered with the picker's own intent, so the activity gets back the
        // request code it used.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }

    /** The next screen the activity opened for a result (plain starts are skipped). */
    protected static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity activity) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Entries with a negative request code are discarded; the loop ends with null once none
        // are left.
        while (started != null && started.requestCode < 0) {
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }
}
