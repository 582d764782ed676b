/*
 * Robolectric tests walk the passport verification form from the profile screen through to what
 * the server stores. Each test signs in, types the names and passport number, and supplies a
 * country and a gallery photo. It either drives the picker screens or hands their results straight
 * to the form. It then taps submit and checks one of three outcomes: a finished form with an
 * under-review label, an upload failure reported while the form stays open, or a resubmitted
 * rejected record whose untouched expiration date survives. Server state is read back through api
 * with each user's token.
 */
package dalvetro.airbbag.lxm.passportcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.user.activity.MyInformationActivity;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PassportAuthenticationTest extends MeTest {

    @Test
    public void aSubmittedPassportWaitsForReview() throws Exception {
        login();
        // The profile screen is kept so that the form's result can later be handed back to it,
        // which is what turns its passport label to under review.
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        info.findViewById(R.id.rl_passport_auth).performClick();
        PassportAuthenticationActivity passport = open(info, PassportAuthenticationActivity.class);
        ((EditText) passport.findViewById(R.id.edit_passport_first_name)).setText("Alice");
        ((EditText) passport.findViewById(R.id.edit_passport_last_name)).setText("Walker");
        ((EditText) passport.findViewById(R.id.edit_passport_number)).setText("X1234567");

        passport.findViewById(R.id.rl_passport_country).performClick();
        CountrysActivity countries = open(passport, CountrysActivity.class);
        // The country list fills in asynchronously, so the row is awaited before clickInRow taps
        // its select area; returnResult then carries the chosen country back into the form.
        waitFor("the countries", () -> shows(countries.getWindow().getDecorView(), "美国"));
        clickInRow(countries.getWindow().getDecorView(), "美国", R.id.rl_select_address);
        returnResult(passport, countries);

        // With the permission held before the tap, the add tile starts an activity for a result,
        // and the next statements read back that intent to answer it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        View photos = passport.findViewById(R.id.recycler_passport_photo);
        photos.findViewById(R.id.tv_trip_add_passport).performClick();
        Intent gallery = shadowOf(passport).getNextStartedActivityForResult().intent;
        // A real 8 by 8 PNG is written to the cache directory, so the picked file exists, unlike
        // the missing file in the upload-failure test.
        File picture = new File(app().getCacheDir(), "passport.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path and the compressed path both point at the same file, and the selection goes
        // back under PictureConfig.EXTRA_RESULT_SELECTION.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(passport).receiveResult(gallery, PassportAuthenticationActivity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));

        passport.findViewById(R.id.tv_submit_passport_auth).performClick();
        // Finishing marks the send as done; only after that is the form's result passed to the
        // profile screen.
        waitFor("the passport sent", passport::isFinishing);
        returnResult(info, passport);
        waitFor("my information showing the review", () -> text(info, R.id.tv_passport).equals(info.getString(R.string.under_review)));

        // The record for user 1001 is read back with that user's token: it must carry the typed
        // number, countryId 1 and status 0.
        JsonObject held = api("test-token-1001", "api/user/passport/queryById/1001").getAsJsonObject("data");
        assertEquals("X1234567", held.get("passportNum").getAsString());
        assertEquals("1", held.get("countryId").getAsString());
        assertEquals(0, held.get("status").getAsInt());
        // Under review is not verified: publishing a trip stays closed.
        assertEquals(201, api("test-token-1001", "api/user/passport/checkPassportStatus/1001").get("code").getAsInt());
    }

    /** The chosen photo can't be sent (its file is gone): the loading ends and the failure is shown. */
    @Test
    public void aPhotoThatFailsToUploadIsReported() {
        loginAs(1002);
        PassportAuthenticationActivity passport = Robolectric.buildActivity(PassportAuthenticationActivity.class).setup().get();
        settle();
        ((EditText) passport.findViewById(R.id.edit_passport_first_name)).setText("Bob");
        ((EditText) passport.findViewById(R.id.edit_passport_last_name)).setText("Chen");
        ((EditText) passport.findViewById(R.id.edit_passport_number)).setText("E7654321");
        // The country goes straight to onActivityResult under InfoConfig.CHECK_COUNTRY, and the
        // photo under request code 0, skipping the picker screens.
        shadowOf(passport).callOnActivityResult(InfoConfig.CHECK_COUNTRY, PassportAuthenticationActivity.RESULT_OK,
                new Intent().putExtra("countryId", "1").putExtra("countryName", "美国"));
        LocalMedia media = new LocalMedia();
        // gone.png is never written, so the upload finds no file behind the path.
        media.setPath(new File(app().getCacheDir(), "gone.png").getPath());
        media.setCompressPath(media.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(passport).callOnActivityResult(0, PassportAuthenticationActivity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));

        passport.findViewById(R.id.tv_submit_passport_auth).performClick();
        settle();
        // A closed latest dialog shows that the loading was dismissed after the failure, and the
        // form not finishing shows that nothing was accepted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片文件不存在", latestToast());
        assertFalse(passport.isFinishing());
    }

    /** A rejected passport sent again with a new number, the date picker untouched: its expiration date stays. */
    @Test
    public void aRejectedPassportSentAgainKeepsItsExpirationDate() {
        loginAs(13001);
        PassportAuthenticationActivity passport = Robolectric.buildActivity(PassportAuthenticationActivity.class).setup().get();
        // The form loads the user's rejected record into its fields; its old number is awaited
        // before it is replaced.
        waitFor("the rejected record", () -> text(passport, R.id.edit_passport_number).equals("US1300100"));
        ((EditText) passport.findViewById(R.id.edit_passport_number)).setText("US1300199");

        passport.findViewById(R.id.tv_submit_passport_auth).performClick();
        // Submit here raises a dialog, and the send is awaited only after its confirm button is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the passport sent", passport::isFinishing);

        // Only the number was changed, so the stored expiration date must still be the one the
        // rejected record held.
        JsonObject held = api("test-token-13001", "api/user/passport/queryById/13001").getAsJsonObject("data");
        assertEquals("US1300199", held.get("passportNum").getAsString());
        assertEquals("2098-06-30", held.get("expirationTime").getAsString());
    }
}
