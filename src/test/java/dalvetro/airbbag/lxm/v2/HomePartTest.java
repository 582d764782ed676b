/*
 * Base for the home tests. It resets the preferences handle cached in SpUserUtils and the record
 * of opened screens around every test. It also turns an intent that an app screen started into a
 * live activity with open() and ends one with close(). Opened activities are kept with their
 * controllers in OPENED, so that close() can drive the later lifecycle steps. holds() searches a
 * list's whole adapter, not only the rows laid out on screen.
 */
package dalvetro.airbbag.lxm.v2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.user.SpUserUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the home part's tests share: signing in as another seeded user, following a started screen. */
public abstract class HomePartTest extends AppTest {

    /**
     * SpUserUtils keeps one preferences handle for the process: each test starts and leaves with a
     * fresh one (and forgets the screens it opened).
     */
    @Before
    @After
    public void freshState() {
        // Because this runs both before and after each test, a handle cached by one test's login
        // is not seen by the next.
        ReflectionHelpers.setStaticField(SpUserUtils.class, "sp", null);
        OPENED.clear();
    }

    /** The screen the activity started last. */
    protected static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * Maps each activity from open() to its controller. Entries are added in open(), removed in
     * close(), and freshState() drops any left over.
     */
    private static final Map<Activity, ActivityController<?>> OPENED = new HashMap<>();

    /** Starts the screen as Android would for the intent an app screen built. */
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The intent's component class name gives the screen to build; a name that doesn't
            // resolve fails the test with an AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            @SuppressWarnings("unchecked")
            T activity = (T) controller.get();
            OPENED.put(activity, controller);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves a screen opened by open() as Android does when the user goes back from it. */
    protected static void close(Activity activity) {
        // Only an activity returned by open() may be passed; for any other, remove() returns null
        // and this line throws.
        OPENED.remove(activity).pause().stop().destroy();
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Whether one of the list's rows, shown or not, shows exactly this text: each row is bound as the list would bind it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static boolean holds(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder per position, built for that item's view type, lets rows outside the
            // visible area be checked. With no adapter, the loop ends at once and the result is
            // false.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (shows(holder.itemView, text)) {
                return true;
            }
        }
        return false;
    }
}
