/*
 * Drives the shipping-address screens of the seeded, logged-in user against the test server. It
 * opens the address list from the profile screen, then the editor, and checks both what the list
 * shows and what the server's address list returns. The first test adds a default address through
 * the region picker, edits it and deletes it. The second seeds an address with a dial code through
 * the API and checks that an edit keeps it. Every check on server data goes through mine, which
 * fetches the list afresh on each call.
 */
package dalvetro.airbbag.lxm.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.EditAddressActivity;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.user.activity.MyInformationActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReceivingAddressTest extends MeTest {

    @Test
    public void addEditMakeDefaultAndDeleteAnAddress() {
        // Logging in must come first: the profile screen, the address screens and the API lookups
        // all act for the seeded user.
        login();
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        info.findViewById(R.id.ship_address).performClick();
        ReceivingAddressActivity list = open(info, ReceivingAddressActivity.class);
        View screen = list.getWindow().getDecorView();
        // The list loads from the server asynchronously, so the test polls until a seeded phone
        // number appears before touching it.
        waitFor("the seeded address", () -> shows(screen, "5550101"));

        // Add one, as the default, in a country, state and city picked from the server's regions.
        list.findViewById(R.id.tv_new_address).performClick();
        // open builds the activity the list just started, so it must follow the click that started
        // it.
        EditAddressActivity add = open(list, EditAddressActivity.class);
        add.findViewById(R.id.line_select_area).findViewById(R.id.ll_root).performClick();
        // The region picker is one dialog whose levels load from the server one after another, so
        // each pick waits for the next level's entries to appear in the same dialog.
        Dialog cities = ShadowDialog.getLatestDialog();
        waitFor("the countries", () -> shows(cities.getWindow().getDecorView(), "中国"));
        clickText(cities.getWindow().getDecorView(), "中国");
        waitFor("the states", () -> shows(cities.getWindow().getDecorView(), "上海"));
        clickText(cities.getWindow().getDecorView(), "上海");
        waitFor("the cities", () -> shows(cities.getWindow().getDecorView(), "浦东"));
        clickText(cities.getWindow().getDecorView(), "浦东");
        ((EditText) add.findViewById(R.id.ed_address_details)).setText("8 Century Avenue");
        ((EditText) add.findViewById(R.id.et_receiver_name)).setText("Alice Walker");
        ((EditText) add.findViewById(R.id.et_receiver_phone)).setText("13800000000");
        ((CheckBox) add.findViewById(R.id.cb_default_address)).setChecked(true);
        add.findViewById(R.id.tv_save_ship_address).performClick();
        // Saving finishes the editor only after the save goes through, so finishing is the signal
        // to go on.
        waitFor("the address saved", add::isFinishing);
        // The editor's result is passed back to the list before the list is expected to show the
        // new row.
        returnResult(list, add);
        waitFor("the new address listed", () -> shows(screen, "13800000000"));
        JsonObject added = mine("8 Century Avenue");
        // The server stores the id of the picked city, 201 here. Checking the new address as
        // default clears the flag on the seeded address, as the next assertion shows.
        assertEquals(201, added.get("cityId").getAsInt());
        assertEquals(1, added.get("defaultAddr").getAsInt());
        assertEquals(0, mine("12 Pine Street").get("defaultAddr").getAsInt());

        // Edit it: the row opens the editor filled with it.
        clickText(screen, "13800000000");
        EditAddressActivity edit = open(list, EditAddressActivity.class);
        assertEquals("8 Century Avenue", ((EditText) edit.findViewById(R.id.ed_address_details)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_address_details)).setText("9 Century Avenue");
        edit.findViewById(R.id.tv_save_ship_address).performClick();
        waitFor("the change saved", edit::isFinishing);
        returnResult(list, edit);
        // The list joins country, state, city and street with dots, so this one text confirms both
        // the kept region and the new street.
        waitFor("the change listed", () -> shows(screen, "中国.上海.浦东.9 Century Avenue"));

        // Delete it.
        clickText(screen, "13800000000");
        EditAddressActivity delete = open(list, EditAddressActivity.class);
        delete.findViewById(R.id.tv_del_ship_address).performClick();
        // Deleting asks for confirmation. The positive button of the latest alert dialog carries
        // the deletion out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the address deleted", delete::isFinishing);
        returnResult(list, delete);
        waitFor("the list without it", () -> !shows(screen, "13800000000"));
        // mine gives null once no address with that street is left on the server.
        assertTrue(mine("9 Century Avenue") == null);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void savingAnEditedAddressKeepsItsDialCode() {
        login();
        // Seeds a non-default address with a +44 dial code straight through the API, so the editor
        // must load the dial code from stored data.
        api("test-token-1001", "v1/user/addOrModifyShipAddr", "countryId", "1", "stateId", "11", "cityId", "101",
                "address", "3 Harbour Road", "receiver", "Dan Brook", "receiverPhone", "5550177", "phonecode", "+44", "defaultAddr", "0");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        info.findViewById(R.id.ship_address).performClick();
        ReceivingAddressActivity list = open(info, ReceivingAddressActivity.class);
        View screen = list.getWindow().getDecorView();
        waitFor("the address", () -> shows(screen, "5550177"));
        clickText(screen, "5550177");
        EditAddressActivity edit = open(list, EditAddressActivity.class);
        // The editor shows the stored dial code before anything is changed.
        assertEquals("+44", ((TextView) edit.findViewById(R.id.tv_phone_city_code)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_address_details)).setText("4 Harbour Road");
        edit.findViewById(R.id.tv_save_ship_address).performClick();
        waitFor("the change saved", edit::isFinishing);
        // This test gives the result back to no list: only the server's data is checked.
        JsonObject saved = mine("4 Harbour Road");
        assertEquals("+44", saved.get("phonecode").getAsString());
        // The seeded address is deleted by its server id, leaving the user's list as it was before
        // this test.
        api("test-token-1001", "v1/user/deleteShipAddr", "id", saved.get("id").getAsString());
    }

    /** The seeded user's address at that street, as the server lists it. */
    private static JsonObject mine(String street) {
        // Fetches the user's list with that user's token and walks the data array. The first entry
        // whose address equals the street is returned, so a duplicate street yields the earlier
        // entry, and no match gives null.
        JsonArray all = api("test-token-1001", "v1/user/getShipAddrList", "user_id", "1001").getAsJsonArray("data");
        for (JsonElement e : all) {
            if (street.equals(e.getAsJsonObject().get("address").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
