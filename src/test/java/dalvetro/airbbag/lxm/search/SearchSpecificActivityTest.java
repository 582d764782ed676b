/*
 * Tests the store search. The home screen's yonghushangdian entry opens a stores screen, and its
 * right bar button starts SearchSpecificActivity. A keyboard search there for a word fills that
 * screen's list with the matching goods only.
 */
package dalvetro.airbbag.lxm.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.v2.HomePartTest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchSpecificActivityTest extends HomePartTest {

    @Test
    public void theUserStoresSearchFindsSellersGoods() {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.yonghushangdian).performClick();
        Activity stores = open(next(home));
        View searchButton = stores.findViewById(R.id.iv_bar_right);
        // The right bar button must be shown on the stores screen, since it is the way into the
        // search.
        assertEquals(View.VISIBLE, searchButton.getVisibility());
        searchButton.performClick();
        Intent opened = next(stores);
        assertEquals(SearchSpecificActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = open(opened);
        EditText field = search.findViewById(R.id.et_search_specific);
        field.setText("bag");
        // The editor action with the search code starts the search, as the keyboard's key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView goods = search.findViewById(R.id.mDataView);
        waitFor("the seller's bag", () -> holds(goods, "Leather Travel Bag"));
        // Goods that do not match the word stay out of the list.
        assertTrue(!holds(goods, "Matte Lipstick"));
    }
}
