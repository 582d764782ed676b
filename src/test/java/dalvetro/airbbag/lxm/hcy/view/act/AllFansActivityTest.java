/*
 * Checks the fans and follows lists reached from the me tab against the test server. The test
 * follows back a fan from the fans list, sees the list redraw, switches to the follows tab and
 * opens a user's page. follows() asks the server directly whether user 1001 follows a given user,
 * so the server's state is checked and not only the screen. The test ends by undoing the follow,
 * so the seeded data stays as other tests expect it.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import static org.junit.Assert.assertEquals;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllFansActivityTest extends MeTest {

    @Test
    public void myFansListShowsWhomIFollowBackAndFollowsBack() {
        MainHomeActivity home = meTab();
        // The click target is waited for because it is not shown until the me tab's data has
        // arrived.
        waitFor("the counts", () -> home.findViewById(R.id.user_zan).isShown());
        home.findViewById(R.id.user_zan).performClick();
        AllFansActivity fans = open(home, AllFansActivity.class);
        View screen = fans.getWindow().getDecorView();
        waitFor("my fans", () -> shows(screen, "Bob Chen") && shows(screen, "Carol Smith"));
        String followBack = fans.getString(R.string.mutual_fans);
        String unfollow = fans.getString(R.string.cancel_follow);
        // I follow Bob, not Carol: Carol's row offers to follow back.
        assertEquals(0, follows("1003"));
        clickInRow(screen, "Carol Smith", R.id.user_status);
        waitFor("Carol followed back", () -> follows("1003") == 1);
        // The follow-back label is gone and the unfollow label is shown, which means the rows were
        // drawn again from the new server state.
        waitFor("the list reloaded", () -> !shows(screen, followBack) && shows(screen, unfollow));

        // The follows tab lists Bob and Carol now; a row opens that user's page.
        RecyclerView list = fans.findViewById(R.id.rv_layout);
        fans.findViewById(R.id.guanzhu_ll).performClick();
        // Checking the adapter's data size of 2 rules out a list that shows both names alongside
        // extra rows.
        waitFor("my follows", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2 && shows(screen, "Bob Chen") && shows(screen, "Carol Smith"));
        clickText(screen, "Carol Smith");
        assertEquals("1003", started(fans, PersonalHomePageActivity.class).getStringExtra("userId"));
        // Whom the seeded user follows is other screens' data too (PostsTest follows Carol): the follow is taken back.
        api("test-token-1001", "user/fans/followAndUnfollow", "userId", "1003");
        assertEquals(0, follows("1003"));
    }

    private static int follows(String userId) {
        // Reads the data field as an int: 1 when following, 0 when not, as the asserts expect.
        // userId is the followed user and fansId 1001 is the follower.
        return api("test-token-1001", "user/fans/isFollowBool", "userId", userId, "fansId", "1001").get("data").getAsInt();
    }
}
