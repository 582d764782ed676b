/*
 * Acts as a second chat user over a loopback socket to the IM port. It logs in with a one-line
 * JSON frame and starts a daemon thread that parses each incoming line into a JsonObject and
 * appends it to a queue guarded by that queue's own lock. Tests take frames by type, either with
 * poll, which returns at once, or with next, which retries for up to 10 s; frames of other types
 * stay queued in arrival order. Closing the socket ends the reader thread.
 */
package dalvetro.airbbag.lxm.hcy.im;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The other side of a chat: a second user logged in to the stand-in IM server over its line
 * protocol (see ClientCoreSDK), as another phone would be.
 */
final class ImPeer implements Closeable {
    private final Socket socket;
    /** Frames received and not yet taken, in order. Guarded by itself. */
    private final LinkedList<JsonObject> frames = new LinkedList<>();

    ImPeer(int imPort, String userId, String token) throws IOException {
        socket = new Socket(InetAddress.getLoopbackAddress(), imPort);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                // Each line must hold exactly one JSON object; readLine returns null when the
                // server closes the connection, which ends the loop.
                while ((line = in.readLine()) != null) {
                    synchronized (frames) {
                        frames.add(JsonParser.parseString(line).getAsJsonObject());
                    }
                }
            } catch (IOException ignored) {
                // closed
            }
        });
        // As a daemon, the reader never keeps the JVM alive after the tests finish.
        reader.setDaemon(true);
        reader.start();
        // The user id and token are pasted into the JSON as they are, so they must not contain
        // quotes or backslashes.
        send("{\"type\":\"login\",\"userId\":\"" + userId + "\",\"token\":\"" + token + "\"}");
    }

    void send(String frame) throws IOException {
        OutputStream out = socket.getOutputStream();
        // The trailing newline ends the frame for line-based reading on the server's side.
        out.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Sends a text (typeu 1) to the user, asking for an ack. */
    void sendText(String to, String text, String fp) throws IOException {
        JsonObject f = new JsonObject();
        f.addProperty("type", "data");
        f.addProperty("to", to);
        f.addProperty("dataContent", text);
        f.addProperty("typeu", 1);
        f.addProperty("fp", fp);
        // qos true asks the server for an acknowledgement of this message.
        f.addProperty("qos", true);
        send(f.toString());
    }

    /** Takes the first frame of the type received so far, or null; frames of other types stay. */
    JsonObject poll(String type) {
        synchronized (frames) {
            for (Iterator<JsonObject> i = frames.iterator(); i.hasNext(); ) {
                JsonObject f = i.next();
                // Every queued frame must have a "type" field, which is compared exactly.
                if (type.equals(f.get("type").getAsString())) {
                    i.remove();
                    return f;
                }
            }
            return null;
        }
    }

    /** The first frame of the type, waiting up to 10 s (without running the app's main thread), or null. */
    JsonObject next(String type) throws InterruptedException {
        // The deadline is 10 s and the queue is checked every 20 ms, so there are about 500
        // attempts before giving up with null.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            JsonObject f = poll(type);
            if (f != null) {
                return f;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
