/*
 * Part of the stand-in server (see StandInServer.java): the routes of selling and my purchases.
 * A seller's goods are the records of "products" that name the seller as userId: status 1 on the
 * shelf, 2 off it, and a stock, a description, comma-joined images and the country of sale they
 * are shown in (the seller's distribution). A product order ("productOrders") goes 1 unpaid, 2
 * paid (from the balance: bill, WalletRoutes), 3 shipped, 4 received, 5 reviewed by the buyer,
 * 9 cancelled; each side may delete a
 * finished or cancelled order from its own list. Errors the screens show as a message answer a
 * code other than 200 (400 a refused step or a missing field, 404 an unknown id); 10047 tells
 * the publish menu that the user has chosen no country to sell in.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.stringOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class SellRoutes {
    /** Once changed, the country of sale stays for this many days. */
    static final int COUNTRY_LOCK_DAYS = 30;
    /** The code that tells the publish menu the user sells in no country yet. */
    static final int NO_DISTRIBUTION = 10047;

    private SellRoutes() {
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-sell.json");
        // Publishing, and my store
        s.prefixRoute("api/user/checkDistributionBool/", r -> checkDistribution(s, r));
        s.route("api/user/updateDistributionDetails", r -> updateDistribution(s, r));
        s.route("v1/product/saveOrUpdateSellerProduct", r -> saveProduct(s, r));
        s.route("api/product/saveOrUpdateSellerProduct", r -> saveProduct(s, r));
        s.route("v1/product/getSellerProducts", r -> sellerProducts(s, r));
        s.route("v1/product/getSellerProductList", r -> productsForBuyers(s, r));
        s.route("v1/product/updateStatus", r -> updateStatus(s, r));
        s.route("v1/product/delSellerProduct", r -> deleteProduct(s, r));
        // Sold orders and goods I bought
        s.route("v1/product/getSoldProductsByStatus", r -> soldOrders(s, r));
        s.route("v1/order/getBuyerPorducts", r -> boughtOrders(s, r));
        s.route("v1/product/productOrderDetail", r -> orderDetail(s, r));
        s.prefixRoute("api/demand/buyerProduct/cancelProductOrder/", r -> cancelOrder(s, r));
        s.prefixRoute("api/demand/buyerProduct/delProductOrder/", r -> deleteOrder(s, r));
        s.prefixRoute("api/demand/buyerProduct/alertHelpBuyerSendProduct/", r -> remind(s, r));
        s.route("api/demand/buyerProduct/confirmReceiveProduct", r -> confirmReceipt(s, r));
    }

    // ------------------------------------------------------------------------------------------
    // Country of sale
    // ------------------------------------------------------------------------------------------

    /** The user's country of sale, or NO_DISTRIBUTION when none is chosen yet. */
    private static StandInServer.Reply checkDistribution(StandInServer s, StandInServer.Request r) {
        s.requireUser(r);
        JsonObject user = s.user(intValue(r.tail, -1));
        if (user == null) {
            return fail(404, "User not found");
        }
        if (!hasDistribution(user)) {
            return fail(NO_DISTRIBUTION, "Please choose the country your store sells in");
        }
        return ok(StandInServer.view(user, "distributionId", "distributionName", "distributionCountDown"));
    }

    /** Changes the caller's country of sale, which then stays for COUNTRY_LOCK_DAYS; the seller's goods move with it. */
    private static StandInServer.Reply updateDistribution(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject user = s.user(self);
        if (intValue(r.param("id"), self) != self) {
            return fail(400, "Only your own store can be changed");
        }
        String id = r.param("distributionId");
        String name = r.param("distributionName");
        if (isBlank(id) || isBlank(name) || intValue(id, 0) <= 0) {
            return fail(400, "Please choose a country");
        }
        if (isFuture(stringOf(user, "distributionCountDown"))) {
            return fail(400, "The country of sale can be changed after " + stringOf(user, "distributionCountDown"));
        }
        user.addProperty("distributionId", intValue(id, 0));
        user.addProperty("distributionName", name);
        user.addProperty("distributionCountDown", time(System.currentTimeMillis() + COUNTRY_LOCK_DAYS * 24L * 3600_000L));
        for (JsonObject p : s.where("products", p -> intOf(p, "userId") == self)) {
            p.addProperty("distributionId", intValue(id, 0));
            p.addProperty("distributionName", name);
        }
        return ok(StandInServer.view(user, "distributionId", "distributionName", "distributionCountDown"));
    }

    // ------------------------------------------------------------------------------------------
    // A seller's goods
    // ------------------------------------------------------------------------------------------

    /** Publishes a product (no id) or changes the caller's own product (id). */
    private static StandInServer.Reply saveProduct(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject user = s.user(self);
        JsonObject product = null;
        if (!isBlank(r.param("id"))) {
            product = product(s, r.param("id"));
            if (product == null) {
                return fail(404, "Product not found");
            }
            if (intOf(product, "userId") != self) {
                return fail(400, "This product is not yours");
            }
        }
        String name = r.param("product_name");
        String description = r.param("description");
        String images = r.param("images");
        BigDecimal price = decimal(r.param("price"));
        int stock = intValue(r.param("stockNum"), -1);
        int category = intValue(r.param("category_id"), 0);
        if (isBlank(name)) {
            return fail(400, "Please fill in the name");
        }
        if (price == null || price.signum() <= 0) {
            return fail(400, "Please enter the correct price");
        }
        if (isBlank(description)) {
            return fail(400, "Please fill in the description");
        }
        if (stock < 0 || stock > 1000) {
            return fail(400, "Please enter a stock from 0 to 1000");
        }
        if (category <= 0 || s.where("categories", c -> intOf(c, "id") == category).isEmpty()) {
            return fail(400, "Please choose a category");
        }
        List<String> imageList = split(images);
        if (imageList.isEmpty()) {
            return fail(400, "Please choose a picture");
        }
        String distributionId = isBlank(r.param("distributionId")) ? stringOf(user, "distributionId") : r.param("distributionId");
        String distributionName = isBlank(r.param("distributionName")) ? stringOf(user, "distributionName") : r.param("distributionName");
        if (intValue(distributionId, 0) <= 0 || isBlank(distributionName)) {
            return fail(NO_DISTRIBUTION, "Please choose the country your store sells in");
        }
        String now = time(System.currentTimeMillis());
        if (product == null) {
            product = new JsonObject();
            product.addProperty("id", s.nextId("products", "id"));
            product.addProperty("userId", self);
            product.addProperty("status", 1);
            product.addProperty("pageviewNum", 0);
            product.addProperty("commentNum", 0);
            product.addProperty("createTime", now);
            s.list("products").add(product);
        }
        product.addProperty("name", name);
        product.addProperty("content", description);
        product.addProperty("image", String.join(",", imageList));
        product.addProperty("price", price.toPlainString());
        product.addProperty("stockNum", stock);
        product.addProperty("categoryId", category);
        product.addProperty("distributionId", intValue(distributionId, 0));
        product.addProperty("distributionName", distributionName);
        product.addProperty("updateTime", now);
        return ok(new JsonPrimitive(intOf(product, "id")));
    }

    /**
     * A seller's goods, newest first: type 1 those on the shelf (what others see of the store),
     * otherwise all of them (the seller's own list).
     */
    private static StandInServer.Reply sellerProducts(StandInServer s, StandInServer.Request r) {
        int sellerId = intValue(r.param("user_id"), -1);
        boolean onShelfOnly = "1".equals(r.param("type"));
        List<JsonObject> goods = s.where("products", p -> intOf(p, "userId") == sellerId && (!onShelfOnly || status(p) == 1));
        goods.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject p : page(goods, r.param("page_no"), r.param("page_size"))) {
            data.add(productView(s, p));
        }
        return ok(data);
    }

    /**
     * Goods on the shelf that buyers of a country see: those sold in distributionId (all
     * countries without it), of a first-level category (catId, with its sub-categories), whose
     * name holds name (the sellers' goods search), sorted by
     * sortType (1 cheapest first, 2 dearest first, otherwise newest first).
     */
    private static StandInServer.Reply productsForBuyers(StandInServer s, StandInServer.Request r) {
        String country = r.param("distributionId");
        int catId = intValue(r.param("catId"), 0);
        String name = r.param("name") == null ? "" : r.param("name").trim().toLowerCase(java.util.Locale.ROOT);
        List<JsonObject> goods = s.where("products", p -> intOf(p, "userId") > 0 && status(p) == 1
                && (isBlank(country) || String.valueOf(countryOf(s, p)).equals(country.trim()))
                && (catId == 0 || inCategory(s, p, catId))
                && String.valueOf(stringOf(p, "name")).toLowerCase(java.util.Locale.ROOT).contains(name));
        String sortType = r.param("sortType");
        Comparator<JsonObject> byPrice = Comparator.comparing(p -> decimalOr0(stringOf(p, "price")));
        if ("1".equals(sortType)) {
            goods.sort(byPrice);
        } else if ("2".equals(sortType)) {
            goods.sort(byPrice.reversed());
        } else {
            goods.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : page(goods, r.param("pageNo"), r.param("pageSize"))) {
            data.add(productView(s, p));
        }
        return ok(data);
    }

    /** Puts the caller's product on the shelf (status 1) or takes it off (2). */
    private static StandInServer.Reply updateStatus(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject product = product(s, r.param("id"));
        int status = intValue(r.param("status"), 0);
        if (product == null) {
            return fail(404, "Product not found");
        }
        if (intOf(product, "userId") != self) {
            return fail(400, "This product is not yours");
        }
        if (status != 1 && status != 2) {
            return fail(400, "Unknown status: " + r.param("status"));
        }
        product.addProperty("status", status);
        return ok(new JsonPrimitive(status));
    }

    /** Deletes the caller's product; orders keep their own copy of it. */
    private static StandInServer.Reply deleteProduct(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject product = product(s, r.param("id"));
        if (product == null) {
            return fail(404, "Product not found");
        }
        if (intOf(product, "userId") != self) {
            return fail(400, "This product is not yours");
        }
        s.list("products").remove(product);
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Product orders
    // ------------------------------------------------------------------------------------------

    /**
     * The caller's sold orders, newest first, less those the seller deleted. status "1" to "3" is
     * that status; "4" the orders the seller has still to review (4, and 5 without
     * valuationTime2); empty or "0" all.
     */
    private static StandInServer.Reply soldOrders(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 0);
        List<JsonObject> orders = s.where("productOrders", o -> intOf(o, "sellerId") == self && !flag(o, "deletedBySeller")
                && (status == 0 || intOf(o, "status") == status
                || status == 4 && intOf(o, "status") == 5 && isBlank(stringOf(o, "valuationTime2"))));
        orders.sort(Comparator.comparingInt((JsonObject o) -> intOf(o, "id")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject o : page(orders, r.param("page_no"), r.param("page_size"))) {
            JsonObject buyer = s.user(intOf(o, "buyerId"));
            JsonObject v = new JsonObject();
            v.addProperty("id", String.valueOf(intOf(o, "productId")));
            v.addProperty("orderId", String.valueOf(intOf(o, "id")));
            v.addProperty("orderSn", stringOf(o, "orderSn"));
            v.addProperty("buyerId", String.valueOf(intOf(o, "buyerId")));
            v.addProperty("buyerNickName", buyer == null ? null : stringOf(buyer, "nickName"));
            v.addProperty("avatar", buyer == null ? null : stringOf(buyer, "avatar"));
            v.addProperty("productName", stringOf(o, "productName"));
            v.addProperty("image", stringOf(o, "image"));
            v.addProperty("price", o.get("totalMoney").getAsDouble());
            v.addProperty("status", intOf(o, "status"));
            v.addProperty("expressNum", stringOf(o, "expressNum"));
            v.addProperty("valuation_time", stringOf(o, "valuationTime"));
            v.addProperty("valuationTime2", stringOf(o, "valuationTime2"));
            data.add(v);
        }
        return ok(data);
    }

    /**
     * A product order (orderSn) as its buyer pays it from the balance (WalletRoutes), at its
     * totalMoney; paid, it waits for shipping. Null when the payer bought no such order.
     */
    static WalletRoutes.Bill bill(StandInServer s, int payer, String orderSn) {
        for (JsonObject o : s.where("productOrders", o -> orderSn.equals(stringOf(o, "orderSn")) && intOf(o, "buyerId") == payer)) {
            if (intOf(o, "status") > 1 || intOf(o, "payStatus") == 1) {
                return WalletRoutes.Bill.refused(intOf(o, "status") == 9 ? "The order is cancelled" : "The order is already paid");
            }
            return WalletRoutes.Bill.of(o.get("totalMoney").getAsDouble(), () -> {
                o.addProperty("status", 2);
                o.addProperty("payStatus", 1);
                o.addProperty("payType", 4);
                o.addProperty("payTime", StandInServer.now());
            });
        }
        return null;
    }

    /** The caller's bought orders, newest first, less those the buyer deleted; status filters when given. */
    private static StandInServer.Reply boughtOrders(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 0);
        List<JsonObject> orders = s.where("productOrders", o -> intOf(o, "buyerId") == self && !flag(o, "deletedByBuyer")
                && (status == 0 || intOf(o, "status") == status));
        orders.sort(Comparator.comparingInt((JsonObject o) -> intOf(o, "id")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject o : page(orders, r.param("pageNo"), r.param("pageSize"))) {
            JsonObject seller = s.user(intOf(o, "sellerId"));
            JsonObject v = new JsonObject();
            v.addProperty("id", intOf(o, "id"));
            v.addProperty("order_sn", stringOf(o, "orderSn"));
            v.addProperty("status", intOf(o, "status"));
            v.addProperty("express_num", stringOf(o, "expressNum"));
            v.addProperty("is_activity", stringOf(o, "isActivity"));
            v.addProperty("image", stringOf(o, "image"));
            v.addProperty("product_name", stringOf(o, "productName"));
            v.addProperty("total_money", o.get("totalMoney").getAsDouble());
            v.addProperty("seller_id", String.valueOf(intOf(o, "sellerId")));
            v.addProperty("nickName", seller == null ? null : stringOf(seller, "nickName"));
            v.addProperty("avatar", seller == null ? null : stringOf(seller, "avatar"));
            data.add(v);
        }
        return ok(data);
    }

    /** One order, for its buyer or its seller. */
    private static StandInServer.Reply orderDetail(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject o = order(s, r.param("order_id"));
        if (o == null) {
            return fail(404, "Order not found");
        }
        if (intOf(o, "buyerId") != self && intOf(o, "sellerId") != self) {
            return fail(400, "This order is not yours");
        }
        JsonObject d = new JsonObject();
        for (String key : new String[] {"id", "productId", "status", "sellerId", "buyerId", "payType", "productNum"}) {
            d.addProperty(snake(key), intOf(o, key));
        }
        for (String key : new String[] {"orderSn", "expressNum", "productName", "image", "address", "receiver", "receiverPhone",
                "createTime", "payTime", "deliveryTime", "receiveTime", "valuationTime", "valuationTime2", "cityName", "countryName",
                "stateName", "isActivity"}) {
            d.addProperty(snake(key), stringOf(o, key));
        }
        for (String key : new String[] {"transactionFee", "totalMoney", "price", "couponPrice"}) {
            d.addProperty(snake(key), o.has(key) ? o.get(key).getAsDouble() : 0);
        }
        return ok(d);
    }

    /** tail: order id / side (1 the buyer, 2 the seller). An order is cancelled before it ships. */
    private static StandInServer.Reply cancelOrder(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        JsonObject o = order(s, parts[0]);
        if (o == null) {
            return fail(404, "Order not found");
        }
        if (!isSide(o, self, parts.length > 1 ? parts[1] : "")) {
            return fail(400, "This order is not yours");
        }
        int status = intOf(o, "status");
        if (status != 1 && status != 2) {
            return fail(400, status == 9 ? "The order is already cancelled" : "A shipped order can't be cancelled");
        }
        o.addProperty("status", 9);
        o.addProperty("cancelTime", time(System.currentTimeMillis()));
        o.addProperty("cancelledBy", self);
        return ok(null);
    }

    /** tail: order id / side. A finished or cancelled order leaves that side's list. */
    private static StandInServer.Reply deleteOrder(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        JsonObject o = order(s, parts[0]);
        if (o == null) {
            return fail(404, "Order not found");
        }
        String side = parts.length > 1 ? parts[1] : "";
        if (!isSide(o, self, side)) {
            return fail(400, "This order is not yours");
        }
        int status = intOf(o, "status");
        if (status != 5 && status != 9) {
            return fail(400, "Only a finished or cancelled order can be deleted");
        }
        o.addProperty("1".equals(side) ? "deletedByBuyer" : "deletedBySeller", true);
        return ok(null);
    }

    /**
     * tail: order id / title / content. The buyer reminds the seller to ship a paid order, the
     * seller reminds the buyer to take a shipped one; the reminder becomes a notice to the other.
     */
    private static StandInServer.Reply remind(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/", 3);
        JsonObject o = order(s, parts[0]);
        if (o == null) {
            return fail(404, "Order not found");
        }
        int status = intOf(o, "status");
        int to;
        if (intOf(o, "buyerId") == self && status == 2) {
            to = intOf(o, "sellerId");
        } else if (intOf(o, "sellerId") == self && status == 3) {
            to = intOf(o, "buyerId");
        } else if (intOf(o, "buyerId") == self || intOf(o, "sellerId") == self) {
            return fail(400, "Nothing to remind of in this order");
        } else {
            return fail(400, "This order is not yours");
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("id", s.nextId("notices", "id"));
        notice.addProperty("userId", to);
        notice.addProperty("fromUserId", self);
        notice.addProperty("type", "productOrder");
        notice.addProperty("targetId", intOf(o, "id"));
        notice.addProperty("title", parts.length > 1 ? parts[1] : "");
        notice.addProperty("content", parts.length > 2 ? parts[2] : "");
        notice.addProperty("createTime", time(System.currentTimeMillis()));
        s.list("notices").add(notice);
        return ok(null);
    }

    /** The buyer takes a shipped order with the trade password; the screens read an error from "message". */
    private static StandInServer.Reply confirmReceipt(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject o = order(s, r.param("oid"));
        if (o == null) {
            return fail(404, "Order not found");
        }
        if (intOf(o, "buyerId") != self) {
            return fail(400, "This order is not yours");
        }
        if (intOf(o, "status") != 3) {
            return fail(400, "Only a shipped order can be received");
        }
        String password = stringOf(s.user(self), "traderPassword");
        if (isBlank(password)) {
            return fail(400, "Please set a trade password first");
        }
        if (!password.equals(r.param("traderPassword"))) {
            return fail(400, "Wrong trade password");
        }
        o.addProperty("status", 4);
        o.addProperty("receiveTime", time(System.currentTimeMillis()));
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private static JsonObject productView(StandInServer s, JsonObject p) {
        JsonObject seller = s.user(intOf(p, "userId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", intOf(p, "id"));
        v.addProperty("userId", String.valueOf(intOf(p, "userId")));
        v.addProperty("productName", stringOf(p, "name"));
        v.addProperty("content", stringOr(p, "content", stringOf(p, "name")));
        v.addProperty("image", stringOf(p, "image"));
        v.addProperty("price", stringOf(p, "price"));
        v.addProperty("status", status(p));
        v.addProperty("stockNum", intOf(p, "stockNum"));
        v.addProperty("store", intOf(p, "store"));
        v.addProperty("pageviewNum", intOf(p, "pageviewNum"));
        v.addProperty("commentNum", intOf(p, "commentNum"));
        v.addProperty("categoryId", intOf(p, "categoryId"));
        v.addProperty("distributionName", p.has("distributionName") || seller == null ? stringOf(p, "distributionName") : stringOf(seller, "distributionName"));
        v.addProperty("nickName", seller == null ? null : stringOf(seller, "nickName"));
        v.addProperty("avatar", seller == null ? null : stringOf(seller, "avatar"));
        return v;
    }

    /** A product without a status is on the shelf. */
    private static int status(JsonObject product) {
        return product.has("status") ? intOf(product, "status") : 1;
    }

    /** The country a product is sold in: its own, else its seller's. */
    private static int countryOf(StandInServer s, JsonObject product) {
        JsonObject seller = s.user(intOf(product, "userId"));
        return intOf(product, "distributionId") > 0 || seller == null ? intOf(product, "distributionId") : intOf(seller, "distributionId");
    }

    private static boolean inCategory(StandInServer s, JsonObject product, int catId) {
        int category = intOf(product, "categoryId");
        return category == catId || !s.where("categories", c -> intOf(c, "id") == category && intOf(c, "parentId") == catId).isEmpty();
    }

    private static boolean hasDistribution(JsonObject user) {
        return intOf(user, "distributionId") > 0 && !isBlank(stringOf(user, "distributionName"));
    }

    /** Side "1" is the order's buyer, "2" its seller. */
    private static boolean isSide(JsonObject order, int userId, String side) {
        return "1".equals(side) ? intOf(order, "buyerId") == userId : "2".equals(side) && intOf(order, "sellerId") == userId;
    }

    private static JsonObject product(StandInServer s, String id) {
        int key = intValue(id, -1);
        List<JsonObject> found = s.where("products", p -> intOf(p, "id") == key);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject order(StandInServer s, String id) {
        int key = intValue(id, -1);
        List<JsonObject> found = s.where("productOrders", o -> intOf(o, "id") == key);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One page (1-based) of the list; all of it without a page size. */
    private static List<JsonObject> page(List<JsonObject> items, String page, String size) {
        if (isBlank(size)) {
            return items;
        }
        int limit = Math.max(1, intValue(size, 20));
        int from = (Math.max(1, intValue(page, 1)) - 1) * limit;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + limit));
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String stringOr(JsonObject o, String key, String fallback) {
        String v = stringOf(o, key);
        return v == null ? fallback : v;
    }

    private static List<String> split(String images) {
        List<String> out = new ArrayList<>();
        if (images != null) {
            for (String i : images.split(",")) {
                if (!i.trim().isEmpty()) {
                    out.add(i.trim());
                }
            }
        }
        return out;
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal decimalOr0(String text) {
        BigDecimal d = decimal(text);
        return d == null ? BigDecimal.ZERO : d;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text.trim());
    }

    /** "orderSn" as "order_sn". */
    private static String snake(String key) {
        return key.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
    }

    /** Server times, in the zone the app reads them in (GMT+8). */
    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(millis));
    }

    /** Whether a server time lies ahead; an empty or unreadable one does not. */
    static boolean isFuture(String serverTime) {
        if (serverTime == null || serverTime.trim().isEmpty()) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return f.parse(serverTime.trim()).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
