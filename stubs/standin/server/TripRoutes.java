/*
 * Part of the stand-in server (see StandInServer.java): the routes of trips and help-bring offers.
 *
 * Trips ("trips"): status 0 waits for review (a new or edited trip), 1 is approved (also a trip
 * seeded without a status), 3 was turned down (content says why; only such a trip may be edited).
 * arrivalTime is the trip's day, at noon UTC. Travellers are listed from approved trips whose day
 * has not passed.
 *
 * Help-bring requests ("passings", requester's side): status 1 unpaid, 2 open (paid, no offer),
 * 3 offers to confirm, 4 awarded to a traveller, 5 received and not yet rated, 6 completed,
 * 9 cancelled. A new request stays unpaid until paid from the balance (bill, WalletRoutes);
 * a raised fee waits as addFee until paid.
 * Offers ("passingIntents", traveller's side): status 1 applied, 2 awarded (deposit, then proof of
 * purchase), 3 packed, 4 shipped, 5 received, 6 completed, 9 cancelled or not chosen.
 * Reminders go to "passingAlerts", invitations of a traveller to "tripInvitations", deposits of
 * travellers are in "deposits" (status 1 paid, 2 refunded).
 *
 * Region names are resolved from "countries", "states" and "stateCities", for requests and
 * addresses alike. A passport is verified when the user's record in "passports" is approved
 * (status 1) and not expired.
 * Answers that the app shows as a toast carry the text both as msg and as message. Codes: 400 a
 * missing or bad field, 404 an unknown id, 409 not allowed in the record's state, 201 passport
 * not verified, 10049 wrong trade password.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.stringOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class TripRoutes {
    private static final String SERVER_ZONE = "GMT+8";
    private final StandInServer s;

    private TripRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-trip.json");
        for (String list : new String[]{"passports", "passingAlerts", "tripInvitations", "evaluations"}) {
            s.list(list);
        }
        TripRoutes t = new TripRoutes(s);
        // Trips
        s.route("api/user/addOrUpdateTravel", t::addOrUpdateTravel);
        s.route("v1/user/getTravelsByUid", t::travelsByUid);
        s.route("v1/user/deleteTravel", t::deleteTravel);
        s.route("v1/airport/getUserTravelList", t::userTravelList);
        // Help-bring requests, the requester's side
        s.route("api/demand/passing/addOrUpdatePassing", t::addOrUpdatePassing);
        s.route("api/demand/passing/getPassingByList", t::passingList);
        s.prefixRoute("api/demand/passing/getPassinginfoById/", t::passingInfo);
        s.route("api/demand/passing/myPassingsByuserIdPage", t::myPassings);
        s.route("api/demand/passing/myPassingsByuserIdDetails", t::myPassingDetails);
        s.route("api/demand/passing/confirmPassing", t::confirmPassing);
        s.route("api/demand/passing/passingConfirmReceive", t::confirmReceive);
        s.route("api/demand/passing/cancelPassingOrder", t::cancel);
        s.route("v1/user/deletePassing", t::delete);
        s.prefixRoute("api/demand/passing/alertPassingSend/", t::alert);
        s.route("api/mq/sendMqInvitation", t::invite);
        // Offers, the traveller's side
        s.prefixRoute("api/demand/passing/passingCanSendIntent/", t::canSendIntent);
        s.route("api/demand/passing/passingAddIntentUserInfo", t::addIntent);
        s.route("v1/user/getMyPassing", t::myIntents);
        s.route("v1/user/getIntentPassinginfoById", t::intentDetails);
        s.route("api/user/savePassingCertImgs", t::saveCertImages);
        s.route("api/user/passingReadySend", t::readySend);
        s.route("api/user/submitExpressInfo", t::submitExpress);
        s.route("api/demand/passing/depositByuserIdPage", t::deposits);

    }

    // ------------------------------------------------------------------------------------------
    // Trips
    // ------------------------------------------------------------------------------------------

    /** Publishes a trip (no id) or resubmits a turned-down one (id); either waits for review. */
    private StandInServer.Reply addOrUpdateTravel(StandInServer.Request r) {
        int self = s.requireUser(r);
        String date = r.param("travel_date");
        Long travelDate = parseDay(date);
        if (travelDate == null) {
            return fail(400, "Please select a date");
        }
        if (travelDate < startOfToday()) {
            return fail(400, "The trip date has passed");
        }
        if (intValue(r.param("from_country_id"), 0) == 0) {
            return fail(400, "Please choose the departure");
        }
        if (intValue(r.param("to_country_id"), 0) == 0) {
            return fail(400, "Please choose the destination");
        }
        if (blank(r.param("flight_no"))) {
            return fail(400, "Please enter the flight number");
        }
        if (blank(r.param("boarding_pass_image"))) {
            return fail(400, "The boarding pass is required");
        }
        JsonObject trip;
        if (blank(r.param("id"))) {
            trip = new JsonObject();
            trip.addProperty("id", s.nextId("trips", "id"));
            trip.addProperty("userId", self);
            trip.addProperty("createTime", now());
            s.list("trips").add(trip);
        } else {
            trip = find("trips", intValue(r.param("id"), -1));
            if (trip == null || intOf(trip, "userId") != self) {
                return fail(404, "Trip not found");
            }
            if (intOf(trip, "status") != 3) {
                return fail(409, "Only a trip that was turned down can be edited");
            }
        }
        trip.addProperty("status", 0);
        trip.addProperty("content", "");
        trip.addProperty("arrivalTime", travelDate);
        trip.addProperty("flightNo", r.param("flight_no").trim().toUpperCase(Locale.US));
        trip.addProperty("passportImage", r.param("passport_image"));
        trip.addProperty("boardingPassImage", r.param("boarding_pass_image"));
        for (String side : new String[]{"from", "to"}) {
            trip.addProperty(side + "CountryId", intValue(r.param(side + "_country_id"), 0));
            trip.addProperty(side + "StateId", intValue(r.param(side + "_state_id"), 0));
            trip.addProperty(side + "CityId", intValue(r.param(side + "_city_id"), 0));
            trip.addProperty(side + "City", r.param(side + "_city"));
            trip.addProperty(side + "CityCn", r.param(side + "_city_cn"));
        }
        return ok(tripView(trip));
    }

    /** The caller's trips, newest date first, by page_no/page_size. */
    private StandInServer.Reply travelsByUid(StandInServer.Request r) {
        int self = s.requireUser(r);
        List<JsonObject> trips = s.where("trips", t -> intOf(t, "userId") == self);
        trips.sort(Comparator.comparingLong(TripRoutes::tripDay).reversed());
        int size = Math.max(1, intValue(r.param("page_size"), 20));
        int from = (Math.max(1, intValue(r.param("page_no"), 1)) - 1) * size;
        JsonArray data = new JsonArray();
        for (JsonObject t : trips.subList(Math.min(from, trips.size()), Math.min(trips.size(), from + size))) {
            data.add(tripView(t));
        }
        return ok(data);
    }

    private StandInServer.Reply deleteTravel(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject trip = find("trips", intValue(r.param("id"), -1));
        if (trip == null || intOf(trip, "userId") != self) {
            return fail(404, "Trip not found");
        }
        s.list("trips").remove(trip);
        return ok(null);
    }

    /**
     * Approved trips to come, soonest first: one user's (userId) or everyone's, by departure and
     * arrival country.
     */
    private StandInServer.Reply userTravelList(StandInServer.Request r) {
        int userId = intValue(r.param("userId"), 0);
        int from = intValue(r.param("fromCountryId"), 0);
        int to = intValue(r.param("toCountryId"), 0);
        long today = startOfToday();
        List<JsonObject> trips = s.where("trips", t -> status(t) == 1
                && tripDay(t) >= today
                && (userId == 0 || intOf(t, "userId") == userId)
                && (from == 0 || intOf(t, "fromCountryId") == from)
                && (to == 0 || intOf(t, "toCountryId") == to));
        trips.sort(Comparator.comparingLong(TripRoutes::tripDay));
        JsonArray data = new JsonArray();
        for (JsonObject t : page(trips, r)) {
            JsonObject owner = s.user(intOf(t, "userId"));
            JsonObject v = new JsonObject();
            v.addProperty("id", String.valueOf(intOf(t, "id")));
            v.addProperty("user_id", intOf(t, "userId"));
            v.addProperty("nick_name", owner == null ? null : stringOf(owner, "nickName"));
            v.addProperty("avatar", owner == null ? null : stringOf(owner, "avatar"));
            v.addProperty("star_level", owner == null ? 0 : intOf(owner, "starLevel"));
            v.addProperty("flight_no", stringOf(t, "flightNo"));
            v.addProperty("passport_image", stringOf(t, "passportImage"));
            v.addProperty("boarding_pass_image", stringOf(t, "boardingPassImage"));
            v.addProperty("from_city", stringOf(t, "fromCity"));
            v.addProperty("to_city", stringOf(t, "toCity"));
            v.addProperty("from_city_cn", stringOf(t, "fromCityCn"));
            v.addProperty("to_city_cn", stringOf(t, "toCityCn"));
            v.addProperty("from_airport", stringOf(t, "fromAirport"));
            v.addProperty("to_airport", stringOf(t, "toAirport"));
            v.addProperty("arrival_time", tripDay(t));
            v.addProperty("city_name", owner == null ? null : stringOf(owner, "cityName"));
            v.addProperty("timeLeftTillArrive", secondsLeft(t));
            data.add(v);
        }
        return ok(data);
    }

    private JsonObject tripView(JsonObject trip) {
        JsonObject v = trip.deepCopy();
        v.remove("createTime");
        v.remove("arrivalTime");
        v.addProperty("travelDate", tripDay(trip));
        v.addProperty("status", status(trip));
        JsonObject owner = s.user(intOf(trip, "userId"));
        if (owner != null) {
            v.addProperty("nickName", stringOf(owner, "nickName"));
            v.addProperty("avatar", stringOf(owner, "avatar"));
            v.addProperty("starLevel", intOf(owner, "starLevel"));
            v.addProperty("currentCity", stringOf(owner, "cityName"));
        }
        v.addProperty("timeLeftTillArrive", secondsLeft(trip));
        return v;
    }

    /** The trip's day (noon UTC). */
    private static long tripDay(JsonObject trip) {
        return trip.get("arrivalTime").getAsLong();
    }

    /** A trip's review status; one seeded without a status is approved. */
    private static int status(JsonObject trip) {
        return trip.has("status") ? intOf(trip, "status") : 1;
    }

    /** Seconds until the end of the trip's day, 0 once it has passed. */
    private static long secondsLeft(JsonObject trip) {
        long end = tripDay(trip) + 12L * 3600 * 1000;
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    // ------------------------------------------------------------------------------------------
    // Help-bring requests
    // ------------------------------------------------------------------------------------------

    /**
     * A new request (unpaid until paid elsewhere) or a change of the caller's own. A higher reward
     * on a paid request waits for the difference to be paid (addFee); a lower one applies at once.
     */
    private StandInServer.Reply addOrUpdatePassing(StandInServer.Request r) {
        int self = s.requireUser(r);
        int fromCountry = intValue(r.param("fromCountryId"), 0);
        int toCountry = intValue(r.param("toCountryId"), 0);
        if (country(fromCountry) == null) {
            return fail(400, "Please select a departing city");
        }
        if (country(toCountry) == null) {
            return fail(400, "Please select an arriving city");
        }
        if (blank(r.param("description"))) {
            return fail(400, "Please enter a description");
        }
        if (blank(r.param("images")) || r.param("images").replace(",", "").trim().isEmpty()) {
            return fail(400, "Please add a picture");
        }
        double price = number(r.param("price"));
        double fee = number(r.param("fee"));
        if (Double.isNaN(price) || price < 30 || price > 200) {
            return fail(400, "The item value must be between 30 and 200");
        }
        if (Double.isNaN(fee) || fee < 50) {
            return fail(400, "The reward cannot be less than 50");
        }
        JsonObject address = find("addresses", intValue(r.param("shipAddrid"), -1));
        if (address == null || intOf(address, "userId") != self) {
            return fail(400, "Please select a receiving address");
        }
        int depositType = intValue(r.param("depositType"), 3);
        if (depositType < 1 || depositType > 3) {
            return fail(400, "Unknown deposit type");
        }
        double depositPrice = depositType == 1 ? 30 : depositType == 3 ? 0 : number(r.param("depositPrice"));
        if (Double.isNaN(depositPrice) || depositPrice < 0) {
            return fail(400, "Bad deposit amount");
        }
        JsonObject p;
        if (blank(r.param("id"))) {
            p = new JsonObject();
            int id = s.nextId("passings", "id");
            p.addProperty("id", id);
            p.addProperty("userId", self);
            p.addProperty("orderSn", "PS" + (100000 + id));
            p.addProperty("status", 1);
            p.addProperty("depositStatus", 0);
            p.addProperty("createTime", now());
            p.addProperty("fee", fee);
            s.list("passings").add(p);
        } else {
            p = find("passings", intValue(r.param("id"), -1));
            if (p == null || intOf(p, "userId") != self || p.has("deletedByUser")) {
                return fail(404, "Order not found");
            }
            int status = intOf(p, "status");
            if (status > 4) {
                return fail(409, "This order can no longer be changed");
            }
            if (status == 4 && depositType != intOf(p, "depositType")) {
                return fail(409, "The deposit can no longer be changed");
            }
            if (status == 1 || fee <= p.get("fee").getAsDouble()) {
                p.addProperty("fee", fee);
                p.remove("addFee");
            } else {
                p.addProperty("addFee", fee - p.get("fee").getAsDouble());
            }
        }
        for (String side : new String[]{"from", "to"}) {
            p.addProperty(side + "CountryId", intValue(r.param(side + "CountryId"), 0));
            p.addProperty(side + "StateId", intValue(r.param(side + "StateId"), 0));
            p.addProperty(side + "CityId", intValue(r.param(side + "CityId"), 0));
            p.addProperty(side + "Address", r.param(side + "Address"));
        }
        p.addProperty("description", r.param("description").trim());
        p.addProperty("images", r.param("images"));
        p.addProperty("weight", numberOr(r.param("weight"), 0));
        p.addProperty("lengthVol", intValue(r.param("lengthVol"), 0));
        p.addProperty("widthVol", intValue(r.param("widthVol"), 0));
        p.addProperty("heightVol", intValue(r.param("heightVol"), 0));
        p.addProperty("price", price);
        p.addProperty("payFee", numberOr(r.param("payFee"), 0));
        p.addProperty("totalMoney", p.get("fee").getAsDouble() + p.get("payFee").getAsDouble());
        p.addProperty("shipAddrid", intOf(address, "id"));
        p.addProperty("depositType", depositType);
        p.addProperty("depositPrice", depositPrice);
        JsonObject data = new JsonObject();
        data.addProperty("id", intOf(p, "id"));
        data.addProperty("orderSn", stringOf(p, "orderSn"));
        return ok(data);
    }

    /** Open requests (paid, no traveller chosen), newest first, by country or a search word. */
    private StandInServer.Reply passingList(StandInServer.Request r) {
        int from = intValue(r.param("fromCountryId"), 0);
        int to = intValue(r.param("toCountryId"), 0);
        String name = r.param("name") == null ? "" : r.param("name").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject p : s.where("passings", p -> intOf(p, "status") == 2 || intOf(p, "status") == 3)) {
            JsonObject v = passingView(p);
            if ((from == 0 || intOf(p, "fromCountryId") == from) && (to == 0 || intOf(p, "toCountryId") == to)
                    && (name.isEmpty() || matches(v, name))) {
                open.add(v);
            }
        }
        open.sort(Comparator.comparing((JsonObject p) -> stringOf(p, "createTime")).reversed());
        JsonArray data = new JsonArray();
        page(open, r).forEach(data::add);
        return ok(data);
    }

    private static boolean matches(JsonObject v, String word) {
        for (String key : new String[]{"description", "fromCountryName", "fromCountryNameCn", "toCountryName",
                "toCountryNameCn", "fromCityName", "toCityName", "nickName"}) {
            String text = stringOf(v, key);
            if (text != null && text.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    private StandInServer.Reply passingInfo(StandInServer.Request r) {
        s.requireUser(r);
        JsonObject p = find("passings", intValue(r.tail, -1));
        return p == null ? fail(404, "Order not found") : ok(passingView(p));
    }

    /** The caller's requests (not deleted), newest first; status filters by one status. */
    private StandInServer.Reply myPassings(StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 0);
        List<JsonObject> mine = s.where("passings", p -> intOf(p, "userId") == self && !p.has("deletedByUser")
                && (status == 0 || intOf(p, "status") == status));
        mine.sort(Comparator.comparing((JsonObject p) -> stringOf(p, "createTime")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject p : page(mine, r)) {
            JsonObject v = passingView(p);
            v.addProperty("passingId", intOf(p, "id"));
            v.add("passingIntentionUsers", intentUsers(p));
            data.add(v);
        }
        return ok(data);
    }

    private StandInServer.Reply myPassingDetails(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        if (p == null || intOf(p, "userId") != self) {
            return fail(404, "Order not found");
        }
        return ok(details(p, null));
    }

    /** The requester picks one of the offers; the others lapse. */
    private StandInServer.Reply confirmPassing(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        if (p == null || intOf(p, "userId") != self) {
            return fail(404, "Order not found");
        }
        JsonObject chosen = find("passingIntents", intValue(r.param("passingIntentionUserId"), -1));
        if (chosen == null || intOf(chosen, "passingId") != intOf(p, "id") || intOf(chosen, "status") != 1) {
            return fail(404, "Offer not found");
        }
        if (intOf(p, "status") != 3) {
            return fail(409, "This order cannot be awarded now");
        }
        for (JsonObject i : s.where("passingIntents", i -> intOf(i, "passingId") == intOf(p, "id") && intOf(i, "status") == 1)) {
            i.addProperty("status", i == chosen ? 2 : 9);
        }
        p.addProperty("status", 4);
        p.addProperty("confirmIntentTime", now());
        p.addProperty("depositStatus", intOf(p, "depositType") == 3 ? 1 : 0);
        p.addProperty("depositOrderSn", "DP" + (100000 + intOf(chosen, "id")));
        return ok(null);
    }

    /** The requester confirms the shipped goods arrived, with the trade password. */
    private StandInServer.Reply confirmReceive(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        if (p == null || intOf(p, "userId") != self) {
            return fail(404, "Order not found");
        }
        JsonObject i = awarded(p);
        if (intOf(p, "status") != 4 || i == null || intOf(i, "status") != 4) {
            return fail(409, "The goods have not been shipped");
        }
        String password = stringOf(s.user(self), "traderPassword");
        if (password == null) {
            return fail(409, "Please set a trade password first");
        }
        if (!password.equals(r.param("traderPassword"))) {
            return fail(10049, "Wrong trade password");
        }
        p.addProperty("status", 5);
        i.addProperty("status", 5);
        p.addProperty("receiveTime", now());
        return ok(null);
    }

    /**
     * type 1: the requester cancels a request (id) before the chosen traveller has started on it;
     * type 2: a traveller withdraws an offer (id) not chosen yet, or chosen but not started on.
     * A traveller has started once the deposit is paid or, without a deposit, once receipts are in.
     */
    private StandInServer.Reply cancel(StandInServer.Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), 0);
        int id = intValue(r.param("id"), -1);
        if (type == 1) {
            JsonObject p = find("passings", id);
            if (p == null || intOf(p, "userId") != self || p.has("deletedByUser")) {
                return fail(404, "Order not found");
            }
            if (intOf(p, "status") > 4 || intOf(p, "status") == 4 && started(p)) {
                return fail(409, "This order can no longer be cancelled");
            }
            p.addProperty("status", 9);
            for (JsonObject i : s.where("passingIntents", i -> intOf(i, "passingId") == id && intOf(i, "status") < 9)) {
                i.addProperty("status", 9);
            }
            return ok(null);
        }
        if (type == 2) {
            JsonObject i = find("passingIntents", id);
            if (i == null || intOf(i, "intentUserId") != self || i.has("deletedByIntent")) {
                return fail(404, "Order not found");
            }
            JsonObject p = find("passings", intOf(i, "passingId"));
            if (intOf(i, "status") != 1 && (intOf(i, "status") != 2 || started(p))) {
                return fail(409, "This order can no longer be cancelled");
            }
            if (intOf(i, "status") == 2) {
                // The chosen traveller steps back: the request is open again.
                p.addProperty("status", 2);
                p.addProperty("depositStatus", 0);
                p.remove("confirmIntentTime");
                p.remove("depositOrderSn");
            }
            i.addProperty("status", 9);
            if (intOf(p, "status") == 3
                    && s.where("passingIntents", o -> intOf(o, "passingId") == intOf(p, "id") && intOf(o, "status") == 1).isEmpty()) {
                p.addProperty("status", 2);
            }
            return ok(null);
        }
        return fail(400, "Unknown type");
    }

    /** Whether the chosen traveller has started: deposit paid, or receipts in when there is no deposit. */
    private static boolean started(JsonObject p) {
        return intOf(p, "depositType") < 3 ? intOf(p, "depositStatus") != 0 : stringOf(p, "certImages") != null;
    }

    /** Removes a finished or cancelled order from the caller's list (type 1 requester, 2 traveller). */
    private StandInServer.Reply delete(StandInServer.Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), 0);
        int id = intValue(r.param("id"), -1);
        JsonObject record = type == 1 ? find("passings", id) : type == 2 ? find("passingIntents", id) : null;
        String owner = type == 1 ? "userId" : "intentUserId";
        String mark = type == 1 ? "deletedByUser" : "deletedByIntent";
        if (record == null || intOf(record, owner) != self || record.has(mark)) {
            return fail(404, "Order not found");
        }
        int status = intOf(record, "status");
        if (status != 5 && status != 6 && status != 9) {
            return fail(409, "Only a finished or cancelled order can be deleted");
        }
        record.addProperty(mark, true);
        return ok(null);
    }

    /**
     * alertPassingSend/{offer id}/{title}/{content}/{type}: type 1 the requester reminds the
     * traveller, type 2 the traveller reminds the requester.
     */
    private StandInServer.Reply alert(StandInServer.Request r) {
        int self = s.requireUser(r);
        String[] parts = r.tail.split("/", -1);
        if (parts.length != 4) {
            return fail(400, "Bad reminder");
        }
        JsonObject i = find("passingIntents", intValue(parts[0], -1));
        JsonObject p = i == null ? null : find("passings", intOf(i, "passingId"));
        int type = intValue(parts[3], 0);
        if (p == null || (type == 1 ? intOf(p, "userId") : intOf(i, "intentUserId")) != self || type < 1 || type > 2) {
            return fail(404, "Order not found");
        }
        if (intOf(i, "status") < 2 || intOf(i, "status") > 4) {
            return fail(409, "Nothing to remind of");
        }
        JsonObject alert = new JsonObject();
        alert.addProperty("id", s.nextId("passingAlerts", "id"));
        alert.addProperty("passingIntentId", intOf(i, "id"));
        alert.addProperty("fromUser", self);
        alert.addProperty("toUser", type == 1 ? intOf(i, "intentUserId") : intOf(p, "userId"));
        alert.addProperty("title", parts[1]);
        alert.addProperty("content", parts[2]);
        alert.addProperty("createTime", now());
        s.list("passingAlerts").add(alert);
        return ok(null);
    }

    /** Invites a traveller (userId) to the caller's demands (type 1) or open requests (type 2), ids joined by commas. */
    private StandInServer.Reply invite(StandInServer.Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), 0);
        int traveller = intValue(r.param("userId"), -1);
        if (s.user(traveller) == null || traveller == self) {
            return fail(404, "Traveller not found");
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : (r.param("id") == null ? "" : r.param("id")).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(intValue(id, -1));
            }
        }
        if (ids.isEmpty()) {
            return fail(400, "Please choose an order");
        }
        for (int id : ids) {
            boolean mine = type == 1
                    ? !s.where("demands", d -> intOf(d, "demandId") == id && intOf(d, "buyerId") == self).isEmpty()
                    : type == 2 && !s.where("passings", p -> intOf(p, "id") == id && intOf(p, "userId") == self
                    && intOf(p, "status") == 2).isEmpty();
            if (!mine) {
                return fail(404, "Order not found: " + id);
            }
        }
        for (int id : ids) {
            JsonObject invitation = new JsonObject();
            invitation.addProperty("id", s.nextId("tripInvitations", "id"));
            invitation.addProperty("type", type);
            invitation.addProperty("targetId", id);
            invitation.addProperty("fromUser", self);
            invitation.addProperty("toUser", traveller);
            invitation.addProperty("createTime", now());
            s.list("tripInvitations").add(invitation);
        }
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Offers
    // ------------------------------------------------------------------------------------------

    /** Whether the caller may offer to carry request {id}; data.id is the trip the offer goes with. */
    private StandInServer.Reply canSendIntent(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.tail, -1));
        if (p == null) {
            return fail(404, "Order not found");
        }
        String why = whyNoOffer(p, self);
        if (why != null) {
            return fail(409, why);
        }
        List<JsonObject> trips = tripsFor(self, p);
        JsonObject data = new JsonObject();
        data.addProperty("id", intOf(trips.get(0), "id"));
        return ok(data);
    }

    private StandInServer.Reply addIntent(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        if (p == null) {
            return fail(404, "Order not found");
        }
        String why = whyNoOffer(p, self);
        if (why != null) {
            return fail(409, why);
        }
        int travelId = intValue(r.param("travelId"), -1);
        if (tripsFor(self, p).stream().noneMatch(t -> intOf(t, "id") == travelId)) {
            return fail(400, "Please choose one of your trips");
        }
        JsonObject i = new JsonObject();
        i.addProperty("id", s.nextId("passingIntents", "id"));
        i.addProperty("passingId", intOf(p, "id"));
        i.addProperty("intentUserId", self);
        i.addProperty("travelId", travelId);
        i.addProperty("fee", p.get("fee").getAsDouble());
        i.addProperty("remark", r.param("remake"));
        i.addProperty("status", 1);
        i.addProperty("createTime", now());
        s.list("passingIntents").add(i);
        p.addProperty("status", 3);
        return ok(null);
    }

    private String whyNoOffer(JsonObject p, int self) {
        if (intOf(p, "userId") == self) {
            return "This is your own order";
        }
        if (intOf(p, "status") != 2 && intOf(p, "status") != 3) {
            return "This order is no longer open";
        }
        if (!s.where("passingIntents", i -> intOf(i, "passingId") == intOf(p, "id") && intOf(i, "intentUserId") == self
                && intOf(i, "status") != 9).isEmpty()) {
            return "You have already made an offer";
        }
        if (tripsFor(self, p).isEmpty()) {
            return "You can not take this order without adding the trips first";
        }
        return null;
    }

    /** The user's approved trips to come, those on the request's route first. */
    private List<JsonObject> tripsFor(int userId, JsonObject p) {
        long today = startOfToday();
        List<JsonObject> trips = s.where("trips", t -> intOf(t, "userId") == userId && status(t) == 1 && tripDay(t) >= today);
        trips.sort(Comparator.comparingInt((JsonObject t) -> intOf(t, "fromCountryId") == intOf(p, "fromCountryId")
                && intOf(t, "toCountryId") == intOf(p, "toCountryId") ? 0 : 1)
                .thenComparingLong(TripRoutes::tripDay));
        return trips;
    }

    /** The caller's offers (not deleted), newest first; status filters by one offer status. */
    private StandInServer.Reply myIntents(StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 0);
        List<JsonObject> mine = s.where("passingIntents", i -> intOf(i, "intentUserId") == self && !i.has("deletedByIntent")
                && (status == 0 || intOf(i, "status") == status));
        mine.sort(Comparator.comparing((JsonObject i) -> stringOf(i, "createTime")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject i : page(mine, r)) {
            JsonObject p = find("passings", intOf(i, "passingId"));
            if (p == null) {
                continue;
            }
            JsonObject v = passingView(p);
            JsonObject me = s.user(self);
            JsonObject trip = find("trips", intOf(i, "travelId"));
            v.addProperty("id", intOf(i, "id"));
            v.addProperty("passingId", intOf(p, "id"));
            v.addProperty("passingIntentionUserId", intOf(i, "id"));
            v.addProperty("intentUserid", self);
            v.addProperty("travelId", intOf(i, "travelId"));
            v.addProperty("status", intOf(i, "status"));
            v.addProperty("ustatus", intOf(i, "status"));
            v.addProperty("intentStatus", intOf(i, "status"));
            v.addProperty("intentFee", i.get("fee").getAsDouble());
            v.addProperty("intentNick", stringOf(me, "nickName"));
            v.addProperty("intentAvatar", stringOf(me, "avatar"));
            v.addProperty("intentStar", intOf(me, "starLevel"));
            if (trip != null) {
                v.addProperty("intentFromCityName", stringOf(trip, "fromCity"));
                v.addProperty("intentToCityName", stringOf(trip, "toCity"));
                v.addProperty("intentTravelDate", tripDay(trip));
            }
            JsonArray users = new JsonArray();
            users.add(intentUser(i));
            v.add("passingIntentionUsers", users);
            data.add(v);
        }
        return ok(data);
    }

    /** One of the caller's offers (id) on request passingId, with the request's details. */
    private StandInServer.Reply intentDetails(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject i = find("passingIntents", intValue(r.param("id"), -1));
        if (i == null || intOf(i, "intentUserId") != self || intOf(i, "passingId") != intValue(r.param("passingId"), -1)) {
            return fail(404, "Order not found");
        }
        return ok(details(find("passings", intOf(i, "passingId")), i));
    }

    /** The chosen traveller's proof of purchase, once the deposit is paid. */
    private StandInServer.Reply saveCertImages(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject i = find("passingIntents", intValue(r.param("id"), -1));
        if (i == null || intOf(i, "intentUserId") != self) {
            return fail(404, "Order not found");
        }
        JsonObject p = find("passings", intOf(i, "passingId"));
        if (intOf(i, "status") != 2) {
            return fail(409, "Receipts can only be added before packing");
        }
        if (intOf(p, "depositStatus") != 1) {
            return fail(409, "Please pay the deposit first");
        }
        if (blank(r.param("images")) || r.param("images").replace(",", "").trim().isEmpty()) {
            return fail(400, "Please upload the product photo");
        }
        p.addProperty("certImages", r.param("images"));
        if (blank(r.param("video"))) {
            p.add("certVideo", JsonNull.INSTANCE);
        } else {
            p.addProperty("certVideo", r.param("video"));
        }
        return ok(null);
    }

    /** The chosen traveller has the goods packed (after the proof of purchase). */
    private StandInServer.Reply readySend(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        JsonObject i = p == null ? null : awarded(p);
        if (i == null || intOf(i, "intentUserId") != self) {
            return fail(404, "Order not found");
        }
        if (intOf(i, "status") != 2) {
            return fail(409, "This order cannot be packed now");
        }
        if (stringOf(p, "certImages") == null) {
            return fail(409, "Please upload the receipts first");
        }
        i.addProperty("status", 3);
        p.addProperty("readySendTime", now());
        return ok(null);
    }

    /** The chosen traveller ships the packed goods: carrier, tracking number, phone. */
    private StandInServer.Reply submitExpress(StandInServer.Request r) {
        int self = s.requireUser(r);
        JsonObject p = find("passings", intValue(r.param("passingId"), -1));
        JsonObject i = p == null ? null : awarded(p);
        if (i == null || intOf(i, "intentUserId") != self) {
            return fail(404, "Order not found");
        }
        if (intOf(i, "status") != 3) {
            return fail(409, "Please pack the goods first");
        }
        if (blank(r.param("expressId")) || blank(r.param("expressNo"))) {
            return fail(400, "Please fill in the logistics number");
        }
        i.addProperty("status", 4);
        p.addProperty("expressId", r.param("expressId"));
        p.addProperty("expressNum", r.param("expressNo").trim());
        p.addProperty("expressPhone", r.param("expressPhone"));
        p.addProperty("sendTime", now());
        return ok(null);
    }

    /**
     * A help-bring order as the balance pays it (WalletRoutes), or null when the payer has none
     * of that number: orderType 3 the requester's request (orderSn) at fee and payFee, which opens
     * it; 6 its raised fee (addFee), which becomes the fee; 7 the chosen traveller's deposit
     * (depositOrderSn) at depositPrice, which marks it paid and lists it in the deposits.
     */
    static WalletRoutes.Bill bill(StandInServer s, int payer, int orderType, String orderSn) {
        TripRoutes t = new TripRoutes(s);
        if (orderType == 7) {
            for (JsonObject p : s.where("passings", p -> orderSn.equals(stringOf(p, "depositOrderSn")))) {
                JsonObject i = t.awarded(p);
                if (i == null || intOf(i, "intentUserId") != payer || intOf(p, "depositType") == 3) {
                    return null;
                }
                if (intOf(p, "depositStatus") != 0) {
                    return WalletRoutes.Bill.refused("The order is already paid");
                }
                double amount = p.get("depositPrice").getAsDouble();
                return WalletRoutes.Bill.of(amount, () -> {
                    p.addProperty("depositStatus", 1);
                    JsonObject d = new JsonObject();
                    d.addProperty("id", s.nextId("deposits", "id"));
                    d.addProperty("userId", payer);
                    d.addProperty("orderSn", orderSn);
                    d.addProperty("amount", amount);
                    d.addProperty("status", 1);
                    d.addProperty("createTime", now());
                    d.addProperty("updateTime", now());
                    d.add("retTime", JsonNull.INSTANCE);
                    s.list("deposits").add(d);
                });
            }
            return null;
        }
        for (JsonObject p : s.where("passings", p -> orderSn.equals(stringOf(p, "orderSn")) && intOf(p, "userId") == payer
                && !p.has("deletedByUser"))) {
            if (orderType == 3) {
                if (intOf(p, "status") != 1) {
                    return WalletRoutes.Bill.refused("The order is already paid");
                }
                return WalletRoutes.Bill.of(p.get("totalMoney").getAsDouble(), () -> p.addProperty("status", 2));
            }
            if (orderType == 6 && p.has("addFee")) {
                return WalletRoutes.Bill.of(p.get("addFee").getAsDouble(), () -> {
                    p.addProperty("fee", p.get("fee").getAsDouble() + p.get("addFee").getAsDouble());
                    p.addProperty("totalMoney", p.get("fee").getAsDouble() + p.get("payFee").getAsDouble());
                    p.remove("addFee");
                });
            }
            return orderType == 6 ? WalletRoutes.Bill.refused("No raised fee to pay") : null;
        }
        return null;
    }

    /** The caller's deposits of one status (1 paid, 2 refunded), newest first. */
    private StandInServer.Reply deposits(StandInServer.Request r) {
        int self = s.requireUser(r);
        int status = intValue(r.param("status"), 1);
        List<JsonObject> mine = s.where("deposits", d -> intOf(d, "userId") == self && intOf(d, "status") == status);
        mine.sort(Comparator.comparing((JsonObject d) -> stringOf(d, "createTime")).reversed());
        return ok(StandInServer.views(page(mine, r), "orderSn", "amount", "status", "createTime", "updateTime", "retTime"));
    }

    // ------------------------------------------------------------------------------------------
    // Views of a request
    // ------------------------------------------------------------------------------------------

    /** The request with its owner and its place names. */
    private JsonObject passingView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("deletedByUser");
        JsonObject owner = s.user(intOf(p, "userId"));
        v.addProperty("nickName", owner == null ? null : stringOf(owner, "nickName"));
        v.addProperty("avatar", owner == null ? null : stringOf(owner, "avatar"));
        for (String side : new String[]{"from", "to"}) {
            JsonObject country = country(intOf(p, side + "CountryId"));
            JsonObject state = find("states", intOf(p, side + "StateId"));
            JsonObject city = find("stateCities", intOf(p, side + "CityId"));
            v.addProperty(side + "CountryName", country == null ? null : stringOf(country, "name"));
            v.addProperty(side + "CountryNameCn", country == null ? null : stringOf(country, "nameCn"));
            v.addProperty(side + "StateName", state == null ? null : stringOf(state, "name"));
            v.addProperty(side + "StateNameCn", state == null ? null : stringOf(state, "nameCn"));
            v.addProperty(side + "CityName", city == null ? null : stringOf(city, "name"));
            v.addProperty(side + "CityNameCn", city == null ? null : stringOf(city, "nameCn"));
        }
        return v;
    }

    /** The detail both sides read; intent is the caller's own offer on the traveller's side. */
    private JsonObject details(JsonObject p, JsonObject intent) {
        JsonObject v = passingView(p);
        v.addProperty("passingId", intOf(p, "id"));
        JsonObject i = intent != null ? intent : awarded(p);
        v.addProperty("ustatus", i == null ? 0 : intOf(i, "status"));
        v.addProperty("depositOrder", intOf(p, "depositStatus"));
        v.addProperty("payMethod", 0);
        v.add("passingIntentionUsers", intentUsers(p));
        JsonObject address = find("addresses", intOf(p, "shipAddrid"));
        JsonObject ship = new JsonObject();
        if (address != null) {
            ship.addProperty("address", stringOf(address, "address"));
            ship.addProperty("receivingAddress", stringOf(address, "receiver"));
            ship.addProperty("receivingAddressCn", stringOf(address, "receiver"));
            ship.addProperty("phone", stringOf(address, "receiverPhone"));
            addRegionNames(ship, address, "");
        }
        v.add("shipAddr", ship);
        return v;
    }

    /** The offers on a request that are still in play, as the app lists applicants. */
    private JsonArray intentUsers(JsonObject p) {
        JsonArray users = new JsonArray();
        for (JsonObject i : s.where("passingIntents", i -> intOf(i, "passingId") == intOf(p, "id") && intOf(i, "status") != 9)) {
            users.add(intentUser(i));
        }
        return users;
    }

    private JsonObject intentUser(JsonObject i) {
        JsonObject user = s.user(intOf(i, "intentUserId"));
        JsonObject trip = find("trips", intOf(i, "travelId"));
        JsonObject v = new JsonObject();
        v.addProperty("passingIntentionUserId", String.valueOf(intOf(i, "id")));
        v.addProperty("intentUserId", String.valueOf(intOf(i, "intentUserId")));
        v.addProperty("status", intOf(i, "status"));
        v.addProperty("createTime", stringOf(i, "createTime"));
        v.addProperty("nickName", user == null ? null : stringOf(user, "nickName"));
        v.addProperty("avatar", user == null ? null : stringOf(user, "avatar"));
        v.addProperty("starLevel", user == null ? 0 : intOf(user, "starLevel"));
        if (trip != null) {
            v.addProperty("fromCity", stringOf(trip, "fromCity"));
            v.addProperty("toCity", stringOf(trip, "toCity"));
            v.addProperty("localArrivalTime", day(tripDay(trip)));
        }
        return v;
    }

    /** The offer the requester chose, if any. */
    private JsonObject awarded(JsonObject p) {
        for (JsonObject i : s.where("passingIntents", i -> intOf(i, "passingId") == intOf(p, "id"))) {
            if (intOf(i, "status") >= 2 && intOf(i, "status") <= 6) {
                return i;
            }
        }
        return null;
    }

    /** countryName, stateName, cityName and their Cn forms of an address, from its region ids. */
    private void addRegionNames(JsonObject v, JsonObject address, String prefix) {
        String[][] levels = {{"country", "countries"}, {"state", "states"}, {"city", "stateCities"}};
        for (String[] level : levels) {
            JsonObject region = find(level[1], intOf(address, level[0] + "Id"));
            v.addProperty(prefix + level[0] + "Name", region == null ? null : stringOf(region, "name"));
            v.addProperty(prefix + level[0] + "NameCn", region == null ? null : stringOf(region, "nameCn"));
        }
    }

    /**
     * A help-bring order's review, once the goods arrived: type 6 the requester rates the traveller
     * (targetId the request), type 5 the traveller rates the requester. The review is kept for the
     * rated user (userId) from the rater (fromUserId); each side's order is then completed.
     * DemandRoutes hands these types of api/evaluate/addEvaluate on here.
     */
    static StandInServer.Reply review(StandInServer s, StandInServer.Request r) {
        return new TripRoutes(s).evaluate(r);
    }

    private StandInServer.Reply evaluate(StandInServer.Request r) {
        int self = s.requireUser(r);
        int type = intValue(r.param("type"), 0);
        if (type != 5 && type != 6) {
            return fail(400, "Unknown review type");
        }
        JsonObject p = find("passings", intValue(r.param("targetId"), -1));
        JsonObject i = p == null ? null : awarded(p);
        if (i == null || (type == 6 ? intOf(p, "userId") : intOf(i, "intentUserId")) != self) {
            return fail(404, "Order not found");
        }
        JsonObject reviewed = type == 6 ? p : i;
        if (intOf(reviewed, "status") != 5) {
            return fail(409, "This order cannot be reviewed");
        }
        int star = intValue(r.param("productDescription"), 0);
        if (blank(r.param("content")) || star < 1 || star > 5) {
            return fail(400, "Please add a comment and a star rating");
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", s.nextId("evaluations", "id"));
        e.addProperty("type", type);
        e.addProperty("targetId", intOf(p, "id"));
        e.addProperty("userId", type == 6 ? intOf(i, "intentUserId") : intOf(p, "userId"));
        e.addProperty("fromUserId", self);
        e.addProperty("content", r.param("content").trim());
        e.addProperty("images", r.param("images"));
        e.addProperty("score", star);
        e.addProperty("createTime", now());
        s.list("evaluations").add(e);
        reviewed.addProperty("status", 6);
        reviewed.addProperty("evaluateTime", now());
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private JsonObject find(String list, int id) {
        for (JsonElement e : s.list(list)) {
            if (intOf(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject country(int id) {
        return id == 0 ? null : find("countries", id);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equals("null");
    }

    private static double number(String text) {
        try {
            return text == null ? Double.NaN : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double numberOr(String text, double fallback) {
        double n = number(text);
        return Double.isNaN(n) ? fallback : n;
    }

    private static SimpleDateFormat serverFormat(String pattern) {
        return format(pattern, SERVER_ZONE);
    }

    private static SimpleDateFormat format(String pattern, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(zone));
        return f;
    }

    /** The day of a trip date, which is noon UTC of that day so it reads the same day in most zones. */
    private static String day(long millis) {
        return format("yyyy-MM-dd", "UTC").format(new Date(millis));
    }

    /** Noon UTC of a yyyy-MM-dd day, or null. */
    private static Long parseDay(String text) {
        if (blank(text) || !text.trim().matches("\\d{4}-\\d{2}-\\d{2}")) {
            return null;
        }
        try {
            return format("yyyy-MM-dd", "UTC").parse(text.trim()).getTime() + 12L * 3600 * 1000;
        } catch (ParseException e) {
            return null;
        }
    }

    /** The earliest trip date that is still today somewhere (UTC-12), so a traveller's own today passes. */
    private static long startOfToday() {
        return parseDay(format("yyyy-MM-dd", "GMT-12").format(new Date()));
    }
}
