/*
 * Part of the stand-in server (see StandInServer.java): the routes of the me tab, profiles, social, invites, favourites and VIP.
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
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class MeRoutes {
    /** The zone the server's times are written in (the app reads them as GMT+8). */
    private static final ZoneId SERVER_ZONE = ZoneId.of("GMT+8");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Days an invitation code stays valid. */
    private static final int CODE_DAYS = 30;
    /** The status of a closed account (AccountRoutes refuses it at log-in). */
    static final int CLOSED = 9;

    private final StandInServer s;

    private MeRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-me.json");
        for (String list : new String[]{"passports", "invitationCodes", "praises"}) {
            s.list(list);
        }
        MeRoutes me = new MeRoutes(s);
        // Profile, and closing the account (status 9)
        s.route("api/login/updateUser", me::updateUser);
        // Passport
        s.prefixRoute("api/user/passport/queryById/", me::passport);
        s.route("api/user/passport/insertAndUpdate", me::savePassport);
        s.prefixRoute("api/user/passport/checkPassportStatus/", me::checkPassport);
        // Shipping addresses and their regions
        s.route("v1/user/getShipAddrList", me::addresses);
        s.route("v1/user/addOrModifyShipAddr", me::saveAddress);
        s.route("v1/user/deleteShipAddr", me::deleteAddress);
        s.route("api/countries/getAllCountrys", me::countries);
        s.prefixRoute("api/countries/getStatesByCountryId/", me::states);
        s.prefixRoute("api/countries/getCitiesByStateId/", me::cities);
        s.route("api/countries/getRegionLikeName", me::searchRegions);
        // Fans and follows
        s.route("user/fans/isFollowBool", me::isFollowing);
        s.route("user/fans/followAndUnfollow", me::toggleFollow);
        s.route("user/fans/list", me::fansList);
        // Favourites and likes
        s.route("user/collectlog/list", me::collectList);
        s.route("user/collectlog/saveOrUpdateCollect", me::toggleCollect);
        s.route("user/collectlog/saveOrUpdatePraiselog", me::togglePraise);
        s.route("user/collectlog/isCollectAndPraiselogBool", me::isCollected);
        // Reviews of a user
        s.route("v1/evaluate/getMyEvalutors", me::evaluations);
        // Invitations
        s.prefixRoute("user/code/isBoolInvitationCode/", me::hasCode);
        s.route("user/code/queryInvitationCode", me::code);
        s.prefixRoute("user/association/invitationDetails/", me::invitationCounts);
        s.route("user/association/list", me::associations);
        s.route("api/coupon/inviteFriends", me::inviteFriends);
        s.route("api/coupon/horseRaceLamp", me::newUsers);
        s.route("api/share/register", me::shareRegister);
        // VIP membership
        s.route("v1/member/getMemberDescription", me::memberDescription);
    }

    // ------------------------------------------------------------------------------------------
    // Profile
    // ------------------------------------------------------------------------------------------

    /** Changes the caller's profile fields that are sent; answers the caller's token as the new authorization. */
    private Reply updateUser(Request r) {
        int self = s.requireUser(r);
        if (r.param("id") != null && intValue(r.param("id"), -1) != self) {
            return fail(400, "Not your profile");
        }
        JsonObject user = s.user(self);
        if (intValue(r.param("status"), 0) == CLOSED) {
            // Closing the account: it can no longer log in, and its sessions end.
            user.addProperty("status", CLOSED);
            s.where("sessions", x -> intOf(x, "userId") == self).forEach(x -> s.list("sessions").remove(x));
            return ok(null);
        }
        JsonObject changes = new JsonObject();
        String nickName = r.param("nickName");
        if (nickName != null) {
            if (nickName.trim().isEmpty()) {
                return fail(400, "The name cannot be empty");
            }
            changes.addProperty("nickName", nickName.trim());
        }
        for (String key : new String[]{"introduction", "avatar", "password"}) {
            if (r.param(key) != null) {
                changes.addProperty(key, r.param(key));
            }
        }
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        if (!phone.isEmpty()) {
            String nation = r.param("nationCode") == null ? "" : r.param("nationCode").trim().replaceFirst("^\\+", "");
            if (!s.where("users", u -> intOf(u, "id") != self && phone.equals(stringOf(u, "phone"))
                    && nation.equals(stringOf(u, "nationCode"))).isEmpty()) {
                return fail(400, "This phone number is already registered");
            }
            changes.addProperty("phone", phone);
            changes.addProperty("nationCode", nation);
        }

        if (r.param("sex") != null) {
            int sex = intValue(r.param("sex"), -1);
            if (sex < 0 || sex > 2) {
                return fail(400, "Unknown gender: " + r.param("sex"));
            }
            changes.addProperty("sex", sex);
        }
        if (r.param("birthday") != null) {
            Long birthday = birthday(r.param("birthday"));
            if (birthday == null) {
                return fail(400, "Bad birthday: " + r.param("birthday"));
            }
            changes.addProperty("birthday", birthday);
        }
        if (r.param("countryId") != null) {
            JsonObject region = new JsonObject();
            String error = region(r.param("countryId"), r.param("stateId"), r.param("cityId"), region);
            if (error != null) {
                return fail(400, error);
            }
            for (String key : new String[]{"stateId", "stateName", "stateNameCn", "cityId", "cityName", "cityNameCn"}) {
                user.remove(key);
            }
            region.entrySet().forEach(e -> changes.add(e.getKey(), e.getValue()));
        }
        if (changes.size() == 0) {
            return fail(400, "Nothing to update");
        }
        // The screens always send infoStatus; 0 (not given) never takes a finished profile back.
        if (intValue(r.param("infoStatus"), 0) > 0) {
            changes.addProperty("infoStatus", intValue(r.param("infoStatus"), 0));
        }
        changes.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        user.addProperty("updateTime", now());
        // The profile a registration completes carries the invitation code typed there (userInvitationCode):
        // another user's code makes that user the caller's inviter, once.
        String code = r.param("userInvitationCode") == null ? "" : r.param("userInvitationCode").trim();
        for (JsonObject c : s.where("invitationCodes", x -> code.equals(stringOf(x, "code")) && intOf(x, "userId") != self)) {
            if (intOf(user, "parentId") == 0) {
                user.addProperty("parentId", intOf(c, "userId"));
                JsonObject invitation = new JsonObject();
                invitation.addProperty("id", s.nextId("invitations", "id"));
                invitation.addProperty("parentId", intOf(c, "userId"));
                invitation.addProperty("userId", self);
                invitation.addProperty("nickName", stringOf(user, "nickName"));
                invitation.addProperty("status", 1);
                invitation.addProperty("createTime", now());
                s.list("invitations").add(invitation);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("authorization", r.token);
        return ok(data);
    }

    /** A birthday as the app sends it (yyyy-MM-dd, or milliseconds) in milliseconds at midnight UTC, as the seed holds it. */
    private static Long birthday(String text) {
        String t = text.trim();
        if (t.matches("-?\\d+")) {
            return Long.parseLong(t);
        }
        try {
            LocalDate date = LocalDate.parse(t);
            return date.isAfter(LocalDate.now(ZoneOffset.UTC)) ? null : date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * Fills out with the ids and names of a country and, when given (not empty or "0"), its state
     * and city; answers the error when one is unknown or not inside the one above it.
     */
    private String region(String countryId, String stateId, String cityId, JsonObject out) {
        JsonObject country = find("countries", "id", intValue(countryId, -1));
        if (country == null) {
            return "Unknown country: " + countryId;
        }
        name(out, "country", country);
        if (given(stateId)) {
            JsonObject state = find("states", "id", intValue(stateId, -1));
            if (state == null || intOf(state, "countryId") != intOf(country, "id")) {
                return "Unknown state: " + stateId;
            }
            name(out, "state", state);
            if (given(cityId)) {
                JsonObject city = find("stateCities", "id", intValue(cityId, -1));
                if (city == null || intOf(city, "stateId") != intOf(state, "id")) {
                    return "Unknown city: " + cityId;
                }
                name(out, "city", city);
            }
        } else if (given(cityId)) {
            return "A city needs its state";
        }
        return null;
    }

    private static boolean given(String id) {
        return id != null && !id.isEmpty() && !id.equals("0");
    }

    private static void name(JsonObject out, String level, JsonObject region) {
        out.addProperty(level + "Id", intOf(region, "id"));
        out.addProperty(level + "Name", stringOf(region, "name"));
        out.addProperty(level + "NameCn", stringOf(region, "nameCn"));
    }

    // ------------------------------------------------------------------------------------------
    // Passport
    // ------------------------------------------------------------------------------------------

    /** The user's passport record; data null when there is none. */
    private Reply passport(Request r) {
        int self = s.requireUser(r);
        int userId = intValue(r.tail, -1);
        if (userId != self) {
            return fail(400, "Not your passport");
        }
        JsonObject p = find("passports", "userId", self);
        return ok(p == null ? JsonNull.INSTANCE : view(p, "name", "lastName", "sex", "passportNum", "expirationTime",
                "countryId", "countryName", "images", "status", "content"));
    }

    /** Submits the caller's passport for review: the record waits (status 0) until someone reviews it. */
    private Reply savePassport(Request r) {
        int self = s.requireUser(r);
        for (String key : new String[]{"name", "lastName", "sex", "countryId", "passportNum", "images", "expirationTime"}) {
            if (r.param(key) == null || r.param(key).trim().isEmpty()) {
                return fail(400, key + " is required");
            }
        }
        JsonObject country = find("countries", "id", intValue(r.param("countryId"), -1));
        if (country == null) {
            return fail(400, "Unknown country: " + r.param("countryId"));
        }
        LocalDate expires;
        try {
            expires = LocalDate.parse(r.param("expirationTime").trim());
        } catch (DateTimeParseException e) {
            return fail(400, "Bad expiration date: " + r.param("expirationTime"));
        }
        if (expires.isBefore(earliestToday())) {
            return fail(400, "The passport has expired");
        }
        JsonObject p = find("passports", "userId", self);
        if (p != null && intOf(p, "status") == 0) {
            return fail(400, "The passport is under review");
        }
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userId", self);
            s.list("passports").add(p);
        }
        p.addProperty("name", r.param("name").trim());
        p.addProperty("lastName", r.param("lastName").trim());
        p.addProperty("sex", intValue(r.param("sex"), 0));
        p.addProperty("countryId", String.valueOf(intOf(country, "id")));
        p.addProperty("countryName", r.param("countryName") != null ? r.param("countryName") : stringOf(country, "name"));
        p.addProperty("passportNum", r.param("passportNum").trim());
        p.addProperty("images", r.param("images"));
        p.addProperty("expirationTime", expires.toString());
        p.addProperty("status", 0);
        p.addProperty("content", "");
        p.addProperty("createTime", now());
        return ok(null);
    }

    /** 200 when the user's passport is approved and not expired, else 201 with the reason. */
    private Reply checkPassport(Request r) {
        s.requireUser(r);
        JsonObject p = find("passports", "userId", intValue(r.tail, -1));
        if (p == null) {
            return fail(201, "Passport not certified");
        }
        if (intOf(p, "status") != 1) {
            return fail(201, intOf(p, "status") == 0 ? "Passport under review" : "Passport rejected");
        }
        if (LocalDate.parse(stringOf(p, "expirationTime")).isBefore(earliestToday())) {
            return fail(201, "Passport expired");
        }
        return ok(null);
    }

    /** The date that is still today somewhere: a date the app picks (in the phone's zone) expires after it. */
    private static LocalDate earliestToday() {
        return LocalDate.now(ZoneOffset.ofHours(-12));
    }

    // ------------------------------------------------------------------------------------------
    // Shipping addresses and regions
    // ------------------------------------------------------------------------------------------

    /** The caller's addresses, the default first. */
    private Reply addresses(Request r) {
        int self = s.requireUser(r);
        List<JsonObject> mine = s.where("addresses", a -> intOf(a, "userId") == self);
        mine.sort(Comparator.comparingInt((JsonObject a) -> -intOf(a, "defaultAddr")).thenComparingInt(a -> intOf(a, "id")));
        JsonArray out = new JsonArray();
        mine.forEach(a -> out.add(addressView(a)));
        return ok(out);
    }

    /** Adds (no id) or changes (id) one of the caller's addresses; a new default unsets the others. */
    private Reply saveAddress(Request r) {
        int self = s.requireUser(r);
        for (String key : new String[]{"countryId", "address", "receiver", "receiverPhone"}) {
            if (r.param(key) == null || r.param(key).trim().isEmpty()) {
                return fail(400, key + " is required");
            }
        }
        JsonObject region = new JsonObject();
        String error = region(r.param("countryId"), r.param("stateId"), r.param("cityId"), region);
        if (error != null) {
            return fail(400, error);
        }
        JsonObject a;
        if (r.param("id") != null) {
            a = find("addresses", "id", intValue(r.param("id"), -1));
            if (a == null || intOf(a, "userId") != self) {
                return fail(404, "Address not found: " + r.param("id"));
            }
        } else {
            a = new JsonObject();
            a.addProperty("id", s.nextId("addresses", "id"));
            a.addProperty("userId", self);
            s.list("addresses").add(a);
        }
        a.addProperty("countryId", intOf(region, "countryId"));
        a.addProperty("stateId", region.has("stateId") ? intOf(region, "stateId") : 0);
        a.addProperty("cityId", region.has("cityId") ? intOf(region, "cityId") : 0);
        a.addProperty("address", r.param("address").trim());
        a.addProperty("receiver", r.param("receiver").trim());
        a.addProperty("receiverPhone", r.param("receiverPhone").trim());
        a.addProperty("phonecode", r.param("phonecode"));
        a.addProperty("email", r.param("email"));
        int isDefault = intValue(r.param("defaultAddr"), 0) == 0 ? 0 : 1;
        if (isDefault == 1) {
            s.where("addresses", o -> intOf(o, "userId") == self).forEach(o -> o.addProperty("defaultAddr", 0));
        }
        a.addProperty("defaultAddr", isDefault);
        return ok(addressView(a));
    }

    private Reply deleteAddress(Request r) {
        int self = s.requireUser(r);
        JsonObject a = find("addresses", "id", intValue(r.param("id"), -1));
        if (a == null || intOf(a, "userId") != self) {
            return fail(404, "Address not found: " + r.param("id"));
        }
        s.list("addresses").remove(a);
        return ok(null);
    }

    /** An address with the names of its country, state and city. */
    private JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("id", String.valueOf(intOf(a, "id")));
        String[][] levels = {{"country", "countries"}, {"state", "states"}, {"city", "stateCities"}};
        for (String[] level : levels) {
            JsonObject region = find(level[1], "id", intOf(a, level[0] + "Id"));
            if (region != null) {
                v.addProperty(level[0] + "Name", stringOf(region, "name"));
                v.addProperty(level[0] + "NameCn", stringOf(region, "nameCn"));
            }
        }
        return v;
    }

    private Reply countries(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("countries", c -> true)) {
            JsonObject v = view(c, "id", "name", "nameCn", "phonecode", "isHot");
            v.addProperty("count", s.where("states", st -> intOf(st, "countryId") == intOf(c, "id")).size());
            out.add(v);
        }
        return ok(out);
    }

    /** The states of the country the path names, each with its number of cities. */
    private Reply states(Request r) {
        int countryId = intValue(r.tail, -1);
        if (find("countries", "id", countryId) == null) {
            return fail(404, "Unknown country: " + r.tail);
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : s.where("states", st -> intOf(st, "countryId") == countryId)) {
            JsonObject v = view(st, "id", "name", "nameCn");
            v.addProperty("count", s.where("stateCities", c -> intOf(c, "stateId") == intOf(st, "id")).size());
            out.add(v);
        }
        return ok(out);
    }

    private Reply cities(Request r) {
        int stateId = intValue(r.tail, -1);
        if (find("states", "id", stateId) == null) {
            return fail(404, "Unknown state: " + r.tail);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("stateCities", c -> intOf(c, "stateId") == stateId)) {
            JsonObject v = view(c, "id", "name", "nameCn");
            v.addProperty("count", 0);
            out.add(v);
        }
        return ok(out);
    }

    /** Cities whose English or Chinese name contains the text typed, with their state and country. */
    private Reply searchRegions(Request r) {
        String en = lower(r.param("nameEn"));
        String cn = lower(r.param("nameCn"));
        JsonArray out = new JsonArray();
        if (en.isEmpty() && cn.isEmpty()) {
            return ok(out);
        }
        for (JsonObject c : s.where("stateCities", c -> true)) {
            boolean match = (!en.isEmpty() && lower(stringOf(c, "name")).contains(en))
                    || (!cn.isEmpty() && lower(stringOf(c, "nameCn")).contains(cn));
            JsonObject state = find("states", "id", intOf(c, "stateId"));
            JsonObject country = state == null ? null : find("countries", "id", intOf(state, "countryId"));
            if (!match || country == null) {
                continue;
            }
            JsonObject v = new JsonObject();
            for (Object[] level : new Object[][]{{"cities", c}, {"states", state}, {"countries", country}}) {
                JsonObject region = (JsonObject) level[1];
                v.addProperty(level[0] + "_id", intOf(region, "id"));
                v.addProperty(level[0] + "_name", stringOf(region, "name"));
                v.addProperty(level[0] + "_name_cn", stringOf(region, "nameCn"));
            }
            out.add(v);
        }
        return ok(out);
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase();
    }

    // ------------------------------------------------------------------------------------------
    // Fans and follows: a follows record {userId, followUserId} says userId follows followUserId.
    // ------------------------------------------------------------------------------------------

    /** data 1 when fansId (the caller by default) follows userId, else 0. */
    private Reply isFollowing(Request r) {
        int self = s.requireUser(r);
        int fan = intValue(r.param("fansId"), self);
        int target = intValue(r.param("userId"), -1);
        if (s.user(target) == null) {
            return fail(404, "User not found: " + r.param("userId"));
        }
        return stateReply(follows(fan, target) ? 1 : 0, "success");
    }

    /** The caller follows userId, or stops following; data 1 when now following. */
    private Reply toggleFollow(Request r) {
        int self = s.requireUser(r);
        int target = intValue(r.param("userId"), -1);
        if (s.user(target) == null) {
            return fail(404, "User not found: " + r.param("userId"));
        }
        if (target == self) {
            return fail(400, "You cannot follow yourself");
        }
        List<JsonObject> existing = s.where("follows", f -> intOf(f, "userId") == self && intOf(f, "followUserId") == target);
        if (!existing.isEmpty()) {
            existing.forEach(f -> s.list("follows").remove(f));
            return stateReply(0, "Unfollowed");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", self);
        f.addProperty("followUserId", target);
        f.addProperty("createTime", now());
        s.list("follows").add(f);
        return stateReply(1, "Followed");
    }

    /**
     * One page (pageNum, pageSize) of the users fansId follows (userType 2) or of the fans of
     * userId (userType 1). A row's fansId follows its userId; follow says whether the viewer
     * follows the row's other user back.
     */
    private Reply fansList(Request r) {
        int self = s.requireUser(r);
        boolean fans = intValue(r.param("userType"), 2) == 1;
        int id = intValue(fans ? r.param("userId") : r.param("fansId"), -1);
        if (s.user(id) == null) {
            return fail(404, "User not found");
        }
        List<JsonObject> rows = s.where("follows", f -> intOf(f, fans ? "followUserId" : "userId") == id);
        rows.sort(Comparator.comparing((JsonObject f) -> String.valueOf(stringOf(f, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject f : pageOf(rows, r.param("pageNum"), r.param("pageSize"))) {
            int other = intOf(f, fans ? "userId" : "followUserId");
            JsonObject user = s.user(other);
            JsonObject row = new JsonObject();
                        row.addProperty("userId", intOf(f, "followUserId"));
            row.addProperty("fansId", intOf(f, "userId"));
            row.addProperty("nickName", user == null ? null : stringOf(user, "nickName"));
            row.addProperty("avatar", user == null ? null : stringOf(user, "avatar"));
            row.addProperty("follow", follows(self, other) ? 1 : 0);
            row.addProperty("type", fans ? 1 : 2);
            row.addProperty("createTime", stringOf(f, "createTime"));
            out.add(row);
        }
        return rows(out, rows.size());
    }

    private boolean follows(int fan, int target) {
        return !s.where("follows", f -> intOf(f, "userId") == fan && intOf(f, "followUserId") == target).isEmpty();
    }

    // ------------------------------------------------------------------------------------------
    // Favourites: a collects record {userId, type, targetId}; type 1 seller goods, 2 demand,
    // 3 platform goods, 4 post. Likes: a praises record {userId, type, targetId}.
    // ------------------------------------------------------------------------------------------

    /** One page (pageNum, pageSize) of the caller's favourites of a type, newest first. */
    private Reply collectList(Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), -1);
        List<JsonObject> mine = s.where("collects", c -> intOf(c, "userId") == self && intOf(c, "type") == type
                && target(type, intOf(c, "targetId")) != null);
        mine.sort(Comparator.comparing((JsonObject c) -> String.valueOf(stringOf(c, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : pageOf(mine, r.param("pageNum"), r.param("pageSize"))) {
            JsonObject t = target(type, intOf(c, "targetId"));
            int owner = ownerOf(type, t);
            JsonObject row = new JsonObject();
            row.addProperty("typeId", String.valueOf(intOf(c, "targetId")));
            row.addProperty("toUserId", String.valueOf(owner));
            JsonObject args = new JsonObject();
            args.addProperty("name", stringOf(t, type == 2 ? "content" : type == 4 ? "title" : "name"));
            args.addProperty("image", stringOf(t, type == 2 ? "shopImage" : "image"));
            args.addProperty("price", t.has("price") ? t.get("price").getAsDouble() : 0);
            row.add("args", args);
            JsonObject user = s.user(owner);
            if (user != null) {
                row.add("user", view(user, "nickName", "avatar", "starLevel"));
            }
            out.add(row);
        }
        return rows(out, mine.size());
    }

    /** The caller saves or unsaves the item; data 1 when now saved. */
    private Reply toggleCollect(Request r) {
        return toggle(r, "collects", "Saved", "Removed from saved");
    }

    private Reply togglePraise(Request r) {
        return toggle(r, "praises", "Liked", "Like removed");
    }

    private Reply toggle(Request r, String list, String on, String off) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), -1);
        int targetId = intValue(r.param("typeId"), -1);
        if (list.equals("collects") && target(type, targetId) == null) {
            return fail(404, "Not found: " + r.param("typeId"));
        }
        List<JsonObject> existing = s.where(list, c -> intOf(c, "userId") == self && intOf(c, "type") == type && intOf(c, "targetId") == targetId);
        count(list, type, targetId, existing.isEmpty() ? 1 : -1);
        if (!existing.isEmpty()) {
            existing.forEach(c -> s.list(list).remove(c));
            return stateReply(0, off);
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", self);
        c.addProperty("type", type);
        c.addProperty("targetId", targetId);
        c.addProperty("createTime", now());
        s.list(list).add(c);
        return stateReply(1, on);
    }

    /** data 1 when the caller has liked (userId 1) or saved (else) the item, else 0. */
    private Reply isCollected(Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), -1);
        int targetId = intValue(r.param("typeId"), -1);
        // The demand screen asks by orderType (1 a like, 2 a favourite), the others by userId (1 a like).
        int orderType = intValue(r.param("orderType"), 0);
        String list = orderType == 1 || orderType != 2 && intValue(r.param("userId"), 2) == 1 ? "praises" : "collects";
        boolean saved = !s.where(list, c -> intOf(c, "userId") == self && intOf(c, "type") == type && intOf(c, "targetId") == targetId).isEmpty();
        return stateReply(saved ? 1 : 0, "success");
    }

    /**
     * A like counts on its post (type 3), comment (type 4) or demand (types 2 and 5); a favourite
     * of a demand (type 2) on the demand.
     */
    private void count(String list, int type, int targetId, int change) {
        boolean like = list.equals("praises");
        JsonObject marked = like && type == 3 ? find("posts", "id", targetId) : like && type == 4 ? find("comments", "id", targetId)
                : type == 2 || like && type == 5 ? find("demands", "demandId", targetId) : null;
        String count = like && type == 3 ? "praiseNum" : like ? "amazingNum" : "collectNum";
        if (marked != null) {
            marked.addProperty(count, Math.max(0, intOf(marked, count) + change));
        }
    }

    private JsonObject target(int type, int id) {
        switch (type) {
            case 1:
            case 3:
                return find("products", "id", id);
            case 2:
                return find("demands", "demandId", id);
            case 4:
                return find("posts", "id", id);
            default:
                return null;
        }
    }

    private static int ownerOf(int type, JsonObject target) {
        return intOf(target, type == 2 ? "buyerId" : "userId");
    }

    // ------------------------------------------------------------------------------------------
    // Reviews
    // ------------------------------------------------------------------------------------------

    /** One page (pageNo, pageSize) of the reviews of userId, by score and type when given, with the counts of all. */
    private Reply evaluations(Request r) {
        s.requireUser(r);
        int userId = intValue(r.param("userId"), -1);
        if (s.user(userId) == null) {
            return fail(404, "User not found: " + r.param("userId"));
        }
        List<JsonObject> all = s.where("evaluations", e -> intOf(e, "userId") == userId);
        int score = intValue(r.param("score"), 0);
        int type = intValue(r.param("type"), 0);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject e : all) {
            if ((score == 0 || intOf(e, "score") == score) && (type == 0 || intOf(e, "type") == type)) {
                chosen.add(e);
            }
        }
        chosen.sort(Comparator.comparing((JsonObject e) -> stringOf(e, "createTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject e : StandInServer.page(chosen, r)) {
            JsonObject from = s.user(intOf(e, "fromUserId"));
            JsonObject v = new JsonObject();
            v.addProperty("avatar", from == null ? null : stringOf(from, "avatar"));
            v.addProperty("nick_name", from == null ? null : stringOf(from, "nickName"));
            v.addProperty("content", stringOf(e, "content"));
            v.addProperty("create_time", stringOf(e, "createTime"));
            v.addProperty("images", stringOf(e, "images"));
            v.addProperty("product_description", intOf(e, "score"));
            list.add(v);
        }
        JsonObject total = new JsonObject();
        String[] leve = {"oneLeve", "twoLeve", "thereLeve", "fourLeve", "fiveLeve"};
        String[] types = {"oneType", "twoType", "thereType", "fourType", "fiveType", "sixType"};
        for (int i = 0; i < leve.length; i++) {
            int n = i + 1;
            total.addProperty(leve[i], (int) all.stream().filter(e -> intOf(e, "score") == n).count());
        }
        for (int i = 0; i < types.length; i++) {
            int n = i + 1;
            total.addProperty(types[i], (int) all.stream().filter(e -> intOf(e, "type") == n).count());
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.add("total", total);
        return ok(data);
    }

    // ------------------------------------------------------------------------------------------
    // Invitations: an invitations record {parentId, userId (null until registered), nickName,
    // status 0 waiting / 1 registered}; an invitationCodes record {userId, code, expireTime}.
    // ------------------------------------------------------------------------------------------

    private Reply hasCode(Request r) {
        s.requireUser(r);
        return ok(new JsonPrimitive(find("invitationCodes", "userId", intValue(r.tail, -1)) == null ? 0 : 1));
    }

    /** The caller's invitation code, made on the first request. */
    private Reply code(Request r) {
        int self = s.requireUser(r);
        JsonObject c = find("invitationCodes", "userId", self);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("userId", self);
            c.addProperty("code", String.format("AB%04d", self % 10000));
            c.addProperty("expireTime", LocalDateTime.now(SERVER_ZONE).plusDays(CODE_DAYS).format(TIME));
            s.list("invitationCodes").add(c);
        }
        return ok(view(c, "code", "expireTime"));
    }

    /** The caller's registered invitees (activationCount) and those of them who paid for VIP (vipCount). */
    private Reply invitationCounts(Request r) {
        int self = s.requireUser(r);
        if (intValue(r.tail, -1) != self) {
            return fail(400, "Not your invitations");
        }
        List<JsonObject> registered = invitations(self, 1);
        JsonObject data = new JsonObject();
        data.addProperty("vipCount", (int) registered.stream().filter(i -> paidVip(intOf(i, "userId"))).count());
        data.addProperty("activationCount", registered.size());
        return ok(data);
    }

    /** One page (pageNum, pageSize) of parentId's invitees of a status (0 waiting, 1 registered). */
    private Reply associations(Request r) {
        int self = s.requireUser(r);
        int parent = intValue(r.param("parentId"), self);
        List<JsonObject> chosen = invitations(parent, intValue(r.param("status"), 0));
        JsonArray out = new JsonArray();
        for (JsonObject i : pageOf(chosen, r.param("pageNum"), r.param("pageSize"))) {
            out.add(invitee(i));
        }
        return rows(out, chosen.size());
    }

    /** One page (page, limit) of userId's invitees: order 1 waiting, 2 registered. */
    private Reply inviteFriends(Request r) {
        int self = s.requireUser(r);
        int order = intValue(r.param("order"), 1);
        List<JsonObject> chosen = invitations(intValue(r.param("userId"), self), order == 2 ? 1 : 0);
        JsonArray out = new JsonArray();
        for (JsonObject i : StandInServer.page(chosen, r)) {
            out.add(invitee(i));
        }
        return ok(out);
    }

    /** The names of the newest registered users, newest first. */
    private Reply newUsers(Request r) {
        List<JsonObject> users = s.where("users", u -> true);
        users.sort(Comparator.comparing((JsonObject u) -> String.valueOf(stringOf(u, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        users.forEach(u -> out.add(stringOf(u, "nickName")));
        return ok(out);
    }

    /** The page a shared invitation link opens: whose code it is. */
    private Reply shareRegister(Request r) {
        String code = r.param("userInvitationCode");
        for (JsonObject c : s.where("invitationCodes", c -> stringOf(c, "code").equals(code))) {
            JsonObject inviter = s.user(intOf(c, "userId"));
            JsonObject data = view(inviter, "nickName", "avatar");
            data.addProperty("userInvitationCode", code);
            return ok(data);
        }
        return fail(404, "Unknown invitation code: " + code);
    }

    private List<JsonObject> invitations(int parent, int status) {
        List<JsonObject> out = s.where("invitations", i -> intOf(i, "parentId") == parent && intOf(i, "status") == status);
        out.sort(Comparator.comparing((JsonObject i) -> String.valueOf(stringOf(i, "createTime"))).reversed());
        return out;
    }

    /** An invitee as the app shows one: order 1 once the invitee paid for VIP, else 0 (not activated). */
    private JsonObject invitee(JsonObject invitation) {
        JsonObject user = s.user(intOf(invitation, "userId"));
        JsonObject v = new JsonObject();
        v.addProperty("nickName", user == null ? stringOf(invitation, "nickName") : stringOf(user, "nickName"));
        v.addProperty("avatar", user == null ? null : stringOf(user, "avatar"));
        v.addProperty("extensionNum", user == null ? 0 : intOf(user, "extensionNum"));
        v.addProperty("order", paidVip(intOf(invitation, "userId")) ? 1 : 0);
        return v;
    }

    // ------------------------------------------------------------------------------------------
    // VIP membership: held while the user's memberExpirationTime is in the future. Only a paid
    // VIP order sets it (WalletRoutes, which opens and takes payment of the order).
    // ------------------------------------------------------------------------------------------

    private Reply memberDescription(Request r) {
        int self = s.requireUser(r);
        JsonObject user = s.user(intValue(r.param("user_id"), self));
        if (user == null) {
            return fail(404, "User not found: " + r.param("user_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("member", paidVip(intOf(user, "id")));
        data.addProperty("memberExpirationTime", stringOf(user, "memberExpirationTime"));
        data.add("member_cost", s.db.get("memberCost"));
        return ok(data);
    }

    private boolean paidVip(int userId) {
        JsonObject user = s.user(userId);
        String until = user == null ? null : stringOf(user, "memberExpirationTime");
        return until != null && !until.isEmpty() && LocalDateTime.parse(until, TIME).isAfter(LocalDateTime.now(SERVER_ZONE));
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private JsonObject find(String list, String key, int id) {
        List<JsonObject> found = s.where(list, o -> o.has(key) && !o.get(key).isJsonNull() && intOf(o, key) == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One 1-based page of the items; all of them without a page size. */
    private static List<JsonObject> pageOf(List<JsonObject> items, String page, String size) {
        if (size == null) {
            return items;
        }
        int n = Math.max(1, intValue(size, 10));
        int from = (Math.max(1, intValue(page, 1)) - 1) * n;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + n));
    }

    /** The reply of a like, favourite or follow request: its outcome as data. */
    private static Reply stateReply(int data, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", msg);
        body.addProperty("data", data);
        return raw(body);
    }

    /** A paged list as the Retrofit beans read it: rows and total beside the code. */
    private static Reply rows(JsonArray rows, int total) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.add("rows", rows);
        body.addProperty("total", total);
        return raw(body);
    }
}
