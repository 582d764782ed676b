/*
 * Checks the home help-bring list and its search. The unfiltered list must show the Hangzhou
 * request. After Japan is picked as the take-off country, only Japanese requests remain. Chatting
 * with a poster opens OpenVipDialog and starts no screen. In the search screen, a keyword search
 * narrows the rows, and chat there answers with a join-first toast.
 */
package dalvetro.airbbag.lxm.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.incidentally.activity.IncidentallyListActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.search.fragment.SearchGigsFragment2;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpBringListTest extends TripAppTest {

    /** Home, "help-bring": the open requests from Japan; chatting with their poster needs VIP. */
    @Test
    public void openRequestsAreFilteredByCountryAndChatWaitsForVip() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The home tab's entry may appear after setup, so the test waits for it before tapping.
        waitFor("the home tab", () -> home.findViewById(R.id.shundai) != null);
        home.findViewById(R.id.shundai).performClick();
        Activity list = Robolectric.buildActivity(IncidentallyListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View rows = list.findViewById(R.id.recycler_help);
        // Without a country filter, the Hangzhou request is listed.
        row(rows, "A green tea gift box from Hangzhou");

        list.findViewById(R.id.tv_take_off_city).performClick();
        // The country picker is started for a result, and its result is handed back to the list by
        // hand.
        ShadowActivity.IntentForResult pick = startedForResult(list);
        Activity countries = Robolectric.buildActivity(CountrysActivity.class, pick.intent).setup().get();
        // The country is chosen by the Chinese name the picker lists, by tapping that row's select
        // view.
        row(countries.findViewById(R.id.recycler_address), "日本").findViewById(R.id.rl_select_address).performClick();
        shadowOf(list).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        waitFor("requests from Japan only", () -> textView(rows, "A green tea gift box from Hangzhou") == null);
        View lens = row(rows, "A camera lens from Akihabara");

        // Clearing the started intents lets the null below prove the chat tap started nothing.
        shadowOf(list).clearNextStartedActivities();
        lens.findViewById(R.id.tv_incident_chat).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        assertNull(shadowOf(list).getNextStartedActivity());

        list.findViewById(R.id.iv_bar_right).performClick();
        // SearchGigsFragment2 is built as an activity from the intent the search icon started.
        Activity search = Robolectric.buildActivity(SearchGigsFragment2.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText word = search.findViewById(R.id.et_search);
        word.setText("chopsticks");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key;
        // setText alone starts no search.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(search.findViewById(R.id.recycler_help), "A set of wooden chopsticks");
        // The lens request is not among the "chopsticks" results.
        assertNull(textView(search.findViewById(R.id.recycler_help), "A camera lens from Akihabara"));
        word.setText("lens");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(search.findViewById(R.id.recycler_help), "A camera lens from Akihabara").findViewById(R.id.tv_incident_chat).performClick();
        // The search screen answers chat with this toast instead of the VIP dialog, and it starts
        // no screen.
        waitFor("the membership answer", () -> search.getString(R.string.please_join_the_airclub_first).equals(latestToast()));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
