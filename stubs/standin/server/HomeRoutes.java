/*
 * Part of the stand-in server (see StandInServer.java): the routes of the home screen, cities and search.
 * Its seed is seed-home.json: the global city list (cities; countryId is the distribution area the
 * home hands on), the airport maps (airportMaps), the search page advert, and the keywords users
 * searched (searchKeywords), plus records of its own (ids 7000-7999) in the shared lists.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.raw;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;
import static standin.server.StandInServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {
    /** Keywords shown in the history, and hot words. */
    private static final int HISTORY_SIZE = 10;

    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-home.json");
        // The global city list and the place the user is at
        s.route("v1/region/getAllCitys", r -> allCities(s));
        s.route("v1/region/getHotCitys", r -> hotCities(s));
        s.route("v1/user/saveGpsXy", r -> saveGps(s, r));
        // Whether the user travels to a city, for the home's same-city entry
        s.route("v1/user/getTravelDestinationCityId", r -> travelDestination(s, r));
        // Airport maps: the list, and the map pages it names
        s.route("AirPort.json", r -> airportMaps(s));
        s.prefixRoute("airport/", r -> airportMapPage(s, r));
        // Search
        s.route("v1/product/getSearchKeywords", r -> searchKeywords(s, r));
        s.route("v1/product/deleteKeywords", r -> deleteKeywords(s, r));
        s.route("v1/product/searchProducts", r -> searchProducts(s, r));
        s.route("v1/product/getSearchPageAd", r -> searchPageAd(s));
        s.route("v1/post/searchPosts", r -> searchPosts(s, r));
    }

    // ------------------------------------------------------------------------------------------
    // Cities
    // ------------------------------------------------------------------------------------------

    private static final String[] CITY_KEYS = {"countryId", "countryName", "countryCn", "cityName", "cityCn"};

    /** Every city, by its English name (the A-Z side bar jumps by its first letter). */
    private static StandInServer.Reply allCities(StandInServer s) {
        List<JsonObject> cities = s.where("cities", c -> true);
        cities.sort(Comparator.comparing((JsonObject c) -> stringOf(c, "cityName"), String.CASE_INSENSITIVE_ORDER));
        return ok(views(cities, CITY_KEYS));
    }

    private static StandInServer.Reply hotCities(StandInServer s) {
        List<JsonObject> hot = s.where("cities", c -> intOf(c, "hotSeq") > 0);
        hot.sort(Comparator.comparingInt(c -> intOf(c, "hotSeq")));
        return ok(views(hot, CITY_KEYS));
    }

    /** Keeps where the caller is: latitude gps_x, longitude gps_y and the city's name. */
    private static StandInServer.Reply saveGps(StandInServer s, StandInServer.Request r) {
        JsonObject user = s.user(s.requireUser(r));
        String x = r.param("gps_x");
        String y = r.param("gps_y");
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(x);
            longitude = Double.parseDouble(y);
        } catch (NullPointerException | NumberFormatException e) {
            return fail(500, "gps_x and gps_y must be numbers");
        }
        user.addProperty("gpsX", latitude);
        user.addProperty("gpsY", longitude);
        if (r.param("current_city") != null) {
            user.addProperty("currentCity", r.param("current_city"));
        }
        return ok(view(user, "id", "gpsX", "gpsY", "currentCity"));
    }

    /**
     * The destination of the user's next trip that has one (country, state and city ids), or no
     * data when no coming trip names a destination.
     */
    private static StandInServer.Reply travelDestination(StandInServer s, StandInServer.Request r) {
        int userId = intValue(r.param("user_id"), s.requireUser(r));
        if (s.user(userId) == null) {
            return fail(500, "User not found");
        }
        long today = System.currentTimeMillis() - 24L * 3600 * 1000;
        List<JsonObject> coming = s.where("trips", t -> intOf(t, "userId") == userId
                && t.get("arrivalTime").getAsLong() >= today
                && (intOf(t, "toCityId") > 0 || intOf(t, "toCountryId") > 0));
        if (coming.isEmpty()) {
            return ok(null);
        }
        coming.sort(Comparator.comparingLong(t -> t.get("arrivalTime").getAsLong()));
        JsonObject trip = coming.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("countryId", intOf(trip, "toCountryId"));
        data.addProperty("stateId", intOf(trip, "toStateId"));
        data.addProperty("cityId", intOf(trip, "toCityId"));
        data.addProperty("cityName", stringOf(trip, "toCity"));
        return ok(data);
    }

    // ------------------------------------------------------------------------------------------
    // Airport maps
    // ------------------------------------------------------------------------------------------

    /** AirPort.json: the maps, unless the list is down for maintenance (isShow false). */
    private static StandInServer.Reply airportMaps(StandInServer s) {
        JsonObject doc = new JsonObject();
        doc.addProperty("isShow", !s.db.has("airportMapsShown") || s.db.get("airportMapsShown").getAsBoolean());
        doc.add("airPorts", views(s.where("airportMaps", a -> true), "nameCn", "nameEn", "nameCnLast", "nameEnLast",
                "location", "locationEn", "logo", "mapType", "mapUrl", "pdfUrl", "havePdf"));
        return raw(doc);
    }

    /** airport/{code}.html is a map page, airport/{code}-{n}.pdf one of its PDF maps. */
    private static StandInServer.Reply airportMapPage(StandInServer s, StandInServer.Request r) {
        String code = r.tail.replaceAll("(-\\d+)?\\.(html|pdf)$", "");
        List<JsonObject> found = s.where("airportMaps", a -> code.equalsIgnoreCase(stringOf(a, "code")));
        if (found.isEmpty() || !r.tail.matches(".*\\.(html|pdf)$")) {
            return StandInServer.envelope(404, 404, "Not found: /" + r.path, null);
        }
        String name = stringOf(found.get(0), "nameEn");
        if (r.tail.endsWith(".pdf")) {
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            return new StandInServer.Reply(200, "application/pdf", pdf.getBytes(StandardCharsets.US_ASCII));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1><p>" + stringOf(found.get(0), "locationEn") + "</p></body></html>";
        return new StandInServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------------------------------
    // Search keywords and goods
    // ------------------------------------------------------------------------------------------

    /**
     * The caller's latest keywords of the type (all types when none is given) and the words most
     * users searched.
     */
    private static StandInServer.Reply searchKeywords(StandInServer s, StandInServer.Request r) {
        int userId = s.requireUser(r);
        String type = r.param("type");
        List<JsonObject> ofType = s.where("searchKeywords", k -> type == null || type.isEmpty() || type.equals(stringOf(k, "type")));
        ofType.sort(Comparator.comparingInt((JsonObject k) -> intOf(k, "id")).reversed());
        JsonArray history = new JsonArray();
        Map<String, List<Integer>> users = new LinkedHashMap<>();
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject k : ofType) {
            String word = stringOf(k, "keywords");
            if (intOf(k, "userId") == userId && history.size() < HISTORY_SIZE) {
                history.add(view(k, "keywords", "type"));
            }
            users.computeIfAbsent(word, w -> new ArrayList<>());
            if (!users.get(word).contains(intOf(k, "userId"))) {
                users.get(word).add(intOf(k, "userId"));
            }
            types.putIfAbsent(word, stringOf(k, "type"));
        }
        List<String> words = new ArrayList<>(users.keySet());
        words.sort(Comparator.comparingInt((String w) -> users.get(w).size()).reversed());
        JsonArray hot = new JsonArray();
        for (String word : words.subList(0, Math.min(HISTORY_SIZE, words.size()))) {
            JsonObject h = new JsonObject();
            h.addProperty("keywords", word);
            h.addProperty("type", types.get(word));
            hot.add(h);
        }
        JsonObject data = new JsonObject();
        data.add("historyWordList", history);
        data.add("hotWordList", hot);
        return ok(data);
    }

    /** Forgets the caller's keywords of the type (of every type when none is given). */
    private static StandInServer.Reply deleteKeywords(StandInServer s, StandInServer.Request r) {
        int userId = s.requireUser(r);
        String type = r.param("type");
        int removed = 0;
        JsonArray all = s.list("searchKeywords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject k = all.get(i).getAsJsonObject();
            if (intOf(k, "userId") == userId && (type == null || type.isEmpty() || type.equals(stringOf(k, "type")))) {
                all.remove(i);
                removed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("removed", removed);
        return ok(data);
    }

    /**
     * Keeps a search in the caller's history: a word searched again moves to the top. Types are
     * the search page's kinds: 1 goods, 3 posts (buy-demand and help-bring words stay on the device).
     */
    private static void remember(StandInServer s, int userId, String keyword, String type) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        String word = keyword.trim();
        JsonArray all = s.list("searchKeywords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject k = all.get(i).getAsJsonObject();
            if (intOf(k, "userId") == userId && type.equals(stringOf(k, "type")) && word.equalsIgnoreCase(stringOf(k, "keywords"))) {
                all.remove(i);
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("searchKeywords", "id"));
        record.addProperty("userId", userId);
        record.addProperty("keywords", word);
        record.addProperty("type", type);
        all.add(record);
    }

    private static boolean contains(String text, String keyword) {
        return keyword == null || keyword.trim().isEmpty()
                || text != null && text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    /** Goods whose name holds keyWord, a page of pageSize at pageNo; the answer's list is productList. */
    private static StandInServer.Reply searchProducts(StandInServer s, StandInServer.Request r) {
        int userId = s.requireUser(r);
        String keyword = r.param("keyWord");
        List<JsonObject> found = s.where("products", p -> contains(stringOf(p, "name"), keyword));
        remember(s, userId, keyword, "1");
        JsonArray list = new JsonArray();
        for (JsonObject p : page(found, r)) {
            JsonObject v = view(p, "id", "name", "image");
            v.addProperty("price_us", p.get("price").getAsDouble());
            list.add(v);
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("code", 200);
        doc.addProperty("msg", "success");
        doc.add("productList", list);
        return raw(doc);
    }

    /** The advert of the search page: its picture and the goods it opens, beside the code. */
    private static StandInServer.Reply searchPageAd(StandInServer s) {
        JsonObject ad = s.db.getAsJsonObject("searchPageAd");
        JsonObject doc = new JsonObject();
        doc.addProperty("code", 200);
        doc.addProperty("msg", "success");
        doc.addProperty("image", stringOf(ad, "image"));
        doc.addProperty("product_id", stringOf(ad, "productId"));
        return raw(doc);
    }

    // ------------------------------------------------------------------------------------------
    // Posts
    // ------------------------------------------------------------------------------------------

    private static JsonObject postView(StandInServer s, JsonObject post) {
        JsonObject v = view(post, "id", "title");
        JsonObject author = s.user(intOf(post, "userId"));
        v.addProperty("images", stringOf(post, "image"));
        v.addProperty("nick_name", author == null ? null : stringOf(author, "nickName"));
        v.addProperty("avatar", author == null ? null : stringOf(author, "avatar"));
        v.addProperty("amazing_num", intOf(post, "praiseNum"));
        return v;
    }

    /** Posts whose title holds keyWord, newest first. */
    private static StandInServer.Reply searchPosts(StandInServer s, StandInServer.Request r) {
        int userId = s.requireUser(r);
        String keyword = r.param("keyWord");
        List<JsonObject> found = s.where("posts", p -> contains(stringOf(p, "title"), keyword));
        found.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
        remember(s, userId, keyword, "3");
        JsonArray data = new JsonArray();
        for (JsonObject p : page(found, r)) {
            data.add(postView(s, p));
        }
        return ok(data);
    }
}
