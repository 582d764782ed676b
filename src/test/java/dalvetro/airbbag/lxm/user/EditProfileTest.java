/*
 * Drives the profile editor end to end, from the Me tab through settings and My Information into
 * the edit screen, then changes the name, introduction, gender, birthday, region and avatar in
 * turn. Each change is made through the real screens. Because saves finish asynchronously, each is
 * then confirmed by polling the server's copy of the profile with profile(). Sub-screens are
 * opened with open(), and their results are handed back to the edit screen with returnResult(), as
 * Android would deliver them. At the end the test goes back and checks that the Me tab and My
 * Information show the new values.
 */
package dalvetro.airbbag.lxm.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CityActivity;
import dalvetro.airbbag.lxm.hcy.view.view.LeftRightBar;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.address.activity.ProvinceActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.setting.SettingActivity;
import dalvetro.airbbag.lxm.user.activity.EditIntroductionActivity;
import dalvetro.airbbag.lxm.user.activity.EditUserInfoActivity;
import dalvetro.airbbag.lxm.user.activity.EditUserNameActivity;
import dalvetro.airbbag.lxm.user.activity.MyInformationActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends MeTest {

    @Test
    public void profileEditsReachTheServerAndTheMeTab() throws Exception {
        // The finally block runs whether or not editTheProfile throws, so the shared seeded user
        // gets its nickname back; otherwise later tests waiting for "Alice Walker" would never see
        // it.
        try {
            editTheProfile();
        } finally {
            // Other tests know the seeded user by the seeded name.
            api("test-token-1001", "api/login/updateUser", "nickName", "Alice Walker");
        }
    }

    private void editTheProfile() throws Exception {
        MainHomeActivity home = meTab();
        home.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = open(home, SettingActivity.class);
        settings.findViewById(R.id.line_set_personal_Info).findViewById(R.id.ll_root).performClick();
        MyInformationActivity info = open(settings, MyInformationActivity.class);
        // The name arrives from the server after the screen opens, so the test waits for it first.
        // The address is then expected as the localized address label, a colon, and then country,
        // state and city.
        waitFor("my information", () -> text(info, R.id.tv_user_name).equals("Alice Walker"));
        assertEquals(app().getString(R.string.address) + ":United States Washington Seattle", text(info, R.id.tv_user_address));
        info.findViewById(R.id.iv_user_update_info).performClick();
        EditUserInfoActivity edit = open(info, EditUserInfoActivity.class);

        edit.findViewById(R.id.userNameLL).performClick();
        EditUserNameActivity name = open(edit, EditUserNameActivity.class);
        ((EditText) name.findViewById(R.id.edit_user_name)).setText("Alice Walker-Lee");
        name.findViewById(R.id.tv_save_user_name).performClick();
        // The name editor finishes itself after a save, so isFinishing() is the sign that the save
        // went through; only after that is its result passed back to the edit screen.
        waitFor("the name saved", name::isFinishing);
        returnResult(edit, name);

        edit.findViewById(R.id.userDecLL).performClick();
        EditIntroductionActivity intro = open(edit, EditIntroductionActivity.class);
        ((EditText) intro.findViewById(R.id.et_user_desc)).setText("Back from Lisbon.");
        intro.findViewById(R.id.tv_save_user_desc).performClick();
        waitFor("the introduction saved", intro::isFinishing);
        returnResult(edit, intro);

        edit.findViewById(R.id.usersexLL).performClick();
        // Item 1 of the gender list is picked, and the server's sex field is then expected to read
        // 1.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("the gender saved", () -> profile().get("sex").getAsInt() == 1);

        edit.findViewById(R.id.mBirthdayLL).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's positive button accepts its shown date, which is expected to be today,
        // stored as epoch milliseconds at UTC midnight; for example, the second day of 1970 would
        // be 86,400,000.
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        waitFor("the birthday saved", () -> profile().get("birthday").getAsLong() == today);

        edit.findViewById(R.id.mAddressLL).performClick();
        CountrysActivity countries = open(edit, CountrysActivity.class);
        // The app's labels default to Chinese.
        waitFor("the countries", () -> shows(countries.getWindow().getDecorView(), "美国"));
        // Each level loads from the server, so the test waits for the label before tapping that
        // row's selectable area; each pick opens the next level's screen.
        clickInRow(countries.getWindow().getDecorView(), "美国", R.id.rl_select_address);
        ProvinceActivity states = open(countries, ProvinceActivity.class);
        waitFor("the states", () -> shows(states.getWindow().getDecorView(), "加利福尼亚州"));
        clickInRow(states.getWindow().getDecorView(), "加利福尼亚州", R.id.rl_select_address);
        CityActivity cities = open(states, CityActivity.class);
        waitFor("the cities", () -> shows(cities.getWindow().getDecorView(), "洛杉矶"));
        clickInRow(cities.getWindow().getDecorView(), "洛杉矶", R.id.rl_select_address);
        // Only the city pick saves the region, with cityId 102 for the chosen city. By then all
        // three picker screens must have finished themselves.
        waitFor("the region saved", () -> profile().get("cityId").getAsInt() == 102);
        assertTrue(countries.isFinishing() && states.isFinishing() && cities.isFinishing());

        // The avatar: a picture chosen in the gallery is uploaded, and its address saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the read permission granted, the tap starts a picker for a result, which is taken
        // below with getNextStartedActivityForResult().
        edit.findViewById(R.id.iv_user_icon).performClick();
        // An 8 by 8 PNG in the cache directory gives the upload a real file; its path goes back as
        // the picker's one-item LocalMedia selection.
        File picture = new File(app().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(gallery, EditUserInfoActivity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // The saved avatar must contain /uploads/, which shows that the server stored the upload
        // rather than the local path.
        waitFor("the avatar saved", () -> profile().get("avatar").getAsString().contains("/uploads/"));

        JsonObject saved = profile();
        assertEquals("Alice Walker-Lee", saved.get("nickName").getAsString());
        assertEquals("Back from Lisbon.", saved.get("introduction").getAsString());
        assertEquals("California", saved.get("stateName").getAsString());
        // The edit screen's own name row must also show the new name, read from the right-hand
        // text of its LeftRightBar.
        assertEquals("Alice Walker-Lee", ((LeftRightBar) edit.findViewById(R.id.userNameLL)).getRightTv().getText().toString());

        // The back arrow leaves the edit screen. The Me tab and My Information refresh from the
        // server later, so both are polled rather than read once.
        edit.findViewById(R.id.iv_bar_left).performClick();
        waitFor("the me tab showing the new name", () -> shows(home.getWindow().getDecorView(), "Alice Walker-Lee"));
        waitFor("my information showing the new region", () -> text(info, R.id.tv_user_address).contains("Los Angeles"));
    }
}
