/*
 * Sets up what the shop tests share. Before each test, the stored language preference is set to
 * "en", so screens show the seed's English texts. loginAsTheAppDoes signs in and stores a profile
 * and the distribution id "45". find searches a view tree depth-first for a visible TextView with
 * exactly the given text, and click taps it or the nearest ancestor with a click listener, failing
 * the test when find returns null.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.fail;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;

/** What the shop's tests share: English texts, finding a shown text and tapping it as a user does. */
abstract class ShopTest extends AppTest {

    /** The user chose English, so the screens show the English names of the seed. */
    @Before
    public void chooseEnglish() {
        // commit() writes at once, so the language is stored before any screen the test builds
        // reads it; apply() would write in the background.
        app().getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("language", "en").commit();
    }

    /** Signs the seeded user in with the profile login keeps beside the token. */
    static void loginAsTheAppDoes() {
        login();
        // An empty UserOwnInfo and the id "45" are stored; the stores tests put the same "45" into
        // their intents, so the screens and the stored user agree on the area.
        SpUserUtils.putUserBean(app(), new UserOwnInfo());
        SpUserUtils.putDistributionId(app(), "45");
    }

    /** The visible TextView under root showing exactly text, or null. */
    static TextView find(View root, String text) {
        // A hidden or gone view ends the search of its whole subtree, so a text is never found
        // under an invisible parent even if its own view is visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with whatever CharSequence the view holds, so styled
        // text still matches; the first match in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible text, or the list row it is in (a list row takes the tap for its texts). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // fail throws, so a null view never reaches the loop below.
            fail("nothing shows " + text);
        }
        View tapped = view;
        // The climb stops at the first view with a click listener, just under a RecyclerView (so
        // the row itself, never the list, gets the tap), or at the root when nothing above
        // listens.
        while (tapped.getParent() instanceof View && !(tapped.getParent() instanceof RecyclerView) && !tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // The condition is always true, so this wait ends at its first check.
        waitFor("the tap on " + text, () -> true);
    }
}
