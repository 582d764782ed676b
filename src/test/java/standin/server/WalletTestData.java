package standin.server;

import com.google.gson.JsonObject;

/**
 * Test-only access to the stand-in server's wallet data: what nothing in the app can do here (fill
 * a balance, set a payment password without the account part, hand out a reward), done by a
 * test's own call, and what the server holds afterwards.
 */
public final class WalletTestData {
    /**
     * Shared by every server in the JVM, so user ids keep rising across tests: the first newUser
     * gives 14001, the next 14002.
     */
    private static int nextUser = 14001;

    private WalletTestData() {
    }

    /** A new user like the seeded 1001 (no balance, no membership), signed in by the token "test-token-" + id. */
    public static int newUser(StandInServer s, String nickName) {
        synchronized (s) {
            int id = nextUser++;
            // deepCopy leaves the seeded user 1001 unchanged. Removing memberExpirationTime and
            // traderPassword gives the copy no membership and no payment password.
            JsonObject user = s.user(1001).deepCopy();
            user.addProperty("id", id);
            user.addProperty("nickName", nickName);
            user.remove("memberExpirationTime");
            user.remove("traderPassword");
            s.list("users").add(user);
            JsonObject session = new JsonObject();
            // The test then signs in as user 14001 with the token test-token-14001.
            session.addProperty("token", "test-token-" + id);
            session.addProperty("userId", id);
            s.list("sessions").add(session);
            return id;
        }
    }

    public static void setBalance(StandInServer s, int userId, String amount) {
        synchronized (s) {
            // Updates the user's first account and returns at once; only a user with no account
            // falls through and gets a new one. A string that BigDecimal cannot parse throws
            // NumberFormatException before anything changes.
            for (JsonObject a : s.where("accounts", a -> StandInServer.intOf(a, "userId") == userId)) {
                a.addProperty("amount", new java.math.BigDecimal(amount));
                return;
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", userId);
            a.addProperty("amount", new java.math.BigDecimal(amount));
            s.list("accounts").add(a);
        }
    }

    /** The payment password as the account part's SetTransactionPwdActivity leaves it. */
    public static void setPaymentPassword(StandInServer s, int userId, String password) {
        synchronized (s) {
            // The password is stored as given, and setTraderpwd marks it as set.
            s.user(userId).addProperty("traderPassword", password);
            s.user(userId).addProperty("setTraderpwd", true);
        }
    }

    /** A task reward of the user: status 1 pending, 2 in the balance. */
    public static void addReward(StandInServer s, int userId, String orderSn, double money, int status, String createTime) {
        synchronized (s) {
            JsonObject w = new JsonObject();
            w.addProperty("userId", userId);
            w.addProperty("orderSn", orderSn);
            w.addProperty("money", money);
            w.addProperty("status", status);
            w.addProperty("createTime", createTime);
            // Only a reward in the balance (status 2) gets a taskTime, equal to createTime; a
            // pending one gets JSON null.
            w.addProperty("taskTime", status == 2 ? createTime : null);
            s.list("rewards").add(w);
        }
    }

    /** An unpaid demand of the buyer like the seeded D9007, with this content and goods price; its order is "D" + the id returned. */
    public static int addDemand(StandInServer s, int buyerId, String content, String price) {
        synchronized (s) {
            // Every field not set below comes from demand 9007's row, as ServerData.where returns
            // it.
            JsonObject d = ServerData.where(s, "demands", x -> StandInServer.intOf(x, "demandId") == 9007).get(0);
            int id = s.nextId("demands", "demandId");
            d.addProperty("demandId", id);
            d.addProperty("buyerId", buyerId);
            d.addProperty("content", content);
            d.addProperty("price", price);
            d.addProperty("payStatus", 0);
            s.list("demands").add(d);
            return id;
        }
    }

    /** An unpaid help-bring request of the user like the seeded PS110004, to an address of the user's, with this description and fee; returns its orderSn. */
    public static String addPassing(StandInServer s, int userId, String description, double fee) {
        synchronized (s) {
            JsonObject p = ServerData.where(s, "passings", x -> StandInServer.intOf(x, "id") == 10004).get(0);
            int id = s.nextId("passings", "id");
            p.addProperty("id", id);
            p.addProperty("userId", userId);
            // The order number is 100000 plus the id: id 10015 gives PS110015, the same form as
            // the seeded PS110004 for id 10004.
            p.addProperty("orderSn", "PS" + (100000 + id));
            p.addProperty("description", description);
            p.addProperty("fee", fee);
            p.addProperty("totalMoney", fee);
            p.addProperty("status", 1);
            // This must run before shipAddrid is repointed below, because it finds the template's
            // address through that field. The found address gets a fresh id and this user, and
            // becomes the request's own address.
            JsonObject address = ServerData.where(s, "addresses", a -> StandInServer.intOf(a, "id") == StandInServer.intOf(p, "shipAddrid")).get(0);
            address.addProperty("id", s.nextId("addresses", "id"));
            address.addProperty("userId", userId);
            s.list("addresses").add(address);
            p.addProperty("shipAddrid", StandInServer.intOf(address, "id"));
            s.list("passings").add(p);
            return "PS" + (100000 + id);
        }
    }

    /**
     * A help-bring request of the owner awarded to the traveller like the seeded PS110014, whose
     * deposit of this amount the traveller has yet to pay; returns the deposit's orderSn.
     */
    public static String addAwardedRequest(StandInServer s, int ownerId, int travellerId, double deposit) {
        synchronized (s) {
            JsonObject p = ServerData.where(s, "passings", x -> StandInServer.intOf(x, "id") == 10014).get(0);
            JsonObject i = ServerData.where(s, "passingIntents", x -> StandInServer.intOf(x, "id") == 10009).get(0);
            // Both ids are taken before either row is added. The deposit order number is built
            // from the intent id, so intent 10010 gives DP110010, which is also the value
            // returned.
            int id = s.nextId("passings", "id");
            int intentId = s.nextId("passingIntents", "id");
            p.addProperty("id", id);
            p.addProperty("userId", ownerId);
            p.addProperty("orderSn", "PS" + (100000 + id));
            p.addProperty("status", 4);
            p.addProperty("depositType", 2);
            p.addProperty("depositPrice", deposit);
            p.addProperty("depositStatus", 0);
            p.addProperty("depositOrderSn", "DP" + (100000 + intentId));
            p.remove("certImages");
            i.addProperty("id", intentId);
            i.addProperty("passingId", id);
            i.addProperty("intentUserId", travellerId);
            // The intent ties the traveller to the new request through passingId, with status 2.
            i.addProperty("status", 2);
            s.list("passings").add(p);
            s.list("passingIntents").add(i);
            return "DP" + (100000 + intentId);
        }
    }

    /** The payments of an order, as the server holds them. */
    public static java.util.List<JsonObject> payments(StandInServer s, String orderSn) {
        // orderSn must not be null, because equals is called on it. Rows whose orderSn differs are
        // left out.
        return ServerData.where(s, "payments", p -> orderSn.equals(StandInServer.stringOf(p, "orderSn")));
    }
}
