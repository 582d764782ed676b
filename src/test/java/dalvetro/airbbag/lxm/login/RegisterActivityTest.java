/*
 * Drives sign-up, profile completion, interest picking, invitation codes, and password reset
 * through their screens against the test server. The path runs from the login screen to
 * registration, to ProfileActivity, to a QR code dialog, and then to the main screen. Each step is
 * built from the Intent recorded by the one before. The helpers signUp and submitProfile wrap the
 * fixed parts of that path, and results are checked both on screen and in the server's data
 * through AccountData.
 */
package dalvetro.airbbag.lxm.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetPwdActivity;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.hcy.view.act.InviteActivity;
import dalvetro.airbbag.lxm.login.dialog.QrCodeDialog;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.user.activity.InterestActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountData;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AccountScreens {

    /** The registration screen as the login screen opens it. */
    private static Activity openRegister() {
        Activity login = openLogin();
        login.findViewById(R.id.tv_sign_up).performClick();
        // The registration screen is built from the Intent that the login screen recorded, so it
        // gets the extras the login screen passes.
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Asks for a code for the number or e-mail typed, then signs up; answers the screen started next. */
    private static Intent signUp(Activity register, String name, String password) {
        type(register, R.id.et_register_number, name);
        // sendCode returns the code, which is typed into the code field.
        type(register, R.id.et_register_code, sendCode(register, R.id.tv_register_send_code, name));
        type(register, R.id.et_register_pwd, password);
        agree(register);
        register.findViewById(R.id.tv_register_sign_up).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda stores the started Intent, so the wait both detects the
        // start and keeps it.
        waitFor("the profile screen", () -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(ProfileActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Presses the profile's submit button and the QR code dialog's OK; answers the screen started next. */
    private static Intent submitProfile(Activity profile) {
        profile.findViewById(R.id.tv_submit_profile).performClick();
        Dialog[] qr = new Dialog[1];
        // Searches every shown dialog for a showing QrCodeDialog, rather than taking only the
        // latest one, so a dialog shown after it does not hide it.
        waitFor("the QR code dialog", () -> (qr[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof QrCodeDialog && d.isShowing()).findFirst().orElse(null)) != null);
        qr[0].findViewById(R.id.Ok).performClick();
        // The result is null when pressing OK started nothing.
        return shadowOf(profile).getNextStartedActivity();
    }

    private static void layOut(RecyclerView list) {
        // Measures and lays out the list at an exact 480 by 8000 pixels, so enough rows are
        // attached for findViewHolderForAdapterPosition to return holders for the first 21
        // positions; with no layout it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
    }

    @Test
    public void registerWithPhoneThenPickInterestsAndLogIn() {
        Intent profileIntent = signUp(openRegister(), "5556100", "kim12345");
        // The Intent carries infoStatus 1 while the server record still holds 0, so the two values
        // differ at this point.
        assertEquals(1, profileIntent.getIntExtra("infoStatus", 0));
        JsonObject user = AccountData.userWithPhone(server, "5556100");
        assertEquals(0, user.get("infoStatus").getAsInt());

        Activity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();
        type(profile, R.id.et_profile_name, "Kim Lee");
        assertEquals(MainHomeActivity.class.getName(), submitProfile(profile).getComponent().getClassName());
        int id = user.get("id").getAsInt();
        assertEquals("Kim Lee", AccountData.user(server, id).get("nickName").getAsString());

        // the interests, as the registration screen opens them
        Activity interests = Robolectric.buildActivity(InterestActivity.class, new Intent(app(), InterestActivity.class)).setup().get();
        RecyclerView list = interests.findViewById(R.id.recycler_interest);
        waitFor("the interests", () -> list.getAdapter().getItemCount() == 26);
        layOut(list);
        // Taps the first five interests, which meets the minimum that submit checks.
        for (int i = 0; i < 5; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        interests.findViewById(R.id.tv_submit_interest).performClick();
        waitFor("the main screen", interests::isFinishing);
        JsonObject saved = AccountData.user(server, id);
        // The saved introduction is the fixed prefix followed by the five picked names, joined by
        // commas in tap order. infoStatus then rises to 2.
        assertEquals("He like Travel,Photography,Food,Coffee,Wine", saved.get("introduction").getAsString());
        assertEquals(2, saved.get("infoStatus").getAsInt());

        logIn("5556100", "kim12345");
        assertEquals(id, loggedInUser());
    }

    @Test
    public void theInvitationCodeTypedAtRegistrationMakesItsOwnerTheInviterOnce() {
        // Carol's code, AB1003, as her invite screen gets it.
        assertEquals("AB1003", api("test-token-1003", "user/code/queryInvitationCode").getAsJsonObject("data").get("code").getAsString());
        // Signed up from the login screen alone: a main screen behind it would refresh the new user's profile
        // after the submit, and so put the new user back in place of Carol.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get();
        // The login screen is built on its own here, as the comment above explains.
        login.findViewById(R.id.tv_sign_up).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, signUp(register, "5556110", "pat12345")).setup().get();
        type(profile, R.id.et_profile_name, "Pat Moss");
        type(profile, R.id.et_profile_please_code, "AB1003");
        assertEquals(MainHomeActivity.class.getName(), submitProfile(profile).getComponent().getClassName());
        // String.valueOf on a JsonElement gives its JSON text. A numeric parentId prints as 1003,
        // while a string would print with quotes, so this check also requires a number.
        assertEquals("1003", String.valueOf(AccountData.userWithPhone(server, "5556110").get("parentId")));
        // A later profile update that sends the code again links nothing more.
        api(app().getSharedPreferences("User", Context.MODE_PRIVATE).getString("userAuto", ""), "api/login/updateUser",
                "nickName", "Pat Moss", "userInvitationCode", "AB1003");

        // Logged in as user 1003, the invite screen must count exactly one registered invitee even
        // though the code was sent twice.
        loginAs(1003);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        waitFor("one registered invitee", () -> ((TextView) invite.findViewById(R.id.user_num)).getText().toString().equals("1"));
        waitFor("no one waiting to register", () -> shows(invite.getWindow().getDecorView(), invite.getString(R.string.no_data)));
        // The old-users tab lists the invitees who have already registered.
        invite.findViewById(R.id.intive_old_user).performClick();
        waitFor("Pat among whom Carol invited", () -> shows(invite.getWindow().getDecorView(), "Pat Moss"));
    }

    @Test
    public void aCodeIsSentForEachRequest() {
        // Each number uses a freshly opened screen, so the two requests share no screen state.
        for (String number : new String[]{"5556120", "5556121"}) {
            Activity register = openRegister();
            type(register, R.id.et_register_number, number);
            sendCode(register, R.id.tv_register_send_code, number);
        }
    }

    @Test
    public void registrationAndInterestRules() {
        Activity register = openRegister();
        type(register, R.id.et_register_number, "5556001");
        register.findViewById(R.id.tv_register_send_code).performClick();
        // An already registered number is refused when the code is requested.
        waitForToast("This phone number is already registered");
        type(register, R.id.et_register_number, "5556102");
        type(register, R.id.et_register_code, "123456");
        // A five-character password is refused locally with a toast, before any request is sent.
        type(register, R.id.et_register_pwd, "abc12");
        register.findViewById(R.id.tv_register_sign_up).performClick();
        assertEquals("密码长度为6~18位", ShadowToast.getTextOfLatestToast());
        // Eight letters with no digit meet the length rule but fail the letters-and-digits rule.
        type(register, R.id.et_register_pwd, "abcdefgh");
        register.findViewById(R.id.tv_register_sign_up).performClick();
        assertEquals("密码6~18位字母加数字", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_pwd, "abc12345");
        agree(register);
        register.findViewById(R.id.tv_register_sign_up).performClick();
        // The password now passes both checks, but 123456 was never sent for this number, so the
        // server refuses the code and no user is created.
        waitForToast("Wrong verification code");
        assertEquals(null, AccountData.userWithPhone(server, "5556102"));

        logIn("5556006", "ivy6006");
        Activity interests = Robolectric.buildActivity(InterestActivity.class, new Intent(app(), InterestActivity.class)).setup().get();
        RecyclerView list = interests.findViewById(R.id.recycler_interest);
        waitFor("the interests", () -> list.getAdapter().getItemCount() >= 24);
        layOut(list);
        // Four picks are below the minimum, so submit shows minimum_five.
        for (int i = 0; i < 4; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        interests.findViewById(R.id.tv_submit_interest).performClick();
        assertEquals(app().getString(R.string.minimum_five), ShadowToast.getTextOfLatestToast());
        // Positions 4 to 20 bring the total to 21 picks. The latest toast is then good_enough, and
        // the screen stays open.
        for (int i = 4; i < 21; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals(app().getString(R.string.good_enough), ShadowToast.getTextOfLatestToast());
        assertFalse(interests.isFinishing());
    }

    @Test
    public void theNumberOfAFailedLoginIsOfferedUntilTheAppStartsAgain() {
        Activity login = openLogin();
        type(login, R.id.et_login_user, "5556001");
        type(login, R.id.et_login_pwd, "wrong-password");
        agree(login);
        login.findViewById(R.id.tv_login_in).performClick();
        // The failed login leaves its number behind, and the registration screen then opens with
        // that number filled in.
        waitForToast("Wrong account or password");
        login.findViewById(R.id.tv_sign_up).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("5556001", ((TextView) register.findViewById(R.id.et_register_number)).getText().toString());
        // The main screen, opened again as the app starts, forgets the number.
        assertEquals("", ((TextView) openRegister().findViewById(R.id.et_register_number)).getText().toString());
    }

    @Test
    public void completeTheProfileWithAvatarNicknameAndPhone() throws Exception {
        Intent profileIntent = signUp(openRegister(), "lee@example.com", "lee12345");
        // Signing up with an e-mail address makes infoStatus 2 in the Intent, so the profile
        // screen also asks for a phone number.
        assertEquals(2, profileIntent.getIntExtra("infoStatus", 0));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();

        profile.findViewById(R.id.iv_profile_head).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        // Tapping the avatar first shows a PermissionDialog; its yes button starts the picker for
        // a result.
        assertTrue(permission instanceof PermissionDialog);
        permission.findViewById(R.id.yes).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Writes a small file in the cache directory for the picker's result to point at.
        File picture = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picker result is built with PictureSelector.putIntentResult holding one LocalMedia,
        // the same form the screen reads back.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));

        type(profile, R.id.et_profile_name, "Lee Ann");
        profile.findViewById(R.id.tv_profile_female).performClick();
        type(profile, R.id.et_profile_user, "5556101");
        type(profile, R.id.et_profile_code, sendCode(profile, R.id.tv_profile_send_code, "5556101"));
        assertEquals(MainHomeActivity.class.getName(), submitProfile(profile).getComponent().getClassName());

        JsonObject user = AccountData.userWithPhone(server, "5556101");
        assertEquals("lee@example.com", user.get("email").getAsString());
        assertEquals("Lee Ann", user.get("nickName").getAsString());
        // Choosing female stores sex 2. The avatar must have been uploaded and stored as a URL
        // under the server's uploads path.
        assertEquals(2, user.get("sex").getAsInt());
        assertTrue(user.get("avatar").getAsString().startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void resetAForgottenPasswordAndLogInWithIt() {
        Activity login = openLogin();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Activity reset = Robolectric.buildActivity(SetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reset.findViewById(R.id.ll_country_code).performClick();
        Intent pick = shadowOf(reset).getNextStartedActivityForResult().intent;
        // The country picker's result supplies the dialing code +1 for the phone number.
        shadowOf(reset).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("phoneCode", "+1"));
        type(reset, R.id.et_change_phone, "5556003");
        type(reset, R.id.et_change_phone_code, sendCode(reset, R.id.tv_sent_code, "5556003"));
        type(reset, R.id.et_change_new_pwd, "fay-new-1");
        type(reset, R.id.et_change_confirm_pwd, "fay-new-1");
        reset.findViewById(R.id.tv_submit_pwd).performClick();
        // The reset screen finishes only after the server accepts the new password; user 6003 can
        // then log in with it.
        waitFor("the reset", reset::isFinishing);

        logIn("5556003", "fay-new-1");
        assertEquals(6003, loggedInUser());
    }

    @Test
    public void aResetNeedsMatchingPasswordsAndTheRightCode() {
        // The reset screen is built directly, without going through the login screen.
        Activity reset = Robolectric.buildActivity(SetPwdActivity.class, new Intent(app(), SetPwdActivity.class)).setup().get();
        reset.findViewById(R.id.ll_country_code).performClick();
        shadowOf(reset).receiveResult(shadowOf(reset).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("phoneCode", "+1"));
        type(reset, R.id.et_change_phone, "5556001");
        type(reset, R.id.et_change_phone_code, "123456");
        type(reset, R.id.et_change_new_pwd, "dana-new-1");
        // Mismatched new and confirm passwords are caught locally with passwords_are_inconsistent.
        type(reset, R.id.et_change_confirm_pwd, "dana-new-2");
        reset.findViewById(R.id.tv_submit_pwd).performClick();
        assertEquals(app().getString(R.string.passwords_are_inconsistent), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_change_confirm_pwd, "dana-new-1");
        // With matching passwords, the unsent code 123456 is refused by the server. The screen
        // stays open, and user 6001 keeps the old password.
        reset.findViewById(R.id.tv_submit_pwd).performClick();
        waitForToast("Wrong verification code");
        assertFalse(reset.isFinishing());
        assertEquals("dana6001", AccountData.user(server, 6001).get("password").getAsString());
    }
}
