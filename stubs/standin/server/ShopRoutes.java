/*
 * Part of the stand-in server (see StandInServer.java): the routes of categories, products, the cart and stores.
 * Products ("products") are the platform's goods, which no seller sells (no userId) and which the categories list,
 * filter and show, and the goods sellers' stores sell. A cart entry names a product, a buy demand holds the goods
 * bought, and a product order ("productOrders") is a seller's product bought with an address and maybe a coupon,
 * unpaid until payment.
 */
package standin.server;

import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.sort;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes {
    private final StandInServer s;

    private ShopRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-shop.json");
        ShopRoutes r = new ShopRoutes(s);
        // Cart entries of the seed have no id yet; the cart screen deletes by id.
        for (JsonElement e : s.list("carts")) {
            if (!e.getAsJsonObject().has("id")) {
                e.getAsJsonObject().addProperty("id", s.nextId("carts", "id"));
            }
        }
        // Category product list, its filter panel and its "more" lists
        s.prefixRoute("api/goods/searchBrandCategoryCountryMallByPage/", r::searchGoods);
        s.route("api/category/getRightSearchCollect", r::filterOptions);
        s.prefixRoute("api/category/onclick/", r::narrowedOptions);
        s.prefixRoute("api/category/getMoreResults/", r::moreOptions);
        // A platform good, its recommendations
        s.prefixRoute("api/goods/goodInfo/", r::goodInfo);
        s.route("v1/product/getRecommendProds", r::recommendGoods);
        // The cart
        s.route("v1/buyercart/addBuyerCart", r::addToCart);
        s.route("v1/buyercart/getBuyerCartProducts", r::cartProducts);
        s.route("v1/buyercart/delBuyerCart", r::deleteFromCart);
        // Sellers' products, stores and buying them
        s.route("v1/product/getProductDetail", r::productDetail);
        s.prefixRoute("api/demand/buyerProduct/checkSellerProductStatus/", r::checkProductStatus);
        s.route("api/demand/buyerProduct/buyProduct", r::buyProduct);
        s.route("api/demand/buyerProduct/shopList", r::shopList);
        s.route("api/demand/buyerProduct/sellerProductRecommend", r::sellerRecommend);
        s.route("api/coupon/myCoupons", r::myCoupons);
        s.route("api/demand/addDemandProductsToProductIds", r::cartToDemand);
    }

    // ------------------------------------------------------------------------------------------
    // Platform goods
    // ------------------------------------------------------------------------------------------

    /** One page of the goods of a brand (type 1), second-level category (2) or mall (3), filtered and sorted. */
    private StandInServer.Reply searchGoods(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        if (type < 1 || type > 3) {
            return fail(500, "Unknown type: " + r.param("type"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : filteredGoods(type, r.tail, r)) {
            found.add(goodsView(g));
        }
        sort(found, r);
        return ok(toArray(page(found, r)));
    }

    /** The brands, categories, countries and malls of a brand's, category's or mall's goods, 9 of each at most. */
    private StandInServer.Reply filterOptions(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        if (type < 1 || type > 3) {
            return fail(500, "Unknown type: " + r.param("type"));
        }
        return ok(options(baseGoods(type, r.param("id")), intValue(r.param("limit"), 9)));
    }

    /** The filter panel's lists again, narrowed to the goods that match the choices made so far. */
    private StandInServer.Reply narrowedOptions(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        if (type < 1 || type > 3) {
            return fail(500, "Unknown type: " + r.param("type"));
        }
        return ok(options(filteredGoods(type, r.tail, r), intValue(r.param("limit"), 9)));
    }

    /** Every entry of one list of the filter panel (order 1 brands, 2 categories, 3 countries, 4 malls), ids as numbers. */
    private StandInServer.Reply moreOptions(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        int order = intValue(r.param("order"), 0);
        if (type < 1 || type > 3 || order < 1 || order > 4) {
            return fail(500, "Unknown type or order");
        }
        JsonObject all = options(baseGoods(type, r.tail), Integer.MAX_VALUE);
        JsonArray list = all.getAsJsonArray(new String[] {"brands", "categorys", "countrys", "malls"}[order - 1]);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject v = new JsonObject();
            v.addProperty("id", intValue(stringOf(e.getAsJsonObject(), "id"), 0));
            v.addProperty("name", stringOf(e.getAsJsonObject(), "name"));
            out.add(v);
        }
        return ok(out);
    }

    private StandInServer.Reply goodInfo(StandInServer.Request r) {
        JsonObject g = product(r.tail);
        if (g == null) {
            return fail(500, "Goods not found: " + r.tail);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(intOf(g, "id")));
        p.addProperty("firstCatId", parentOf(intOf(g, "categoryId")));
        p.addProperty("secondCatId", String.valueOf(intOf(g, "categoryId")));
        p.addProperty("thirdCatId", 0);
        p.addProperty("brandId", String.valueOf(intOf(g, "brandId")));
        p.addProperty("brandName", brandName(g));
        p.addProperty("catName", categoryName(intOf(g, "categoryId")));
        p.addProperty("collectNum", collectNum(g));
        p.addProperty("countryId", intOf(g, "countryId"));
        for (String k : new String[] {"image", "mallId", "name", "smallCountryAndSmallCountry"}) {
            p.addProperty(k, stringOf(g, k));
        }
        prices(g, p);
        p.addProperty("status", intOf(g, "status"));
        p.add("parity", g.has("parity") ? g.get("parity").deepCopy() : new JsonArray());
        return ok(p);
    }

    /** Up to num goods of the same category or brand as good id, most collected first. */
    private StandInServer.Reply recommendGoods(StandInServer.Request r) {
        JsonObject g = product(r.param("id"));
        if (g == null) {
            return fail(500, "Goods not found: " + r.param("id"));
        }
        String catName = r.param("catName");
        String brandName = r.param("brandName");
        List<JsonObject> same = where("products", o -> isPlatformGood(o) && intOf(o, "id") != intOf(g, "id")
                && (categoryName(intOf(o, "categoryId")).equals(catName) || brandName(o).equals(brandName)));
        same.sort(Comparator.comparingInt(this::collectNum).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : same.subList(0, Math.min(same.size(), Math.max(0, intValue(r.param("num"), 8))))) {
            JsonObject v = view(o, "image", "name");
            v.addProperty("id", String.valueOf(intOf(o, "id")));
            v.addProperty("priceUs", priceUs(o));
            out.add(v);
        }
        return ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // Cart
    // ------------------------------------------------------------------------------------------

    /** Puts a good in the caller's cart, or one more of it when it is there already. */
    private StandInServer.Reply addToCart(StandInServer.Request r) {
        int userId = s.requireUser(r);
        JsonObject g = product(r.param("product_id"));
        if (g == null) {
            return fail(500, "Goods not found: " + r.param("product_id"));
        }
        for (JsonObject c : where("carts", c -> intOf(c, "userId") == userId && intOf(c, "productId") == intOf(g, "id"))) {
            c.addProperty("num", intOf(c, "num") + 1);
            return ok(null);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("carts", "id"));
        c.addProperty("userId", userId);
        c.addProperty("productId", intOf(g, "id"));
        c.addProperty("num", 1);
        c.addProperty("createTime", now());
        s.list("carts").add(c);
        return ok(null);
    }

    /** One page of the caller's cart entries whose good is of the big category cat_id. */
    private StandInServer.Reply cartProducts(StandInServer.Request r) {
        int userId = s.requireUser(r);
        int catId = intValue(r.param("cat_id"), -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where("carts", c -> intOf(c, "userId") == userId)) {
            JsonObject g = product(String.valueOf(intOf(c, "productId")));
            if (g == null || parentOf(intOf(g, "categoryId")) != catId) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(intOf(c, "id")));
            row.addProperty("productId", String.valueOf(intOf(g, "id")));
            row.addProperty("name", stringOf(g, "name"));
            row.addProperty("image", stringOf(g, "image"));
            row.addProperty("price", priceUs(g));
            row.addProperty("productNum", intOf(c, "num"));
            row.addProperty("totalPrice", money(BigDecimal.valueOf(priceUs(g)).multiply(BigDecimal.valueOf(intOf(c, "num")))));
            row.addProperty("bigCatId", String.valueOf(catId));
            row.addProperty("bigCatIdName", categoryName(catId));
            rows.add(row);
        }
        return ok(toArray(pageOf(rows, r.param("page_no"), r.param("page_size"))));
    }

    private StandInServer.Reply deleteFromCart(StandInServer.Request r) {
        int userId = s.requireUser(r);
        int id = intValue(r.param("id"), -1);
        if (!removeWhere("carts", c -> intOf(c, "userId") == userId && intOf(c, "id") == id)) {
            return fail(500, "Not in the cart: " + r.param("id"));
        }
        return ok(null);
    }

    /** The cart entries productIds names ("12,15,") leave the cart: they went into the buy demand. */
    private StandInServer.Reply cartToDemand(StandInServer.Request r) {
        int userId = s.requireUser(r);
        String ids = r.param("productIds");
        if (ids == null || ids.replace(",", "").trim().isEmpty()) {
            return fail(400, "productIds is required");
        }
        List<String> wanted = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                wanted.add(id.trim());
            }
        }
        removeWhere("carts", c -> intOf(c, "userId") == userId && wanted.contains(String.valueOf(intOf(c, "id"))));
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Sellers' products and stores
    // ------------------------------------------------------------------------------------------

    /**
     * A seller's product with the seller, the caller's like and collect state (none for a guest: the home screen's
     * free goods open it logged out) and its counts; a view is counted.
     */
    private StandInServer.Reply productDetail(StandInServer.Request r) {
        int self = caller(r);
        JsonObject p = product(r.param("id"));
        if (p == null) {
            return fail(500, "Product not found: " + r.param("id"));
        }
        p.addProperty("pageviewNum", intOf(p, "pageviewNum") + 1);
        JsonObject seller = s.user(intOf(p, "userId"));
        String id = String.valueOf(intOf(p, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("user_id", String.valueOf(intOf(p, "userId")));
        d.addProperty("product_name", stringOf(p, "name"));
        d.addProperty("image", stringOf(p, "image"));
        d.addProperty("content", p.has("content") ? stringOf(p, "content") : stringOf(p, "name"));
        d.addProperty("price", price(p));
        d.addProperty("stock_num", String.valueOf(stock(p)));
        d.addProperty("status", seller == null ? 0 : intOf(seller, "starLevel"));
        d.addProperty("category_id", String.valueOf(intOf(p, "categoryId")));
        d.addProperty("distribution_id", seller == null ? null : String.valueOf(intOf(seller, "distributionId")));
        d.addProperty("distribution_name", seller == null ? null : stringOf(seller, "distributionName"));
        d.addProperty("is_activity", String.valueOf(intOf(p, "isActivity")));
        d.addProperty("productType", intOf(p, "store"));
        d.addProperty("amazing_num", marks("praises", 1, id).size());
        d.addProperty("pageview_num", intOf(p, "pageviewNum"));
        d.addProperty("praise_type", marked("praises", self, 1, id) ? 1 : 0);
        d.addProperty("collect_type", marked("collects", self, 1, id) ? 1 : 0);
        d.addProperty("nick_name", seller == null ? null : stringOf(seller, "nickName"));
        d.addProperty("avatar", seller == null ? null : stringOf(seller, "avatar"));
        d.addProperty("introduction", seller == null ? null : stringOf(seller, "introduction"));
        return ok(d);
    }

    /**
     * Whether product {id} (the path is id/userId) can be bought: 200 when it is on sale and in stock; otherwise a
     * code the app shows the message of.
     */
    private StandInServer.Reply checkProductStatus(StandInServer.Request r) {
        String[] parts = r.tail.split("/");
        JsonObject p = product(parts[0]);
        if (p == null) {
            return fail(404, "Product not found: " + parts[0]);
        }
        if (!onShelf(p)) {
            return fail(400, "This product is no longer on sale");
        }
        if (stock(p) < 1) {
            return fail(400, "This product is sold out");
        }
        return ok(null);
    }

    /**
     * Orders a seller's product for the caller: an address of the caller's is needed, a coupon must be one of the
     * caller's held, unexpired coupons and applies to airport-store products only. The order waits unpaid; the
     * server works out the amount. A refusal answers code 400, whose message the buy screen shows.
     */
    private StandInServer.Reply buyProduct(StandInServer.Request r) {
        int buyerId = s.requireUser(r);
        JsonObject p = product(r.param("productId"));
        if (p == null) {
            return fail(400, "Product not found: " + r.param("productId"));
        }
        if (!onShelf(p) || stock(p) < 1) {
            return fail(400, "This product is not available");
        }
        if (intOf(p, "userId") == buyerId) {
            return fail(400, "You cannot buy your own product");
        }
        int num = intValue(r.param("productNum"), 0);
        if (num < 1 || num > stock(p)) {
            return fail(400, "Only " + stock(p) + " left");
        }
        String shipaddrId = r.param("shipaddrId");
        if (shipaddrId == null || where("addresses", a -> intOf(a, "userId") == buyerId
                && shipaddrId.equals(String.valueOf(intOf(a, "id")))).isEmpty()) {
            return fail(400, "Please select a receiving address");
        }
        BigDecimal amount = BigDecimal.valueOf(price(p)).multiply(BigDecimal.valueOf(num));
        int couponId = intValue(r.param("couponId"), 0);
        if (couponId != 0) {
            JsonObject held = heldCoupon(buyerId, couponId);
            if (held == null || couponStatus(held) != 1 || intOf(p, "store") != 1) {
                return fail(400, "This coupon cannot be used here");
            }
            amount = amount.multiply(BigDecimal.valueOf(coupon(held).get("discountPriceCn").getAsDouble())).divide(BigDecimal.valueOf(100));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", s.nextId("productOrders", "id"));
        order.addProperty("orderSn", "P" + System.currentTimeMillis() + intOf(order, "id"));
        order.addProperty("productId", intOf(p, "id"));
        order.addProperty("buyerId", buyerId);
        order.addProperty("sellerId", intOf(p, "userId"));
        order.addProperty("price", price(p));
        order.addProperty("productNum", num);
        order.addProperty("totalMoney", money(amount));
        order.addProperty("couponId", couponId);
        order.addProperty("shipaddrId", shipaddrId);
        order.addProperty("shipaddrCountryId", r.param("shipaddrCountryId"));
        order.addProperty("isActivity", intValue(r.param("isActivity"), 0));
        order.addProperty("payStatus", 0);
        order.addProperty("status", 0);
        order.addProperty("createTime", now());
        s.list("productOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", stringOf(order, "orderSn"));
        data.addProperty("totalMoney", stringOf(order, "totalMoney"));
        return ok(data);
    }

    /** The stores (sellers with airport-store products on sale) of a distribution area, each with its products. */
    private StandInServer.Reply shopList(StandInServer.Request r) {
        int area = intValue(r.param("distributionId"), -1);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject u : where("users", u -> intOf(u, "distributionId") == area)) {
            List<JsonObject> goods = where("products", p -> intOf(p, "userId") == intOf(u, "id") && intOf(p, "store") == 1 && onShelf(p));
            if (goods.isEmpty()) {
                continue;
            }
            JsonArray products = new JsonArray();
            for (JsonObject p : goods) {
                JsonObject v = new JsonObject();
                v.addProperty("productId", String.valueOf(intOf(p, "id")));
                v.addProperty("productImage", stringOf(p, "image"));
                v.addProperty("productPrice", price(p));
                v.addProperty("isActivity", String.valueOf(intOf(p, "isActivity")));
                products.add(v);
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", String.valueOf(intOf(u, "id")));
            shop.addProperty("shopName", stringOf(u, "nickName"));
            shop.addProperty("shopImage", stringOf(u, "avatar"));
            shop.addProperty("shopStar", String.valueOf(intOf(u, "starLevel")));
            shop.add("products", products);
            shops.add(shop);
        }
        return ok(toArray(page(shops, r)));
    }

    /** Products on sale of the same category in the same distribution area; activi=1 keeps new-shop products only. */
    private StandInServer.Reply sellerRecommend(StandInServer.Request r) {
        int category = intValue(r.param("categoryId"), -1);
        int area = intValue(r.param("distributionId"), -1);
        boolean newShop = "1".equals(r.param("activi"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : where("products", p -> intOf(p, "categoryId") == category && onShelf(p)
                && (!newShop || intOf(p, "isActivity") == 1))) {
            JsonObject seller = s.user(intOf(p, "userId"));
            if (seller != null && intOf(seller, "distributionId") == area) {
                found.add(productRow(p));
            }
        }
        return ok(toArray(page(found, r)));
    }

    // ------------------------------------------------------------------------------------------
    // Coupons and addresses
    // ------------------------------------------------------------------------------------------

    /** The caller's coupons of a kind: type 1 held and usable, 2 held but expired, 3 used. */
    private StandInServer.Reply myCoupons(StandInServer.Request r) {
        int userId = s.requireUser(r);
        int type = intValue(r.param("type"), 0);
        if (type < 1 || type > 3) {
            return fail(500, "Unknown coupon type: " + r.param("type"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject held : where("userCoupons", c -> intOf(c, "userId") == userId)) {
            if (couponStatus(held) != type) {
                continue;
            }
            if (!held.has("id")) {
                held.addProperty("id", s.nextId("userCoupons", "id"));
            }
            JsonObject row = coupon(held).deepCopy();
            row.remove("id");
            for (Map.Entry<String, JsonElement> e : held.entrySet()) {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
            rows.add(row);
        }
        return ok(toArray(page(rows, r)));
    }

    // ------------------------------------------------------------------------------------------
    // Data helpers
    // ------------------------------------------------------------------------------------------

    /** A seller's product is on the shelf with status 1 (2 is taken off), as the store screens read it; one without a status is. */
    private static boolean onShelf(JsonObject product) {
        return !product.has("status") || intOf(product, "status") == 1;
    }

    /** The user the bearer token names, 0 for a guest. */
    private int caller(StandInServer.Request r) {
        try {
            return s.requireUser(r);
        } catch (StandInServer.ApiError e) {
            return 0;
        }
    }

    /** The objects of a list that pass the filter; a list the data has not got yet is empty. */
    private List<JsonObject> where(String list, StandInServer.Filter filter) {
        s.list(list);
        return s.where(list, filter);
    }

    private JsonObject product(String id) {
        int n = intValue(id, -1);
        List<JsonObject> found = where("products", p -> intOf(p, "id") == n);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject mall(int id) {
        List<JsonObject> found = where("malls", m -> intOf(m, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The goods of a brand (type 1), second-level category (2) or mall (3, by its id or mallId). */
    private List<JsonObject> baseGoods(int type, String id) {
        if (type == 3) {
            JsonObject m = mall(intValue(id, -1));
            String mallId = m == null ? id : stringOf(m, "mallId");
            return where("products", g -> isPlatformGood(g) && String.valueOf(mallId).equals(stringOf(g, "mallId")));
        }
        int n = intValue(id, -1);
        String key = type == 1 ? "brandId" : "categoryId";
        return where("products", g -> isPlatformGood(g) && intOf(g, key) == n);
    }

    /** The base goods narrowed by brandId, categoryId, countryId, mallId and the price range pricePre-priceAfter. */
    private List<JsonObject> filteredGoods(int type, String id, StandInServer.Request r) {
        List<JsonObject> out = new ArrayList<>();
        String brand = r.param("brandId");
        String category = r.param("categoryId");
        String country = r.param("countryId");
        String mallId = r.param("mallId");
        double low = number(r.param("pricePre"), Double.NEGATIVE_INFINITY);
        double high = number(r.param("priceAfter"), Double.POSITIVE_INFINITY);
        for (JsonObject g : baseGoods(type, id)) {
            if (chosen(brand) && intValue(brand, -1) != intOf(g, "brandId")
                    || chosen(category) && intValue(category, -1) != intOf(g, "categoryId")
                    || chosen(country) && intValue(country, -1) != intOf(g, "countryId")
                    || chosen(mallId) && !mallId.equals(stringOf(g, "mallId")) && !mallId.equals(String.valueOf(mallNumber(g)))) {
                continue;
            }
            double price = priceUs(g);
            if (price >= low && price <= high) {
                out.add(g);
            }
        }
        return out;
    }

    /** The distinct brands, categories, countries and malls of the goods, up to limit of each, as the filter panel lists them. */
    private JsonObject options(List<JsonObject> goods, int limit) {
        Map<Integer, JsonObject> brands = new LinkedHashMap<>();
        Map<Integer, JsonObject> categories = new LinkedHashMap<>();
        Map<Integer, JsonObject> countries = new LinkedHashMap<>();
        Map<Integer, JsonObject> malls = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            int brandId = intOf(g, "brandId");
            for (JsonObject b : where("brands", b -> intOf(b, "id") == brandId)) {
                brands.putIfAbsent(brandId, option(brandId, stringOf(b, "titleEn"), stringOf(b, "url")));
            }
            int catId = intOf(g, "categoryId");
            categories.putIfAbsent(catId, option(catId, categoryName(catId), null));
            int countryId = intOf(g, "countryId");
            for (JsonObject c : where("shopCountries", c -> intOf(c, "id") == countryId)) {
                countries.putIfAbsent(countryId, option(countryId, stringOf(c, "name"), stringOf(c, "image")));
            }
            int mall = mallNumber(g);
            JsonObject m = mall(mall);
            if (m != null) {
                malls.putIfAbsent(mall, option(mall, stringOf(m, "englishName"), stringOf(m, "mallLogo")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("brands", firstOf(brands, limit));
        data.add("categorys", firstOf(categories, limit));
        data.add("countrys", firstOf(countries, limit));
        data.add("malls", firstOf(malls, limit));
        return data;
    }

    private static JsonObject option(int id, String name, String img) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("name", name);
        o.addProperty("img", img);
        return o;
    }

    private static JsonArray firstOf(Map<Integer, JsonObject> options, int limit) {
        JsonArray out = new JsonArray();
        for (JsonObject o : options.values()) {
            if (out.size() < limit) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject goodsView(JsonObject g) {
        JsonObject v = view(g, "id", "prodId", "status", "countryId", "mallId", "name", "image");
        prices(g, v);
        v.addProperty("bigCatId", parentOf(intOf(g, "categoryId")));
        v.addProperty("catId", intOf(g, "categoryId"));
        v.addProperty("catName", categoryName(intOf(g, "categoryId")));
        v.addProperty("brandName", brandName(g));
        v.addProperty("collectNum", collectNum(g));
        v.addProperty("compareJson", GSON.toJson(g.has("parity") ? g.get("parity") : new JsonArray()));
        return v;
    }

    /** The seller's product as the store lists read it (SellerProductBean, RecommendProductBean). */
    private JsonObject productRow(JsonObject p) {
        JsonObject seller = s.user(intOf(p, "userId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", intOf(p, "id"));
        v.addProperty("userId", String.valueOf(intOf(p, "userId")));
        v.addProperty("productName", stringOf(p, "name"));
        v.addProperty("content", p.has("content") ? stringOf(p, "content") : stringOf(p, "name"));
        v.addProperty("image", stringOf(p, "image"));
        v.addProperty("price", price(p));
        v.addProperty("store", intOf(p, "store"));
        v.addProperty("isActivity", String.valueOf(intOf(p, "isActivity")));
        v.addProperty("amazingNum", marks("praises", 1, String.valueOf(intOf(p, "id"))).size());
        v.addProperty("nickName", seller == null ? null : stringOf(seller, "nickName"));
        v.addProperty("avatar", seller == null ? null : stringOf(seller, "avatar"));
        v.addProperty("distributionName", seller == null ? null : stringOf(seller, "distributionName"));
        return v;
    }

    private int collectNum(JsonObject g) {
        return intOf(g, "collectNum") + marks("collects", 3, String.valueOf(intOf(g, "id"))).size();
    }

    private int mallNumber(JsonObject g) {
        for (JsonObject m : where("malls", m -> String.valueOf(stringOf(m, "mallId")).equals(stringOf(g, "mallId")))) {
            return intOf(m, "id");
        }
        return 0;
    }

    private String brandName(JsonObject g) {
        for (JsonObject b : where("brands", b -> intOf(b, "id") == intOf(g, "brandId"))) {
            return stringOf(b, "titleEn");
        }
        return "";
    }

    private String categoryName(int id) {
        for (JsonObject c : where("categories", c -> intOf(c, "id") == id)) {
            return stringOf(c, "name");
        }
        return "";
    }

    private int parentOf(int categoryId) {
        for (JsonObject c : where("categories", c -> intOf(c, "id") == categoryId)) {
            return intOf(c, "parentId");
        }
        return -1;
    }

    private List<JsonObject> marks(String list, int type, String target) {
        int targetId = intValue(target, -1);
        return where(list, m -> intOf(m, "type") == type && intOf(m, "targetId") == targetId);
    }

    private boolean marked(String list, int userId, int type, String target) {
        return marks(list, type, target).stream().anyMatch(m -> intOf(m, "userId") == userId);
    }

    /** A platform good: a product no seller sells. */
    private static boolean isPlatformGood(JsonObject p) {
        return !p.has("userId");
    }

    /** The dollar price; a seller's product has only its price. */
    private static double priceUs(JsonObject p) {
        return p.has("priceUs") ? p.get("priceUs").getAsDouble() : price(p);
    }

    /** The prices a good is shown with: a seller's product's in yuan by the seed's rate, and in dollars as its local price. */
    private void prices(JsonObject g, JsonObject into) {
        double us = priceUs(g);
        double cny = s.db.getAsJsonObject("currencyRates").get("CNY").getAsDouble();
        into.addProperty("priceUs", us);
        into.addProperty("priceCn", g.has("priceCn") ? g.get("priceCn").getAsDouble() : BigDecimal.valueOf(us * cny).setScale(2, RoundingMode.HALF_UP).doubleValue());
        into.addProperty("priceLo", g.has("priceLo") ? g.get("priceLo").getAsDouble() : us);
        into.addProperty("currencyName", g.has("currencyName") ? stringOf(g, "currencyName") : "USD");
    }

    private static double price(JsonObject p) {
        return number(stringOf(p, "price"), 0);
    }

    /** Products of the shared seed carry no stock; they count as one in stock. */
    private static int stock(JsonObject p) {
        return p.has("stockNum") ? intOf(p, "stockNum") : 1;
    }

    private JsonObject heldCoupon(int userId, int id) {
        for (JsonObject c : where("userCoupons", c -> intOf(c, "userId") == userId && intOf(c, "id") == id)) {
            return c;
        }
        return null;
    }

    /** The kind of coupon a held one is: 1 usable, 2 expired, 3 used, 0 not received. */
    private static int couponStatus(JsonObject held) {
        int status = intOf(held, "status");
        if (status == 2) {
            return 3;
        }
        if (status != 1) {
            return 0;
        }
        String expires = stringOf(held, "expirationTime");
        return expires != null && expires.compareTo(now()) <= 0 ? 2 : 1;
    }

    /** The kind of coupon held: the seed's coupons, or the new-user coupon. */
    private JsonObject coupon(JsonObject held) {
        for (JsonObject c : where("coupons", c -> intOf(c, "id") == intOf(held, "couponId"))) {
            return c;
        }
        return s.db.getAsJsonObject("newUserCoupon");
    }

    private boolean removeWhere(String list, StandInServer.Filter filter) {
        boolean removed = false;
        JsonArray items = s.list(list);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (filter.test(items.get(i).getAsJsonObject())) {
                items.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** One page by the cart's own page names (page_no/page_size). */
    private static List<JsonObject> pageOf(List<JsonObject> items, String pageNo, String pageSize) {
        if (pageNo == null && pageSize == null) {
            return items;
        }
        int size = Math.max(1, intValue(pageSize, 20));
        int from = (Math.max(1, intValue(pageNo, 1)) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static boolean chosen(String value) {
        return value != null && !value.trim().isEmpty() && !value.equals("null");
    }

    private static double number(String text, double fallback) {
        try {
            return text == null || text.trim().isEmpty() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
