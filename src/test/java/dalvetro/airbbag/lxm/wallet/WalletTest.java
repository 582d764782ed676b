/*
 * Base for the wallet tests. payer makes a fresh funded user and signs the device in as that user.
 * The navigation helpers reach the wallet through the main screen's me tab, and small helpers fill
 * fields, click and type the payment password. payer saves the device's stored user before
 * overwriting it, and the @After method puts it back, so the order is payer first and restore
 * last.
 */
package dalvetro.airbbag.lxm.wallet;

import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.MeTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.wallet.activity.WalletActivity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.WalletTestData;

/**
 * Helpers of the wallet part's tests. Every test that moves money signs in a user of its own
 * (WalletTestData.newUser), since the server's data is shared by the whole run; its balance and
 * payment password are set by the test's own call, as nothing in the app can fill them here.
 */
public abstract class WalletTest extends MeTest {
    /**
     * Set as each payer's payment password and typed by typePassword, so both always match.
     */
    protected static final String PASSWORD = "123456";
    /**
     * Holds the stored user bean from before this test's first payer call. cached tells a saved
     * null apart from nothing saved.
     */
    private UserOwnInfo cachedUser;
    private boolean cached;

    /** A new user with this balance and payment password, signed in on this device as the password screen leaves it. */
    protected int payer(String nickName, String balance) {
        // The server side is set up first: the user, the balance and the payment password. Only
        // then does the device sign in as that user.
        int id = WalletTestData.newUser(server, nickName);
        WalletTestData.setBalance(server, id, balance);
        WalletTestData.setPaymentPassword(server, id, PASSWORD);
        loginAs(id);
        // Saved before putUserBean below overwrites the stored user.
        rememberCachedUser();
        // A bare bean with only traderPwd set marks the payment password as set on the device,
        // matching the one just given to the server.
        UserOwnInfo info = new UserOwnInfo();
        info.setTraderPwd(true);
        SpUserUtils.putUserBean(app(), info);
        return id;
    }

    protected static String token(int id) {
        // The api calls pass this as the user's token. The tests' 200 codes depend on the server
        // accepting it for that id.
        return "test-token-" + id;
    }

    private void rememberCachedUser() {
        // Only the first call in a test saves. A second payer in the same test therefore cannot
        // make the test's own user the one that gets restored.
        if (!cached) {
            cachedUser = SpUserUtils.getUserBean(app());
            cached = true;
        }
    }

    /** The device keeps these across the run's tests: put back what other tests expect. */
    @After
    public void forgetDeviceState() {
        // If payer never ran, the stored user was never touched and is left alone.
        if (cached) {
            SpUserUtils.putUserBean(app(), cachedUser);
        }
        // Cleared whether or not payer ran.
        SPUtils.getInstance().remove("USER_MEMBEREXPIRATIONTIME");
    }

    /** The main screen on its me tab, once the signed-in user's profile shows. */
    protected static MainHomeActivity meTabOf(String nickName) {
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        // Waiting for the nick name makes sure the profile has loaded for the signed-in user
        // before any click on the tab.
        waitFor("the profile on the me tab", () -> shows(home.getWindow().getDecorView(), nickName));
        return home;
    }

    /** The wallet as the me tab opens it. */
    protected static WalletActivity wallet(String nickName) {
        MainHomeActivity home = meTabOf(nickName);
        // The wallet is reached by clicking meQianB on the me tab and taking the WalletActivity it
        // starts.
        home.findViewById(R.id.meQianB).performClick();
        return open(home, WalletActivity.class);
    }

    /** Types the payment password into the password sheet the screen shows. */
    protected static void typePassword(String password) {
        // Polls until a dialog exists and is showing, because the sheet can appear only after the
        // click's posted work has run.
        waitFor("the password sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        EditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.passwordEdt);
        // Only the text is set. Callers then wait for the screen's own result, such as the screen
        // finishing.
        edit.setText(password);
    }

    /** Chooses the balance on the pay screen, pays and types the payment password. */
    protected static void payFromBalance(Activity pay) {
        click(pay.findViewById(R.id.rl_balance_pay));
        click(pay.findViewById(R.id.tv_pay_price));
        typePassword(PASSWORD);
    }

    /**
     * Unlike click, this does not idle the main looper: the text is set and nothing that was
     * posted runs.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static JsonObject account(int id) {
        // Reads the user's account from the server. Callers compare its amount field, for example
        // 30 after a withdrawal of 20 from 50.
        return api(token(id), "v1/useraccount/getUserAccount", "user_id", String.valueOf(id)).getAsJsonObject("data");
    }

    protected static void click(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted, so the next step sees its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
