/*
 * Part of the stand-in server (see StandInServer.java): the routes of chat, customer service, messages and push.
 *
 * The IM server of the app's new chat is here too: a TCP listener on 127.0.0.1, one port above the
 * REST port (the app derives it from its server setting), speaking the line protocol of the
 * MobileIMSDK stand-in (stubs/net/x52im/mobileimsdk/android/ClientCoreSDK.java). It logs users in
 * with their session token, keeps every data frame in imMessages (the history), acknowledges it to
 * the sender and relays it to the recipient's open connections; a recipient with none gets it
 * through im/message/pullOffline. Recalls (typeu 5) and read receipts (typeu 8) reach the other
 * side the same way, and a muted user (imMutes) is answered with typeu 9 instead of being relayed.
 * A message a user deletes or clears is hidden from that user only (hiddenFor).
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.raw;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;
import static standin.server.StandInServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class ChatRoutes {
    /** typeu of the control messages the IM server sends (ImConfig of the app). */
    private static final int TYPE_RECALL = 5;
    private static final int TYPE_READ = 8;
    private static final int TYPE_MUTE_NOTICE = 9;

    /** The IM server of each running stand-in server. */
    private static final Map<StandInServer, ImServer> IM = Collections.synchronizedMap(new WeakHashMap<>());

    private ChatRoutes() {
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-chat.json");
        for (String list : new String[] {"imMessages", "imMutes", "friends", "notices", "pushTokens"}) {
            s.list(list);
        }
        try {
            IM.put(s, new ImServer(s, s.port() + 1));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // New IM (ApiImService)
        s.route("im/conversation/create", r -> createConversation(s, r));
        s.route("im/conversation/onlineStatus", r -> onlineStatus(s, r));
        s.route("im/conversation/muteStatus", r -> muteStatus(s, r));
        s.route("im/message/history", r -> history(s, r));
        s.route("im/message/pullOffline", r -> pullOffline(s, r));
        s.route("im/message/read", r -> markRead(s, r));
        s.route("im/message/recall", r -> recall(s, r));
        s.route("im/message/delete", r -> deleteMessage(s, r));
        s.route("im/message/clear", r -> clearConversation(s, r));
        // Friends
        s.route("user/friends/list", r -> friends(s, r));
        s.route("user/friends/update", r -> updateFriend(s, r));
        // System and logistics notices
        s.route("system/getSysNotice", r -> notices(s, r, "system"));
        s.route("system/getSysNoticeById", r -> notice(s, r));
        s.route("v1/order/getMyExpress", r -> notices(s, r, "logistics"));
        // Push
        s.route("message/push/saveAndUpdateUserPush", r -> savePushToken(s, r));
    }

    /** Closes the IM server of s. */
    static void stop(StandInServer s) {
        ImServer im = IM.remove(s);
        if (im != null) {
            im.close();
        }
    }

    /** Whether the user has an IM connection logged in (false when the server has no IM side). */
    static boolean isOnline(StandInServer s, int userId) {
        ImServer im = IM.get(s);
        return im != null && im.isOnline(userId);
    }

    /** Whether the user deleted or cleared this message for themselves. */
    static boolean hiddenFor(JsonObject message, int userId) {
        if (!message.has("hiddenFor")) {
            return false;
        }
        for (JsonElement e : message.getAsJsonArray("hiddenFor")) {
            if (e.getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------
    // New IM: conversations and messages
    // ------------------------------------------------------------------------------------------

    /** The key of the one-to-one conversation with peerId, the same both sides build. */
    private static StandInServer.Reply createConversation(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        int peer = intValue(r.param("peerId"), -1);
        if (r.param("peerId") == null) {
            return fail(500, "peerId is required");
        }
        if (s.user(peer) == null) {
            return fail(500, "User not found");
        }
        return ok(new JsonPrimitive(key(String.valueOf(self), String.valueOf(peer))));
    }

    private static StandInServer.Reply onlineStatus(StandInServer s, StandInServer.Request r) {
        s.requireUser(r);
        if (r.param("peerId") == null) {
            return fail(500, "peerId is required");
        }
        return ok(new JsonPrimitive(isOnline(s, intValue(r.param("peerId"), -1))));
    }

    /** The caller's mute: muted, muteType, reason and muteUntil. */
    private static StandInServer.Reply muteStatus(StandInServer s, StandInServer.Request r) {
        JsonObject mute = muteOf(s, s.requireUser(r));
        JsonObject data = mute == null ? new JsonObject() : view(mute, "muteType", "reason", "muteUntil");
        data.addProperty("muted", mute != null);
        return ok(data);
    }

    /** A page of the conversation the caller can see, newest first, before lastMsgId when given. */
    private static StandInServer.Reply history(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String key = r.param("conversationKey");
        StandInServer.Reply refused = checkConversation(key, self);
        if (refused != null) {
            return refused;
        }
        long before = r.param("lastMsgId") == null ? Long.MAX_VALUE : intValue(r.param("lastMsgId"), 0);
        List<JsonObject> found = s.where("imMessages",
                m -> key.equals(keyOf(m)) && !hiddenFor(m, self) && intOf(m, "id") < before);
        found.sort(Comparator.comparingInt((JsonObject m) -> intOf(m, "id")).reversed());
        int size = Math.max(1, intValue(r.param("pageSize"), 20));
        return ok(messageViews(found.subList(0, Math.min(size, found.size()))));
    }

    /** The messages that reached the caller while no connection of theirs was logged in; handed out once. */
    private static StandInServer.Reply pullOffline(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        List<JsonObject> found = s.where("imMessages",
                m -> intOf(m, "toUser") == self && intOf(m, "offline") == 1 && !hiddenFor(m, self));
        JsonArray data = messageViews(found);
        for (JsonObject m : found) {
            m.addProperty("offline", 0);
        }
        return ok(data);
    }

    /**
     * Marks read the peer's messages the reader has seen, and tells the peer which: those up to
     * lastReadMsgId, the highest id the reader's app knows, and those handed to the reader's app
     * (offline 0: relayed to an open connection, or pulled), which it keeps by fingerprint alone,
     * with no id, and shows in the open chat.
     */
    private static StandInServer.Reply markRead(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String key = r.param("conversationKey");
        StandInServer.Reply refused = checkConversation(key, self);
        if (refused != null) {
            return refused;
        }
        if (r.param("lastReadMsgId") == null) {
            return fail(500, "lastReadMsgId is required");
        }
        int last = intValue(r.param("lastReadMsgId"), 0);
        String now = now();
        Map<Integer, List<String>> fpsBySender = new HashMap<>();
        for (JsonObject m : s.where("imMessages", m -> key.equals(keyOf(m)) && intOf(m, "toUser") == self
                && (intOf(m, "id") <= last || intOf(m, "offline") == 0) && !isRead(m))) {
            m.addProperty("read", true);
            m.addProperty("readBy", self);
            m.addProperty("readTime", now);
            if (m.has("fp")) {
                fpsBySender.computeIfAbsent(intOf(m, "fromUser"), k -> new ArrayList<>()).add(stringOf(m, "fp"));
            }
        }
        for (Map.Entry<Integer, List<String>> e : fpsBySender.entrySet()) {
            JsonObject cmd = new JsonObject();
            cmd.addProperty("cmd", "read");
            cmd.addProperty("fps", String.join(",", e.getValue()));
            notifyUser(s, self, e.getKey(), cmd.toString(), TYPE_READ);
        }
        return ok(null);
    }

    /** The sender takes back a message (by fp or msgId): it stays, marked recalled (status 2), for both sides. */
    private static StandInServer.Reply recall(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject m = findMessage(s, null, r.param("msgId"), r.param("fp"));
        if (m == null) {
            return fail(500, "Message not found");
        }
        if (intOf(m, "fromUser") != self) {
            return fail(500, "Only the sender can recall a message");
        }
        m.addProperty("status", 2);
        if (m.has("fp")) {
            JsonObject cmd = new JsonObject();
            cmd.addProperty("cmd", "recall");
            cmd.addProperty("fp", stringOf(m, "fp"));
            notifyUser(s, self, intOf(m, "toUser"), cmd.toString(), TYPE_RECALL);
        }
        return ok(null);
    }

    /** Hides one message of the conversation from the caller; the peer still has it. */
    private static StandInServer.Reply deleteMessage(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String key = r.param("conversationKey");
        StandInServer.Reply refused = checkConversation(key, self);
        if (refused != null) {
            return refused;
        }
        JsonObject m = findMessage(s, key, r.param("msgId"), r.param("fp"));
        if (m == null || hiddenFor(m, self)) {
            return fail(500, "Message not found");
        }
        hide(m, self);
        return ok(null);
    }

    /** Hides every message of the conversation from the caller; the peer keeps them. */
    private static StandInServer.Reply clearConversation(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String key = r.param("conversationKey");
        StandInServer.Reply refused = checkConversation(key, self);
        if (refused != null) {
            return refused;
        }
        for (JsonObject m : s.where("imMessages", m -> key.equals(keyOf(m)))) {
            hide(m, self);
        }
        return ok(null);
    }

    /** Null when the key names a one-to-one conversation of the user, else the answer that refuses it. */
    private static StandInServer.Reply checkConversation(String key, int userId) {
        if (key == null || key.isEmpty()) {
            return fail(500, "conversationKey is required");
        }
        String[] ids = key.split("_");
        if (ids.length != 2 || !(ids[0].equals(String.valueOf(userId)) || ids[1].equals(String.valueOf(userId)))) {
            return fail(500, "Conversation not found");
        }
        return null;
    }

    private static JsonObject findMessage(StandInServer s, String key, String msgId, String fp) {
        for (JsonObject m : s.where("imMessages", m -> key == null || key.equals(keyOf(m)))) {
            if ((msgId != null && msgId.equals(String.valueOf(intOf(m, "id"))))
                    || (fp != null && fp.equals(stringOf(m, "fp")))) {
                return m;
            }
        }
        return null;
    }

    private static void hide(JsonObject message, int userId) {
        if (!hiddenFor(message, userId)) {
            if (!message.has("hiddenFor")) {
                message.add("hiddenFor", new JsonArray());
            }
            message.getAsJsonArray("hiddenFor").add(userId);
        }
    }

    private static boolean isRead(JsonObject message) {
        return message.has("read") && message.get("read").getAsBoolean();
    }

    private static JsonObject muteOf(StandInServer s, int userId) {
        List<JsonObject> found = s.where("imMutes", m -> intOf(m, "userId") == userId
                && (stringOf(m, "muteUntil") == null || stringOf(m, "muteUntil").compareTo(now()) > 0));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stored messages as the app's ImMessage reads them. */
    private static JsonArray messageViews(List<JsonObject> messages) {
        JsonArray out = new JsonArray();
        for (JsonObject m : messages) {
            JsonObject v = view(m, "id", "fromUser", "toUser", "type", "content", "fp", "readBy", "readTime", "createTime");
            v.addProperty("conversationKey", keyOf(m));
            v.addProperty("status", m.has("status") ? intOf(m, "status") : 1);
            v.addProperty("offline", intOf(m, "offline"));
            out.add(v);
        }
        return out;
    }

    /** The message's conversation (seeded messages may not carry it). */
    private static String keyOf(JsonObject m) {
        return m.has("conversationKey") ? stringOf(m, "conversationKey")
                : key(String.valueOf(intOf(m, "fromUser")), String.valueOf(intOf(m, "toUser")));
    }

    /** The app's ConversationKeyUtil.singleKey: the two ids as text, smaller first, joined by "_". */
    private static String key(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "_" + b : b + "_" + a;
    }

    /** Sends a control message (recall, read, mute notice) from one user to the other's connections. */
    private static void notifyUser(StandInServer s, int from, int to, String content, int typeu) {
        ImServer im = IM.get(s);
        if (im != null) {
            im.send(to, data(String.valueOf(from), String.valueOf(to), content, typeu, "cmd_" + System.nanoTime(), false));
        }
    }

    private static JsonObject data(String from, String to, String content, int typeu, String fp, boolean qos) {
        JsonObject f = new JsonObject();
        f.addProperty("type", "data");
        f.addProperty("from", from);
        f.addProperty("to", to);
        f.addProperty("dataContent", content);
        f.addProperty("typeu", typeu);
        f.addProperty("fp", fp);
        f.addProperty("qos", qos);
        return f;
    }

    // ------------------------------------------------------------------------------------------
    // Friends
    // ------------------------------------------------------------------------------------------

    /**
     * The caller's friends of the given status (0 = friends, 1 = deleted), each row the friend's
     * profile (id, nickName, avatar) with the relation's remarks and friendsId, sorted by
     * orderByColumn/isAsc and paged by pageNum/pageSize; the list answer of the app's user module
     * ({code, msg, total, rows}).
     */
    private static StandInServer.Reply friends(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 0);
        List<JsonObject> relations = s.where("friends", f -> intOf(f, "userId") == self && intOf(f, "status") == status);
        String column = r.param("orderByColumn") == null ? "sort" : r.param("orderByColumn");
        Comparator<JsonObject> order = (a, b) -> String.valueOf(a.get(column)).compareTo(String.valueOf(b.get(column)));
        relations.sort("desc".equalsIgnoreCase(r.param("isAsc")) ? order.reversed() : order);
        int size = Math.max(1, intValue(r.param("pageSize"), 10));
        int from = (Math.max(1, intValue(r.param("pageNum"), 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject f : relations.subList(Math.min(from, relations.size()), Math.min(from + size, relations.size()))) {
            JsonObject friend = s.user(intOf(f, "friendsId"));
            if (friend == null) {
                continue;
            }
            JsonObject row = view(friend, "id", "nickName", "avatar");
            row.addProperty("remarks", stringOf(f, "remarks"));
            row.addProperty("friendsId", String.valueOf(intOf(f, "friendsId")));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "success");
        answer.addProperty("total", relations.size());
        answer.add("rows", rows);
        return raw(answer);
    }

    /** Changes the caller's relation with friend id: its remarks, and its status (1 deletes the friend). */
    private static StandInServer.Reply updateFriend(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        if (r.param("id") == null) {
            return fail(500, "id is required");
        }
        int friendId = intValue(r.param("id"), -1);
        List<JsonObject> found = s.where("friends", f -> intOf(f, "userId") == self && intOf(f, "friendsId") == friendId
                && intOf(f, "status") == 0);
        if (found.isEmpty()) {
            return fail(500, "Friend not found");
        }
        JsonObject relation = found.get(0);
        if (r.param("remarks") != null) {
            relation.addProperty("remarks", r.param("remarks"));
        }
        relation.addProperty("status", intValue(r.param("status"), 0));
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Notices
    // ------------------------------------------------------------------------------------------

    /** The caller's notices of a kind (userId 0 = every user), newest first, paged by pageNo/pageSize. */
    private static StandInServer.Reply notices(StandInServer s, StandInServer.Request r, String kind) {
        int self = s.requireUser(r);
        List<JsonObject> found = s.where("notices", n -> kind.equals(stringOf(n, "kind"))
                && (intOf(n, "userId") == 0 || intOf(n, "userId") == self));
        found.sort(Comparator.comparingLong((JsonObject n) -> n.get("create_time").getAsLong()).reversed());
        return ok(views(page(found, r), "id", "type", "title", "content", "image", "images", "price", "avatar",
                "nick_name", "express_num", "create_time", "exp_latest_time"));
    }

    private static StandInServer.Reply notice(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String id = r.param("id");
        for (JsonObject n : s.where("notices", n -> "system".equals(stringOf(n, "kind"))
                && (intOf(n, "userId") == 0 || intOf(n, "userId") == self))) {
            if (String.valueOf(intOf(n, "id")).equals(id)) {
                return ok(view(n, "id", "title", "content", "image", "create_time"));
            }
        }
        return fail(500, "Notice not found");
    }

    // ------------------------------------------------------------------------------------------
    // Push
    // ------------------------------------------------------------------------------------------

    /** Keeps the caller's push registration: one per user and manufacturer, the latest regId. */
    private static StandInServer.Reply savePushToken(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String manufacturer = r.param("manufacturer");
        String regId = r.param("regId");
        if (manufacturer == null || manufacturer.isEmpty() || regId == null || regId.isEmpty()) {
            return fail(500, "manufacturer and regId are required");
        }
        List<JsonObject> found = s.where("pushTokens", t -> intOf(t, "userId") == self && manufacturer.equals(stringOf(t, "manufacturer")));
        JsonObject token = found.isEmpty() ? new JsonObject() : found.get(0);
        if (found.isEmpty()) {
            token.addProperty("userId", self);
            token.addProperty("manufacturer", manufacturer);
            s.list("pushTokens").add(token);
        }
        token.addProperty("regId", regId);
        token.addProperty("updateTime", now());
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // The IM server's TCP side
    // ------------------------------------------------------------------------------------------

    /** Accepts IM connections; every change to the data is made under the stand-in server's lock. */
    private static final class ImServer {
        private final StandInServer s;
        private final ServerSocket listener;
        /** Logged-in connections by user id. Guarded by s. */
        private final Map<Integer, List<Connection>> online = new HashMap<>();

        ImServer(StandInServer s, int port) throws IOException {
            this.s = s;
            this.listener = new ServerSocket();
            try {
                listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            } catch (IOException e) {
                listener.close();
                throw e;
            }
            Thread accept = new Thread(this::acceptLoop, "stand-in-im");
            accept.setDaemon(true);
            accept.start();
        }

        void close() {
            try {
                listener.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        boolean isOnline(int userId) {
            synchronized (s) {
                List<Connection> connections = online.get(userId);
                return connections != null && !connections.isEmpty();
            }
        }

        /** Writes the frame to every logged-in connection of the user; false when there is none. */
        boolean send(int userId, JsonObject frame) {
            List<Connection> connections;
            synchronized (s) {
                connections = new ArrayList<>(online.getOrDefault(userId, Collections.emptyList()));
            }
            for (Connection c : connections) {
                c.write(frame);
            }
            return !connections.isEmpty();
        }

        private void acceptLoop() {
            while (!listener.isClosed()) {
                try {
                    Connection c = new Connection(listener.accept());
                    Thread reader = new Thread(() -> serve(c), "stand-in-im-connection");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    // closed, or one accept failed
                }
            }
        }

        private void serve(Connection c) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject frame;
                    try {
                        frame = JsonParser.parseString(line).getAsJsonObject();
                    } catch (RuntimeException e) {
                        continue;
                    }
                    if (!handle(c, frame)) {
                        break;
                    }
                }
            } catch (IOException ignored) {
                // the connection ended
            } finally {
                logout(c);
                c.close();
            }
        }

        /** Answers one frame; false ends the connection. */
        private boolean handle(Connection c, JsonObject frame) {
            switch (String.valueOf(stringOf(frame, "type"))) {
                case "login":
                    login(c, stringOf(frame, "userId"), stringOf(frame, "token"));
                    return true;
                case "logout":
                    return false;
                case "ping":
                    c.write(simple("pong"));
                    return true;
                case "data":
                    receive(c, frame);
                    return true;
                default:
                    return true;
            }
        }

        /** Code 0 when the token is a session of that user, 1 otherwise. */
        private void login(Connection c, String userId, String token) {
            boolean valid;
            synchronized (s) {
                valid = token != null && userId != null
                        && !s.where("sessions", t -> token.equals(stringOf(t, "token"))
                        && userId.equals(String.valueOf(intOf(t, "userId")))).isEmpty();
                logout(c);
                if (valid) {
                    c.userId = Integer.parseInt(userId);
                    online.computeIfAbsent(c.userId, k -> new ArrayList<>()).add(c);
                }
            }
            JsonObject answer = simple("login_resp");
            answer.addProperty("code", valid ? 0 : 1);
            c.write(answer);
        }

        private void logout(Connection c) {
            synchronized (s) {
                if (c.userId != null) {
                    List<Connection> connections = online.get(c.userId);
                    if (connections != null) {
                        connections.remove(c);
                    }
                    c.userId = null;
                }
            }
        }

        /**
         * A data frame from a logged-in user: kept in imMessages, acknowledged (qos) and relayed to
         * the recipient, or answered with a mute notice when the sender is muted.
         */
        private void receive(Connection c, JsonObject frame) {
            Integer from = c.userId;
            if (from == null) {
                c.write(error(401, "Please log in first"));
                return;
            }
            int to = intValue(stringOf(frame, "to"), -1);
            String fp = stringOf(frame, "fp");
            JsonObject relay;
            synchronized (s) {
                if (s.user(to) == null) {
                    c.write(error(500, "User not found"));
                    return;
                }
                JsonObject mute = muteOf(s, from);
                if (mute != null) {
                    c.write(data("0", String.valueOf(from), stringOf(mute, "reason"), TYPE_MUTE_NOTICE, "cmd_" + System.nanoTime(), false));
                    return;
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", s.nextId("imMessages", "id"));
                m.addProperty("conversationKey", key(String.valueOf(from), String.valueOf(to)));
                m.addProperty("fromUser", from);
                m.addProperty("toUser", to);
                m.addProperty("type", intOf(frame, "typeu"));
                m.addProperty("content", stringOf(frame, "dataContent"));
                m.addProperty("fp", fp);
                m.addProperty("status", 1);
                List<Connection> peer = online.get(to);
                m.addProperty("offline", peer == null || peer.isEmpty() ? 1 : 0);
                m.addProperty("read", false);
                m.addProperty("createTime", now());
                s.list("imMessages").add(m);
                relay = data(String.valueOf(from), String.valueOf(to), stringOf(m, "content"), intOf(m, "type"), fp, true);
            }
            if (frame.has("qos") && frame.get("qos").getAsBoolean() && fp != null) {
                JsonObject ack = simple("ack");
                ack.addProperty("fp", fp);
                c.write(ack);
            }
            send(to, relay);
        }

        private static JsonObject simple(String type) {
            JsonObject f = new JsonObject();
            f.addProperty("type", type);
            return f;
        }

        private static JsonObject error(int code, String msg) {
            JsonObject f = simple("error");
            f.addProperty("code", code);
            f.addProperty("msg", msg);
            return f;
        }
    }

    /** One IM connection: its socket and, once logged in, its user. */
    private static final class Connection {
        final Socket socket;
        Integer userId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(JsonObject frame) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((StandInServer.GSON.toJson(frame) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
                // the reader sees the connection end
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
