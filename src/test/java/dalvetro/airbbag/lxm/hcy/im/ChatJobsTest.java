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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One test per job of the chat part, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends AppTest {

    /** The IM server's port: one above the REST port, as the app derives it from its server setting. */
    static int imPort() {
        return server.port() + 1;
    }

    /** Calls the stand-in server as the user the token names; the answer's JSON. */
    static JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The main screen, logged in as the seeded user, with the new IM logged in. */
    static MainHomeActivity startLoggedIn() {
        login();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        waitFor("the IM login", ImClientManager.INSTANCE::isLogin);
        return home;
    }

    /** The view showing exactly this text, or null. */
    static View find(View view, String text) {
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
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static Intent nextStarted(Activity from, Class<?> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent().getClassName().equals(screen.getName());
        });
        return started[0];
    }

    @Test
    public void twoUsersChatAndTheHistoryIsKept() throws Exception {
        MainHomeActivity home = startLoggedIn();
        try (ImPeer bob = new ImPeer(imPort(), "1002", "test-token-1002")) {
            assertEquals(0, bob.next("login_resp").get("code").getAsInt());
            ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.order_main);
            View screen = home.getWindow().getDecorView();
            waitFor("the conversation with Bob", () -> find(screen, "Bob Chen") != null);
            row(find(screen, "Bob Chen")).performClick();
            Intent open = nextStarted(home, MobileChatAct.class);
            assertEquals("1001_1002", open.getStringExtra("conversationKey"));
            Activity chat = Robolectric.buildActivity(MobileChatAct.class, open).setup().get();
            View chatScreen = chat.getWindow().getDecorView();
            waitFor("the history", () -> find(chatScreen, "Could you bring back some headphones?") != null);

            ((EditText) chat.findViewById(R.id.et_im_input)).setText("Sure, which model?");
            chat.findViewById(R.id.tv_im_send).performClick();
            JsonObject received = bob.next("data");
            assertNotNull(received);
            assertEquals("1001", received.get("from").getAsString());
            assertEquals("Sure, which model?", received.get("dataContent").getAsString());

            bob.sendText("1001", "The blue ones, thanks!", "bob-fp-" + System.nanoTime());
            waitFor("Bob's answer", () -> find(chatScreen, "The blue ones, thanks!") != null);

            String history = call("GET", "im/message/history?conversationKey=1001_1002&pageSize=50", "test-token-1002", null)
                    .get("data").toString();
            assertTrue(history.contains("Sure, which model?") && history.contains("The blue ones, thanks!"));
        }
    }
}
