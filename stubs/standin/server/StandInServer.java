/*
 * Stands in for the app's own server, which cannot be had. A small working replacement on
 * 127.0.0.1: it holds its data in memory, seeded from seed.json beside this file, and answers the
 * paths the app calls. API answers use the envelope the app reads, {"code", "msg", "data"}: code
 * 200 on success, 401 when a call needs a logged-in user and the bearer token names none (the app
 * maps it to kick-out), 500 for a failed request. An unknown path answers HTTP 404 with code 404.
 * The static JSON documents the home screen fetches are served at their own paths (/json/...,
 * /sixShop.json ...), and /img/... answers a 1x1 PNG, so every image URL of the seed resolves here.
 * Uploaded files are kept in memory and served back under /uploads/.
 * Each part of the app has its routes in a file of its own beside this one (AccountRoutes ...
 * ChatRoutes), and may add a seed file of its own (mergeSeed).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** System property, then environment variable, naming the port main() listens on. */
    public static final String PORT_PROPERTY = "standin.port";
    public static final String PORT_ENV = "STANDIN_PORT";
    public static final int DEFAULT_PORT = 8085;

    /** Class-path name of the seed, and the file tried when it is not on the class path. */
    private static final String SEED_RESOURCE = "seed.json";
    private static final String SEED_FILE = "stubs/standin/server/seed.json";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Pattern PART_NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Paths that end in a value, e.g. "api/getUserInfo/" + id; the value reaches the handler as Request.tail. */
    private final Map<String, Handler> prefixRoutes = new HashMap<>();

    /** The seed, changed in place as requests change state. Guarded by this server's lock. */
    final JsonObject db;
    private final Map<Integer, Long> lastSeen = new HashMap<>();
    /** Uploaded files by their path under uploads/. */
    private final Map<String, Upload> uploads = new HashMap<>();

    private StandInServer(HttpServer http, ExecutorService executor) throws IOException {
        this.http = http;
        this.executor = executor;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.db = JsonParser.parseString(readSeed().replace("{base}", baseUrl)).getAsJsonObject();
        registerRoutes();
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        StandInServer server;
        try {
            server = new StandInServer(http, executor);
        } catch (UncheckedIOException e) {
            // the IM server's port (ChatRoutes: one above this one) is taken; any free port will do
            http.stop(0);
            executor.shutdownNow();
            if (port != 0) {
                throw e.getCause();
            }
            return start(0);
        }
        http.start();
        return server;
    }

    public void stop() {
        ChatRoutes.stop(this);
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value BaseUrl.LOCAL takes. */
    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(configuredPort());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server listening at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    private static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value == null || value.isEmpty()) {
            value = System.getenv(PORT_ENV);
        }
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get(SEED_FILE);
        if (!Files.exists(file)) {
            throw new IOException("seed not found: class-path standin/server/" + SEED_RESOURCE + " or " + file.toAbsolutePath());
        }
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------------------------------
    // Routes
    // ------------------------------------------------------------------------------------------

    private void registerRoutes() {
        // Home screen
        prefixRoute("api/category/getBannerByType/", this::bannersByType);
        route("api/category/getIsHotLevelCategory", this::hotCategories);
        route("json/freeProductData.json", r -> raw(freeProducts()));
        route("sixShop.json", r -> raw(dataDocument(featuredProducts())));
        route("home_post__list.json", r -> raw(dataDocument(homePosts())));
        route("home_buy_list.json", r -> raw(dataDocument(homeDemands())));
        // Categories tab
        route("api/category/getTheFirstLevelCategory", this::firstLevelCategories);
        prefixRoute("api/category/getTheSecondLevelCategory/", this::secondLevelCategories);
        route("api/category/getBrandByPage", this::brandsByPage);
        route("api/category/getRecommend", this::recommend);
        prefixRoute("api/category/getMallsByPage/", this::mallsByPage);
        route("v1/buyercart/countCart", this::countCart);
        // Main screen
        route("api/heartbeat", this::heartbeat);
        route("v1/rapidApi/currencyConvert", this::currencyConvert);
        route("api/coupon/checkCouponStatus", this::checkCouponStatus);
        route("api/coupon/getCoupon", this::getCoupon);
        // Me tab
        route("v1/login/getUser", this::getUser);
        prefixRoute("api/getUserInfo/", this::userInfo);
        prefixRoute("user/collectlog/fansAndFollowAndPraiseStatistics/", this::userCounts);
        // Messages tab
        route("im/conversation/list", this::conversations);
        route("im/conversation/unreadTotal", this::unreadTotal);
        // Images, and the files the app uploads
        prefixRoute("img/", r -> new Reply(200, "image/png", PNG));
        route("demand/upload/qiNiuYun", this::upload);
        prefixRoute("uploads/", this::uploaded);
        // The parts of the app, each in a file of its own beside this one
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        ShopRoutes.register(this);
        DemandRoutes.register(this);
        TripRoutes.register(this);
        PostRoutes.register(this);
        SellRoutes.register(this);
        MeRoutes.register(this);
        WalletRoutes.register(this);
        ChatRoutes.register(this);
    }

    /** Answers path (no leading "/") with the handler; a path served twice is a mistake. */
    void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("served twice: " + path);
        }
    }

    /** Answers every path that starts with prefix and goes on; the rest reaches the handler as Request.tail. */
    void prefixRoute(String prefix, Handler handler) {
        if (prefixRoutes.put(prefix, handler) != null) {
            throw new IllegalStateException("served twice: " + prefix);
        }
    }

    /**
     * Adds a part's seed file (a class-path resource beside this class) to the data: its lists are
     * appended to the lists of the same name, its other values added.
     */
    void mergeSeed(String resource) {
        JsonObject part;
        try (InputStream in = StandInServer.class.getResourceAsStream(resource)) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get(SEED_FILE).resolveSibling(resource), StandardCharsets.UTF_8);
            part = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed not found: " + resource, e);
        }
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            if (e.getValue().isJsonArray() && db.has(e.getKey())) {
                db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else {
                db.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The list of that name, made empty when the seed has none. */
    JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** One more than the largest value of key in the list (1 for an empty list). */
    int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, intOf(e.getAsJsonObject(), key));
        }
        return max + 1;
    }

    /** Keeps the uploaded files and answers their URLs, in the order sent. */
    private Reply upload(Request r) {
        requireUser(r);
        if (r.files.isEmpty()) {
            return fail(500, "No file");
        }
        JsonArray urls = new JsonArray();
        for (Upload f : r.files) {
            String name = uploads.size() + "/" + f.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(name, f);
            urls.add(baseUrl + "uploads/" + name);
        }
        return ok(urls);
    }

    private Reply uploaded(Request r) {
        Upload f = uploads.get(r.tail);
        if (f == null) {
            return envelope(404, 404, "Not found: /" + r.path, null);
        }
        String type = f.fileName.matches("(?i).*\\.(mp4|3gp|mov)$") ? "video/mp4" : "image/png";
        return new Reply(200, type, f.bytes);
    }

    private Reply bannersByType(Request r) {
        int type = intValue(r.tail, -1);
        List<JsonObject> banners = where("banners", b -> intOf(b, "type") == type);
        banners.sort(Comparator.comparingInt(b -> intOf(b, "seq")));
        return ok(bannerViews(banners));
    }

    private Reply hotCategories(Request r) {
        String country = r.param("country_name");
        List<JsonObject> hot = where("categories", c -> isHotIn(c, country));
        hot.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "seq")).reversed());
        return ok(views(hot, "id", "parentId", "name", "nameCn", "image"));
    }

    private Reply firstLevelCategories(Request r) {
        List<JsonObject> first = where("categories", c -> intOf(c, "parentId") == 0);
        first.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "seq")).reversed());
        return ok(views(first, "id", "parentId", "name", "nameCn", "image"));
    }

    private Reply secondLevelCategories(Request r) {
        int parentId = intValue(r.tail, -1);
        List<JsonObject> second = where("categories", c -> intOf(c, "parentId") == parentId);
        second.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "seq")).reversed());
        sort(second, r);
        return ok(views(page(second, r), "id", "parentId", "name", "nameCn", "image", "seq"));
    }

    private Reply brandsByPage(Request r) {
        List<JsonObject> brands = where("brands", b -> true);
        sort(brands, r);
        return ok(views(page(brands, r), "id", "titleEn", "titleCn", "url"));
    }

    /** The recommend page of the categories tab: its banners, hot brands and hot categories. */
    private Reply recommend(Request r) {
        List<JsonObject> banners = where("banners", b -> intOf(b, "type") == 2);
        banners.sort(Comparator.comparingInt(b -> intOf(b, "seq")));
        List<JsonObject> categories = where("categories", c -> isHotIn(c, null));
        categories.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "seq")).reversed());
        JsonObject data = new JsonObject();
        data.add("banners", bannerViews(banners));
        data.add("brands", views(where("brands", b -> intOf(b, "isHot") == 1), "id", "titleEn", "titleCn", "url"));
        data.add("categorys", views(categories, "id", "parentId", "name", "nameCn", "image"));
        return ok(data);
    }

    private Reply mallsByPage(Request r) {
        int type = intValue(r.tail, -1);
        List<JsonObject> malls = where("malls", m -> intOf(m, "listType") == type);
        sort(malls, r);
        return ok(views(page(malls, r), "id", "mallId", "mallType", "mallName", "englishName", "originalName", "address",
                "businessTime", "description", "cityId", "telephone", "mallLink", "mallLogo", "mallPic", "popularPic"));
    }

    /** Number of entries in the caller's cart. */
    private Reply countCart(Request r) {
        int userId = requireUser(r);
        return ok(new JsonPrimitive(where("carts", c -> intOf(c, "userId") == userId).size()));
    }

    /** Records when the caller was last seen. */
    private Reply heartbeat(Request r) {
        int userId = requireUser(r);
        long now = System.currentTimeMillis();
        lastSeen.put(userId, now);
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        data.addProperty("lastSeen", now);
        return ok(data);
    }

    /** Converts amount (default 1) from from_type to to_type with the seeded rates, which are per US dollar. */
    private Reply currencyConvert(Request r) {
        String from = r.param("from_type");
        String to = r.param("to_type");
        JsonObject rates = db.getAsJsonObject("currencyRates");
        if (from == null || to == null) {
            return fail(500, "from_type and to_type are required");
        }
        from = from.trim().toUpperCase();
        to = to.trim().toUpperCase();
        if (!rates.has(from) || !rates.has(to)) {
            return fail(500, "Unknown currency: " + (rates.has(from) ? to : from));
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("amount") == null ? "1" : r.param("amount").trim());
        } catch (NumberFormatException e) {
            return fail(500, "Bad amount: " + r.param("amount"));
        }
        BigDecimal result = amount.multiply(rates.get(to).getAsBigDecimal())
                .divide(rates.get(from).getAsBigDecimal(), 6, RoundingMode.HALF_UP).stripTrailingZeros();
        JsonObject data = new JsonObject();
        data.addProperty("from_type", from);
        data.addProperty("to_type", to);
        data.addProperty("amount", amount);
        data.addProperty("resultfloat", result.doubleValue());
        return ok(data);
    }

    /** The caller's new-user coupon: status 0 not received, 1 received and unused, 2 used. */
    private Reply checkCouponStatus(Request r) {
        return ok(couponState(requireUser(r)));
    }

    /** Hands the caller the new-user coupon once. */
    private Reply getCoupon(Request r) {
        int userId = requireUser(r);
        JsonObject state = couponState(userId);
        int status = intOf(state, "status");
        if (status != 0) {
            return fail(500, status == 1 ? "Coupon already received" : "Coupon already used");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("couponId", intOf(db.getAsJsonObject("newUserCoupon"), "couponId"));
        record.addProperty("status", 1);
        db.getAsJsonArray("userCoupons").add(record);
        return ok(couponState(userId));
    }

    /** Profile of userId (default: the caller). */
    private Reply getUser(Request r) {
        int self = requireUser(r);
        int userId = intValue(r.param("userId"), self);
        JsonObject user = user(userId);
        return user == null ? fail(500, "User not found") : ok(profile(user));
    }

    private Reply userInfo(Request r) {
        requireUser(r);
        JsonObject user = user(intValue(r.tail, -1));
        return user == null ? fail(500, "User not found") : ok(profile(user));
    }

    private Reply userCounts(Request r) {
        JsonObject user = user(intValue(r.tail, -1));
        if (user == null) {
            return fail(500, "User not found");
        }
        int id = intOf(user, "id");
        JsonObject data = new JsonObject();
        data.addProperty("fansNum", fansOf(id));
        data.addProperty("followNum", followsOf(id));
        data.addProperty("praiseNum", praiseOf(id));
        return ok(data);
    }

    /** The caller's conversations, one per peer, newest first, each with its last message's sender and status (2 once recalled). */
    private Reply conversations(Request r) {
        int self = requireUser(r);
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (JsonObject m : where("imMessages", m -> (intOf(m, "fromUser") == self || intOf(m, "toUser") == self)
                && !ChatRoutes.hiddenFor(m, self))) {
            int peer = intOf(m, "fromUser") == self ? intOf(m, "toUser") : intOf(m, "fromUser");
            String key = conversationKey(String.valueOf(self), String.valueOf(peer));
            JsonObject c = byKey.get(key);
            if (c == null) {
                JsonObject peerUser = user(peer);
                c = new JsonObject();
                c.addProperty("conversationKey", key);
                c.addProperty("peerId", peer);
                c.addProperty("peerNick", peerUser == null ? null : stringOf(peerUser, "nickName"));
                c.addProperty("peerAvatar", peerUser == null ? null : stringOf(peerUser, "avatar"));
                c.addProperty("unreadCount", 0);
                c.addProperty("peerOnline", ChatRoutes.isOnline(this, peer));
                byKey.put(key, c);
            }
            if (!c.has("lastMsgTime") || stringOf(m, "createTime").compareTo(stringOf(c, "lastMsgTime")) >= 0) {
                c.addProperty("lastMsgContent", stringOf(m, "content"));
                c.addProperty("lastMsgType", intOf(m, "type"));
                c.addProperty("lastMsgTime", stringOf(m, "createTime"));
                c.addProperty("lastMsgFromUser", intOf(m, "fromUser"));
                c.addProperty("lastMsgStatus", m.has("status") ? intOf(m, "status") : 1);
            }
            if (isUnreadFor(m, self)) {
                c.addProperty("unreadCount", intOf(c, "unreadCount") + 1);
            }
        }
        List<JsonObject> list = new ArrayList<>(byKey.values());
        list.sort(Comparator.comparing((JsonObject c) -> stringOf(c, "lastMsgTime")).reversed());
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        return ok(data);
    }

    private Reply unreadTotal(Request r) {
        int self = requireUser(r);
        return ok(new JsonPrimitive(where("imMessages", m -> isUnreadFor(m, self) && !ChatRoutes.hiddenFor(m, self)).size()));
    }

    // ------------------------------------------------------------------------------------------
    // Data
    // ------------------------------------------------------------------------------------------

    interface Filter {
        boolean test(JsonObject o);
    }

    /** The objects of a seed list that pass the filter, in seed order, in a new list. */
    List<JsonObject> where(String list, Filter filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject user(int id) {
        List<JsonObject> found = where("users", u -> intOf(u, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Second-level categories marked hot; with a country, only those hot there. */
    private static boolean isHotIn(JsonObject category, String country) {
        if (intOf(category, "parentId") == 0 || !category.has("hotCountries")) {
            return false;
        }
        if (country == null || country.trim().isEmpty()) {
            return true;
        }
        for (JsonElement c : category.getAsJsonArray("hotCountries")) {
            if (c.getAsString().equalsIgnoreCase(country.trim())) {
                return true;
            }
        }
        return false;
    }

    private JsonArray bannerViews(List<JsonObject> banners) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners) {
            JsonObject v = view(b, "id", "type", "title", "image");
            // The app parses content as a JSON text naming the screen to open and its parameters.
            v.addProperty("content", GSON.toJson(b.get("content")));
            out.add(v);
        }
        return out;
    }

    /**
     * The user's profile with the counts computed from follows and posts; without the trade
     * password, and with no distributionCountDown unless the country of sale is still locked.
     */
    JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        // The passwords stay on the server.
        p.remove("password");
        p.remove("traderPassword");
        if (!SellRoutes.isFuture(stringOf(user, "distributionCountDown"))) {
            p.add("distributionCountDown", JsonNull.INSTANCE);
        }
        int id = intOf(user, "id");
        p.addProperty("fansNum", fansOf(id));
        p.addProperty("focusNum", followsOf(id));
        p.addProperty("amazingNum", praiseOf(id));
        return p;
    }

    private int fansOf(int userId) {
        return where("follows", f -> intOf(f, "followUserId") == userId).size();
    }

    private int followsOf(int userId) {
        return where("follows", f -> intOf(f, "userId") == userId).size();
    }

    private int praiseOf(int userId) {
        int sum = 0;
        for (JsonObject post : where("posts", p -> intOf(p, "userId") == userId)) {
            sum += intOf(post, "praiseNum");
        }
        return sum;
    }

    private JsonObject couponState(int userId) {
        JsonObject coupon = db.getAsJsonObject("newUserCoupon");
        int couponId = intOf(coupon, "couponId");
        List<JsonObject> held = where("userCoupons", c -> intOf(c, "userId") == userId && intOf(c, "couponId") == couponId);
        JsonObject state = coupon.deepCopy();
        state.addProperty("status", held.isEmpty() ? 0 : intOf(held.get(0), "status"));
        return state;
    }

    private static boolean isUnreadFor(JsonObject message, int userId) {
        return intOf(message, "toUser") == userId && !(message.has("read") && message.get("read").getAsBoolean());
    }

    /** Same key both sides build: the two ids as text, smaller first, joined by "_". */
    private static String conversationKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "_" + b : b + "_" + a;
    }

    /** freeProductData.json: a bare array of the free products. */
    private JsonArray freeProducts() {
        JsonArray out = new JsonArray();
        for (JsonObject p : where("products", p -> p.has("free") && p.get("free").getAsBoolean())) {
            JsonObject v = view(p, "id", "image", "price");
            v.addProperty("product_name", stringOf(p, "name"));
            out.add(v);
        }
        return out;
    }

    /** sixShop.json: up to six featured products. */
    private JsonArray featuredProducts() {
        List<JsonObject> featured = where("products", p -> p.has("featured") && p.get("featured").getAsBoolean());
        return views(featured.subList(0, Math.min(6, featured.size())), "id", "name", "image", "price");
    }

    /** home_post__list.json: posts, most praised first. */
    private JsonArray homePosts() {
        List<JsonObject> posts = where("posts", p -> true);
        posts.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "praiseNum")).reversed());
        return views(posts, "id", "title", "image", "praiseNum");
    }

    /** home_buy_list.json: purchase requests, newest first, with their buyer's name, avatar and stars. */
    private JsonArray homeDemands() {
        List<JsonObject> demands = where("demands", d -> true);
        demands.sort(Comparator.comparingInt((JsonObject d) -> intOf(d, "demandId")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject d : demands) {
            JsonObject v = d.deepCopy();
            JsonObject buyer = user(intOf(d, "buyerId"));
            if (buyer != null) {
                v.addProperty("nickName", stringOf(buyer, "nickName"));
                v.addProperty("nickImage", stringOf(buyer, "avatar"));
                v.addProperty("starLevel", intOf(buyer, "starLevel"));
            }
            out.add(v);
        }
        return out;
    }

    private static JsonObject dataDocument(JsonArray data) {
        JsonObject doc = new JsonObject();
        doc.add("data", data);
        return doc;
    }

    static JsonObject view(JsonObject source, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) {
            if (source.has(k)) {
                v.add(k, source.get(k).deepCopy());
            }
        }
        return v;
    }

    static JsonArray views(List<JsonObject> sources, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject s : sources) {
            out.add(view(s, keys));
        }
        return out;
    }

    /** Sorts by the request's sidx (a column name such as "title_en" for the field titleEn) and order. */
    static void sort(List<JsonObject> items, Request r) {
        String sidx = r.param("sidx");
        if (sidx == null || sidx.isEmpty()) {
            return;
        }
        StringBuilder field = new StringBuilder();
        for (String part : sidx.split("_")) {
            field.append(field.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        String name = field.toString();
        Comparator<JsonObject> byField = (a, b) -> compareValues(a.get(name), b.get(name));
        items.sort("desc".equalsIgnoreCase(r.param("order")) ? byField.reversed() : byField);
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) {
            return b == null || b.isJsonNull() ? 0 : -1;
        }
        if (b == null || b.isJsonNull()) {
            return 1;
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareToIgnoreCase(b.getAsString());
    }

    /** One page of the list by page/limit (ApiServer calls) or pageNo (or pageNum)/pageSize (Retrofit calls), 1-based; all without them. */
    static List<JsonObject> page(List<JsonObject> items, Request r) {
        String page = r.param("page") != null ? r.param("page") : r.param("pageNo") != null ? r.param("pageNo") : r.param("pageNum");
        String limit = r.param("limit") != null ? r.param("limit") : r.param("pageSize");
        if (page == null && limit == null) {
            return items;
        }
        int size = Math.max(1, intValue(limit, 10));
        int from = (Math.max(1, intValue(page, 1)) - 1) * size;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return items.subList(from, Math.min(items.size(), from + size));
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String stringOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intValue(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP plumbing
    // ------------------------------------------------------------------------------------------

    interface Handler {
        Reply handle(Request r);
    }

    /** Thrown by a handler to answer with an error code in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Request {
        final String path;
        final Map<String, String> params;
        final String token;
        /** The file parts of a multipart body. */
        final List<Upload> files = new ArrayList<>();
        /** For a prefix route, the rest of the path after the prefix. */
        String tail;

        Request(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        String param(String name) {
            return params.get(name);
        }
    }

    static final class Upload {
        final String name;
        final String fileName;
        final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Now as the app's server writes times: "yyyy-MM-dd HH:mm:ss" in GMT+8, the zone the app reads them in. */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date());
    }

    static Reply ok(JsonElement data) {
        return envelope(200, 200, "success", data);
    }

    /** An error the app reads from the body: the HTTP status stays 200, as ApiServer only parses 2xx bodies. */
    static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    static Reply envelope(int status, int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        // Some screens read the message as "message".
        body.addProperty("message", msg);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return raw(status, body);
    }

    static Reply raw(JsonElement document) {
        return raw(200, document);
    }

    private static Reply raw(int status, JsonElement document) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(document).getBytes(StandardCharsets.UTF_8));
    }

    /** The user the bearer token names, or an ApiError with the code the app maps to kick-out. */
    int requireUser(Request r) {
        if (r.token != null) {
            for (JsonObject s : where("sessions", s -> r.token.equals(stringOf(s, "token")))) {
                return intOf(s, "userId");
            }
        }
        throw new ApiError(401, "Please log in first");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            reply = dispatch(request);
        } catch (ApiError e) {
            reply = fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = fail(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request request) {
        Handler handler = routes.get(request.path);
        if (handler == null) {
            String longest = null;
            for (String prefix : prefixRoutes.keySet()) {
                if (request.path.startsWith(prefix) && request.path.length() > prefix.length()
                        && (longest == null || prefix.length() > longest.length())) {
                    longest = prefix;
                }
            }
            if (longest != null) {
                handler = prefixRoutes.get(longest);
                request.tail = request.path.substring(longest.length());
            }
        }
        if (handler == null) {
            return envelope(404, 404, "Not found: /" + request.path, null);
        }
        synchronized (this) {
            return handler.handle(request);
        }
    }

    /** Reads the path, the query, and a form (multipart or url-encoded) or JSON body into one parameter map. */
    private static Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        List<Upload> files = new ArrayList<>();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"), params, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.contains("json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = null;
        if (authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
            token = token.isEmpty() || token.equals("null") ? null : token;
        }
        Request request = new Request(path, params, token);
        request.files.addAll(files);
        return request;
    }

    private static void parseUrlEncoded(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** Text fields of a multipart/form-data body into params, file parts into files. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params, List<Upload> files) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) {
                files.add(new Upload(name.group(1), file.group(1), value.getBytes(StandardCharsets.ISO_8859_1)));
                continue;
            }
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
