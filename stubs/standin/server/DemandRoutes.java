/*
 * Part of the stand-in server (see StandInServer.java): the routes of buy-on-behalf demands and their orders.
 *
 * Data (seed-demand.json): demandDrafts (the products a requester has entered but not yet ordered,
 * one draft per user), demands (the published demands, the lists the app browses), demandOrders
 * (a demand's order on the requester's side, by orderSn), applies (a traveller's offer on a demand,
 * and once confirmed the traveller's side of the order), priceLogs (a quote above the order's goods
 * price, which the requester tops up), evaluations (ratings), and the demand settings, regions and
 * carriers; a user of this part's own (9001, who has a transaction password), addresses and trips
 * of the seeded users. Status codes are listed at the top of seed-demand.json.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class DemandRoutes {
    private final StandInServer s;

    private DemandRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        DemandRoutes d = new DemandRoutes(s);
        s.mergeSeed("seed-demand.json");
        for (String list : new String[]{"demandDrafts", "demands", "demandOrders", "applies", "priceLogs", "evaluations",
                "collects", "praises", "addresses", "trips", "demandReminders", "productOrders"}) {
            s.list(list);
        }
        // Publishing a demand: its products first, then the order with address, region and fees
        s.route("demand/buyerDemand/insertProduct", d::insertProduct);
        s.route("demand/buyerDemand/getDetails", d::draftDetails);
        s.route("v1/demand/getSuggestAreas", r -> ok(StandInServer.views(s.where("demandRegions", x -> true), "id", "name", "nameCn")));
        s.route("demand/buyerDemand/insertOrder", d::insertOrder);
        // Browsing and viewing demands
        s.route("demand/buyerDemand/search", d::search);
        s.prefixRoute("demand/buyerDemand/details/", d::demandDetails);
        s.prefixRoute("demand/buyerDemand/selectApply/", d::demandApplies);
        s.prefixRoute("api/demand/getIntentionUsers/", d::recommendedTravellers);
        // Offers
        s.prefixRoute("demand/buyerDemand/checkDemandApply/", d::checkApply);
        s.route("demand/buyerDemand/addApply", d::addApply);
        s.route("demand/buyerDemand/getApplyPricelogDetails", d::priceLogDetails);
        s.route("demand/buyerDemand/commissionReduction", d::confirmApply);
        s.route("demand/buyerDemand/submitSmallticket", d::submitReceipt);
        s.route("demand/buyerDemand/getQRCodeParame", d::qrCode);
        s.route("api/demand/getProductDetails", d::billDetails);
        s.route("v1/demand/buyerConfirmPriceStatus", d::confirmBill);
        // Orders, both sides
        s.route("demand/order/releaseOrderPages", d::releasedOrders);
        s.route("demand/order/executeOrderPages", d::executedOrders);
        s.prefixRoute("demand/order/releaseOrderDetails/", d::releasedOrderDetails);
        s.prefixRoute("demand/order/executeOrderDetails/", d::executedOrderDetails);
        s.route("demand/order/cancelOrder", r -> d.cancelOrDelete(r, true));
        s.route("demand/order/deleteOrder", r -> d.cancelOrDelete(r, false));
        s.route("demand/order/confirmReceipt", d::confirmReceipt);
        s.route("demand/buyerDemand/alertHelpBuyerSendReceipt", d::remind);
        // Shipping and tracking
        s.route("v1/order/getExpressList", r -> ok(StandInServer.views(s.where("expressCompanies", x -> true), "id", "name_cn", "name_en")));
        s.route("demand/logistics/submitExpressInfo", d::ship);
        s.route("api/product/submitExpressInfo", d::shipProduct);
        s.prefixRoute("demand/logistics/getExpressInfo/", d::tracking);
        s.route("api/demand/logistics/getExpressInfo", d::trackingByNumber);
        // Ratings
        s.route("api/evaluate/addEvaluate", d::addEvaluation);
        s.route("v1/evaluate/addEvaluate", d::addEvaluation);
        s.prefixRoute("demand/order/releaseEvaluation/", r -> d.rated(r, true));
        s.prefixRoute("demand/order/executeEvaluation/", r -> d.rated(r, false));

        // An address as the demand screens read it (fields at the top level)
        s.prefixRoute("api/user/getShipaddrById/", d::addressById);
    }

    // ------------------------------------------------------------------------------------------
    // Publishing
    // ------------------------------------------------------------------------------------------

    /** The requester's products (prodJsonStr, a JSON array) become their draft, replacing an earlier one. */
    private StandInServer.Reply insertProduct(StandInServer.Request r) {
        int userId = s.requireUser(r);
        String json = r.param("prodJsonStr");
        if (json == null || json.trim().isEmpty()) {
            return fail(500, "No products");
        }
        JsonArray given;
        try {
            given = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(500, "Products are not a list");
        }
        if (given.size() == 0) {
            return fail(500, "No products");
        }
        JsonArray products = new JsonArray();
        int categoryId = 0;
        for (JsonElement e : given) {
            JsonObject p = e.getAsJsonObject();
            String name = stringOf(p, "productName");
            double price = number(p, "price");
            if (name == null || name.trim().isEmpty() || price <= 0) {
                return fail(500, "Each product needs a name and a price");
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", products.size() + 1);
            product.addProperty("productName", name);
            product.addProperty("productDescribe", stringOf(p, "productDescribe"));
            product.addProperty("price", price);
            product.addProperty("productNum", Math.max(1, (int) number(p, "productNum")));
            product.addProperty("image", trimCommas(stringOf(p, "image")));
            int cat = (int) number(p, "categoryId");
            product.addProperty("categoryId", cat);
            if (p.has("cartId") && !p.get("cartId").isJsonNull()) {
                product.add("cartId", p.get("cartId"));
            }
            categoryId = categoryId == 0 ? cat : categoryId;
            products.add(product);
        }
        if (category(categoryId) == null) {
            return fail(500, "Please select a category");
        }
        s.list("demandDrafts").remove(draftOf(userId));
        JsonObject draft = new JsonObject();
        draft.addProperty("userId", userId);
        draft.addProperty("source", intValue(r.param("source"), 2));
        draft.addProperty("categoryId", categoryId);
        draft.add("products", products);
        s.list("demandDrafts").add(draft);
        return ok(null);
    }

    /** The caller's draft with its category, the fee settings and the member offer (a member's price only for a member). */
    private StandInServer.Reply draftDetails(StandInServer.Request r) {
        int userId = s.requireUser(r);
        JsonObject draft = draftOf(userId);
        if (draft == null) {
            return fail(500, "No demand to confirm");
        }
        JsonObject config = config();
        JsonObject category = category(intOf(draft, "categoryId"));
        JsonObject demand = new JsonObject();
        demand.addProperty("categoryId", intOf(draft, "categoryId"));
        demand.addProperty("categoryNameEn", category == null ? "" : stringOf(category, "name"));
        demand.addProperty("categoryNameCn", category == null ? "" : stringOf(category, "nameCn"));
        demand.addProperty("source", intOf(draft, "source"));
        demand.add("products", draft.get("products").deepCopy());
        JsonObject data = new JsonObject();
        data.add("buyerDemand", demand);
        data.addProperty("firestDiscountFee", intOf(config, "firstDiscountFee"));
        data.addProperty("travelerFeeRatio", number(config, "commissionRate"));
        boolean member = isMember(userId);
        data.addProperty("memeber", member ? 1 : 0);
        data.addProperty("memeberPrice", member ? intOf(config, "memberPrice") : 0);
        data.addProperty("memberCost", number(config, "memberCost"));
        JsonObject body = envelope(200, "success");
        body.add("data", data);
        body.addProperty("commission_rate", stringOf(config, "commissionRate"));
        body.addProperty("minimum_load", stringOf(config, "minimumLoad"));
        body.addProperty("total_commodity_price_threshold", stringOf(config, "priceThreshold"));
        return raw(body);
    }

    /**
     * Publishes the caller's draft with the products as confirmed (prodJson: quantities), the
     * address, regions, options and fees: a demand and its unpaid order. The fees are worked out
     * here from the goods; a member's discount only for a member or with the membership bought
     * (vipFee) in the same order, which grants nothing until it is paid.
     */
    private StandInServer.Reply insertOrder(StandInServer.Request r) {
        int userId = s.requireUser(r);
        JsonObject draft = draftOf(userId);
        if (draft == null) {
            return fail(500, "No demand to confirm");
        }
        JsonObject address = address(intValue(r.param("shipAddrId"), -1));
        if (address == null || intOf(address, "userId") != userId) {
            return fail(500, "Please add the shipping address");
        }
        String countryIds = r.param("countryId");
        if (countryIds == null || trimCommas(countryIds).isEmpty()) {
            return fail(500, "Please select the purchase area");
        }
        for (String id : trimCommas(countryIds).split(",")) {
            if (s.where("demandRegions", x -> String.valueOf(intOf(x, "id")).equals(id.trim())).isEmpty()) {
                return fail(500, "Unknown region " + id);
            }
        }
        String remark = r.param("remark");
        if (remark == null || remark.trim().isEmpty()) {
            return fail(500, "Please write down your requirements");
        }
        int buyType = intValue(r.param("buyType"), 0);
        int deliveryType = intValue(r.param("deliveryType"), 0);
        if (buyType < 1 || buyType > 2 || deliveryType < 1 || deliveryType > 3) {
            return fail(500, "Please choose the transaction and delivery type");
        }
        // Quantities as confirmed on the order screen, by product id; the draft's otherwise
        JsonArray products = draft.getAsJsonArray("products").deepCopy();
        String prodJson = r.param("prodJson");
        if (prodJson != null && !prodJson.trim().isEmpty()) {
            JsonArray confirmed = JsonParser.parseString(prodJson).getAsJsonArray();
            for (int i = 0; i < products.size() && i < confirmed.size(); i++) {
                int num = (int) number(confirmed.get(i).getAsJsonObject(), "productNum");
                if (num < 1 || num > 20) {
                    return fail(500, "A product's quantity is 1 to 20");
                }
                products.get(i).getAsJsonObject().addProperty("productNum", num);
            }
        }
        JsonObject config = config();
        double goods = 0;
        for (JsonElement e : products) {
            goods += number(e.getAsJsonObject(), "price") * number(e.getAsJsonObject(), "productNum");
        }
        // A price-change allowance (pricechangeBuytype 4, 5, 6: 15, 25, 50 percent) is paid up front for a quick buy
        int priceChange = intValue(r.param("pricechangeBuytype"), 3);
        double allowance = buyType == 2 ? goods * (priceChange == 4 ? 0.15 : priceChange == 5 ? 0.25 : priceChange == 6 ? 0.5 : 0) : 0;
        double priced = goods + allowance;
        double travelerFee = priced < number(config, "priceThreshold") ? number(config, "minimumLoad") : priced * number(config, "commissionRate");
        // A member's discount for a member, or for one who joins with this order (vipFee, the membership's cost, paid with it)
        boolean member = isMember(userId);
        double memberFee = r.param("vipFee") == null ? 0 : Double.parseDouble(r.param("vipFee"));
        boolean joining = !member && memberFee > 0;
        if (joining && Math.abs(memberFee - number(config, "memberCost")) > 0.001) {
            return fail(500, "Wrong membership fee");
        }
        double vipDiscount = member || joining ? intOf(config, "memberPrice") : 0;
        double firstDiscount = intOf(config, "firstDiscountFee");
        double total = round2(priced + travelerFee - firstDiscount - vipDiscount + (joining ? memberFee : 0));

        int demandId = s.nextId("demands", "demandId");
        String orderSn = "D" + demandId;
        JsonObject demand = new JsonObject();
        demand.addProperty("demandId", demandId);
        demand.addProperty("buyerId", userId);
        demand.addProperty("catId", intOf(draft, "categoryId"));
        demand.addProperty("content", remark.trim());
        demand.addProperty("shopImage", firstImage(products));
        demand.addProperty("price", money(goods));
        demand.addProperty("amazingNum", 0);
        demand.addProperty("payStatus", 0);
        demand.addProperty("deliveryType", deliveryType);
        demand.addProperty("source", intOf(draft, "source"));
        demand.addProperty("buyType", buyType);
        demand.addProperty("stockoutBuytype", intValue(r.param("stockoutBuytype"), 1));
        demand.addProperty("pricechangeBuytype", priceChange);
        demand.addProperty("travelerFee", round2(travelerFee));
        demand.addProperty("countryIds", trimCommas(countryIds) + ",");
        demand.addProperty("destinationCountryId", intOf(address, "countryId"));
        demand.addProperty("destinationStateId", intOf(address, "stateId"));
        demand.addProperty("destinationCityId", intOf(address, "cityId"));
        demand.addProperty("createTime", now());
        demand.add("products", products);
        demand.addProperty("status", 1);
        s.list("demands").add(demand);

        JsonObject order = new JsonObject();
        order.addProperty("orderSn", orderSn);
        order.addProperty("demandId", demandId);
        order.addProperty("userId", userId);
        order.addProperty("type", 1);
        order.addProperty("status", 1);
        order.addProperty("payStatus", 0);
        order.addProperty("payMethod", 0);
        order.addProperty("priceFee", round2(priced));
        order.addProperty("travelerFee", round2(travelerFee));
        order.addProperty("totalFee", total);
        order.addProperty("payFee", 0);
        order.addProperty("firestDiscountFee", firstDiscount);
        order.addProperty("vipTotalFee", vipDiscount);
        order.addProperty("vipFee", joining ? memberFee : 0);
        order.addProperty("transactionFee", 0);
        order.addProperty("remark", remark.trim());
        order.addProperty("shipAddrId", String.valueOf(intOf(address, "id")));
        order.addProperty("createTime", now());
        s.list("demandOrders").add(order);
        s.list("demandDrafts").remove(draft);

        JsonObject data = new JsonObject();
        data.addProperty("orderSn", orderSn);
        data.addProperty("typeId", demandId);
        data.addProperty("totalFee", total);
        return ok(data);
    }

    // ------------------------------------------------------------------------------------------
    // Browsing
    // ------------------------------------------------------------------------------------------

    /**
     * Demands open to offers (unpaid or open, no traveller confirmed yet), by type: 1 same city
     * (destination ids), 2 courier (delivery 2), 3 quick buy (buy type 2), 4 to confirm (buy type
     * 1), 5 or none all; 5 with a demandId: the others of its category. Filters: categoryId,
     * productName (in the remark or a product's name); sorted by orderByColumn (create_time or
     * price_fee) and isAsc; paged by pageNum/pageSize. With a userId (a user's page): all that
     * user's published demands. Answers rows and total beside the code.
     */
    private StandInServer.Reply search(StandInServer.Request r) {
        String type = r.param("type");
        String category = r.param("categoryId");
        String keyword = r.param("productName");
        String except = r.param("demandId");
        String cityId = r.param("destinationCityId");
        String stateId = r.param("destinationStateId");
        String countryId = r.param("destinationCountryId");
        String userId = r.param("userId");
        List<JsonObject> found = new ArrayList<>();
        boolean onesPage = userId != null && !userId.isEmpty();
        for (JsonObject d : s.where("demands", x -> true)) {
            JsonObject order = orderOf(d);
            int status = intOf(order, "status");
            if (!onesPage && ((status != 1 && status != 2) || demandStatus(order) == 4)) {
                continue;
            }
            if ("1".equals(type) && !(matches(cityId, d, "destinationCityId") && matches(stateId, d, "destinationStateId")
                    && matches(countryId, d, "destinationCountryId"))) {
                continue;
            }
            if ("2".equals(type) && intOf(d, "deliveryType") != 2 || "3".equals(type) && buyType(d) != 2
                    || "4".equals(type) && buyType(d) != 1) {
                continue;
            }
            if (except != null && !except.isEmpty() && except.equals(String.valueOf(intOf(d, "demandId")))) {
                continue;
            }
            if (category != null && !category.isEmpty() && !category.equals(String.valueOf(topCategory(intOf(d, "catId"))))
                    && !category.equals(String.valueOf(intOf(d, "catId")))) {
                continue;
            }
            if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(intOf(d, "buyerId")))) {
                continue;
            }
            if (keyword != null && !keyword.trim().isEmpty() && !mentions(d, keyword.trim())) {
                continue;
            }
            found.add(d);
        }
        String column = r.param("orderByColumn");
        Comparator<JsonObject> order = column != null && column.endsWith("price_fee")
                ? Comparator.comparingDouble(d -> number(d, "price"))
                : Comparator.comparing((JsonObject d) -> stringOf(d, "createTime") == null ? "" : stringOf(d, "createTime")).thenComparingInt(d -> intOf(d, "demandId"));
        found.sort("asc".equalsIgnoreCase(r.param("isAsc")) ? order : order.reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject d : page(found, r)) {
            rows.add(searchRow(d));
        }
        JsonObject body = envelope(200, "success");
        body.addProperty("total", found.size());
        body.add("rows", rows);
        return raw(body);
    }

    private JsonObject searchRow(JsonObject d) {
        JsonObject order = orderOf(d);
        JsonObject row = new JsonObject();
        row.addProperty("demandId", intOf(d, "demandId"));
        row.addProperty("userId", intOf(d, "buyerId"));
        row.addProperty("images", images(d));
        row.addProperty("remark", stringOf(d, "content"));
        row.addProperty("priceFee", number(order, "priceFee"));
        row.addProperty("amazingNum", intOf(d, "amazingNum"));
        row.addProperty("payStatus", intOf(order, "payStatus"));
        row.addProperty("deliveryType", intOf(d, "deliveryType"));
        row.addProperty("source", intOf(d, "source"));
        row.addProperty("createTime", stringOf(d, "createTime"));
        row.add("users", userView(intOf(d, "buyerId")));
        return row;
    }

    /** One demand: its terms, order, requester and products; names as "English_Chinese". */
    private StandInServer.Reply demandDetails(StandInServer.Request r) {
        JsonObject d = demand(intValue(r.tail, -1));
        if (d == null) {
            return fail(500, "Demand not found");
        }
        JsonObject order = orderOf(d);
        JsonObject category = category(intOf(d, "catId"));
        JsonObject terms = new JsonObject();
        terms.addProperty("demandId", intOf(d, "demandId"));
        terms.addProperty("categoryId", intOf(d, "catId"));
        terms.addProperty("buyType", buyType(d));
        terms.addProperty("deliveryType", intOf(d, "deliveryType"));
        terms.addProperty("stockoutBuytype", Math.max(1, intOf(d, "stockoutBuytype")));
        terms.addProperty("pricechangeBuytype", Math.max(3, intOf(d, "pricechangeBuytype")));
        terms.addProperty("travelerFee", number(order, "travelerFee"));
        JsonObject data = new JsonObject();
        data.addProperty("countryName", regionNames(d));
        data.addProperty("categoryName", category == null ? "Other_其他" : stringOf(category, "name") + "_" + stringOf(category, "nameCn"));
        data.add("demandDetails", terms);
        data.add("orderDetails", orderView(order));
        JsonObject user = userView(intOf(d, "buyerId"));
        user.addProperty("id", intOf(d, "buyerId"));
        data.add("user", user);
        data.add("products", productViews(d));
        return ok(data);
    }

    /** The offers on a demand (not withdrawn), with their traveller and the time left as "h_mm_ss". */
    private StandInServer.Reply demandApplies(StandInServer.Request r) {
        int demandId = intValue(r.tail, -1);
        if (demand(demandId) == null) {
            return fail(500, "Demand not found");
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : appliesOf(demandId)) {
            JsonObject v = applyView(a);
            JsonObject user = userView(intOf(a, "applyUserid"));
            user.addProperty("starLevel", intOf(s.user(intOf(a, "applyUserid")), "starLevel"));
            v.add("user", user);
            out.add(v);
        }
        return ok(out);
    }

    /** Travellers (not the requester) with a trip into one of the demand's regions. */
    private StandInServer.Reply recommendedTravellers(StandInServer.Request r) {
        JsonObject d = demand(intValue(r.tail, -1));
        if (d == null) {
            return fail(500, "Demand not found");
        }
        List<String> regions = List.of(trimCommas(stringOf(d, "countryIds")).split(","));
        JsonArray out = new JsonArray();
        for (JsonObject trip : s.where("trips", t -> regions.contains(String.valueOf(intOf(t, "toCountryId")))
                && intOf(t, "userId") != intOf(d, "buyerId"))) {
            JsonObject v = new JsonObject();
            v.addProperty("id", intOf(trip, "id"));
            v.addProperty("demandId", String.valueOf(intOf(d, "demandId")));
            v.addProperty("buyerId", String.valueOf(intOf(d, "buyerId")));
            v.addProperty("intentUserid", String.valueOf(intOf(trip, "userId")));
            JsonObject user = userView(intOf(trip, "userId"));
            user.addProperty("id", intOf(trip, "userId"));
            v.add("user", user);
            out.add(v);
        }
        return ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // Offers
    // ------------------------------------------------------------------------------------------

    /** {demandId}/{applyUserid}/{travelId}: whether this traveller may offer on the demand with this trip. */
    private StandInServer.Reply checkApply(StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        if (parts.length < 3) {
            return fail(500, "Missing demand, user or trip");
        }
        String problem = applyProblem(self, intValue(parts[0], -1), intValue(parts[1], -1), intValue(parts[2], -1));
        return problem == null ? ok(null) : fail(500, problem);
    }

    private String applyProblem(int self, int demandId, int applicant, int travelId) {
        JsonObject d = demand(demandId);
        if (d == null) {
            return "Demand not found";
        }
        if (applicant != self) {
            return "You can only apply for yourself";
        }
        if (intOf(d, "buyerId") == self) {
            return "This is your own demand";
        }
        JsonObject order = orderOf(d);
        int status = intOf(order, "status");
        if ((status != 1 && status != 2) || demandStatus(order) == 4) {
            return "This demand no longer takes offers";
        }
        JsonObject trip = first("trips", t -> intOf(t, "id") == travelId);
        if (trip == null || intOf(trip, "userId") != self) {
            return "Please choose one of your trips";
        }
        for (JsonObject a : appliesOf(demandId)) {
            if (intOf(a, "applyUserid") == self) {
                return "You have already applied, waiting for the buyer to confirm";
            }
        }
        return null;
    }

    /** A traveller's offer: the quoted products (json), photos, video, remark and trip. */
    private StandInServer.Reply addApply(StandInServer.Request r) {
        int self = s.requireUser(r);
        int demandId = intValue(r.param("demandId"), -1);
        String problem = applyProblem(self, demandId, intValue(r.param("applyUserid"), self), intValue(r.param("travelId"), -1));
        if (problem != null) {
            return fail(500, problem);
        }
        String images = trimCommas(r.param("applyImages"));
        if (images.isEmpty()) {
            return fail(500, "Please add pictures of the products");
        }
        String remark = r.param("applyRemark");
        if (remark == null || remark.trim().isEmpty()) {
            return fail(500, "Please enter a comment");
        }
        double quote;
        try {
            quote = total(r.param("json"));
        } catch (RuntimeException e) {
            return fail(500, "Products are not a list");
        }
        if (quote <= 0) {
            return fail(500, "The price of a product cannot be 0");
        }
        JsonObject d = demand(demandId);
        JsonObject order = orderOf(d);
        JsonObject apply = new JsonObject();
        int applyId = s.nextId("applies", "applyId");
        apply.addProperty("applyId", applyId);
        apply.addProperty("demandId", demandId);
        apply.addProperty("applyUserid", self);
        apply.addProperty("travelId", intValue(r.param("travelId"), 0));
        apply.addProperty("status", 0);
        apply.addProperty("applyPrice", round2(quote));
        apply.addProperty("applyRemark", remark.trim());
        apply.addProperty("applyImages", images);
        String video = r.param("applyVideo");
        if (video != null && !video.isEmpty()) {
            apply.addProperty("applyVideo", video);
        }
        apply.addProperty("json", r.param("json"));
        apply.addProperty("createTime", now());
        apply.addProperty("taskTime", format(System.currentTimeMillis() + intOf(config(), "applyHours") * 3600_000L));
        s.list("applies").add(apply);
        double over = round2(quote - number(order, "priceFee"));
        if (over > 0) {
            addPriceLog(apply, order, quote, over, images);
        }
        return ok(new JsonPrimitive(String.valueOf(intOf(d, "buyerId"))));
    }

    private void addPriceLog(JsonObject apply, JsonObject order, double price, double ask, String image) {
        JsonObject log = new JsonObject();
        log.addProperty("pricelogId", s.nextId("priceLogs", "pricelogId"));
        log.addProperty("applyId", intOf(apply, "applyId"));
        log.addProperty("demandId", intOf(apply, "demandId"));
        log.addProperty("orderSn", stringOf(order, "orderSn"));
        log.addProperty("priceFee", round2(price));
        log.addProperty("askPrice", round2(ask));
        log.addProperty("image", image);
        log.addProperty("status", 0);
        s.list("priceLogs").add(log);
    }

    /**
     * An offer's price: its order, products (json), the quoted price and, when the quote is above
     * the order's goods price and not yet settled, the difference to top up (askPrice, else 0).
     */
    private StandInServer.Reply priceLogDetails(StandInServer.Request r) {
        s.requireUser(r);
        JsonObject a = apply(intValue(r.param("applyId"), -1));
        if (a == null || (r.param("demandId") != null && intValue(r.param("demandId"), -1) != intOf(a, "demandId"))) {
            return fail(500, "Offer not found");
        }
        JsonObject order = orderOf(demand(intOf(a, "demandId")));
        JsonObject log = openPriceLog(intOf(a, "applyId"));
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", stringOf(order, "orderSn"));
        data.addProperty("json", stringOf(a, "json"));
        data.addProperty("priceFee", log == null ? number(a, "applyPrice") : number(log, "priceFee"));
        data.addProperty("askPrice", log == null ? 0 : number(log, "askPrice"));
        data.addProperty("pricelogId", log == null ? 0 : intOf(log, "pricelogId"));
        data.addProperty("image", log == null ? stringOf(a, "applyImages") : stringOf(log, "image"));
        return ok(data);
    }

    /**
     * The requester takes an offer (applyId, demandId): the order must be paid and the quote not
     * above the goods price unless the difference was paid. The traveller's side becomes
     * "confirmed", the order waits for their receipt.
     */
    private StandInServer.Reply confirmApply(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject a = apply(intValue(r.param("applyId"), -1));
        if (a == null || (r.param("demandId") != null && intValue(r.param("demandId"), -1) != intOf(a, "demandId"))) {
            return fail(500, "Offer not found");
        }
        JsonObject d = demand(intOf(a, "demandId"));
        JsonObject order = orderOf(d);
        if (intOf(d, "buyerId") != self) {
            return fail(500, "Only the buyer can confirm an offer");
        }
        if (intOf(order, "payStatus") != 1) {
            return fail(500, "Please pay the order first");
        }
        if (intOf(order, "status") != 2 || demandStatus(order) == 4) {
            return fail(500, "This order has already been taken");
        }
        if (intOf(a, "status") != 0) {
            return fail(500, "This offer is no longer open");
        }
        if (openPriceLog(intOf(a, "applyId")) != null) {
            return fail(500, "Please pay the price difference first");
        }
        a.addProperty("status", 1);
        order.addProperty("applyId", intOf(a, "applyId"));
        order.addProperty("confirmTime", now());
        return ok(null);
    }

    /**
     * The traveller's receipt for a confirmed offer: the products as bought (json), photos, video
     * and remark. The order waits for shipping; a bought price above the order's goods price is
     * logged for the requester to top up.
     */
    private StandInServer.Reply submitReceipt(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject a = apply(intValue(r.param("applyId"), -1));
        if (a == null || intOf(a, "applyUserid") != self) {
            return fail(500, "Offer not found");
        }
        JsonObject order = orderOf(demand(intOf(a, "demandId")));
        if (r.param("orderSn") != null && !r.param("orderSn").equals(stringOf(order, "orderSn"))) {
            return fail(500, "Order not found");
        }
        if (intOf(a, "status") != 1) {
            return fail(500, "The receipt can only be sent for a confirmed offer");
        }
        String images = trimCommas(r.param("smallTicketImage"));
        if (images.isEmpty()) {
            return fail(500, "Please select a picture");
        }
        double bought;
        try {
            bought = total(r.param("json"));
        } catch (RuntimeException e) {
            return fail(500, "Products are not a list");
        }
        if (bought <= 0) {
            return fail(500, "The price of a product cannot be 0");
        }
        a.addProperty("smallTicketImage", images);
        a.addProperty("smallTicketRemark", r.param("smallTicketRemark"));
        String video = r.param("smallTicketVideo");
        if (video != null && !video.isEmpty()) {
            a.addProperty("smallTicketVideo", video);
        }
        a.addProperty("transactionPrice", round2(bought));
        a.addProperty("status", 2);
        order.addProperty("status", 3);
        order.addProperty("purchaseTime", now());
        double over = round2(bought - number(order, "priceFee"));
        if (over > 0) {
            addPriceLog(a, order, bought, over, images);
        }
        return ok(null);
    }

    /**
     * The group code of a confirmed offer (applyId), which the requester scans on meeting: a code
     * is valid for a while; asked again with the expired code's id (qrCodeId) a new one is made.
     */
    private StandInServer.Reply qrCode(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject a = apply(intValue(r.param("applyId"), -1));
        if (a == null || intOf(a, "applyUserid") != self) {
            return fail(500, "Offer not found");
        }
        if (intOf(a, "status") < 1 || intOf(a, "status") > 3) {
            return fail(500, "The group code is only for a confirmed order");
        }
        long now = System.currentTimeMillis();
        String asked = r.param("qrCodeId");
        boolean renew = !a.has("regimentNumber")
                || asked != null && asked.equals(stringOf(a, "regimentNumber")) && parse(stringOf(a, "qrExpireTime")) < now;
        if (renew) {
            a.addProperty("regimentNumber", String.valueOf(100000 + intOf(a, "applyId") * 100 + (int) (now / 1000 % 100)));
            a.addProperty("qrExpireTime", format(now + intOf(config(), "qrMinutes") * 60_000L));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", stringOf(a, "regimentNumber"));
        data.addProperty("expireTime", stringOf(a, "qrExpireTime"));
        JsonObject body = envelope(200, renew ? "Group code created" : "Group code");
        body.add("data", data);
        return raw(body);
    }

    /** The bill pushed to a requester (demandId): the receipt, its products and the difference to pay. */
    private StandInServer.Reply billDetails(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject d = demand(intValue(r.param("demandId"), -1));
        if (d == null) {
            return fail(500, "Demand not found");
        }
        if (intOf(d, "buyerId") != self) {
            return fail(500, "Only the buyer can see this bill");
        }
        JsonObject order = orderOf(d);
        JsonObject a = apply(intOf(order, "applyId"));
        JsonObject log = a == null ? null : openPriceLog(intOf(a, "applyId"));
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", log == null ? stringOf(order, "orderSn") : stringOf(order, "orderSn") + "_" + intOf(log, "pricelogId"));
        data.addProperty("image", a == null ? null : stringOf(a, "smallTicketImage"));
        data.addProperty("priceFee", a == null ? 0 : number(a, "transactionPrice"));
        data.addProperty("askPrice", log == null ? 0 : number(log, "askPrice"));
        data.addProperty("totalFee", number(order, "totalFee"));
        data.addProperty("remark", stringOf(order, "remark"));
        data.addProperty("buyType", buyType(d));
        data.addProperty("status", intOf(order, "status"));
        data.addProperty("pricechangeBuytype", intOf(d, "pricechangeBuytype"));
        data.addProperty("firestDiscountFee", intOf(order, "firestDiscountFee"));
        data.addProperty("transactionFee", number(order, "transactionFee"));
        data.addProperty("vipTotalFee", number(order, "vipTotalFee"));
        data.addProperty("createOrderToPrice", number(order, "priceFee"));
        data.addProperty("demandIntentionUserId", a == null ? null : String.valueOf(intOf(a, "applyUserid")));
        JsonArray products = new JsonArray();
        JsonArray bought = a == null || stringOf(a, "json") == null ? new JsonArray() : JsonParser.parseString(stringOf(a, "json")).getAsJsonArray();
        JsonArray asked = d.getAsJsonArray("products");
        for (int i = 0; i < asked.size(); i++) {
            JsonObject p = asked.get(i).getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("productId", String.valueOf(intOf(p, "id")));
            v.addProperty("productName", stringOf(p, "productName"));
            v.addProperty("image", stringOf(p, "image"));
            JsonObject b = i < bought.size() ? bought.get(i).getAsJsonObject() : p;
            v.addProperty("price", number(b, "price"));
            v.addProperty("productNum", (int) number(b, "productNum"));
            products.add(v);
        }
        data.add("products", products);
        return ok(data);
    }

    /** The requester's answer to a pushed bill (demandId, buyerId, status): 3 declines the difference. */
    private StandInServer.Reply confirmBill(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject d = demand(intValue(r.param("demandId"), -1));
        if (d == null) {
            return fail(500, "Demand not found");
        }
        if (intOf(d, "buyerId") != self || !String.valueOf(self).equals(r.param("buyerId"))) {
            return fail(500, "Only the buyer can answer this bill");
        }
        int status = intValue(r.param("status"), -1);
        if (status != 3) {
            return fail(500, "Unknown answer");
        }
        JsonObject order = orderOf(d);
        JsonObject log = intOf(order, "applyId") == 0 ? null : openPriceLog(intOf(order, "applyId"));
        if (log == null) {
            return fail(500, "No price change to answer");
        }
        log.addProperty("status", status);
        log.addProperty("answerTime", now());
        return ok(null);
    }

    /**
     * A demand's order as the requester pays it from the balance (WalletRoutes): orderType 1 the
     * order (orderSn) at its totalFee, which opens it; 5 a difference at its price log's askPrice,
     * which closes the log (status 1): "orderSn_pricelogId" names the log (a dearer quote, a pushed
     * bill), a bare orderSn the order's open one. Null when the payer has no such order.
     */
    static WalletRoutes.Bill bill(StandInServer s, int payer, int orderType, String orderSn) {
        DemandRoutes d = new DemandRoutes(s);
        int cut = orderSn.indexOf('_');
        String sn = cut < 0 ? orderSn : orderSn.substring(0, cut);
        JsonObject order = null;
        for (JsonObject demand : s.where("demands", x -> intOf(x, "buyerId") == payer)) {
            JsonObject o = d.orderOf(demand);
            if (sn.equals(stringOf(o, "orderSn"))) {
                order = o;
            }
        }
        if (order == null) {
            return null;
        }
        JsonObject paying = order;
        if (orderType == 1 && cut < 0) {
            if (intOf(order, "payStatus") == 1) {
                return WalletRoutes.Bill.refused("The order is already paid");
            }
            JsonObject demand = d.demand(intOf(order, "demandId"));
            return WalletRoutes.Bill.of(d.number(order, "totalFee"), () -> {
                paying.addProperty("payStatus", 1);
                paying.addProperty("status", 2);
                paying.addProperty("payTime", now());
                demand.addProperty("payStatus", 1);
            });
        }
        int logId = cut < 0 ? -1 : intValue(orderSn.substring(cut + 1), -1);
        List<JsonObject> logs = s.where("priceLogs", l -> sn.equals(stringOf(l, "orderSn"))
                && (cut < 0 || intOf(l, "pricelogId") == logId));
        if (logs.isEmpty()) {
            return null;
        }
        JsonObject log = logs.get(logs.size() - 1);
        if (intOf(log, "status") != 0) {
            return WalletRoutes.Bill.refused(intOf(log, "status") == 1 ? "The order is already paid" : "This price change was declined");
        }
        return WalletRoutes.Bill.of(d.number(log, "askPrice"), () -> {
            log.addProperty("status", 1);
            log.addProperty("answerTime", now());
        });
    }

    // ------------------------------------------------------------------------------------------
    // Orders
    // ------------------------------------------------------------------------------------------

    /** The caller's demands as requester (status, type filters), newest first, paged by pageNum/pageSize. */
    private StandInServer.Reply releasedOrders(StandInServer.Request r) {
        int self = s.requireUser(r);
        // A status of -1 (the invitation screen's) asks for every status.
        Integer status = r.param("status") == null || intValue(r.param("status"), -1) < 0 ? null : intValue(r.param("status"), -1);
        Integer type = r.param("type") == null ? null : intValue(r.param("type"), -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : s.where("demands", x -> intOf(x, "buyerId") == self)) {
            JsonObject order = orderOf(d);
            if (has(order, "deletedByBuyer") || status != null && intOf(order, "status") != status
                    || type != null && intOf(order, "type") != type) {
                continue;
            }
            found.add(d);
        }
        found.sort(Comparator.comparingInt((JsonObject d) -> intOf(d, "demandId")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject d : page(found, r)) {
            JsonObject order = orderOf(d);
            JsonObject row = new JsonObject();
            List<JsonObject> applies = appliesOf(intOf(d, "demandId"));
            JsonObject taken = apply(intOf(order, "applyId"));
            String contact = taken != null ? String.valueOf(intOf(taken, "applyUserid"))
                    : applies.isEmpty() ? "" : String.valueOf(intOf(applies.get(0), "applyUserid"));
            row.addProperty("applyUserid", contact);
            row.addProperty("applyUserid2", taken == null ? "" : String.valueOf(intOf(taken, "applyUserid")));
            JsonArray users = new JsonArray();
            for (JsonObject a : applies) {
                JsonObject u = userView(intOf(a, "applyUserid"));
                u.addProperty("id", intOf(a, "applyUserid"));
                users.add(u);
            }
            row.add("applyUsers", users);
            row.addProperty("demandStatus", demandStatus(order));
            row.addProperty("expressNum", stringOf(order, "expressNum"));
            row.addProperty("images", images(d));
            row.addProperty("orderSn", stringOf(order, "orderSn"));
            row.addProperty("payStatus", intOf(order, "payStatus"));
            row.addProperty("remark", stringOf(order, "remark"));
            row.addProperty("status", intOf(order, "status"));
            row.addProperty("totalFee", number(order, "totalFee"));
            row.addProperty("type", intOf(order, "type"));
            row.addProperty("typeId", intOf(d, "demandId"));
            row.addProperty("check", false);
            row.addProperty("userId", self);
            rows.add(row);
        }
        JsonObject body = envelope(200, "success");
        body.addProperty("total", found.size());
        body.add("rows", rows);
        return raw(body);
    }

    /** The caller's offers as traveller (status, type filters), newest first, paged by pageNum/pageSize. */
    private StandInServer.Reply executedOrders(StandInServer.Request r) {
        int self = s.requireUser(r);
        Integer status = r.param("status") == null ? null : intValue(r.param("status"), -1);
        Integer type = r.param("type") == null ? null : intValue(r.param("type"), -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.where("applies", x -> intOf(x, "applyUserid") == self && !has(x, "deletedByApplicant"))) {
            JsonObject order = orderOf(demand(intOf(a, "demandId")));
            if (status != null && intOf(a, "status") != status || type != null && intOf(order, "type") != type) {
                continue;
            }
            found.add(a);
        }
        found.sort(Comparator.comparingInt((JsonObject a) -> intOf(a, "applyId")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject a : page(found, r)) {
            JsonObject d = demand(intOf(a, "demandId"));
            JsonObject order = orderOf(d);
            JsonObject row = new JsonObject();
            row.addProperty("expressNum", stringOf(order, "expressNum"));
            row.addProperty("images", images(d));
            row.addProperty("orderSn", stringOf(order, "orderSn"));
            row.addProperty("remark", stringOf(order, "remark"));
            row.addProperty("status", intOf(a, "status"));
            row.addProperty("taskTime", stringOf(a, "taskTime"));
            row.addProperty("totalFee", number(a, "applyPrice"));
            row.addProperty("travelerFee", number(order, "travelerFee"));
            row.addProperty("type", String.valueOf(intOf(order, "type")));
            row.addProperty("typeId", String.valueOf(intOf(d, "demandId")));
            row.addProperty("applyId", String.valueOf(intOf(a, "applyId")));
            row.addProperty("userId", String.valueOf(intOf(d, "buyerId")));
            rows.add(row);
        }
        JsonObject body = envelope(200, "success");
        body.addProperty("total", found.size());
        body.add("rows", rows);
        return raw(body);
    }

    /** {type}/{orderSn}: the requester's order with its demand, offers and products. */
    private StandInServer.Reply releasedOrderDetails(StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        JsonObject order = parts.length < 2 ? null : order(parts[1]);
        if (order == null || intOf(order, "userId") != self) {
            return fail(500, "Order not found");
        }
        JsonObject d = demand(intOf(order, "demandId"));
        JsonObject data = new JsonObject();
        JsonObject terms = new JsonObject();
        terms.addProperty("demandId", intOf(d, "demandId"));
        terms.addProperty("categoryId", String.valueOf(intOf(d, "catId")));
        terms.addProperty("status", demandStatus(order));
        terms.addProperty("travelerFee", number(order, "travelerFee"));
        data.add("demandDetails", terms);
        data.add("orderDetails", orderView(order));
        JsonArray applies = new JsonArray();
        for (JsonObject a : appliesOf(intOf(d, "demandId"))) {
            JsonObject v = applyView(a);
            JsonObject user = userView(intOf(a, "applyUserid"));
            user.addProperty("id", intOf(a, "applyUserid"));
            user.addProperty("starLevel", intOf(s.user(intOf(a, "applyUserid")), "starLevel"));
            v.add("user", user);
            applies.add(v);
        }
        data.add("apply", applies);
        data.add("products", productViews(d));
        return ok(data);
    }

    /** {type}/{applyId}: the traveller's order: the demand, its order, their offer and the products. */
    private StandInServer.Reply executedOrderDetails(StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        JsonObject a = parts.length < 2 ? null : apply(intValue(parts[1], -1));
        if (a == null || intOf(a, "applyUserid") != self) {
            return fail(500, "Order not found");
        }
        JsonObject d = demand(intOf(a, "demandId"));
        JsonObject order = orderOf(d);
        JsonObject category = category(intOf(d, "catId"));
        JsonObject data = new JsonObject();
        data.addProperty("categoryName", category == null ? null : stringOf(category, "name"));
        JsonObject terms = new JsonObject();
        terms.addProperty("demandId", String.valueOf(intOf(d, "demandId")));
        terms.addProperty("categoryId", String.valueOf(intOf(d, "catId")));
        terms.addProperty("travelerFee", number(order, "travelerFee"));
        data.add("demandDetails", terms);
        data.add("orderDetails", orderView(order));
        JsonArray applies = new JsonArray();
        JsonObject v = applyView(a);
        v.addProperty("regimentNumber", stringOf(a, "regimentNumber"));
        applies.add(v);
        data.add("apply", applies);
        data.add("products", productViews(d));
        return ok(data);
    }

    /**
     * OrderBeanUp (orderSn, roleType, type). roleType 1: the requester's order by orderSn, cancel
     * while unpaid or open (no receipt yet), delete once completed or cancelled. roleType 2: the
     * traveller's offer by its applyId, withdraw while applied or confirmed, delete once rated,
     * cancelled or expired.
     */
    private StandInServer.Reply cancelOrDelete(StandInServer.Request r, boolean cancel) {
        int self = s.requireUser(r);
        String role = r.param("roleType");
        if ("1".equals(role)) {
            JsonObject order = order(r.param("orderSn"));
            if (order == null || intOf(order, "userId") != self) {
                return fail(500, "Order not found");
            }
            int status = intOf(order, "status");
            if (cancel) {
                if (status != 1 && status != 2 || demandStatus(order) == 4) {
                    return fail(500, "This order can no longer be cancelled");
                }
                order.addProperty("status", 9);
                order.addProperty("cancelTime", now());
                for (JsonObject a : appliesOf(intOf(order, "demandId"))) {
                    a.addProperty("status", 9);
                }
                return okMsg(null, "Order cancelled");
            }
            if (status != 6 && status != 9) {
                return fail(500, "Only a completed or cancelled order can be deleted");
            }
            order.addProperty("deletedByBuyer", true);
            return okMsg(null, "Order deleted");
        }
        if ("2".equals(role)) {
            JsonObject a = apply(intValue(r.param("orderSn"), -1));
            if (a == null || intOf(a, "applyUserid") != self || has(a, "deletedByApplicant")) {
                return fail(500, "Order not found");
            }
            int status = intOf(a, "status");
            if (cancel) {
                if (status != 0 && status != 1) {
                    return fail(500, "This order can no longer be cancelled");
                }
                a.addProperty("status", 9);
                JsonObject order = orderOf(demand(intOf(a, "demandId")));
                if (intOf(order, "applyId") == intOf(a, "applyId")) {
                    order.remove("applyId");
                }
                return okMsg(null, "Order cancelled");
            }
            boolean expired = status == 0 && parse(stringOf(a, "taskTime")) < System.currentTimeMillis();
            if (status != 5 && status != 9 && !expired) {
                return fail(500, "Only a finished, cancelled or expired order can be deleted");
            }
            a.addProperty("deletedByApplicant", true);
            return okMsg(null, "Order deleted");
        }
        return fail(500, "Unknown role");
    }

    /** The requester confirms receipt of a shipped order (orderSn) with their transaction password. */
    private StandInServer.Reply confirmReceipt(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = order(r.param("orderSn"));
        if (order == null || intOf(order, "userId") != self) {
            return fail(500, "Order not found");
        }
        String password = stringOf(s.user(self), "traderPassword");
        if (password == null || password.isEmpty()) {
            return fail(500, "Please set a transaction password first");
        }
        if (!password.equals(r.param("password"))) {
            return fail(500, "Wrong transaction password");
        }
        if (intOf(order, "status") != 4) {
            return fail(500, "The order has not been shipped");
        }
        order.addProperty("status", 5);
        order.addProperty("receiveTime", now());
        JsonObject a = apply(intOf(order, "applyId"));
        if (a != null) {
            a.addProperty("status", 4);
        }
        JsonObject body = envelope(200, "Receipt confirmed");
        body.addProperty("message", "Receipt confirmed");
        return raw(body);
    }

    /**
     * A reminder to the other side (orderSn, type): 1 the requester asks for the receipt, 2 for
     * shipping, 3 the traveller asks the requester to confirm receipt.
     */
    private StandInServer.Reply remind(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = order(r.param("orderSn"));
        if (order == null) {
            return fail(500, "Order not found");
        }
        int type = intValue(r.param("type"), -1);
        JsonObject a = apply(intOf(order, "applyId"));
        int expected = type == 1 ? 2 : type == 2 ? 3 : type == 3 ? 4 : -1;
        if (expected < 0) {
            return fail(500, "Unknown reminder");
        }
        boolean requester = type != 3;
        if (a == null || (requester ? intOf(order, "userId") : intOf(a, "applyUserid")) != self) {
            return fail(500, "Order not found");
        }
        if (intOf(order, "status") != expected) {
            return fail(500, "Nothing to remind of");
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("orderSn", stringOf(order, "orderSn"));
        reminder.addProperty("type", type);
        reminder.addProperty("fromUser", self);
        reminder.addProperty("toUser", requester ? intOf(a, "applyUserid") : intOf(order, "userId"));
        reminder.addProperty("createTime", now());
        s.list("demandReminders").add(reminder);
        return okMsg(null, "Reminded");
    }

    // ------------------------------------------------------------------------------------------
    // Shipping and tracking
    // ------------------------------------------------------------------------------------------

    /** The traveller ships a bought order (orderSn) with a carrier (expressId) and tracking number (expressNo). */
    private StandInServer.Reply ship(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = order(r.param("orderSn"));
        JsonObject a = order == null ? null : apply(intOf(order, "applyId"));
        if (a == null || intOf(a, "applyUserid") != self) {
            return fail(500, "Order not found");
        }
        JsonObject carrier = first("expressCompanies", c -> String.valueOf(intOf(c, "id")).equals(r.param("expressId")));
        if (carrier == null) {
            return fail(500, "Please select a logistics company");
        }
        String number = r.param("expressNo");
        if (number == null || number.trim().isEmpty()) {
            return fail(500, "Please fill in the logistics number");
        }
        if (intOf(a, "status") != 2) {
            return fail(500, "The order is not waiting for shipping");
        }
        order.addProperty("expressId", intOf(carrier, "id"));
        order.addProperty("expressNum", number.trim());
        order.addProperty("deliveryTime", now());
        order.addProperty("status", 4);
        a.addProperty("status", 3);
        return ok(null);
    }

    /** A seller ships a paid product order (orderId) with a carrier (expressId) and tracking number (expressNo). */
    private StandInServer.Reply shipProduct(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = productOrder(r.param("orderId"));
        if (order == null || intOf(order, "sellerId") != self) {
            return fail(500, "Order not found");
        }
        JsonObject carrier = first("expressCompanies", c -> String.valueOf(intOf(c, "id")).equals(r.param("expressId")));
        if (carrier == null) {
            return fail(500, "Please select a logistics company");
        }
        String number = r.param("expressNo");
        if (number == null || number.trim().isEmpty()) {
            return fail(500, "Please fill in the logistics number");
        }
        if (intOf(order, "status") != 2) {
            return fail(500, "Only a paid order can be shipped");
        }
        order.addProperty("status", 3);
        order.addProperty("expressId", intOf(carrier, "id"));
        order.addProperty("expressNum", number.trim());
        order.addProperty("expressPhone", r.param("expressPhone"));
        order.addProperty("deliveryTime", now());
        return ok(null);
    }

    /** {orderSn}: the parcel of an order: receiver, address, carrier, number and its events. */
    private StandInServer.Reply tracking(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = order(r.tail);
        if (order == null || !isParty(order, self)) {
            return fail(500, "Order not found");
        }
        if (stringOf(order, "expressNum") == null) {
            return fail(500, "The order has not been shipped");
        }
        JsonObject address = address(intValue(stringOf(order, "shipAddrId"), -1));
        JsonObject carrier = first("expressCompanies", c -> intOf(c, "id") == intOf(order, "expressId"));
        JsonObject data = new JsonObject();
        data.addProperty("nickName", address == null ? null : stringOf(address, "receiver"));
        data.addProperty("phone", address == null ? null : stringOf(address, "phonecode") + " " + stringOf(address, "receiverPhone"));
        data.addProperty("addressEn", address == null ? null : stringOf(address, "address") + ", " + stringOf(address, "cityName") + ", "
                + stringOf(address, "stateName") + ", " + stringOf(address, "countryName"));
        data.addProperty("expressNum", stringOf(order, "expressNum"));
        data.addProperty("nameCn", carrier == null ? null : stringOf(carrier, "name_cn"));
        JsonObject content = new JsonObject();
        content.addProperty("data", StandInServer.GSON.toJson(events(order, carrier, address)));
        data.add("content", content);
        return ok(data);
    }

    /** The same parcel asked by orderSn and tracking number (expressNum), with the address as its parts. */
    private StandInServer.Reply trackingByNumber(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject order = order(r.param("orderSn"));
        if (order == null || !isParty(order, self) || stringOf(order, "expressNum") == null
                || r.param("expressNum") != null && !r.param("expressNum").equals(stringOf(order, "expressNum"))) {
            return fail(500, "No logistics information");
        }
        JsonObject address = address(intValue(stringOf(order, "shipAddrId"), -1));
        JsonObject carrier = first("expressCompanies", c -> intOf(c, "id") == intOf(order, "expressId"));
        JsonObject data = address == null ? new JsonObject()
                : StandInServer.view(address, "receiver", "receiverPhone", "phonecode", "address", "cityName", "stateName", "countryName");
        data.addProperty("expressNum", stringOf(order, "expressNum"));
        data.addProperty("aliCode", carrier == null ? null : stringOf(carrier, "name_en"));
        JsonObject content = new JsonObject();
        content.addProperty("data", StandInServer.GSON.toJson(events(order, carrier, address)));
        data.add("content", content);
        return ok(data);
    }

    /** Tracking events from what the order holds, newest first. */
    private JsonArray events(JsonObject order, JsonObject carrier, JsonObject address) {
        String name = carrier == null ? "the carrier" : stringOf(carrier, "name_en");
        JsonArray events = new JsonArray();
        if (stringOf(order, "receiveTime") != null) {
            events.add(event(stringOf(order, "receiveTime"), "Delivered and signed for"));
        }
        events.add(event(stringOf(order, "deliveryTime"), "Picked up by " + name + ", tracking number " + stringOf(order, "expressNum")
                + (address == null ? "" : ", on its way to " + stringOf(address, "cityName"))));
        return events;
    }

    private JsonObject event(String time, String text) {
        JsonObject e = new JsonObject();
        e.addProperty("time", time);
        e.addProperty("context", text);
        return e;
    }

    // ------------------------------------------------------------------------------------------
    // Ratings
    // ------------------------------------------------------------------------------------------

    /**
     * A rating (type, targetUserId, targetId, content, images, productDescription = stars 1-5) by
     * the caller. Of a demand (targetId): type 1 the requester rates the traveller, 2 the traveller
     * the requester; each side once, once the order is received. Of a product order (targetId):
     * type 3 the buyer's review of a received order, which completes it, 4 the seller's of a
     * completed one. Kept as an evaluations record {userId: the one rated, fromUserId, score, ...}.
     * Types 5 and 6 rate a help-bring order (TripRoutes).
     */
    private StandInServer.Reply addEvaluation(StandInServer.Request r) {
        if (intValue(r.param("type"), 0) == 5 || intValue(r.param("type"), 0) == 6) {
            return TripRoutes.review(s, r);
        }
        int self = s.requireUser(r);
        String content = r.param("content");
        int stars = intValue(r.param("productDescription"), 0);
        if (content == null || content.trim().isEmpty()) {
            return fail(500, "Please add a comment");
        }
        if (stars < 1 || stars > 5) {
            return fail(500, "Please give a star rating");
        }
        int type = intValue(r.param("type"), 0);
        int target = intValue(r.param("targetUserId"), -1);
        if (type == 3 || type == 4) {
            String problem = productReview(self, type, r.param("targetId"));
            if (problem != null) {
                return fail(500, problem);
            }
            target = intOf(productOrder(r.param("targetId")), type == 3 ? "sellerId" : "buyerId");
        } else if (type == 1 || type == 2) {
            JsonObject d = demand(intValue(r.param("targetId"), -1));
            JsonObject order = d == null ? null : orderOf(d);
            JsonObject a = order == null ? null : apply(intOf(order, "applyId"));
            if (a == null) {
                return fail(500, "Order not found");
            }
            int requester = intOf(order, "userId");
            int traveller = intOf(a, "applyUserid");
            if (type == 1 ? self != requester || target != traveller : self != traveller || target != requester) {
                return fail(500, "You can only rate the other party of your order");
            }
            if (intOf(order, "status") < 5 && intOf(a, "status") < 4) {
                return fail(500, "The order has not been received yet");
            }
            int demandId = intOf(d, "demandId");
            if (!s.where("evaluations", e -> intOf(e, "fromUserId") == self && intOf(e, "targetId") == demandId && intOf(e, "type") == type).isEmpty()) {
                return fail(500, "You have already rated this order");
            }
        }
        if (s.user(target) == null || target == self) {
            return fail(500, "Unknown user to rate");
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", s.nextId("evaluations", "id"));
        e.addProperty("type", type);
        e.addProperty("userId", target);
        e.addProperty("fromUserId", self);
        e.addProperty("targetId", intValue(r.param("targetId"), 0));
        e.addProperty("content", content.trim());
        e.addProperty("images", trimCommas(r.param("images")));
        e.addProperty("score", stars);
        e.addProperty("createTime", now());
        s.list("evaluations").add(e);
        return okMsg(null, "Rated");
    }

    /** Why the caller may not review this product order (orderId) now, else null and the review is marked on it. */
    private String productReview(int self, int type, String orderId) {
        JsonObject o = productOrder(orderId);
        if (o == null) {
            return "Order not found";
        }
        boolean buyer = type == 3;
        if (intOf(o, buyer ? "buyerId" : "sellerId") != self) {
            return "This order is not yours";
        }
        String field = buyer ? "valuationTime" : "valuationTime2";
        if (stringOf(o, field) != null && !stringOf(o, field).isEmpty()) {
            return "This order is already reviewed";
        }
        if (intOf(o, "status") != (buyer ? 4 : 5)) {
            return buyer ? "Only a received order can be reviewed" : "Please wait for the buyer's review";
        }
        o.addProperty(field, now());
        if (buyer) {
            o.addProperty("status", 5);
        }
        return null;
    }

    private JsonObject productOrder(String id) {
        return first("productOrders", o -> String.valueOf(intOf(o, "id")).equals(id));
    }

    /** {type}/{orderSn}: the requester's (release) or traveller's (execute) side of a rated order is done. */
    private StandInServer.Reply rated(StandInServer.Request r, boolean requester) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/");
        JsonObject order = parts.length < 2 ? null : order(parts[1]);
        JsonObject a = order == null ? null : apply(intOf(order, "applyId"));
        if (a == null || (requester ? intOf(order, "userId") : intOf(a, "applyUserid")) != self) {
            return fail(500, "Order not found");
        }
        int demandId = intOf(order, "demandId");
        if (s.where("evaluations", e -> intOf(e, "fromUserId") == self && intOf(e, "targetId") == demandId).isEmpty()) {
            return fail(500, "Please rate the order first");
        }
        if (requester) {
            if (intOf(order, "status") != 5) {
                return fail(500, "The order is not waiting for a rating");
            }
            order.addProperty("status", 6);
            order.addProperty("valuationTime2", now());
        } else {
            if (intOf(a, "status") != 4) {
                return fail(500, "The order is not waiting for a rating");
            }
            a.addProperty("status", 5);
            a.addProperty("valuationTime", now());
        }
        return ok(null);
    }

    /** One address; its fields at the top level beside the code, as the app reads them. */
    private StandInServer.Reply addressById(StandInServer.Request r) {
        s.requireUser(r);
        JsonObject a = address(intValue(r.tail, -1));
        if (a == null) {
            return fail(500, "Address not found");
        }
        JsonObject body = addressView(a);
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        return raw(body);
    }

    private JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        for (String key : new String[]{"id", "countryId", "stateId", "cityId"}) {
            v.addProperty(key, String.valueOf(intOf(a, key)));
        }
        return v;
    }

    // ------------------------------------------------------------------------------------------
    // Data helpers
    // ------------------------------------------------------------------------------------------

    private JsonObject first(String list, StandInServer.Filter filter) {
        List<JsonObject> found = s.where(list, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject config() {
        return s.db.getAsJsonObject("demandConfig");
    }

    /** The caller's draft, or null. */
    private JsonObject draftOf(int userId) {
        return first("demandDrafts", d -> intOf(d, "userId") == userId);
    }

    private JsonObject demand(int id) {
        return first("demands", d -> intOf(d, "demandId") == id);
    }

    private JsonObject order(String orderSn) {
        return orderSn == null ? null : first("demandOrders", o -> orderSn.equals(stringOf(o, "orderSn")));
    }

    private JsonObject apply(int applyId) {
        return applyId <= 0 ? null : first("applies", a -> intOf(a, "applyId") == applyId);
    }

    private JsonObject address(int id) {
        return first("addresses", a -> intOf(a, "id") == id);
    }

    private JsonObject category(int id) {
        return first("categories", c -> intOf(c, "id") == id);
    }

    private int topCategory(int id) {
        JsonObject c = category(id);
        return c == null || intOf(c, "parentId") == 0 ? id : intOf(c, "parentId");
    }

    /**
     * The demand's order; a demand seeded without one (the home screen's) gets it here from what
     * the demand holds: paid ones are open, the others unpaid.
     */
    private JsonObject orderOf(JsonObject d) {
        int demandId = intOf(d, "demandId");
        JsonObject order = first("demandOrders", o -> intOf(o, "demandId") == demandId);
        if (order != null) {
            return order;
        }
        double price = number(d, "price");
        double fee = price < number(config(), "priceThreshold") ? number(config(), "minimumLoad") : round2(price * number(config(), "commissionRate"));
        order = new JsonObject();
        order.addProperty("orderSn", "D" + demandId);
        order.addProperty("demandId", demandId);
        order.addProperty("userId", intOf(d, "buyerId"));
        order.addProperty("type", 1);
        order.addProperty("status", intOf(d, "payStatus") == 1 ? 2 : 1);
        order.addProperty("payStatus", intOf(d, "payStatus"));
        order.addProperty("payMethod", 0);
        order.addProperty("priceFee", price);
        order.addProperty("travelerFee", fee);
        order.addProperty("totalFee", round2(price + fee));
        order.addProperty("payFee", 0);
        order.addProperty("firestDiscountFee", 0);
        order.addProperty("vipTotalFee", 0);
        order.addProperty("transactionFee", 0);
        order.addProperty("remark", stringOf(d, "content"));
        JsonObject address = first("addresses", a -> intOf(a, "userId") == intOf(d, "buyerId"));
        order.addProperty("shipAddrId", address == null ? "" : String.valueOf(intOf(address, "id")));
        order.addProperty("createTime", stringOf(d, "createTime") == null ? now() : stringOf(d, "createTime"));
        s.list("demandOrders").add(order);
        return order;
    }

    /** Offers not cancelled, oldest first. */
    private List<JsonObject> appliesOf(int demandId) {
        List<JsonObject> found = s.where("applies", a -> intOf(a, "demandId") == demandId && intOf(a, "status") != 9);
        found.sort(Comparator.comparingInt(a -> intOf(a, "applyId")));
        return found;
    }

    /** While open: 2 no offer yet, 3 offers, 4 a traveller confirmed. */
    private int demandStatus(JsonObject order) {
        if (apply(intOf(order, "applyId")) != null) {
            return 4;
        }
        return appliesOf(intOf(order, "demandId")).isEmpty() ? 2 : 3;
    }

    private JsonObject openPriceLog(int applyId) {
        List<JsonObject> logs = s.where("priceLogs", l -> intOf(l, "applyId") == applyId && intOf(l, "status") == 0);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1);
    }

    private boolean isParty(JsonObject order, int userId) {
        JsonObject a = apply(intOf(order, "applyId"));
        return intOf(order, "userId") == userId || a != null && intOf(a, "applyUserid") == userId;
    }

    /** A member is a user whose paid membership runs past now. */
    private boolean isMember(int userId) {
        JsonObject user = s.user(userId);
        String until = user == null ? null : stringOf(user, "memberExpirationTime");
        return until != null && parse(until) > System.currentTimeMillis();
    }

    private int buyType(JsonObject d) {
        return d.has("buyType") ? intOf(d, "buyType") : 1;
    }

    private boolean matches(String wanted, JsonObject d, String key) {
        return wanted == null || wanted.isEmpty() || wanted.equals(String.valueOf(intOf(d, key)));
    }

    private boolean mentions(JsonObject d, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        if (String.valueOf(stringOf(d, "content")).toLowerCase(Locale.ROOT).contains(k)) {
            return true;
        }
        for (JsonElement p : products(d)) {
            if (String.valueOf(stringOf(p.getAsJsonObject(), "productName")).toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The demand's products; a demand seeded without them has one, from its text, picture and price. */
    private JsonArray products(JsonObject d) {
        if (d.has("products")) {
            return d.getAsJsonArray("products");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", 1);
        p.addProperty("productName", stringOf(d, "content"));
        p.addProperty("productDescribe", stringOf(d, "content"));
        p.addProperty("price", number(d, "price"));
        p.addProperty("productNum", 1);
        p.addProperty("categoryId", intOf(d, "catId"));
        p.addProperty("image", stringOf(d, "shopImage"));
        JsonArray one = new JsonArray();
        one.add(p);
        return one;
    }

    private JsonArray productViews(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : products(d)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject v = StandInServer.view(p, "productName", "productDescribe", "image", "price", "productNum", "categoryId");
            v.addProperty("demandId", String.valueOf(intOf(d, "demandId")));
            out.add(v);
        }
        return out;
    }

    private String images(JsonObject d) {
        StringBuilder all = new StringBuilder();
        for (JsonElement p : products(d)) {
            String image = trimCommas(stringOf(p.getAsJsonObject(), "image"));
            if (!image.isEmpty()) {
                all.append(all.length() == 0 ? "" : ",").append(image);
            }
        }
        return all.length() == 0 ? String.valueOf(stringOf(d, "shopImage")) : all.toString();
    }

    private String firstImage(JsonArray products) {
        for (JsonElement p : products) {
            String image = trimCommas(stringOf(p.getAsJsonObject(), "image"));
            if (!image.isEmpty()) {
                return image.split(",")[0];
            }
        }
        return "";
    }

    private String regionNames(JsonObject d) {
        List<String> en = new ArrayList<>();
        List<String> cn = new ArrayList<>();
        for (String id : trimCommas(stringOf(d, "countryIds")).split(",")) {
            JsonObject region = first("demandRegions", x -> String.valueOf(intOf(x, "id")).equals(id.trim()));
            if (region != null) {
                en.add(stringOf(region, "name"));
                cn.add(stringOf(region, "nameCn"));
            }
        }
        return en.isEmpty() ? "All countries_所有国家" : String.join(", ", en) + "_" + String.join(", ", cn);
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject v = StandInServer.view(order, "orderSn", "type", "status", "payStatus", "payMethod", "shipAddrId", "expressNum", "remark",
                "priceFee", "totalFee", "payFee", "firestDiscountFee", "vipTotalFee", "transactionFee", "createTime", "payTime", "deliveryTime",
                "receiveTime", "valuationTime2");
        v.addProperty("typeId", String.valueOf(intOf(order, "demandId")));
        v.addProperty("userId", String.valueOf(intOf(order, "userId")));
        return v;
    }

    private JsonObject applyView(JsonObject a) {
        JsonObject v = StandInServer.view(a, "status", "applyPrice", "applyRemark", "applyImages", "applyVideo", "smallTicketRemark",
                "smallTicketImage", "smallTicketVideo", "transactionPrice");
        v.addProperty("applyId", String.valueOf(intOf(a, "applyId")));
        v.addProperty("demandId", String.valueOf(intOf(a, "demandId")));
        v.addProperty("applyUserid", String.valueOf(intOf(a, "applyUserid")));
        long left = Math.max(0, parse(stringOf(a, "taskTime")) - System.currentTimeMillis()) / 1000;
        v.addProperty("time", intOf(a, "status") == 0 ? String.format(Locale.ROOT, "%d_%02d_%02d", left / 3600, left / 60 % 60, left % 60) : "0_00_00");
        return v;
    }

    /** A user as lists show them: name, avatar, stars (as text) and level. */
    private JsonObject userView(int id) {
        JsonObject user = s.user(id);
        JsonObject v = new JsonObject();
        if (user != null) {
            v.addProperty("nickName", stringOf(user, "nickName"));
            v.addProperty("avatar", stringOf(user, "avatar"));
            v.addProperty("starLevel", String.valueOf(intOf(user, "starLevel")));
            v.addProperty("experienceLevel", String.valueOf(intOf(user, "experienceLevel")));
        }
        return v;
    }

    /** Sum of price times productNum over a JSON array of products. */
    private double total(String json) {
        if (json == null || json.trim().isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            double price = number(e.getAsJsonObject(), "price");
            if (price <= 0) {
                return 0;
            }
            sum += price * Math.max(1, number(e.getAsJsonObject(), "productNum"));
        }
        return sum;
    }

    private boolean has(JsonObject o, String flag) {
        return o.has(flag) && o.get(flag).getAsBoolean();
    }

    private double number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private String trimCommas(String text) {
        return text == null ? "" : text.trim().replaceAll("^,+|,+$", "");
    }

    private double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private JsonObject envelope(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body;
    }

    private StandInServer.Reply okMsg(JsonElement data, String msg) {
        JsonObject body = envelope(200, msg);
        body.add("data", data);
        return raw(body);
    }

    private SimpleDateFormat serverTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    private String format(long millis) {
        return serverTime().format(new Date(millis));
    }

    private long parse(String time) {
        try {
            return time == null ? 0 : serverTime().parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
