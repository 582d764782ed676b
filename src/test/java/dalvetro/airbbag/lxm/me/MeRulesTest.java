/*
 * Exercises the refusals behind the me part of the app, both through its screens and by calling
 * server endpoints directly with api and a user's token. Screen checks read the latest toast and
 * that the screen stayed open. Server checks read the code field of the JSON answer: 400 for bad
 * input, 404 for an unknown or foreign record and 401 without a token. Several checks read the
 * server's state back afterwards to prove nothing changed. loginAs, login, api, open, clickText,
 * started and shows are inherited from MeTest.
 */
package dalvetro.airbbag.lxm.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.EditAddressActivity;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.user.activity.EditUserNameActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the me part's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MeRulesTest extends MeTest {

    @Test
    public void emptyRequiredFieldsAreRefused() {
        loginAs(1002);
        // The passport form asks for the first name before sending anything.
        PassportAuthenticationActivity passport = Robolectric.buildActivity(PassportAuthenticationActivity.class).setup().get();
        passport.findViewById(R.id.tv_submit_passport_auth).performClick();
        // The toast joins the first_name and cannot_be_empty strings with a space and is there at
        // once, before any request.
        assertEquals(passport.getString(R.string.first_name) + " " + passport.getString(R.string.cannot_be_empty),
                ShadowToast.getTextOfLatestToast());
        // The server still holds no passport for 1002.
        assertTrue(api("test-token-1002", "api/user/passport/queryById/1002").get("data").isJsonNull());

        // A name left empty is not sent; the server, asked to change nothing, says so and keeps the name.
        Intent intent = new Intent(app(), EditUserNameActivity.class).putExtra("username", "Bob Chen");
        EditUserNameActivity name = Robolectric.buildActivity(EditUserNameActivity.class, intent).setup().get();
        ((EditText) name.findViewById(R.id.edit_user_name)).setText("");
        name.findViewById(R.id.tv_save_user_name).performClick();
        // The refusal comes back from the server, hence the wait.
        waitFor("the refusal", () -> "Nothing to update".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(name.isFinishing());
        // The stored nickname is unchanged.
        assertEquals("Bob Chen", api("test-token-1002", "v1/login/getUser").getAsJsonObject("data").get("nickName").getAsString());

        // The server checks what the forms check, and the region's parts.
        assertEquals(400, api("test-token-1002", "v1/user/addOrModifyShipAddr", "countryId", "1", "address", "1 Main St",
                "receiverPhone", "555").get("code").getAsInt());
        // This one carries a receiver too, plus a stateId and no cityId, and is still refused.
        assertEquals(400, api("test-token-1002", "v1/user/addOrModifyShipAddr", "countryId", "1", "stateId", "21",
                "address", "1 Main St", "receiver", "Bob", "receiverPhone", "555").get("code").getAsInt());
        // A blank nickname is refused.
        assertEquals(400, api("test-token-1002", "api/login/updateUser", "nickName", " ").get("code").getAsInt());
        // A sex of 7 is refused; the profile test stores 2 for female.
        assertEquals(400, api("test-token-1002", "api/login/updateUser", "sex", "7").get("code").getAsInt());
        // Passport data sent straight to the server is checked as well.
        assertEquals(400, api("test-token-1002", "api/user/passport/insertAndUpdate", "name", "Bob", "lastName", "Chen",
                "sex", "1", "countryId", "2", "images", "x", "expirationTime", "2099-01-01").get("code").getAsInt());
    }

    @Test
    public void anAddressGoneFromTheServerCannotBeDeleted() {
        login();
        // Adds an address for the logged-in user through the server and keeps its data for the id
        // used below.
        JsonObject added = api("test-token-1001", "v1/user/addOrModifyShipAddr", "countryId", "3", "stateId", "31", "cityId", "301",
                "address", "221B Baker Street", "receiver", "Alice Walker", "receiverPhone", "7700900000").getAsJsonObject("data");
        ReceivingAddressActivity list = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler_receiving_address);
        // The new address comes last, below the user's other ones.
        waitFor("the address", () -> {
            // Scrolls again on every check, since the list may still be filling and the last row
            // must be bound for its text to show.
            rows.scrollToPosition(Math.max(0, rows.getAdapter().getItemCount() - 1));
            return shows(screen, "7700900000");
        });
        clickText(screen, "7700900000");
        // Tapping the row opens the edit screen, taken from what the list started.
        EditAddressActivity edit = open(list, EditAddressActivity.class);
        // Deleted elsewhere meanwhile.
        assertEquals(200, api("test-token-1001", "v1/user/deleteShipAddr", "id", added.get("id").getAsString()).get("code").getAsInt());
        edit.findViewById(R.id.tv_del_ship_address).performClick();
        // The delete asks for confirmation, and its positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's not-found message names the id, and the screen stays open.
        waitFor("the refusal", () -> ("Address not found: " + added.get("id").getAsString()).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // Nor can one user change or delete another's address.
        assertEquals(404, api("test-token-1002", "v1/user/deleteShipAddr", "id", "13001").get("code").getAsInt());
        assertEquals(404, api("test-token-1002", "v1/user/addOrModifyShipAddr", "id", "13001", "countryId", "1",
                "address", "x", "receiver", "x", "receiverPhone", "1").get("code").getAsInt());
    }

    @Test
    public void unknownUsersItemsAndCodesAnswerNotFound() {
        // Each call names something that does not exist: a user, an item, a country, a rater or an
        // invitation code.
        assertEquals(404, api("test-token-1001", "user/fans/followAndUnfollow", "userId", "999999", "fansId", "1001").get("code").getAsInt());
        // Following oneself is bad input, 400, rather than not found.
        assertEquals(400, api("test-token-1001", "user/fans/followAndUnfollow", "userId", "1001", "fansId", "1001").get("code").getAsInt());
        assertEquals(404, api("test-token-1001", "user/collectlog/saveOrUpdateCollect", "type", "2", "typeId", "999999").get("code").getAsInt());
        assertEquals(404, api("test-token-1001", "api/countries/getStatesByCountryId/999999").get("code").getAsInt());
        assertEquals(404, api("test-token-1001", "v1/evaluate/getMyEvalutors", "userId", "999999").get("code").getAsInt());
        // This call carries no token.
        assertEquals(404, api("", "api/share/register", "userInvitationCode", "NOPE").get("code").getAsInt());
        // Saving twice takes the item back out.
        assertEquals(1, api("test-token-1002", "user/collectlog/saveOrUpdateCollect", "type", "4", "typeId", "1").get("data").getAsInt());
        // The first save answers 1 and the second 0, so saving toggles the item.
        assertEquals(0, api("test-token-1002", "user/collectlog/saveOrUpdateCollect", "type", "4", "typeId", "1").get("data").getAsInt());
    }

    @Test
    public void membershipIsOnlyWhatWasPaidFor() {
        // The VIP price is the server's, whatever amount the app sends; a top-up must be above zero.
        assertEquals("9.9", api("test-token-1002", "api/user/recharge", "user_id", "1002", "amount", "0.01", "type", "2")
                .getAsJsonObject("data").get("amount").getAsString());
        // A zero top-up is refused.
        assertEquals(400, api("test-token-1002", "api/user/recharge", "userId", "1002", "amount", "0", "type", "1").get("code").getAsInt());
        // An order opened is not a membership held.
        assertFalse(api("test-token-1002", "v1/member/getMemberDescription", "user_id", "1002")
                .getAsJsonObject("data").get("member").getAsBoolean());
    }

    @Test
    public void aLoggedOutUserIsSentToLogIn() {
        // With an empty token each of these endpoints answers 401.
        assertEquals(401, api("", "v1/user/getShipAddrList").get("code").getAsInt());
        assertEquals(401, api("", "api/login/updateUser", "nickName", "Mallory").get("code").getAsInt());
        assertEquals(401, api("", "user/fans/followAndUnfollow", "userId", "1002").get("code").getAsInt());
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        // The text the me tab shows when no one is logged in.
        waitFor("the logged-out me tab", () -> shows(home.getWindow().getDecorView(), "暂未登录"));
        // Each of these rows, tapped while logged out, must start LoginActivity, checked one row
        // at a time.
        for (int row : new int[]{R.id.meShouCang, R.id.mYapQ, R.id.rl_profile_vip, R.id.iv_setting, R.id.mFeiB}) {
            home.findViewById(row).performClick();
            started(home, LoginActivity.class);
        }
    }
}
