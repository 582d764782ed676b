/*
 * Checks the receipt screen when submit is pressed with no photo picked.
 */
package dalvetro.airbbag.lxm.incidentally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.incidentally.activity.ReceiptsActivity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReceiptsActivityTest extends AppTest {

    /** The receipt submitted before a photo is picked: the photo upload fails, the loader goes and the reason shows. */
    @Test
    public void aFailedPhotoUploadTakesTheLoaderAwayAndSaysWhy() {
        login();
        // receiptType 1 and id 10005 are the extras the screen needs to open for a seeded order.
        Intent upload = new Intent(app(), ReceiptsActivity.class).putExtra("receiptType", 1).putExtra("id", 10005);
        ReceiptsActivity receipts = Robolectric.buildActivity(ReceiptsActivity.class, upload).setup().get();
        receipts.findViewById(R.id.tv_submit_receipt).performClick();
        // loadDialog is private, so it is read through Robolectric's ReflectionHelpers; it must be
        // hidden once the upload fails.
        assertFalse(ReflectionHelpers.<LoadDialog>getField(receipts, "loadDialog").isShowing());
        assertEquals("没有可上传的图片", latestToast());
    }
}
