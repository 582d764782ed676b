/*
 * Drives the app's chat screens under Robolectric against a local test server and a scripted IM
 * peer (ImPeer), with one test per feature. Each test logs in, builds the screen that opens a
 * feature, clicks the way a user would, and builds the next screen from the Intent that the click
 * started, because Robolectric only records started activities. The helpers search view trees for
 * exact text, climb from a view to its RecyclerView row, and poll with waitFor until a condition
 * holds. Server state is checked either over REST with call or by copying the server's db field.
 * The server and the logged-in state come from AppTest, so login() or startLoggedIn() must run
 * before any screen that needs a user.
 */
package dalvetro.airbbag.lxm.hcy.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.im.view.MobileChatAct;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.app.Dialog;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.hcy.chat.ChatAct;
import dalvetro.airbbag.lxm.hcy.chat.GroupManagerActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.HwDataActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.HwPushMessageReceiver;
import dalvetro.airbbag.lxm.hcy.chat.kefu.ChatActivity;
import dalvetro.airbbag.lxm.hcy.view.act.FriendListActivity;
import dalvetro.airbbag.lxm.hcy.view.act.FriendPagerActivity;
import dalvetro.airbbag.lxm.hcy.view.act.FriendPagerDeaActivity;
import dalvetro.airbbag.lxm.message.LogisticsMsgActivity;
import dalvetro.airbbag.lxm.message.NotificationActivity;
import dalvetro.airbbag.lxm.message.NotificationDetailsActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import com.google.gson.JsonElement;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One test per feature of the chat part, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest extends AppTest {

    /** The IM server's port: one above the REST port, as the app derives it from its server setting. */
    static int imPort() {
        return server.port() + 1;
    }

    /** Calls the stand-in server as the user the token names; the answer's JSON. */
    static JsonObject call(String method, String path, String token, String json) throws IOException {
        // The path is appended to the base URL as it stands, so it carries no leading slash and
        // any query string must already be encoded, as in the history lookup below.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // A body is written only when json is non-null, so GET calls pass null and no output
        // stream is opened.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws IOException from getInputStream for a status of 400 or above,
        // so a refused call fails the test instead of returning the error body.
        try (InputStream in = c.getInputStream()) {
            // The whole body must be one JSON object; an array or primitive answer makes
            // getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The main screen, logged in as the seeded user, with the new IM logged in. */
    static MainHomeActivity startLoggedIn() {
        login();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The IM login finishes after setup returns, so the helper blocks until ImClientManager
        // reports it; without this wait, screens that send messages would start unconnected.
        waitFor("the IM login", ImClientManager.INSTANCE::isLogin);
        return home;
    }

    /** The view showing exactly this text, or null. */
    static View find(View view, String text) {
        // This is a depth-first search that returns the first match in child order. The match is
        // exact, not a substring: contentEquals compares characters, so styled text with the same
        // characters also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding the view. */
    static View row(View view) {
        // The view must sit inside a RecyclerView; otherwise the climb leaves the view tree and
        // the cast or getParent fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The first frame of the type the peer receives, running the app's main thread meanwhile; read receipts
     * (typeu 8, sent whenever the app opens a chat holding the peer's unread messages) are passed over.
     */
    static JsonObject receive(ImPeer peer, String type) {
        // A one-element array carries the frame out of the lambda, which can only capture
        // effectively final locals.
        JsonObject[] got = new JsonObject[1];
        waitFor("a " + type + " frame", () -> {
            // Keeps polling and drops every typeu 8 frame until a frame of another kind arrives or
            // the queue is empty. Dropped receipts are gone, so a test that needs a receipt must
            // poll the peer itself.
            do {
                got[0] = peer.poll(type);
            } while (got[0] != null && got[0].has("typeu") && got[0].get("typeu").getAsInt() == 8);
            return got[0] != null;
        });
        return got[0];
    }

    /** The row of the chat showing the text, scrolled into view; null when no row shows it. */
    static View chatRow(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.rv_im_message);
        // Walks the adapter from the newest position back, scrolling each position into view and
        // idling the main looper so the row is bound. Only attached rows can be searched, so
        // without the scroll, older rows would never be found. An empty adapter skips the loop and
        // yields null.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(list, text);
            if (found != null) {
                return row(found);
            }
        }
        return null;
    }

    @Test
    public void twoUsersChatAndTheHistoryIsKept() throws Exception {
        MainHomeActivity home = startLoggedIn();
        // A second IM client logs in as user 1002 with that user's token; try-with-resources
        // closes its connection even when an assertion fails.
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            // Code 0 in login_resp is the accepted login; anything else means the peer cannot take
            // part.
            assertEquals(0, bob.next("login_resp").get("code").getAsInt());
            ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
            View screen = home.getWindow().getDecorView();
            waitFor("the conversation with Bob", () -> find(screen, "Bob Chen") != null);
            row(find(screen, "Bob Chen")).performClick();
            // waitForStart returns the Intent that the row click started. The conversation key
            // pairs the logged-in user 1001 with peer 1002.
            Intent open = waitForStart(home, MobileChatAct.class);
            assertEquals("1001_1002", open.getStringExtra("conversationKey"));
            // The recorded Intent is built into a real activity here, since nothing launches it on
            // its own.
            Activity chat = Robolectric.buildActivity(MobileChatAct.class, open).setup().get();
            waitFor("the history", () -> chatRow(chat, "Could you bring back some headphones?") != null);

            ((EditText) chat.findViewById(R.id.et_im_input)).setText("Sure, which model?");
            chat.findViewById(R.id.tv_im_send).performClick();
            // The peer must receive the typed text as a data frame from 1001. The chat may send
            // read receipts first, and receive skips them.
            JsonObject received = receive(bob, "data");
            assertEquals("1001", received.get("from").getAsString());
            assertEquals("Sure, which model?", received.get("dataContent").getAsString());

            // The nanoTime suffix makes the last argument differ on every run and message.
            bob.sendText("1001", "The blue ones, thanks!", "bob-fp-" + System.nanoTime());
            waitFor("Bob's answer", () -> chatRow(chat, "The blue ones, thanks!") != null);

            // Reading the history as user 1002 shows that both directions were stored by the
            // server, not only drawn on screen.
            String history = call("GET", "im/message/history?conversationKey=1001_1002&pageSize=50", "test-token-1002", null)
                    .get("data").toString();
            assertTrue(history.contains("Sure, which model?") && history.contains("The blue ones, thanks!"));
        }
    }

    @Test
    public void theMessagesTabListsConversationsWithUnreadCountsAndClearsOne() {
        MainHomeActivity home = startLoggedIn();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        View screen = home.getWindow().getDecorView();
        waitFor("the conversation with Carol", () -> find(screen, "Carol Smith") != null);
        View carol = row(find(screen, "Carol Smith"));
        // The seeded conversation with user 1003 starts with one unread message, and its badge
        // must be visible.
        assertEquals("1", ((TextView) carol.findViewById(R.id.unread_msg_number)).getText().toString());
        assertEquals(View.VISIBLE, carol.findViewById(R.id.unread_msg_number).getVisibility());

        // A long press opens a confirm dialog; its OK button removes the conversation.
        carol.performLongClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        waitFor("the cleared conversation to leave the list", () -> find(screen, "Carol Smith") == null);
        // The other conversation stays, so the clear removed only one row.
        assertNotNull(find(screen, "Bob Chen"));
    }

    @Test
    public void messagesReadInTheOpenChatLeaveNoUnreadCount() throws Exception {
        login();
        // The ActivityController is kept so the main screen can later be stopped and restarted
        // like an activity below the chat.
        ActivityController<MainHomeActivity> main = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = main.get();
        waitFor("the IM login", ImClientManager.INSTANCE::isLogin);
        try (ImPeer finn = new ImPeer(imPort(), "15003", "test-token-15003")) {
            assertEquals(0, finn.next("login_resp").get("code").getAsInt());
            ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
            View screen = home.getWindow().getDecorView();
            waitFor("the conversation with Finn", () -> find(screen, "Finn Tiles") != null);
            row(find(screen, "Finn Tiles")).performClick();
            Activity chat = Robolectric.buildActivity(MobileChatAct.class, waitForStart(home, MobileChatAct.class)).setup().get();
            // Stopping the main screen while the chat is in front mirrors the real back stack, so
            // the tab reloads only on restart.
            main.pause().stop();
            waitFor("the history", () -> chatRow(chat, "Greetings from Lisbon!") != null);

            // Two messages arrive while the chat is open; the chat shows them and reports them read.
            String last = "finn-" + System.nanoTime();
            finn.sendText("1001", "I found the tiles you wanted", "finn-" + System.nanoTime());
            finn.sendText("1001", "Two boxes, is that enough?", last);
            waitFor("Finn's messages", () -> chatRow(chat, "I found the tiles you wanted") != null
                    && chatRow(chat, "Two boxes, is that enough?") != null);
            // A receipt arrives as a data frame whose dataContent includes the fingerprint of the
            // last message read; polling continues until such a frame shows up.
            waitFor("Finn told both are read", () -> {
                JsonObject receipt = finn.poll("data");
                return receipt != null && receipt.get("dataContent").getAsString().contains(last);
            });

            chat.finish();
            // Restarting the main screen makes the messages tab load again. The row then shows the
            // newest text as its preview, and its badge must be INVISIBLE rather than GONE.
            main.restart().resume();
            waitFor("the conversation again", () -> find(screen, "Two boxes, is that enough?") != null);
            assertEquals(View.INVISIBLE, row(find(screen, "Finn Tiles")).findViewById(R.id.unread_msg_number).getVisibility());
        }
    }

    @Test
    public void friendsListAFriendsPageAndItsRemark() {
        MainHomeActivity home = startLoggedIn();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        home.findViewById(R.id.look_friend).performClick();
        ActivityController<FriendListActivity> list = Robolectric.buildActivity(FriendListActivity.class,
                waitForStart(home, FriendListActivity.class)).setup();
        View listScreen = list.get().getWindow().getDecorView();
        // Friend rows show the name followed by the remark in parentheses.
        waitFor("the friends", () -> find(listScreen, "Bob Chen") != null && find(listScreen, "Carol Smith(Seattle)") != null);

        // Only the avatar opens the friend page, and the page carries user id 1003 as a string
        // extra.
        row(find(listScreen, "Carol Smith(Seattle)")).findViewById(R.id.user_logo).performClick();
        Intent pageIntent = waitForStart(list.get(), FriendPagerActivity.class);
        assertEquals("1003", pageIntent.getStringExtra("user_id"));
        Activity page = Robolectric.buildActivity(FriendPagerActivity.class, pageIntent).setup().get();
        waitFor("Carol's profile", () -> "Carol Smith".contentEquals(((TextView) page.findViewById(R.id.user_name)).getText()));

        page.findViewById(R.id.iv_bar_right).performClick();
        Activity settings = Robolectric.buildActivity(FriendPagerDeaActivity.class,
                waitForStart(page, FriendPagerDeaActivity.class)).setup().get();
        // The remark dialog takes its text in R.id.et and saves on R.id.yes; the settings screen
        // finishes once the save has gone through.
        settings.findViewById(R.id.remake).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et)).setText("Carol S.");
        remark.findViewById(R.id.yes).performClick();
        waitFor("the remark to be saved", settings::isFinishing);

        // Pausing and resuming the list makes it reload, so the row reappears with the new remark
        // in parentheses.
        list.pause().resume();
        waitFor("the friend under the new remark", () -> find(listScreen, "Carol Smith(Carol S.)") != null);
    }

    @Test
    public void systemNoticesOpenFromTheMessagesTabAndLogisticsNoticesOpenTheirParcel() {
        MainHomeActivity home = startLoggedIn();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        home.findViewById(R.id.ddd).performClick();
        Activity notices = Robolectric.buildActivity(NotificationActivity.class,
                waitForStart(home, NotificationActivity.class)).setup().get();
        RecyclerView rows = notices.findViewById(R.id.recycler_notification);
        // The list must hold exactly two notices for this user before the first one is opened.
        waitFor("the user's notices", () -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        Intent detail = waitForStart(notices, NotificationDetailsActivity.class);
        // The first notice carries msgId 15002, and its details screen must show both the title
        // and the body.
        assertEquals("15002", detail.getStringExtra("msgId"));
        Activity notice = Robolectric.buildActivity(NotificationDetailsActivity.class, detail).setup().get();
        waitFor("the notice", () -> "Your passport check passed".contentEquals(
                ((TextView) notice.findViewById(R.id.tv_system_title)).getText())
                && "You can now publish trips.".contentEquals(((TextView) notice.findViewById(R.id.tv_system_off)).getText()));

        // The logistics screen is built directly. Only the rl_log_info part of a row opens the
        // parcel, passing the express number and type 1.
        Activity parcels = Robolectric.buildActivity(LogisticsMsgActivity.class).setup().get();
        View parcelScreen = parcels.getWindow().getDecorView();
        waitFor("the logistics notice", () -> find(parcelScreen, "Noise-cancelling headphones") != null);
        row(find(parcelScreen, "Noise-cancelling headphones")).findViewById(R.id.rl_log_info).performClick();
        Intent parcel = waitForStart(parcels, LogisticsDetailsActivity.class);
        assertEquals("SF1500010", parcel.getStringExtra("express_num"));
        assertEquals(1, parcel.getIntExtra("type", 0));
    }

    @Test
    public void customerServiceOpensWithTheExtrasItsCallerPasses() {
        login();
        // The Intent is made with IntentBuilder, the same way the screen's callers make it, so the
        // extras match theirs.
        Intent kefu = new IntentBuilder(app()).setTargetClass(ChatActivity.class)
                .setShowUserNick(false).setServiceIMNumber("hxz").build();
        ChatActivity service = Robolectric.buildActivity(ChatActivity.class, kefu).setup().get();
        assertEquals("客服", ((TextView) service.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(find(service.getWindow().getDecorView(), "客服暂不可用，请稍后再试"));
        // The status bar height is read from the platform's own dimension, looked up by name in
        // the android package. The br_rl top margin must equal that height.
        int statusBar = service.getResources().getDimensionPixelSize(
                service.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar, ((ViewGroup.MarginLayoutParams) service.findViewById(R.id.br_rl).getLayoutParams()).topMargin);
    }

    @Test
    public void withoutTheNewImTheChatFallsBackToTheGroupChat() {
        MainHomeActivity home = startLoggedIn();
        // With the new IM logged out, clicking a friend goes down the group chat path. Here that
        // path fails and shows the error_group toast.
        ImClientManager.INSTANCE.logout();
        Activity list = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        View listScreen = list.getWindow().getDecorView();
        waitFor("the friends", () -> find(listScreen, "Bob Chen") != null);
        row(find(listScreen, "Bob Chen")).performClick();
        String failed = app().getString(R.string.error_group);
        waitFor("the group chat's answer", () -> ShadowToast.getLatestToast() != null
                && find(ShadowToast.getLatestToast().getView(), failed) != null);
        // Blocks until no thread named em-callback is alive, so the SDK work begun by the click
        // has ended before the group screen is built.
        waitFor("the SDK's callback thread to end", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("em-callback")));

        // chatType 2 opens the group form of ChatAct. The title comes from userName, and the last
        // child of the title bar opens group management with the group id as _ID.
        Intent group = new Intent(app(), ChatAct.class).putExtra("userId", "g15001")
                .putExtra("userName", "Bob Chen求购需求群").putExtra("chatType", 2);
        Activity chat = Robolectric.buildActivity(ChatAct.class, group).setup().get();
        EaseTitleBar bar = chat.findViewById(R.id.title_bar_message);
        assertEquals("Bob Chen求购需求群", bar.getTitle().getText().toString());
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals("g15001", waitForStart(chat, GroupManagerActivity.class).getStringExtra("_ID"));
    }

    @Test
    public void pushRegistersTheDeviceAndATapOpensTheScreenOfItsPayload() throws Exception {
        // Sets the device brand that the app checks before registering with this push service.
        ShadowBuild.setBrand("HUAWEI");
        startLoggedIn();
        // Posting loginIM on EventBus triggers the app's IM login handling.
        EventBus.getDefault().post(new EventBusModel(null, "loginIM"));
        // The new token reaches the app through the receiver service, and the app must store it on
        // the server under user 1001 and this brand.
        Robolectric.buildService(HwPushMessageReceiver.class).create().get().onNewToken("hw-token-1001");
        waitFor("the device's registration", () -> "hw-token-1001".equals(pushToken(1001, "HUAWEI")));

        // The payload is nested: extension sits inside the business payload, that payload is
        // stored as a JSON string in biTag, and analyticInfo is itself passed as a string extra.
        // The tap screen must unwrap all three levels to find productId 8001.
        JsonObject extension = new JsonObject();
        extension.addProperty("productId", "8001");
        JsonObject payload = new JsonObject();
        payload.addProperty("business", "TARGET_SHOP_001");
        payload.add("extension", extension);
        JsonObject analyticInfo = new JsonObject();
        analyticInfo.addProperty("biTag", payload.toString());
        Intent tap = new Intent(app(), HwDataActivity.class).putExtra("analyticInfo", analyticInfo.toString());
        Activity trampoline = Robolectric.buildActivity(HwDataActivity.class, tap).setup().get();
        Intent opened = waitForStart(trampoline, ProductDetailActivity.class);
        assertEquals("8001", opened.getStringExtra("productId"));
        // The tap screen only forwards, so it must finish after starting the product page.
        assertTrue(trampoline.isFinishing());
    }

    /** The push registration the server keeps for the user and manufacturer. */
    static String pushToken(int userId, String manufacturer) {
        // The first entry matching both user id and manufacturer wins; no match gives null. An
        // entry that lacks one of these fields makes the get call fail.
        for (JsonElement e : serverData().getAsJsonArray("pushTokens")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("userId").getAsInt() == userId && manufacturer.equals(t.get("manufacturer").getAsString())) {
                return t.get("regId").getAsString();
            }
        }
        return null;
    }

    /** The stand-in server's data (its db), read as the server holds it. */
    static JsonObject serverData() {
        try {
            // db is private, so it is reached through reflection.
            Field db = StandInServer.class.getDeclaredField("db");
            db.setAccessible(true);
            // The copy is made while holding the server's monitor. deepCopy detaches the result,
            // so later server writes do not change what the test reads.
            synchronized (server) {
                return ((JsonObject) db.get(server)).deepCopy();
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, which fails the test.
            throw new AssertionError(e);
        }
    }
}
