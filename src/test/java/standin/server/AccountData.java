/*
 * Read-only helpers for the account tests. Each helper holds the server's monitor, so it reads
 * while no request is changing the data. Codes and sessions are found with the server's own
 * filter. Users come back as deep copies, so a test cannot change the server's records through
 * them.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Test-only look into the stand-in server's data for the account tests: the SMS codes it made
 * (it writes them to its log, as no SMS service is here) and the records its account routes keep.
 */
public final class AccountData {
    private AccountData() {
    }

    /** The last code sent to that phone number or e-mail address, or null. */
    public static String smsCode(StandInServer server, String to) {
        synchronized (server) {
            List<JsonObject> sent = server.where("smsCodes", c -> to.equals(StandInServer.stringOf(c, "to")));
            // The last matching entry is taken as the newest code; with no match the result is
            // null.
            return sent.isEmpty() ? null : StandInServer.stringOf(sent.get(sent.size() - 1), "code");
        }
    }

    /** How many codes were sent to that phone number or e-mail address. */
    public static int smsCount(StandInServer server, String to) {
        synchronized (server) {
            // Counts every send, so each resend to the same address adds one.
            return server.where("smsCodes", c -> to.equals(StandInServer.stringOf(c, "to"))).size();
        }
    }

    /** A copy of the user with that id, or null. */
    public static JsonObject user(StandInServer server, int id) {
        synchronized (server) {
            JsonObject user = server.user(id);
            // The copy is made while the lock is held, so later requests cannot change what the
            // test holds.
            return user == null ? null : user.deepCopy();
        }
    }

    /** A copy of the user with that phone number, or null. */
    public static JsonObject userWithPhone(StandInServer server, String phone) {
        synchronized (server) {
            JsonObject user = AccountRoutes.byPhone(server, phone, "");
            return user == null ? null : user.deepCopy();
        }
    }

    /** The user id a session token names, or 0. */
    public static int sessionUser(StandInServer server, String token) {
        synchronized (server) {
            List<JsonObject> found = server.where("sessions", s -> token.equals(StandInServer.stringOf(s, "token")));
            // The first matching session decides the user; with no match the result is 0.
            return found.isEmpty() ? 0 : StandInServer.intOf(found.get(0), "userId");
        }
    }

    /** The feedback a user sent, oldest first. */
    public static List<JsonObject> suggestions(StandInServer server, int userId) {
        // Takes no lock here, because ServerData.where takes it and returns copies.
        return ServerData.where(server, "suggestions", s -> StandInServer.intOf(s, "userId") == userId);
    }
}
