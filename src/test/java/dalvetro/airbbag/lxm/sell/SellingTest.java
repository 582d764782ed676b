/*
 * Walks a seller through the real screens. It publishes a product from the publish menu and finds
 * it in my store and on the area's buyer shelf. It manages store goods: unlisting, editing the
 * price and pictures, deleting, sharing and changing the country of sale. It handles sold orders:
 * shipping with a carrier and a tracking number, cancelling and deleting. It also checks that the
 * chosen order tab survives a stop and restart. Screens are chained by clicking, taking the
 * started screen with next or waitForStart, and handing results back with returnResult. The tests
 * change shared server data, so the first test deletes the product it creates.
 */
package dalvetro.airbbag.lxm.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsActivity;
import dalvetro.airbbag.lxm.guide.SellGoodsActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutDetailsActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerData;

@RunWith(RobolectricTestRunner.class)
public class SellingTest extends SellAppTest {

    @Test
    public void aProductPublishedFromThePublishMenuShowsInMyStore() throws Exception {
        login();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        AddPicActivity menu = next(home, AddPicActivity.class);
        // With a country of sale set, the publish entry leads to the SellGoodsActivity guide
        // instead of the prompt that SellRulesTest checks.
        menu.findViewById(R.id.ll_publish_sell).performClick();
        SellGoodsActivity guide = next(menu, SellGoodsActivity.class);
        guide.findViewById(R.id.tv_first_goods).performClick();
        PublishProductActivity publish = next(guide, PublishProductActivity.class);
        // The guide passes the seller's area id, 45, which also selects the buyer shelf checked
        // below.
        assertEquals("45", publish.getIntent().getStringExtra("distributionId"));

        type(publish, R.id.et_trade_name, "Dried Mango Slices");
        type(publish, R.id.et_price, "9.90");
        type(publish, R.id.et_desc, "Sweet and chewy");
        type(publish, R.id.et_num, "12");
        publish.findViewById(R.id.tv_big_cat).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        RecyclerView categoryList = categories.findViewById(R.id.rcv);
        // The category's name follows the app language, so the expected row text is chosen with
        // LanguageUtil.isChinese.
        String food = LanguageUtil.isChinese() ? "食品" : "Food";
        waitFor("the categories", () -> listShows(categoryList, food));
        row(categoryList, food).findViewById(R.id.is_iv).performClick();

        pick(publish);
        publish.findViewById(R.id.tv_public).performClick();
        // The form finishing is taken as the sign that the save went through.
        waitFor("the product saved", publish::isFinishing);

        MyStoreActivity myStore = openFromMe(home, R.id.mXiaoDian, MyStoreActivity.class);
        RecyclerView goods = myStore.findViewById(R.id.recycler_sell_posted);
        waitFor("the new product in my store", () -> listShows(goods, "Dried Mango Slices"));
        // The store row shows the typed price with a dollar sign, "9.90" becoming "$9.90".
        assertTrue(shows(row(goods, "Dried Mango Slices"), "$9.90"));
        // Buyers see area 45's goods in PersonalProductListActivity, opened with the same
        // distributionId.
        Intent shop = new Intent(app(), PersonalProductListActivity.class).putExtra("distributionId", "45");
        RecyclerView shelf = Robolectric.buildActivity(PersonalProductListActivity.class, shop).setup().get().findViewById(R.id.recycler_personal_product);
        waitFor("the new product shown to buyers", () -> listShows(shelf, "Dried Mango Slices"));
        // The area's shelf is other tests' data too (UserStoreGoodsTest reads its first page): the product is taken back.
        String mango = ServerData.where(server, "products", p -> "Dried Mango Slices".equals(p.get("name").getAsString())).get(0).get("id").getAsString();
        assertEquals(200, api("test-token-1001", "v1/product/delSellerProduct", "id", mango).get("code").getAsInt());
    }

    @Test
    public void myStoreListsEditsUnlistsDeletesSharesAndChangesTheCountryOfSale() throws Exception {
        // User 12002's store holds the pillow, the mould and the cookies that the steps below act
        // on.
        loginAs(12002);
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        MyStoreActivity store = openFromMe(home, R.id.mXiaoDian, MyStoreActivity.class);
        RecyclerView goods = store.findViewById(R.id.recycler_sell_posted);
        waitFor("my goods", () -> listShows(goods, "Travel Neck Pillow") && listShows(goods, "Egg Tart Mould"));
        // The mould's row starts with the shelves label, the same label the pillow must show after
        // tv_update.
        assertTrue(shows(row(goods, "Egg Tart Mould"), store.getString(R.string.shelves)));

        row(goods, "Travel Neck Pillow").findViewById(R.id.tv_update).performClick();
        waitFor("the pillow off the shelf", () -> listShows(goods, "Travel Neck Pillow")
                && shows(row(goods, "Travel Neck Pillow"), store.getString(R.string.shelves)));

        row(goods, "Egg Tart Mould").findViewById(R.id.tv_edit).performClick();
        PublishProductActivity edit = next(store, PublishProductActivity.class);
        EditText price = edit.findViewById(R.id.et_price);
        // The edit form fills its fields from the server, so the price is polled until it is
        // non-empty; typing earlier would race the load.
        waitFor("the product to edit", () -> price.length() > 0);
        price.setText("9.50");
        pick(edit);
        edit.findViewById(R.id.tv_public).performClick();
        waitFor("the product saved", edit::isFinishing);
        // The finished edit screen's result is handed back to the store, and the list is then
        // polled for the new price.
        returnResult(edit, store);
        waitFor("the new price", () -> listShows(goods, "Egg Tart Mould") && shows(row(goods, "Egg Tart Mould"), "$9.50"));
        row(goods, "Egg Tart Mould").findViewById(R.id.tv_edit).performClick();
        RecyclerView pictures = next(store, PublishProductActivity.class).findViewById(R.id.recycler_report_photo);
        // Reopening the edit form checks that the pictures were saved: the picture list must lay
        // out three children.
        waitFor("the kept and the added picture", () -> layout(pictures).getChildCount() == 3);

        row(goods, "Almond Cookies").findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation, and the dialog's own tv_delete confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor("the cookies deleted", () -> !listShows(goods, "Almond Cookies"));

        row(goods, "Egg Tart Mould").findViewById(R.id.tv_share).performClick();
        // The share button only has to open ShareDialog; the share targets are checked in
        // ShareDialogTest.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        store.findViewById(R.id.tv_set_country).performClick();
        CountrysActivity countries = next(store, CountrysActivity.class);
        RecyclerView list = countries.findViewById(R.id.recycler_address);
        String japan = LanguageUtil.isChinese() ? "日本" : "Japan";
        waitFor("the countries", () -> listShows(list, japan));
        row(list, japan).findViewById(R.id.rl_select_address).performClick();
        // After the country is picked, the store asks again in a dialog, and tv_change_country
        // confirms the change.
        returnResult(countries, store);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change_country).performClick();
        TextView country = store.findViewById(R.id.tv_sell_country);
        waitFor("the new country of sale", () -> country.getText().toString().endsWith(":Japan"));
    }

    @Test
    public void soldOrdersShowTheirDetailsAndAreShippedCancelledAndDeleted() {
        loginAs(12002);
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        SellOutActivity sold = openFromMe(home, R.id.meMaiChu, SellOutActivity.class);
        RecyclerView orders = sold.findViewById(R.id.recycler_sell_sold);
        String paid = sold.getString(R.string.paid);
        // Rows are found by name and status together, because each step below checks a status
        // change on the same product names.
        waitFor("my sold orders", () -> listShows(orders, "Travel Neck Pillow", paid));

        row(orders, "Travel Neck Pillow", paid).performClick();
        SellOutDetailsActivity details = next(sold, SellOutDetailsActivity.class);
        // The details screen is recognised by the order_number string, a colon and this order's
        // number.
        waitFor("the order's details", () -> shows(details.getWindow().getDecorView(), sold.getString(R.string.order_number) + ":P2024050112001"));
        details.findViewById(R.id.tv_submit_logistics).performClick();
        EnterLogiticsDetailsActivity shipping = next(details, EnterLogiticsDetailsActivity.class);
        shipping.findViewById(R.id.rl_logistics).performClick();
        LogisticsActivity carriers = next(shipping, LogisticsActivity.class);
        RecyclerView carrierList = carriers.findViewById(R.id.recycler_logistics);
        // The carrier names follow the app language, so either name is accepted, and the first row
        // is then taken.
        waitFor("the carriers", () -> listShows(carrierList, "顺丰速运") || listShows(carrierList, "SF Express"));
        carrierList.getChildAt(0).performClick();
        // The chosen carrier goes back to the shipping form as a result before the tracking number
        // is typed.
        returnResult(carriers, shipping);
        type(shipping, R.id.et_logistics_number, "SF7788");
        shipping.findViewById(R.id.tv_submit_logistics).performClick();
        waitFor("the order shipped", shipping::isFinishing);
        // The sold list is the same screen built at the start; it is polled until the pillow's row
        // shows the shipped status.
        returnResult(shipping, details);
        String shipped = sold.getString(R.string.shipped);
        waitFor("the shipped order in the list", () -> listShows(orders, "Travel Neck Pillow", shipped));

        // tv_sold_sel opens an options dialog; cancelling from it needs a second yes from the
        // positive button of an AlertDialog.
        row(orders, "Almond Cookies", sold.getString(R.string.unpaid)).findViewById(R.id.tv_sold_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sell_cancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are needed, so the unpaid row must be gone and not just joined by a
        // cancelled row.
        waitFor("the order cancelled", () -> listShows(orders, "Almond Cookies", sold.getString(R.string.order_cancel))
                && !listShows(orders, "Almond Cookies", sold.getString(R.string.unpaid)));

        // The mould's order is found by name alone, because its status plays no part here.
        row(orders, "Egg Tart Mould").findViewById(R.id.tv_sold_sel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sell_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the order deleted", () -> !listShows(orders, "Egg Tart Mould"));
    }

    @Test
    public void theSoldOrdersKeepTheChosenTabWhenTheScreenComesBack() {
        loginAs(12002);
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The controller is kept so the screen's lifecycle can be driven below.
        ActivityController<SellOutActivity> screen = soldOrdersFromMe(home);
        RecyclerView orders = screen.get().findViewById(R.id.recycler_sell_sold);
        waitFor("my sold orders", () -> listShows(orders, "Travel Neck Pillow"));
        TabLayout tabs = screen.get().findViewById(R.id.tab_order_type);
        tabs.getTabAt(1).select();
        // Tab 1 shows only unpaid orders, so the paid pillow must drop out of the list.
        waitFor("the unpaid orders only", () -> !listShows(orders, "Travel Neck Pillow"));
        // Takes the screen through pause, stop, restart, start and resume, as when it is left and
        // returned to.
        screen.pause().stop().restart().start().resume();
        settle();
        // The same tab must still be selected and the list still filtered, so coming back must not
        // reset to tab 0.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(!listShows(orders, "Travel Neck Pillow"));
    }

    /** The sold orders opened from the me tab, with their controller to take the screen away and back. */
    private static ActivityController<SellOutActivity> soldOrdersFromMe(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        // Polls until the profile name is filled in and differs from the fixed placeholder text,
        // since the me tab loads the user after switching.
        waitFor("the user's profile", () -> !((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString().equals("暂未登录")
                && ((TextView) home.findViewById(R.id.tv_profile_name)).length() > 0);
        home.findViewById(R.id.meMaiChu).performClick();
        Intent started = waitForStart(home, SellOutActivity.class);
        // The intent the click started is built into its own SellOutActivity, and its controller
        // is returned.
        return Robolectric.buildActivity(SellOutActivity.class, started).setup();
    }
}
