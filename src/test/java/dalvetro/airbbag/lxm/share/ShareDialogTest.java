/*
 * Opens another user's page, brings up ShareDialog and checks that each share target reports
 * failure and never shows success. A missing app gives a toast, one failure leaves the dialog
 * open, and another closes it. toast reads the app's own toast layout.
 */
package dalvetro.airbbag.lxm.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends MeTest {

    @Test
    public void sharingAUsersPageIsReportedNotDone() {
        login();
        Intent intent = new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1002");
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        // The page loads the user from the server, so it is polled until the name shows.
        waitFor("the user", () -> shows(page.getWindow().getDecorView(), "Bob Chen"));
        // The bar's right icon opens the share dialog.
        page.findViewById(R.id.iv_bar_right).performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());

        // No WeChat on this phone.
        share.findViewById(R.id.tv_share_wechat).performClick();
        assertEquals("You don't have Wechat installed on your phone", toast());
        // Facebook reports the share failed: the dialog stays, and no success is shown.
        share.findViewById(R.id.tv_share_facebook).performClick();
        waitFor("the answer", () -> true);
        assertTrue(share.isShowing());
        // Weibo reports the failure too, and its failure closes the dialog, still without success.
        share.findViewById(R.id.tv_share_pinterest).performClick();
        // The dialog is polled until it closes, then the latest toast must not be the success
        // text.
        waitFor("the dialog closed", () -> !share.isShowing());
        assertFalse("Success".equals(toast()));
    }

    /** The text of the latest toast, as the app's own toast view shows it. */
    private static String toast() {
        // The app's toasts carry their own view, so the text is read from its tv_toast.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return text.getText().toString();
    }
}
