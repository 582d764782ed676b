/*
 * Robolectric tests for the global city list opened from the home screen's location button,
 * checking how a chosen place changes the home screen and the user stores it opens. homeAndCities
 * builds the home, taps location, opens the started list and waits for its cities to load. The row
 * helpers find views by shown text: row searches a whole view tree and returns the matching text's
 * parent, cityRow looks only at the A-Z list's attached rows. Tests cover hot-city picks, the side
 * bar's letter jump, search that filters the full list each time, and a failed list request.
 */
package dalvetro.airbbag.lxm.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.utils.SideBar;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.v2.HomePartTest;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GlobalCityActivityTest extends HomePartTest {

    /** The home and the city list it opens, the list's cities loaded. */
    private static Activity[] homeAndCities() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.iv_top_location).performClick();
        // next takes the intent the home started and open builds it, so the list is the one the
        // button really launched.
        GlobalCityActivity cities = open(next(home));
        RecyclerView list = cities.findViewById(R.id.recycler_city);
        // Cities come from the server; more than ten items means the list has been filled.
        waitFor("the cities", () -> list.getAdapter().getItemCount() > 10);
        return new Activity[] {home, cities};
    }

    /** The row or hot-city cell showing text. */
    private static View row(View root, String text) {
        // Depth-first in child order, first match wins; the TextView's parent is returned because
        // the click listener sits on the row or cell, not on its label.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing in the tree shows the text, which lets waitFor poll on it.
        return null;
    }

    /** The row of the A-Z list (not of the hot cities above it) showing the city. */
    private static View cityRow(RecyclerView list, String city) {
        // Only rows currently attached to the RecyclerView are seen, so a row scrolled out of view
        // fails with AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_city_name);
            if (name != null && city.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + city);
    }

    private static String firstShownCity(GlobalCityActivity cities) {
        RecyclerView list = cities.findViewById(R.id.recycler_city);
        // The name in the first visible row tells where a side-bar jump scrolled the list.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        return ((TextView) list.findViewHolderForLayoutPosition(first).itemView.findViewById(R.id.tv_city_name)).getText().toString();
    }

    @Test
    public void aHotCityBecomesThePlaceOfTheHome() {
        login();
        // Location permission is granted, but the device gives no fix, which is why the
        // current-location row stays gone.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity[] screens = homeAndCities();
        Activity home = screens[0];
        GlobalCityActivity cities = (GlobalCityActivity) screens[1];
        // The device gives no fix: the current-location row stays hidden.
        assertEquals(View.GONE, cities.findViewById(R.id.ll_current_location).getVisibility());
        waitFor("the hot cities", () -> row(cities.findViewById(R.id.gv_hot_city), "Tokyo") != null);
        row(cities.findViewById(R.id.gv_hot_city), "Tokyo").performClick();
        assertTrue(cities.isFinishing());
        TextView place = home.findViewById(R.id.tv_top_location);
        // Tapping Tokyo finishes the list; the home then shows the country "Japan" and its hot
        // categories, which include 耳机 and not 箱包.
        waitFor("the home in Japan with its hot categories", () -> "Japan".contentEquals(place.getText())
                && shows(screen(home), "耳机"));
        assertTrue(!shows(screen(home), "箱包"));
        home.findViewById(R.id.yonghushangdian).performClick();
        // The user-store button carries the chosen place as distributionId "47".
        assertEquals("47", next(home).getStringExtra("distributionId"));
    }

    @Test
    public void theListFindsCitiesByLetterAndNameAndTheLastChoiceHolds() {
        login();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity[] screens = homeAndCities();
        Activity home = screens[0];
        waitFor("the hot cities", () -> row(screens[1].findViewById(R.id.gv_hot_city), "Hong Kong") != null);
        // Hong Kong is picked first so the store check at the end can show the later pick replaced
        // it.
        row(screens[1].findViewById(R.id.gv_hot_city), "Hong Kong").performClick();

        home.findViewById(R.id.iv_top_location).performClick();
        GlobalCityActivity cities = open(next(home));
        RecyclerView list = cities.findViewById(R.id.recycler_city);
        waitFor("the cities", () -> list.getAdapter().getItemCount() > 10);
        SideBar bar = cities.findViewById(R.id.sidebar_brand);
        // The side bar is split into 27 equal cells; y = cell * 12.5 is the middle of the
        // thirteenth, e.g. height 2700 gives cell 100 and y 1250, the letter that brings Macau to
        // the top.
        float cell = bar.getHeight() / 27f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, x 5, make a single tap on that letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, cell * 12.5f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, cell * 12.5f, 0));
        // The jump scrolls through a layout pass; reading the first row before it ends would give
        // the old position.
        waitFor("the list laid out", () -> !list.isLayoutRequested());
        assertEquals("Macau", firstShownCity(cities));

        EditText search = cities.findViewById(R.id.et_search);
        search.setText("ma");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two matching cities plus one further item in the adapter.
        waitFor("Macau and Madrid", () -> list.getAdapter().getItemCount() == 1 + 2);
        // The next term is looked up among all cities, not among Macau and Madrid.
        search.setText("to");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Layout is awaited too, because cityRow only sees attached rows.
        waitFor("Toronto and Tokyo", () -> list.getAdapter().getItemCount() == 1 + 2 && !list.isLayoutRequested());
        cityRow(list, "Tokyo");
        // An empty search brings every city back; searching again finds the two.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty term restores the full list, more than twenty items.
        waitFor("every city", () -> list.getAdapter().getItemCount() > 20);
        search.setText("ma");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("Macau and Madrid again", () -> list.getAdapter().getItemCount() == 1 + 2);
        cityRow(list, "Macau").performClick();
        TextView place = home.findViewById(R.id.tv_top_location);
        waitFor("the home in Macau", () -> "Macau".contentEquals(place.getText()));
        // The user stores of Macau, not those of Hong Kong.
        home.findViewById(R.id.yonghushangdian).performClick();
        Activity stores = open(next(home));
        // The stores screen lists Macau's goods and none of Hong Kong's.
        waitFor("Macau's goods", () -> holds(stores.findViewById(R.id.recycler_personal_product), "Silk Scarf"));
        assertTrue(!holds(stores.findViewById(R.id.recycler_personal_product), "Leather Travel Bag"));
    }

    /** The city list cannot be had (the server has no such page): the loading spinner goes away. */
    @Test
    public void aFailedCityListTakesTheSpinnerAway() {
        login();
        // GET_GLOBAL_CITY is a static field, so it is pointed at a missing page and restored in
        // finally for the tests that follow.
        String cities = UrlFactory.GET_GLOBAL_CITY;
        UrlFactory.GET_GLOBAL_CITY = server.baseUrl() + "v1/region/noSuchList";
        try {
            Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
            home.findViewById(R.id.iv_top_location).performClick();
            GlobalCityActivity list = open(next(home));
            settle();
            // After the failed request settles, the screen's private loadDialog, read by
            // reflection, must not be showing.
            assertFalse(ReflectionHelpers.<LoadDialog>getField(list, "loadDialog").isShowing());
        } finally {
            UrlFactory.GET_GLOBAL_CITY = cities;
        }
    }
}
