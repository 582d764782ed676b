/*
 * Part of the stand-in server (see StandInServer.java): the routes of the wallet and payment.
 *
 * Data: accounts {userId, amount} hold each user's balance (no record reads as 0; nothing here
 * fills it: only a payment really made moves it). accountLogs {id, userId, type, amount, orderSn,
 * create_time} are the balance's history, with the type codes the earnings list shows. payments
 * {orderSn, userId, orderType, amount, status 0 unpaid / 1 paid, payType, createTime, payTime}
 * are the wallet's own orders (orderType 4 a VIP membership, 8 a top-up, both opened by
 * api/user/recharge) and the record of every payment made from the balance. Another part's order
 * is found, priced and marked paid by that part (Bill): orderType 1 a demand and 5 its price
 * difference or quote top-up (DemandRoutes), 2 a product (SellRoutes), 3 a help-bring request,
 * 6 its fee raise and 7 a traveller's deposit (TripRoutes).
 * withdrawals are the withdrawal requests, withdrawalMethods the ways to withdraw (seed-wallet.json),
 * rewards {userId, orderSn, money, status 1 pending / 2 in the balance, createTime, taskTime} the
 * task rewards. The payment password is the user's traderPassword.
 *
 * Billing: WeChat Pay, Alipay and PayPal cannot be reached from here, so no order is ever paid
 * through them: Alipay gets an order string its SDK cannot pay, and a PayPal notice of a payment
 * made is refused, as nothing can confirm it. Only the balance pays.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.raw;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class WalletRoutes {
    /** The zone the server's times are written in (the app reads them as GMT+8). */
    private static final ZoneId SERVER_ZONE = ZoneId.of("GMT+8");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** api/user/recharge type of a VIP membership; any other type tops the wallet up. */
    private static final int RECHARGE_VIP = 2;
    /** PayActivity's orderType of a VIP membership and of a top-up. */
    private static final int ORDER_VIP = 4;
    private static final int ORDER_TOP_UP = 8;
    /** Length of one VIP membership. */
    private static final int MEMBER_YEARS = 1;
    /** Account log type of a withdrawal; a payment's is that of its orderType (PAY_LOG). */
    private static final int LOG_WITHDRAW = 50;
    /** Log type of a payment from the balance by orderType (1..7): all show as a payment. */
    private static final int[] PAY_LOG = {0, 1, 2, 3, 11, 71, 71, 7};
    /**
     * The earnings filter (EarningDetailsActivity's type): the log types of each choice.
     * "5" top-ups, "0" refunds, "50" withdrawals, "1" payments, "2" income.
     */
    private static final String[][] LOG_FILTERS = {
            {"5", "5"},
            {"0", "10", "12", "20", "72", "771", "882", "883"},
            {"50", "50", "51"},
            {"1", "1", "2", "3", "7", "11", "71", "881"},
            {"2", "4", "6", "73", "12345", "12346"},
    };

    private final StandInServer s;

    /**
     * Another part's order as the balance pays it: its own price and what paying marks, or why it
     * cannot be paid now (already paid, nothing to pay).
     */
    static final class Bill {
        final BigDecimal amount;
        final String refused;
        final Runnable paid;

        private Bill(BigDecimal amount, String refused, Runnable paid) {
            this.amount = amount;
            this.refused = refused;
            this.paid = paid;
        }

        static Bill of(double amount, Runnable paid) {
            return new Bill(BigDecimal.valueOf(amount), null, paid);
        }

        static Bill refused(String why) {
            return new Bill(null, why, null);
        }
    }

    private WalletRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-wallet.json");
        for (String list : new String[]{"accounts", "accountLogs", "payments", "withdrawals", "rewards"}) {
            s.list(list);
        }
        WalletRoutes w = new WalletRoutes(s);
        // Balance and its history
        s.route("v1/useraccount/getUserAccount", w::account);
        s.prefixRoute("api/balance/getBalanceInfo/", w::balanceInfo);
        s.route("v1/useraccount/getAccountLogs", w::accountLogs);
        // Orders of the wallet, and payment
        s.route("api/user/recharge", w::recharge);
        s.route("api/user/getConfigValueByConfigKey", w::payConfig);
        s.route("api/pay/payByBalance", w::payByBalance);
        s.route("demand/api/pay/payByBalance", w::payDemandByBalance);
        s.route("v1/alipay/getAlipayParam", w::alipayParam);
        s.route("api/pay/paypal/notify", w::paypalNotify);
        s.route("api/mq/sendMqFollow", w::payNotice);
        // Withdrawals
        s.route("api/user/withdrawalMethods", w::withdrawalMethods);
        s.route("api/user/insertReflectOrder", w::withdraw);
        s.route("api/user/getAllReflectOrderPage", w::withdrawals);
        // Rewards
        s.route("api/task/taskPage", w::rewards);
    }

    // ------------------------------------------------------------------------------------------
    // Balance
    // ------------------------------------------------------------------------------------------

    /** The caller's balance. */
    private Reply account(Request r) {
        int self = s.requireUser(r);
        JsonObject data = new JsonObject();
        data.addProperty("userId", self);
        data.addProperty("amount", balance(self));
        return ok(data);
    }

    /** The balance of the user named in the path, who must be the caller. */
    private Reply balanceInfo(Request r) {
        int self = s.requireUser(r);
        if (intValue(r.tail, -1) != self) {
            return fail(400, "Not your balance");
        }
        return account(r);
    }

    /** One page (page_no, page_size) of the caller's balance history, newest first; type filters it (LOG_FILTERS). */
    private Reply accountLogs(Request r) {
        int self = s.requireUser(r);
        String filter = r.param("type");
        List<String> types = null;
        if (filter != null && !filter.isEmpty()) {
            for (String[] f : LOG_FILTERS) {
                if (f[0].equals(filter.trim())) {
                    types = Arrays.asList(f).subList(1, f.length);
                }
            }
            if (types == null) {
                return fail(400, "Unknown log type: " + filter);
            }
        }
        List<String> chosen = types;
        List<JsonObject> logs = s.where("accountLogs", l -> intOf(l, "userId") == self
                && (chosen == null || chosen.contains(String.valueOf(intOf(l, "type")))));
        logs.sort(Comparator.comparingInt((JsonObject l) -> intOf(l, "id")).reversed());
        int size = Math.max(1, intValue(r.param("page_size"), 20));
        int from = (Math.max(1, intValue(r.param("page_no"), 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (JsonObject l : logs.subList(Math.min(from, logs.size()), Math.min(logs.size(), from + size))) {
            out.add(view(l, "type", "amount", "orderSn", "create_time"));
        }
        return ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // Orders and payment
    // ------------------------------------------------------------------------------------------

    /**
     * Opens an unpaid order: type 2 buys a VIP membership at its price (memberCost), other types
     * top the wallet up by amount. The order is paid (or not) through the payment routes.
     */
    private Reply recharge(Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), -1);
        BigDecimal amount;
        if (type == RECHARGE_VIP) {
            amount = s.db.get("memberCost").getAsBigDecimal();
        } else {
            amount = money(r.param("amount"));
            if (amount == null || amount.signum() <= 0) {
                return fail(400, "The amount must be a number above zero: " + r.param("amount"));
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderSn", (type == RECHARGE_VIP ? "VIP" : "RC") + System.currentTimeMillis() + s.list("payments").size());
        order.addProperty("userId", self);
        order.addProperty("orderType", type == RECHARGE_VIP ? ORDER_VIP : ORDER_TOP_UP);
        order.addProperty("amount", amount.toPlainString());
        order.addProperty("status", 0);
        order.addProperty("createTime", now());
        s.list("payments").add(order);
        return ok(view(order, "orderSn", "amount"));
    }

    /** The payment methods' switches, read by the pay screens from the top of the reply. */
    private Reply payConfig(Request r) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        JsonObject config = s.db.getAsJsonObject("payConfig");
        config.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        body.add("data", config.deepCopy());
        return raw(body);
    }

    /**
     * Pays an order of orderType (type) from the caller's balance: the payment password
     * (traderPassword) must be the caller's, the amount the order's own price and the balance
     * enough. A VIP order must be the caller's own unpaid one; another part's order is found and
     * marked paid by that part (bill).
     */
    private Reply payByBalance(Request r) {
        int self = s.requireUser(r);
        int orderType = intValue(r.param("type"), -1);
        if (orderType < 1 || orderType >= PAY_LOG.length) {
            return fail(400, "Unknown order type: " + r.param("type"));
        }
        if (orderType == ORDER_TOP_UP) {
            return fail(400, "A top-up cannot be paid from the balance");
        }
        BigDecimal amount = money(r.param("amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail(400, "The amount must be a number above zero: " + r.param("amount"));
        }
        return pay(self, orderType, r.param("orderSn"), amount, r.param("traderPassword"));
    }

    /**
     * Pays a demand's order (orderType 1) from the balance at its own price; an order number with
     * a price log's id ("D9002_9001", a dearer quote or a pushed bill) pays that difference (5).
     */
    private Reply payDemandByBalance(Request r) {
        int self = s.requireUser(r);
        String orderSn = r.param("orderSn");
        return pay(self, orderSn != null && orderSn.contains("_") ? 5 : 1, orderSn, null, r.param("password"));
    }

    /** The order of another part that orderSn names, as the payer pays it, or null when there is none. */
    private Bill bill(int self, int orderType, String orderSn) {
        switch (orderType) {
            case 1:
            case 5:
                return DemandRoutes.bill(s, self, orderType, orderSn);
            case 2:
                return SellRoutes.bill(s, self, orderSn);
            default:
                return TripRoutes.bill(s, self, orderType, orderSn);
        }
    }

    /** amount is what the app asks to pay (null: the order's own price). */
    private Reply pay(int self, int orderType, String orderSn, BigDecimal amount, String password) {
        if (orderSn == null || orderSn.trim().isEmpty()) {
            return fail(400, "orderSn is required");
        }
        String refused = checkPassword(self, password);
        if (refused != null) {
            return fail(400, refused);
        }
        JsonObject order = null;
        Bill bill = null;
        if (orderType == ORDER_VIP) {
            order = payment(orderSn);
            if (order == null || intOf(order, "orderType") != ORDER_VIP || intOf(order, "userId") != self) {
                return fail(404, "Unknown order: " + orderSn);
            }
            if (intOf(order, "status") == 1) {
                return fail(400, "The order is already paid");
            }
            if (order.get("amount").getAsBigDecimal().compareTo(amount) != 0) {
                return fail(400, "The order costs " + stringOf(order, "amount"));
            }
        } else {
            bill = bill(self, orderType, orderSn);
            if (bill == null) {
                return fail(404, "Unknown order: " + orderSn);
            }
            if (bill.refused != null) {
                return fail(400, bill.refused);
            }
            if (amount != null && bill.amount.compareTo(amount) != 0) {
                return fail(400, "The order costs " + bill.amount.stripTrailingZeros().toPlainString());
            }
            amount = bill.amount;
        }
        BigDecimal balance = balance(self);
        if (balance.compareTo(amount) < 0) {
            return fail(400, "Not enough balance");
        }
        setBalance(self, balance.subtract(amount));
        if (order == null) {
            order = new JsonObject();
            order.addProperty("orderSn", orderSn);
            order.addProperty("userId", self);
            order.addProperty("orderType", orderType);
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("createTime", now());
            s.list("payments").add(order);
        }
        order.addProperty("status", 1);
        order.addProperty("payType", "balance");
        order.addProperty("payTime", now());
        log(self, PAY_LOG[orderType], amount, orderSn);
        if (orderType == ORDER_VIP) {
            extendMembership(s.user(self));
        } else {
            bill.paid.run();
        }
        JsonObject data = view(order, "orderSn", "amount");
        data.addProperty("balance", balance(self));
        return ok(data);
    }

    /** A paid membership runs a year on from now, or from the end of the one held. */
    private static void extendMembership(JsonObject user) {
        LocalDateTime from = LocalDateTime.now(SERVER_ZONE);
        String until = stringOf(user, "memberExpirationTime");
        if (until != null && !until.isEmpty()) {
            try {
                LocalDateTime held = LocalDateTime.parse(until, TIME);
                from = held.isAfter(from) ? held : from;
            } catch (DateTimeParseException ignored) {
                // An unreadable date holds no membership.
            }
        }
        user.addProperty("memberExpirationTime", from.plusYears(MEMBER_YEARS).format(TIME));
    }

    /**
     * Alipay's order string of a payment (trade_no, amount), which the app hands to the Alipay
     * SDK. It is not signed: no Alipay account stands behind this server, so it is never paid.
     */
    private Reply alipayParam(Request r) {
        s.requireUser(r);
        String tradeNo = r.param("trade_no");
        if (tradeNo == null || tradeNo.trim().isEmpty()) {
            return fail(400, "trade_no is required");
        }
        BigDecimal amount = money(r.param("amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail(400, "The amount must be a number above zero: " + r.param("amount"));
        }
        JsonObject order = payment(tradeNo);
        if (order != null && intOf(order, "status") == 1) {
            return fail(400, "The order is already paid");
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.addProperty("url", "app_id=0&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + tradeNo
                + "&total_amount=" + amount.toPlainString());
        return raw(body);
    }

    /**
     * PayPal's outcome of a payment as the app reports it: status 1 paid, 2 not confirmed, 3
     * cancelled. Nothing here can confirm with PayPal that a payment was made, so "paid" is
     * refused; the others are taken note of and leave the order unpaid.
     */
    private Reply paypalNotify(Request r) {
        s.requireUser(r);
        int status = intValue(r.param("status"), -1);
        if (status == 1) {
            return fail(400, "PayPal has not confirmed this payment");
        }
        if (status != 2 && status != 3) {
            return fail(400, "Unknown status: " + r.param("status"));
        }
        return ok(null);
    }

    /** The notice the app sends after a payment (type, id of the order); the id is required. */
    private Reply payNotice(Request r) {
        s.requireUser(r);
        if (r.param("id") == null || r.param("id").trim().isEmpty()) {
            return fail(400, "id is required");
        }
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Withdrawals
    // ------------------------------------------------------------------------------------------

    /** The withdrawal methods in use. */
    private Reply withdrawalMethods(Request r) {
        s.requireUser(r);
        List<JsonObject> methods = s.where("withdrawalMethods", m -> intOf(m, "status") == 1);
        JsonArray out = new JsonArray();
        methods.forEach(m -> out.add(m.deepCopy()));
        return ok(out);
    }

    /**
     * Asks to withdraw amount to an account (alipayAccount, realName) by a method: the payment
     * password must be right and the balance enough. The amount leaves the balance at once; the
     * request waits (status 0) until someone pays it out.
     */
    private Reply withdraw(Request r) {
        int self = s.requireUser(r);
        JsonObject method = null;
        for (JsonObject m : s.where("withdrawalMethods", m -> intOf(m, "status") == 1
                && intOf(m, "id") == intValue(r.param("withdrawalMethodId"), -1))) {
            method = m;
        }
        if (method == null) {
            return fail(400, "Unknown withdrawal method: " + r.param("withdrawalMethodId"));
        }
        BigDecimal amount = money(r.param("amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail(400, "The amount must be a number above zero: " + r.param("amount"));
        }
        for (String key : new String[]{"alipayAccount", "realName"}) {
            if (r.param(key) == null || r.param(key).trim().isEmpty()) {
                return fail(400, key + " is required");
            }
        }
        String refused = checkPassword(self, r.param("traderPassword"));
        if (refused != null) {
            return fail(400, refused);
        }
        BigDecimal balance = balance(self);
        if (balance.compareTo(amount) < 0) {
            return fail(400, "Not enough balance");
        }
        setBalance(self, balance.subtract(amount));
        JsonObject w = new JsonObject();
        w.addProperty("id", s.nextId("withdrawals", "id"));
        w.addProperty("orderSn", "TX" + System.currentTimeMillis() + s.list("withdrawals").size());
        w.addProperty("userId", self);
        w.addProperty("amount", amount);
        w.addProperty("status", 0);
        w.addProperty("withdrawalMethodId", intOf(method, "id"));
        w.addProperty("withdrawalMethodName", stringOf(method, "withdrawalMethod"));
        w.addProperty("withdrawalMethodNameEn", stringOf(method, "withdrawalMethodEn"));
        w.addProperty("account", r.param("alipayAccount").trim());
        w.addProperty("realName", r.param("realName").trim());
        w.addProperty("content", "");
        w.addProperty("createTime", now());
        w.add("confirmTime", null);
        s.list("withdrawals").add(w);
        log(self, LOG_WITHDRAW, amount, stringOf(w, "orderSn"));
        return ok(view(w, "orderSn", "amount"));
    }

    /** One page (page, limit) of the caller's withdrawal requests, newest first. */
    private Reply withdrawals(Request r) {
        int self = s.requireUser(r);
        List<JsonObject> mine = s.where("withdrawals", w -> intOf(w, "userId") == self);
        mine.sort(Comparator.comparingInt((JsonObject w) -> intOf(w, "id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : StandInServer.page(mine, r)) {
            out.add(view(w, "orderSn", "amount", "status", "content", "withdrawalMethodName", "withdrawalMethodNameEn",
                    "createTime", "confirmTime"));
        }
        return ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // Rewards
    // ------------------------------------------------------------------------------------------

    /** One page (page, limit) of the caller's (uid) rewards of a type: 1 pending, 2 in the balance; newest first. */
    private Reply rewards(Request r) {
        int self = s.requireUser(r);
        if (intValue(r.param("uid"), self) != self) {
            return fail(400, "Not your rewards");
        }
        int type = intValue(r.param("type"), -1);
        if (type != 1 && type != 2) {
            return fail(400, "Unknown reward type: " + r.param("type"));
        }
        List<JsonObject> mine = s.where("rewards", w -> intOf(w, "userId") == self && intOf(w, "status") == type);
        mine.sort(Comparator.comparing((JsonObject w) -> String.valueOf(stringOf(w, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : StandInServer.page(mine, r)) {
            out.add(view(w, "orderSn", "money", "status", "createTime", "taskTime"));
        }
        return ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    /** Why the payment password is refused, or null when it is the user's. */
    private String checkPassword(int userId, String password) {
        String held = stringOf(s.user(userId), "traderPassword");
        if (held == null || held.isEmpty()) {
            return "Please set a payment password first";
        }
        return held.equals(password) ? null : "Wrong payment password";
    }

    private JsonObject payment(String orderSn) {
        for (JsonObject p : s.where("payments", p -> orderSn != null && orderSn.equals(stringOf(p, "orderSn")))) {
            return p;
        }
        return null;
    }

    private BigDecimal balance(int userId) {
        for (JsonObject a : s.where("accounts", a -> intOf(a, "userId") == userId)) {
            return a.get("amount").getAsBigDecimal();
        }
        return BigDecimal.ZERO;
    }

    private void setBalance(int userId, BigDecimal amount) {
        for (JsonObject a : s.where("accounts", a -> intOf(a, "userId") == userId)) {
            a.addProperty("amount", amount);
            return;
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("amount", amount);
        s.list("accounts").add(a);
    }

    private void log(int userId, int type, BigDecimal amount, String orderSn) {
        JsonObject l = new JsonObject();
        l.addProperty("id", s.nextId("accountLogs", "id"));
        l.addProperty("userId", userId);
        l.addProperty("type", type);
        l.addProperty("amount", amount);
        l.addProperty("orderSn", orderSn);
        l.addProperty("create_time", now());
        s.list("accountLogs").add(l);
    }

    /** An amount of money as the app sends it, or null when it is none. */
    private static BigDecimal money(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
