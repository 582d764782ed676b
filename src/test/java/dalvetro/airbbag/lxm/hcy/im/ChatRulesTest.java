/*
 * Tests the chat rules end to end: the app's screens run under Robolectric while ImPeer connects
 * to the IM server's port as another user, and call() hits the HTTP API with a user's token to
 * read or change server state. Helpers such as startLoggedIn, chatRow, receive and serverData come
 * from ChatScreensTest, so both classes work against one server and its seeded users. Each peer
 * first consumes its login_resp frame, and the app user is logged in before a chat screen opens.
 * Conversation keys join two user ids, and idOf reads history as a chosen user, which is how the
 * two sides' views of one message are compared.
 */
package dalvetro.airbbag.lxm.hcy.im;

import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.call;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.chatRow;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.find;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.imPort;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.receive;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.row;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.serverData;
import static dalvetro.airbbag.lxm.hcy.im.ChatScreensTest.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.AppTest;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.HwDataActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.OppoDataActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.VIDataActivity;
import dalvetro.airbbag.lxm.hcy.im.view.ImImagePreviewActivity;
import dalvetro.airbbag.lxm.hcy.im.view.MobileChatAct;
import dalvetro.airbbag.lxm.hcy.view.act.FriendListActivity;
import dalvetro.airbbag.lxm.hcy.view.act.FriendPagerDeaActivity;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.utils.PermissionUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The rules and error paths the chat part's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends AppTest {

    /** The chat with Bob, opened as the conversation list opens it. */
    private static Activity chatWithBob() {
        // The extras match what the conversation list passes: a key built from user ids 1001 and
        // 1002, the peer's id and the nickname.
        Intent open = new Intent(app(), MobileChatAct.class).putExtra("conversationKey", "1001_1002")
                .putExtra("peerId", "1002").putExtra("peerNick", "Bob Chen");
        // setup() takes the activity through create, start and resume, so its views and input box
        // exist when the test uses them.
        return Robolectric.buildActivity(MobileChatAct.class, open).setup().get();
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_im_input)).setText(text);
        chat.findViewById(R.id.tv_im_send).performClick();
    }

    /** The id the server gave the message of the conversation with this text. */
    private static long idOf(String text, String token) throws Exception {
        // Reads up to 100 messages of the 1001_1002 conversation as the token's user and returns
        // the first id whose content equals the text; -1 means that user's history no longer lists
        // it, which is how a deletion for one side is told apart from the other.
        for (JsonElement m : call("GET", "im/message/history?conversationKey=1001_1002&pageSize=100", token, null).getAsJsonArray("data")) {
            if (text.equals(m.getAsJsonObject().get("content").getAsString())) {
                return m.getAsJsonObject().get("id").getAsLong();
            }
        }
        return -1;
    }

    /** The delivery state shown under the user's own message. */
    private static String statusOf(Activity chat, String text) {
        // Reads tv_status from the row holding the text, which is where the delivery and read
        // labels appear.
        return ((TextView) chatRow(chat, text).findViewById(R.id.tv_status)).getText().toString();
    }

    /** The last message's preview in the messages tab's row of the peer, once the list shows the row. */
    private static String conversationPreview(MainHomeActivity home, String peer) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
        View screen = home.getWindow().getDecorView();
        // Waits for the peer's nickname to appear anywhere on the home screen, then climbs to its
        // row to read the message preview.
        waitFor("the conversation with " + peer, () -> find(screen, peer) != null);
        return ((TextView) row(find(screen, peer)).findViewById(R.id.message)).getText().toString();
    }

    /**
     * Long-pressing a row opens an item menu; the recall test uses index 0 to recall and index 1
     * to delete.
     */
    private static void chooseOnLongPress(Activity chat, String text, int item) {
        chatRow(chat, text).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(item);
    }

    @Test
    public void theImServerWantsTheUsersTokenAndDoesNotRelayAMutedUser() throws Exception {
        try (ImPeer stranger = new ImPeer(imPort(), "1002", "wrong-token");
             ImPeer dan = new ImPeer(imPort(), "15001", "test-token-15001")) {
            // A wrong token still gets a login_resp, but with code 1, and the text it sends
            // afterwards draws an error frame with code 401.
            assertEquals(1, stranger.next("login_resp").get("code").getAsInt());
            stranger.sendText("1001", "Let me in", "stranger-1");
            assertEquals(401, stranger.next("error").get("code").getAsInt());

            assertEquals(0, dan.next("login_resp").get("code").getAsInt());
            // With a valid token, sending to an unknown user id gives error 500, while sending to
            // user 1001 comes back to the sender as a data frame with typeu 9 and is not stored
            // among the server's messages.
            dan.sendText("99999", "Nobody here", "dan-0");
            assertEquals(500, dan.next("error").get("code").getAsInt());
            dan.sendText("1001", "Cheap watches!", "dan-1");
            assertEquals(9, dan.next("data").get("typeu").getAsInt());
            assertFalse(serverData().getAsJsonArray("imMessages").toString().contains("Cheap watches!"));
        }
        // Once the peers are closed, the app logs in as user 15001, and the chat must show
        // tv_im_mute_tip and disable both the input and the send button.
        loginAs(15001);
        Intent open = new Intent(app(), MobileChatAct.class).putExtra("conversationKey", "1001_15001").putExtra("peerId", "1001");
        Activity chat = Robolectric.buildActivity(MobileChatAct.class, open).setup().get();
        waitFor("the mute notice", () -> chat.findViewById(R.id.tv_im_mute_tip).getVisibility() == View.VISIBLE);
        assertFalse(chat.findViewById(R.id.et_im_input).isEnabled());
        assertFalse(chat.findViewById(R.id.tv_im_send).isEnabled());
    }

    @Test
    public void aMessageIsRecalledForBothSidesAndDeletedForTheSenderOnly() throws Exception {
        MainHomeActivity home = startLoggedIn();
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            bob.next("login_resp");
            Activity chat = chatWithBob();
            send(chat, "Keep this one to yourself");
            // Each receive consumes the frame the peer got for one send, so the next receive
            // returns the following message; the fp of the second frame identifies it for the
            // recall.
            receive(bob, "data");
            send(chat, "Wrong chat, sorry");
            String fp = receive(bob, "data").get("fp").getAsString();

            // The receiving user cannot recall the sender's message by its fp: the API answers
            // 500.
            assertEquals(500, call("POST", "im/message/recall", "test-token-1002", "{\"fp\":\"" + fp + "\"}").get("code").getAsInt());
            chooseOnLongPress(chat, "Wrong chat, sorry", 0);
            JsonObject recall = receive(bob, "data");
            // The recall reaches the peer as a data frame with typeu 5 whose dataContent carries
            // the recalled message's fp.
            assertEquals(5, recall.get("typeu").getAsInt());
            assertTrue(recall.get("dataContent").getAsString().contains(fp));
            waitFor("the recalled row", () -> chatRow(chat, "你撤回了一条消息") != null);
            // The recalled row and the conversation list's preview show the same sender-side text.
            assertEquals("你撤回了一条消息", conversationPreview(home, "Bob Chen"));

            // The delete is tried only after the message has a server id in the receiver's
            // history, so the two idOf checks below compare against a message the server stored.
            waitFor("the server's id", () -> {
                try {
                    return idOf("Keep this one to yourself", "test-token-1002") > 0;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            chooseOnLongPress(chat, "Keep this one to yourself", 1);
            waitFor("the deleted row to go", () -> chatRow(chat, "Keep this one to yourself") == null);
            // Deletion removes the sender's copy on the server, which idOf reports as -1 for the
            // sender's token, while the receiver's history still holds it.
            waitFor("the sender's copy to go", () -> {
                try {
                    return idOf("Keep this one to yourself", "test-token-1001") < 0;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(idOf("Keep this one to yourself", "test-token-1002") > 0);
        }
        loginAs(1002);
        // Logged in as the receiver, a fresh home screen previews the conversation with the
        // receiver-side recall text, which differs from the sender's.
        assertEquals("对方撤回了一条消息", conversationPreview(Robolectric.buildActivity(MainHomeActivity.class).setup().get(), "Alice Walker"));
    }

    @Test
    public void theSenderSeesWhenTheMessageIsRead() throws Exception {
        startLoggedIn();
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            bob.next("login_resp");
            Activity chat = chatWithBob();
            send(chat, "Did you get my list?");
            receive(bob, "data");
            // The delivered label shows once the peer has the frame; the message id is then read
            // from the peer's own history.
            waitFor("the delivery", () -> "已送达".equals(statusOf(chat, "Did you get my list?")));

            long id = idOf("Did you get my list?", "test-token-1002");
            // The peer marks everything up to that id as read, and the sender's row then changes
            // to the read label without any action in the chat.
            assertEquals(200, call("POST", "im/message/read", "test-token-1002",
                    "{\"conversationKey\":\"1001_1002\",\"lastReadMsgId\":" + id + "}").get("code").getAsInt());
            waitFor("the read receipt", () -> "已读".equals(statusOf(chat, "Did you get my list?")));
        }
    }

    @Test
    public void olderMessagesLoadAtTheTopAndNewOnesStillArrive() throws Exception {
        startLoggedIn();
        try (ImPeer erin = new ImPeer(imPort(), "15002", "test-token-15002")) {
            erin.next("login_resp");
            Intent open = new Intent(app(), MobileChatAct.class).putExtra("conversationKey", "1001_15002")
                    .putExtra("peerId", "15002").putExtra("peerNick", "Erin Photo");
            Activity chat = Robolectric.buildActivity(MobileChatAct.class, open).setup().get();
            // The chat first shows its newest page, ending with Photo 25, then the older page with
            // Photo 1; a later incoming message must still be added.
            waitFor("the newest page", () -> chatRow(chat, "Photo 25") != null);
            waitFor("the page before it", () -> chatRow(chat, "Photo 1") != null);
            // fp values carry System.nanoTime(), so each run sends a fresh id.
            erin.sendText("1001", "One more", "erin-" + System.nanoTime());
            waitFor("the new message", () -> chatRow(chat, "One more") != null);
        }
    }

    @Test
    public void messagesSentWhileAwayArePulledOnceAtTheNextLogin() throws Exception {
        MainHomeActivity home = startLoggedIn();
        // Logging the IM client out leaves user 1001 away while the peer sends; the ack frame
        // shows that the server accepted the message.
        ImClientManager.INSTANCE.logout();
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            bob.next("login_resp");
            bob.sendText("1001", "Call me when you land", "bob-away-" + System.nanoTime());
            assertNotNull(bob.next("ack"));
        }
        // ImLogin reconnects; after login the message lands in the local store for the
        // conversation, and pullOffline then returns an empty list, so the server hands it out
        // only once.
        home.ImLogin();
        waitFor("the IM login", ImClientManager.INSTANCE::isLogin);
        waitFor("the message sent while away", () -> ImMessageStore.INSTANCE.queryByConv("1001_1002").stream()
                .anyMatch(m -> "Call me when you land".equals(m.getContent())));
        assertEquals("[]", call("GET", "im/message/pullOffline", "test-token-1001", null).get("data").toString());
    }

    @Test
    public void picturesVideosAndOrderCardsTravelThroughTheChat() throws Exception {
        startLoggedIn();
        // The media picker path needs PermissionUtils' media permissions granted on the
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getMediaPickerPermissions());
        // A temporary file is written with fixed image bytes, and its path is used as the picked
        // media for both menu items.
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            bob.next("login_resp");
            Activity chat = chatWithBob();
            // Menu items 0 and 2 are sent in turn; the frames the peer receives must carry typeu 2
            // and 7 respectively.
            for (int item : new int[] {0, 2}) {
                // the picker does not open twice within 800 ms (a double tap): the second pick comes later
                pickerTapGuardReset();
                chat.findViewById(R.id.iv_im_more).performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
                // The picker started for a result is not run; its result is delivered as a
                // LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION, with a duration of
                // 3000 set on it.
                ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
                LocalMedia media = new LocalMedia();
                media.setPath(picture.getPath());
                media.setDuration(3000);
                ArrayList<LocalMedia> picked = new ArrayList<>();
                picked.add(media);
                shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                        new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
                JsonObject sent = receive(bob, "data");
                assertEquals(item == 0 ? 2 : 7, sent.get("typeu").getAsInt());
                // The sent content holds a URL under the test server's uploads path, so the file
                // was uploaded before the message went out.
                assertTrue(sent.get("dataContent").getAsString().contains(server.baseUrl() + "uploads/"));
            }
            RecyclerView list = chat.findViewById(R.id.rv_im_message);
            // Scrolling to the item before the last binds the first sent media row, which holds
            // iv_im_image; tapping that row opens the image preview.
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            waitFor("the picture's row", () -> list.findViewById(R.id.iv_im_image) != null);
            row(list.findViewById(R.id.iv_im_image)).performClick();
            waitForStart(chat, ImImagePreviewActivity.class);

            // The card is sent raw: dataContent is itself a JSON string holding title, orderId and
            // buyId, hence the doubled escaping.
            bob.send("{\"type\":\"data\",\"to\":\"1001\",\"typeu\":3,\"fp\":\"bob-card-" + System.nanoTime() + "\","
                    + "\"dataContent\":\"{\\\"title\\\":\\\"Headphones\\\",\\\"orderId\\\":\\\"9001\\\",\\\"buyId\\\":\\\"1002\\\"}\"}");
            waitFor("the order card", () -> chatRow(chat, "Headphones") != null);
            chatRow(chat, "Headphones").findViewById(R.id.tv_file_state).performClick();
            // Tapping the card's tv_file_state opens BuyingDetailsActivity with the card's orderId
            // as demandId.
            Intent details = waitForStart(chat, BuyingDetailsActivity.class);
            assertEquals("9001", details.getStringExtra("demandId"));
        }
    }

    @Test
    public void aFriendWithoutAPictureCanBeChattedWithAndDeleted() {
        startLoggedIn();
        Activity list = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        // The friend list row for user 15001, a friend with no picture, must still open a chat
        // with that peer id.
        waitFor("Dan", () -> find(screen, "Dan Muted") != null);
        row(find(screen, "Dan Muted")).performClick();
        assertEquals("15001", waitForStart(list, MobileChatAct.class).getStringExtra("peerId"));

        Intent settings = new Intent(app(), FriendPagerDeaActivity.class).putExtra("user_id", "15001")
                .putExtra("friend_id", "15001").putExtra("user_name", "Dan Muted");
        Activity dea = Robolectric.buildActivity(FriendPagerDeaActivity.class, settings).setup().get();
        // Deleting asks for confirmation; the screen finishes once the deletion confirmed with the
        // yes button goes through.
        dea.findViewById(R.id.del_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor("the deletion", dea::isFinishing);
        // The server's friend list then still holds user 1002 but not 15001, and updating the
        // removed friend's status is refused with 500.
        assertTrue(asAlice("user/friends/list", "{\"status\":0}").get("rows").toString().contains("\"Bob Chen\""));
        assertFalse(asAlice("user/friends/list", "{\"status\":0}").get("rows").toString().contains("Dan Muted"));
        assertEquals(500, asAlice("user/friends/update", "{\"id\":\"15001\",\"status\":1}").get("code").getAsInt());
    }

    private static JsonObject asAlice(String path, String json) {
        // Paths ending in update go by PUT and all others by POST; checked exceptions become
        // AssertionError so the helper fits inside assertions.
        try {
            return call(path.endsWith("update") ? "PUT" : "POST", path, "test-token-1001", json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void requestsMissingAFieldOrNamingAnotherUsersDataAreRefused() throws Exception {
        String token = "test-token-1001";
        // Each call lacks a required field, names an unknown user or targets data of another
        // conversation or record, and gets code 500; an unknown token gets 401 instead.
        assertEquals(500, call("POST", "im/conversation/create", token, "{}").get("code").getAsInt());
        assertEquals(500, call("POST", "im/conversation/create", token, "{\"peerId\":99999}").get("code").getAsInt());
        assertEquals(500, call("GET", "im/message/history?conversationKey=1002_1003", token, null).get("code").getAsInt());
        assertEquals(500, call("POST", "im/message/clear", token, "{}").get("code").getAsInt());
        assertEquals(500, call("POST", "im/message/read", token, "{\"conversationKey\":\"1001_1002\"}").get("code").getAsInt());
        assertEquals(500, call("POST", "message/push/saveAndUpdateUserPush?manufacturer=HUAWEI&userId=1001", token, null)
                .get("code").getAsInt());
        assertEquals(500, call("POST", "system/getSysNoticeById", token, "{\"id\":\"15003\"}").get("code").getAsInt());
        assertEquals(401, call("GET", "im/conversation/list", "no-such-token", null).get("code").getAsInt());
    }

    @Test
    public void chatFromAUsersPageIsForMembersAndCustomerServiceForLoggedInUsers() {
        login();
        Intent page = new Intent(app(), PersonalHomePageActivity.class).putExtra("userId", "1002");
        Activity bobsPage = Robolectric.buildActivity(PersonalHomePageActivity.class, page).setup().get();
        bobsPage.findViewById(R.id.tv_user_chat).performClick();
        // A user who is not a member gets OpenVipDialog from the chat button, and no activity
        // starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        assertNull(shadowOf(bobsPage).getNextStartedActivity());

        // Clearing the User preferences with commit() removes the login at once, so the home
        // screen built next treats the user as logged out.
        app().getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menu_me);
        waitFor("the me tab", () -> home.findViewById(R.id.meKeFu) != null);
        home.findViewById(R.id.meKeFu).performClick();
        // The customer-service entry on the me tab sends a logged-out user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTrampolineReadsItsVendorsPayloadAndFallsBackToTheMainScreen() {
        // The same post payload, with business and an extension holding rizhiId, is fed to each
        // trampoline in the form its class reads.
        String post = "{\"business\":\"TARGET_RIZHI_001\",\"extension\":{\"rizhiId\":\"7001\"}}";
        Activity oppo = Robolectric.buildActivity(OppoDataActivity.class,
                new Intent(app(), OppoDataActivity.class).putExtra("entity", post)).setup().get();
        assertEquals("7001", waitForStart(oppo, PostDetailsActivity.class).getStringExtra("postsId"));
        JsonObject vivo = new JsonObject();
        vivo.addProperty("entity", post);
        // VIDataActivity expects the payload as a string under entity, inside a JSON object passed
        // in by_orde_vivo_key.
        Activity vi = Robolectric.buildActivity(VIDataActivity.class,
                new Intent(app(), VIDataActivity.class).putExtra("by_orde_vivo_key", vivo.toString())).setup().get();
        assertEquals("7001", waitForStart(vi, PostDetailsActivity.class).getStringExtra("postsId"));
        // An analyticInfo value that is not JSON makes HwDataActivity fall back to
        // MainHomeActivity.
        Activity unreadable = Robolectric.buildActivity(HwDataActivity.class,
                new Intent(app(), HwDataActivity.class).putExtra("analyticInfo", "not json")).setup().get();
        waitForStart(unreadable, MainHomeActivity.class);
    }
}
