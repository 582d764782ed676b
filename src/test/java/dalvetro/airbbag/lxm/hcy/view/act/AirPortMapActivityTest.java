/*
 * Checks where each row of the airport map list leads, starting from the home screen's top-airport
 * entry. A row with one web map starts the web-view screen with its HTML URL. A row with several
 * PDF maps first shows a dialog listing them. A row with one PDF map starts the PDF screen
 * straight away. Both tests log in first, share maps() and rowOf(), and build every expected URL
 * from the test server's base URL.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.v2.HomePartTest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AirPortMapActivityTest extends HomePartTest {

    /**
     * Clicks the home screen's top-airport view and opens the activity that click started. It then
     * waits until both airports the tests use are shown, so no test clicks a row before the list
     * has loaded.
     */
    private static Activity maps() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_top_airport).performClick();
        Activity maps = open(next(home));
        waitFor("the airports", () -> shows(screen(maps), "香港国际机场") && shows(screen(maps), "成田国际机场"));
        return maps;
    }

    /** The list row showing text. */
    private static View rowOf(Activity maps, String text) {
        RecyclerView list = maps.findViewById(R.id.list_rv);
        // RecyclerView only creates child views for rows near the screen, so each adapter position
        // is scrolled to in turn. If no laid-out row ever shows the text, an AssertionError naming
        // that text is thrown.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Without waiting for layout after a scroll, the children read below could still be
            // those of the previous position.
            waitFor("the list laid out", () -> !list.isLayoutRequested());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void anAirportOpensItsMapPage() {
        login();
        Activity maps = maps();
        rowOf(maps, "香港国际机场").performClick();
        Intent page = next(maps);
        assertEquals(AirPortWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "airport/HKG.html", page.getStringExtra("URL"));
        Activity map = open(page);
        WebView web = map.findViewById(R.id.WebView);
        assertEquals(server.baseUrl() + "airport/HKG.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, map.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void anAirportWithSeveralPdfMapsAsksWhichOneOpens() {
        login();
        Activity maps = maps();
        rowOf(maps, "成田国际机场").performClick();
        Dialog which = ShadowDialog.getLatestDialog();
        RecyclerView terminals = which.findViewById(R.id.rv);
        // Waiting for exactly two children makes sure both terminals are loaded before the second,
        // at index 1, is clicked; that is why the URL ends in -2.
        waitFor("the terminals", () -> terminals.getChildCount() == 2 && shows(terminals, "Terminal 2"));
        terminals.getChildAt(1).performClick();
        Intent pdf = next(maps);
        assertEquals(AirPortWebViewActivity1.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "airport/NRT-2.pdf", pdf.getStringExtra("URL"));
        // One PDF map opens without asking.
        rowOf(maps, "新加坡樟宜机场").performClick();
        // The URL is read from the very next started intent with no dialog in between, which shows
        // that no choice was asked.
        assertEquals(server.baseUrl() + "airport/SIN-1.pdf", next(maps).getStringExtra("URL"));
    }
}
