/*
 * Robolectric tests drive the post screens. They cover the hot list with its category strip,
 * popular filter, sort dialog and search, and the details screen with likes, favourites, follows,
 * comments, replies, reports and deletion. They also cover the publish form with its validation
 * and uploads. Small helpers read a list's adapter data, tap a row once its holder exists and
 * build the picture picker's result, while post reads a post straight from the test server over
 * HTTP, so the tests check what the server keeps and not only what a screen shows. Most steps go
 * through waitFor, since the screens load their data asynchronously.
 */
package dalvetro.airbbag.lxm.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.activity.HotPostListActivity;
import dalvetro.airbbag.lxm.post.activity.MyPostActivity;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.post.activity.PostsCatActivity;
import dalvetro.airbbag.lxm.post.activity.PublishPostActivity;
import dalvetro.airbbag.lxm.post.activity.ReportActivity;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostsTest extends AppTest {

    /**
     * Reads the rows held by a list's BaseQuickAdapter; T is unchecked, so a wrong element type
     * fails only where a row is used, and a list with another adapter type fails the cast.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity screen, int list) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData();
    }

    private static void clickRow(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        rv.scrollToPosition(position);
        // Scrolling only requests a layout, so the holder can be null at first; it is awaited
        // before its item view is clicked, since clicking a null holder would throw.
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> titles(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (HotPostsBean.Data d : PostsTest.<HotPostsBean.Data>rows(screen, R.id.recycler_posts)) {
            titles.add(d.getTitle());
        }
        return titles;
    }

    /** The app's toasts carry their text in a view of their own. */
    private static String toast() {
        // Reads tv_toast inside the latest toast's own view; a toast shown without that view fails
        // here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** A picked picture as the picture selector hands it back: its compressed copy on disk. */
    private static Intent pickedPicture() throws Exception {
        // The file holds only the four bytes that open a PNG signature, not an image. The same
        // path serves as the original and the compressed copy, marked compressed, and
        // PictureSelector.putIntentResult wraps it as the selection intent.
        File file = File.createTempFile("post", ".png");
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void hotPostsBrowseByCategoryFilterAndSort() {
        login();
        HotPostListActivity list = Robolectric.buildActivity(HotPostListActivity.class).setup().get();
        // The strip must be full at seven rows, and at least three posts must be loaded, before
        // anything is tapped.
        waitFor("the strip and the posts", () -> rows(list, R.id.recycler_hot_cat).size() == 7 && titles(list).size() >= 3);
        // Seven categories: the strip keeps six and ends with "More".
        assertEquals("More", PostsTest.<PostsCatBean2.DataBean>rows(list, R.id.recycler_hot_cat).get(6).getName());

        // Row 1 of the strip filters the list to its category, leaving the single packing post.
        clickRow(list, R.id.recycler_hot_cat, 1);
        waitFor("the packing posts", () -> titles(list).equals(Collections.singletonList("Packing light for a week")));

        // The popular tab narrows the list to two posts; containsAll checks which posts they are,
        // not their order.
        list.findViewById(R.id.tv_cat_popular).performClick();
        waitFor("the popular posts", () -> titles(list).size() == 2);
        assertTrue(titles(list).containsAll(List.of("Best snacks at the airport", "Packing light for a week")));

        list.findViewById(R.id.tv_cat_popular_all).performClick();
        waitFor("all posts again", () -> titles(list).size() >= 3);
        // The sort dialog's tv_posts_call entry reorders the list by likes.
        list.findViewById(R.id.iv_bar_sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.tv_posts_call).performClick();
        waitFor("the most liked first", () -> titles(list).size() >= 3 && titles(list).get(0).equals("Best snacks at the airport"));
        // The like counts in shown order must equal their copy sorted high to low: 12, 5, 3
        // passes, while 5, 12, 3 would fail.
        List<Integer> likes = new ArrayList<>();
        for (HotPostsBean.Data d : PostsTest.<HotPostsBean.Data>rows(list, R.id.recycler_posts)) {
            likes.add(d.getAmazingNum());
        }
        List<Integer> sorted = new ArrayList<>(likes);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, likes);

        ((EditText) list.findViewById(R.id.et_posts_search)).setText("snacks");
        ((EditText) list.findViewById(R.id.et_posts_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> titles(list).equals(Collections.singletonList("Best snacks at the airport")));

        // Tapping the single search result starts the details screen with postsId 1 as a string
        // extra.
        clickRow(list, R.id.recycler_posts, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("postsId"));
    }

    @Test
    public void closingTheMoreCategoriesKeepsTheListOnAllPosts() {
        login();
        HotPostListActivity list = Robolectric.buildActivity(HotPostListActivity.class).setup().get();
        waitFor("the strip and the posts", () -> rows(list, R.id.recycler_hot_cat).size() == 7 && titles(list).size() >= 3);
        // Row 6 is More, which opens a dialog instead of filtering; after it is dismissed, a
        // search with the empty field must still list all posts.
        clickRow(list, R.id.recycler_hot_cat, 6);
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) list.findViewById(R.id.et_posts_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(titles(list).size() >= 3);
    }

    @Test
    public void readingAPostLikesCollectsFollowsAndComments() throws Exception {
        login();
        // Post 11002 belongs to another user; position names the row the post was opened from.
        Intent open = new Intent(app(), PostDetailsActivity.class).putExtra("postsId", "11002").putExtra("position", "0");
        ActivityController<PostDetailsActivity> controller = Robolectric.buildActivity(PostDetailsActivity.class, open).setup();
        PostDetailsActivity post = controller.get();
        TextView follow = post.findViewById(R.id.tv_follow);
        // The follow label fills in after the author loads, so both the title and the label are
        // awaited before the buttons are judged.
        waitFor("the post", () -> "Night market finds".contentEquals(((TextView) post.findViewById(R.id.tv_posts_title)).getText())
                && follow.getText().length() > 0);
        // Another user's post offers report, not delete, and starts unfollowed.
        assertEquals(View.VISIBLE, post.findViewById(R.id.tv_posts_report).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.tv_posts_delete).getVisibility());
        assertEquals(post.getString(R.string.follow), follow.getText().toString());

        post.findViewById(R.id.lr_posts_praise).performClick();
        post.findViewById(R.id.lr_posts_collect).performClick();
        follow.performClick();
        waitFor("following the author", () -> post.getString(R.string.following).contentEquals(follow.getText()));
        // The like count is read from the server, so it proves the tap reached it.
        assertEquals(4, likesOf("11002"));
        // The seeded user's favourites and follows are other screens' data too: both taps are taken back.
        post.findViewById(R.id.lr_posts_collect).performClick();
        follow.performClick();
        waitFor("no longer following", () -> post.getString(R.string.follow).contentEquals(follow.getText()));

        post.findViewById(R.id.tv_say_something).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("Great tips, thanks!");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        // Sending the comment sets the tv_edit counter to 1, which is awaited.
        waitFor("the new comment", () -> ((TextView) post.findViewById(R.id.tv_edit)).getText().toString().equals("1"));

        // Back hands the new like count to the list that opened the post.
        post.onBackPressed();
        assertEquals(4, shadowOf(post).getResultIntent().getIntExtra("amazingNum", 0));

        // What the server now holds, read back as a second screen would.
        PostDetailsActivity again = Robolectric.buildActivity(PostDetailsActivity.class, open).setup().get();
        // A fresh details screen built from the same intent must list the new comment, so the
        // comment was stored on the server.
        waitFor("the comment shown again", () -> shows(again.getWindow().getDecorView(), "Great tips, thanks!"));
    }

    /**
     * For a missing post, post returns null, and this call would then throw.
     */
    private static int likesOf(String postId) throws Exception {
        JSONObject post = post(postId);
        return post.getInt("amazingNum");
    }

    private static JSONObject post(String postId) throws Exception {
        // A plain GET to the test server's getPostById path; the body is decoded with the platform
        // default charset.
        String json = new String(new java.net.URL(server.baseUrl() + "v1/post/getPostById?id=" + postId).openStream().readAllBytes());
        JSONObject body = new JSONObject(json);
        // A null data field, as for a deleted post, comes back as null.
        return body.isNull("data") ? null : body.getJSONObject("data");
    }

    @Test
    public void aCommentCanBeAnswered() {
        login();
        Intent open = new Intent(app(), PostDetailsActivity.class).putExtra("postsId", "1");
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class, open).setup().get();
        android.widget.ExpandableListView comments = post.findViewById(R.id.detail_page_lv_comment);
        // Both the adapter and at least one comment group are awaited, since either can be absent
        // right after setup.
        waitFor("the comments", () -> comments.getExpandableListAdapter() != null && comments.getExpandableListAdapter().getGroupCount() > 0);
        int replies = comments.getExpandableListAdapter().getChildrenCount(0);
        // Position 0 is the first comment's group row, and clicking it opens the reply sheet.
        comments.performItemClick(null, 0, 0);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("See you at gate B");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        // The reply must land under that first comment, raising its child count by exactly one.
        waitFor("the reply", () -> comments.getExpandableListAdapter().getChildrenCount(0) == replies + 1);
    }

    @Test
    public void aReportIsKeptAndMyOwnPostCanBeDeleted() throws Exception {
        login();
        PostDetailsActivity other = Robolectric.buildActivity(PostDetailsActivity.class,
                new Intent(app(), PostDetailsActivity.class).putExtra("postsId", "2")).setup().get();
        // The report button and the author's name are awaited together; the report tap then
        // carries the author's id, 1002, as userId.
        waitFor("the post", () -> other.findViewById(R.id.tv_posts_report).getVisibility() == View.VISIBLE
                && ((TextView) other.findViewById(R.id.tv_posts_name)).getText().length() > 0);
        other.findViewById(R.id.tv_posts_report).performClick();
        Intent toReport = shadowOf(other).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals("1002", toReport.getStringExtra("userId"));

        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, toReport).setup();
        report.get().findViewById(R.id.tv_submit_img).performClick();
        // Submitting with no content is refused with a toast; content and a picture are added
        // before the second submit.
        assertEquals("Please add content", toast());
        ((EditText) report.get().findViewById(R.id.et_report_content)).setText("Spam");
        shadowOf(report.get()).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPicture());
        report.get().findViewById(R.id.tv_submit_img).performClick();
        waitFor("the report sent", () -> report.get().isFinishing());

        // Post 11001 is the seeded user's own: delete, not report, and the list is told which row went.
        Intent mine = new Intent(app(), PostDetailsActivity.class).putExtra("postsId", "11001").putExtra("position", "2");
        PostDetailsActivity own = Robolectric.buildActivity(PostDetailsActivity.class, mine).setup().get();
        waitFor("the delete button", () -> own.findViewById(R.id.tv_posts_delete).getVisibility() == View.VISIBLE);
        own.findViewById(R.id.tv_posts_delete).performClick();
        waitFor("the post deleted", own::isFinishing);
        // The position extra comes back unchanged in the result intent, and the server now answers
        // with null data for the post.
        assertEquals("2", shadowOf(own).getResultIntent().getStringExtra("position"));
        assertNull(post("11001"));
    }

    @Test
    public void aPublishedPostShowsInMyPosts() throws Exception {
        login();
        ActivityController<PublishPostActivity> controller = Robolectric.buildActivity(PublishPostActivity.class).setup();
        PublishPostActivity publish = controller.get();
        publish.findViewById(R.id.lr_posts_cat).performClick();
        // The category picker is started for a result, and its intent is kept so that the picked
        // category can be handed back.
        Intent toCats = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(PostsCatActivity.class.getName(), toCats.getComponent().getClassName());

        PostsCatActivity cats = Robolectric.buildActivity(PostsCatActivity.class, toCats).setup().get();
        waitFor("the categories", () -> rows(cats, R.id.recycler_posts_cat).size() == 7);
        clickRow(cats, R.id.recycler_posts_cat, 4);
        // Tapping row 4 finishes the picker at once, with no wait, and its result code and intent
        // are passed back to the publish form.
        assertTrue(cats.isFinishing());
        shadowOf(publish).receiveResult(toCats, shadowOf(cats).getResultCode(), shadowOf(cats).getResultIntent());

        ((EditText) publish.findViewById(R.id.et_posts_title)).setText("Hotel breakfast worth waking for");
        // Each submit lacks one thing at a time: a title alone gives pul_str4, and a title with
        // content but no picture gives pul_str5.
        publish.findViewById(R.id.tv_submit_post).performClick();
        assertEquals(publish.getString(R.string.pul_str4), ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_post_content)).setText("Fresh bread and local fruit every morning.");
        publish.findViewById(R.id.tv_submit_post).performClick();
        assertEquals(publish.getString(R.string.pul_str5), ShadowToast.getTextOfLatestToast());
        shadowOf(publish).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPicture());
        publish.findViewById(R.id.tv_submit_post).performClick();
        waitFor("the post published", publish::isFinishing);

        MyPostActivity mine = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        waitFor("my new post", () -> {
            for (UserPostsBean.Data d : PostsTest.<UserPostsBean.Data>rows(mine, R.id.recycler_my_posts)) {
                if (d.getTitle().equals("Hotel breakfast worth waking for")) {
                    // An image path holding /uploads/ shows that the picture went through the
                    // server rather than keeping the local temp path.
                    return d.getImages().contains("/uploads/");
                }
            }
            return false;
        });
        HotPostListActivity hot = Robolectric.buildActivity(HotPostListActivity.class).setup().get();
        // The new post must also appear in the public hot list.
        waitFor("the new post in the hot list", () -> titles(hot).contains("Hotel breakfast worth waking for"));
    }

    /** A recorded video whose rotation can't be read: the failure is shown and the upload stops there. */
    @Test
    public void aVideoWhoseRotationCannotBeReadStopsTheUpload() throws Exception {
        login();
        PublishPostActivity publish = Robolectric.buildActivity(PublishPostActivity.class).setup().get();
        // The category arrives straight through onActivityResult under request code 1112, skipping
        // the picker.
        shadowOf(publish).callOnActivityResult(1112, Activity.RESULT_OK, new Intent().putExtra("catId", "1").putExtra("catName", "Food"));
        ((EditText) publish.findViewById(R.id.et_posts_title)).setText("Night market clip");
        ((EditText) publish.findViewById(R.id.et_post_content)).setText("Grilled squid and mango sticky rice.");
        shadowOf(publish).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPicture());
        // The clip file holds only a few header bytes, and the shadow retriever is given an empty
        // rotation for its path, so reading the rotation fails.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "");
        // The clip's path arrives under request code 1100.
        shadowOf(publish).callOnActivityResult(1100, Activity.RESULT_OK, new Intent().putExtra("path", clip.getPath()));

        publish.findViewById(R.id.tv_submit_post).performClick();
        waitFor("the failure", () -> ShadowToast.showedCustomToast("上传失败,请重新尝试。", R.id.tv_toast));
        // Time for a GIF cut from the video to come back, were one still being cut.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // The main looper is idled again and again over two seconds, so late callbacks still
            // run before the toasts are counted.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Exactly one toast was shown: the failure, with no later message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void publishingNeedsACategoryFirst() {
        login();
        PublishPostActivity publish = Robolectric.buildActivity(PublishPostActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_posts_title)).setText("No category");
        // A title without a category is refused with pul_str2, and the form stays open.
        publish.findViewById(R.id.tv_submit_post).performClick();
        assertEquals(publish.getString(R.string.pul_str2), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aLoggedOutReaderIsSentToLogIn() {
        // There is no login here, so tapping like sends the reader to LoginActivity.
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class,
                new Intent(app(), PostDetailsActivity.class).putExtra("postsId", "1")).setup().get();
        post.findViewById(R.id.lr_posts_praise).performClick();
        assertEquals(dalvetro.airbbag.lxm.login.LoginActivity.class.getName(),
                shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }
}
