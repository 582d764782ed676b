/*
 * Tests the search screen opened from the home screen's top search bar. A spinner picks what is
 * searched (goods, buy demands, posts or help-bring offers), and the keyboard's search action
 * fills that kind's own list. Goods words are kept by the server and read back through its keyword
 * call, while demand and offer words are kept in two device stores that the bin clears one kind at
 * a time. Every test opens the screen through searchFromHome before any input.
 */
package dalvetro.airbbag.lxm.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchBuy;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchShunDai;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.v2.HomePartTest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends HomePartTest {
    /**
     * Positions of the kinds in the type spinner.
     */
    private static final int GOODS = 0, DEMANDS = 1, POSTS = 2, OFFERS = 3;

    private static Activity searchFromHome() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.topSearchLy).performClick();
        Activity search = open(next(home));
        // As it opens, the screen asks for the keywords twice; a late answer puts the server's
        // history back in place of the chosen kind's.
        settle();
        return search;
    }


    /** Chooses what to search for and searches for the words with the keyboard's search key. */
    private static void search(Activity search, int kind, String words) {
        Spinner kinds = search.findViewById(R.id.type_spinnner);
        // The kind is chosen and confirmed before the words are entered, because the search action
        // searches the kind selected at that moment.
        kinds.setSelection(kind);
        waitFor("the kind chosen", () -> kinds.getSelectedItemPosition() == kind);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(words);
        // Firing the editor action runs the field's editor-action listener, as pressing the
        // keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static RecyclerView list(Activity search, int id) {
        return search.findViewById(id);
    }

    /** The keywords of the user's server-side history of the type. */
    private static String history(String token, String type) {
        // Reads the server's history of the type with the given token. Each keyword is followed by
        // a semicolon, so two words a and b give "a;b;", and an empty history gives an empty
        // string.
        JsonArray words = api(token, "v1/product/getSearchKeywords", "type", type)
                .getAsJsonObject("data").getAsJsonArray("historyWordList");
        StringBuilder text = new StringBuilder();
        for (JsonElement w : words) {
            text.append(w.getAsJsonObject().get("keywords").getAsString()).append(';');
        }
        return text.toString();
    }

    @Test
    public void goodsPostsBuyDemandsAndHelpBringOffersAreFound() {
        login();
        Activity search = searchFromHome();
        search(search, GOODS, "milk");
        waitFor("the goods", () -> holds(list(search, R.id.recycler_search_product), "Swiss Milk Chocolate"));
        // Goods that do not match the words stay out of the list.
        assertTrue(!holds(list(search, R.id.recycler_search_product), "Matte Lipstick"));
        search(search, POSTS, "packing");
        waitFor("the posts", () -> holds(list(search, R.id.recycler_search_posts), "Packing light for a week"));
        search(search, DEMANDS, "scarf");
        waitFor("the buy demands", () -> holds(list(search, R.id.recycler_request), "A silk scarf from Shanghai."));
        search(search, OFFERS, "tokyo");
        waitFor("the help-bring offers", () -> holds(list(search, R.id.recycler_help), "Flying Tokyo to Seattle, room for small items."));
        // An offer already full is not offered.
        assertTrue(!holds(list(search, R.id.recycler_help), "London to Tokyo, already full."));
    }

    @Test
    public void searchedGoodsAreKeptOnTheServerShownWithHotWordsAndClearedByTheBin() {
        login();
        Activity first = searchFromHome();
        search(first, GOODS, "earbuds");
        waitFor("the goods", () -> holds(list(first, R.id.recycler_search_product), "Wireless Earbuds"));
        // The server's goods history (type 1) starts with the newest word, so the search just made
        // comes first.
        assertTrue(history("test-token-1001", "1").startsWith("earbuds;"));
        close(first);

        Activity again = searchFromHome();
        View history = again.findViewById(R.id.tag_history_flow_layout);
        // Reopening shows the stored word in the history flow, with the hot words beside it.
        waitFor("the history and the hot words", () -> shows(history, "earbuds")
                && shows(again.findViewById(R.id.tag_hot_flow_layout), "chocolate"));
        // A hot word searches again.
        View chocolate = again.findViewById(R.id.tag_hot_flow_layout);
        clickTag(chocolate, "chocolate");
        waitFor("the goods of the hot word", () -> holds(list(again, R.id.recycler_search_product), "Swiss Milk Chocolate"));
        // Tapping the tag also puts its word into the search field.
        assertEquals("chocolate", ((EditText) again.findViewById(R.id.et_search)).getText().toString());

        // settle runs again before the bin, so no pending keyword answer refills the history after
        // it is cleared.
        settle();
        again.findViewById(R.id.iv_del_history).performClick();
        waitFor("the history cleared", () -> !shows(history, "earbuds"));
        // After the bin, the server history asked for with an empty type comes back empty.
        assertEquals("", history("test-token-1001", ""));
        // With no words left, the whole history block is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.rl_history).getVisibility());
    }

    @Test
    public void buyDemandAndOfferSearchesAreKeptInTheDeviceAndClearedByTheBin() {
        login();
        Activity search = searchFromHome();
        search(search, DEMANDS, "biscuits");
        search(search, OFFERS, "seattle");
        // Demand and offer words are in the two device stores right after the searches, before any
        // result is waited for.
        assertTrue(HistorySearchBuy.INSTANCE.queryHistorySearchList().contains("biscuits"));
        assertTrue(HistorySearchShunDai.Companion.getInstance(app()).queryHistorySearchList().contains("seattle"));
        close(search);

        Activity again = searchFromHome();
        View history = again.findViewById(R.id.tag_history_flow_layout);
        ((Spinner) again.findViewById(R.id.type_spinnner)).setSelection(DEMANDS);
        // Choosing demands in the spinner makes the history flow show the demand store's words.
        waitFor("the kept buy-demand words", () -> shows(history, "biscuits"));
        again.findViewById(R.id.iv_del_history).performClick();
        // The bin empties only the store of the kind on show, so the offer words are still there
        // for the next step.
        assertTrue(HistorySearchBuy.INSTANCE.queryHistorySearchList().isEmpty());
        waitFor("the words gone", () -> !shows(history, "biscuits"));

        ((Spinner) again.findViewById(R.id.type_spinnner)).setSelection(OFFERS);
        waitFor("the kept offer words", () -> shows(history, "seattle"));
        again.findViewById(R.id.iv_del_history).performClick();
        assertTrue(HistorySearchShunDai.Companion.getInstance(app()).queryHistorySearchList().isEmpty());
    }

    @Test
    public void eachDeviceKindShowsItsOwnKeptWordsAfterSwitching() {
        login();
        Activity first = searchFromHome();
        search(first, DEMANDS, "noodles");
        search(first, OFFERS, "lisbon");
        close(first);

        Activity search = searchFromHome();
        View history = search.findViewById(R.id.tag_history_flow_layout);
        View hot = search.findViewById(R.id.tag_hot_flow_layout);
        waitFor("the hot words", () -> shows(hot, "chocolate"));
        Spinner kinds = search.findViewById(R.id.type_spinnner);
        // Switching to offers replaces the goods' history and hot words with the offer store's
        // words.
        kinds.setSelection(OFFERS);
        waitFor("the kept offer words", () -> shows(history, "lisbon"));
        // The goods' hot words went with their list: none is left to tap.
        assertTrue(!shows(hot, "chocolate"));
        // The bin clears only the offers here, so demands still show their word and the history
        // block stays visible.
        search.findViewById(R.id.iv_del_history).performClick();
        kinds.setSelection(DEMANDS);
        waitFor("the kept buy-demand words", () -> shows(history, "noodles"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_history).getVisibility());
        kinds.setSelection(OFFERS);
        // Switching back to offers shows neither word: the offer store was emptied, and demand
        // words do not carry over.
        waitFor("the offer kind chosen", () -> !shows(history, "noodles"));
        assertTrue(!shows(history, "lisbon"));
    }

    @Test
    public void theSearchAdvertOpensItsGoods() {
        login();
        Activity search = searchFromHome();
        // Each round taps the advert and takes the next started intent. The condition holds once a
        // tap opens the product screen for product 3.
        waitFor("the advert's goods", () -> {
            search.findViewById(R.id.iv_search_paged).performClick();
            Intent goods = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
            return goods != null && "3".equals(goods.getStringExtra("productId"))
                    && ProductInfoActivity.class.getName().equals(goods.getComponent().getClassName());
        });
    }

    private static void clickTag(View flow, String text) {
        android.view.ViewGroup tags = (android.view.ViewGroup) flow;
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (shows(tags.getChildAt(i), text)) {
                tags.getChildAt(i).performClick();
                return;
            }
        }
        // Only direct children of the flow are searched; the first child showing the text is
        // clicked.
        throw new AssertionError("no tag " + text);
    }
}
