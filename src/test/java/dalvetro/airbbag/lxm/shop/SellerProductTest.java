/*
 * Runs the seller product page for a product opened with productType 1. Liking writes a praises
 * record and changes the like count, and collecting writes a collects record. A comment typed into
 * the bottom sheet is posted and listed. Chat without VIP membership shows OpenVipDialog and
 * starts nothing. mark builds the server filter that the like and collect checks share.
 */
package dalvetro.airbbag.lxm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerData;

/** A seller's product as an airport store opens it: liked, collected, commented on; chat stays behind VIP membership. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SellerProductTest extends ShopTest {

    @Test
    public void viewASellersProductLikeCollectCommentAndMeetTheVipGateForChat() {
        loginAsTheAppDoes();
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("productId", "8102").putExtra("productType", 1);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor("the product and its seller", () -> shows(screen, "Travel Neck Pillow") && shows(screen, "Bob Chen"));
        TextView likes = detail.findViewById(R.id.tv_fabulous_num);
        // Kept so that the wait sees the label change, not only the server record.
        String likesBefore = likes.getText().toString();

        detail.findViewById(R.id.iv_fabulous).performClick();
        waitFor("the like kept", () -> !ServerData.where(server, "praises", mark(1)).isEmpty() && !likes.getText().toString().equals(likesBefore));
        // After this first like the label ends in a space and the count 1.
        assertTrue(likes.getText().toString().endsWith(" 1"));
        detail.findViewById(R.id.lr_product_collect).performClick();
        waitFor("the product collected", () -> !ServerData.where(server, "collects", mark(1)).isEmpty());

        detail.findViewById(R.id.tv_comment).performClick();
        // The comment sheet is the latest dialog; the text is set and sent through it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("Does it fold flat?");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        waitFor("the comment listed", () -> shows(screen, "Does it fold flat?"));
        // The comment is found by its text, then checked to belong to product 8102 and user 1001.
        JsonObject comment = ServerData.where(server, "comments", c -> "Does it fold flat?".equals(c.get("content").getAsString())).get(0);
        assertEquals("8102", comment.get("typeId").getAsString());
        assertEquals(1001, comment.get("userId").getAsInt());

        detail.findViewById(R.id.tv_chat).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        // Null means no activity was started, so chat stays closed.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Matches records of user 1001 on product 8102 with the given type; likes and collects both
     * use type 1 here.
     */
    private static Predicate<JsonObject> mark(int type) {
        return m -> m.get("userId").getAsInt() == 1001 && m.get("type").getAsInt() == type && m.get("targetId").getAsString().equals("8102");
    }
}
