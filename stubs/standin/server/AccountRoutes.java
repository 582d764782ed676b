/*
 * Part of the stand-in server (see StandInServer.java): the routes of login, registration, account security and settings.
 * No SMS or mail service is here: each code request makes a random six-digit code, keeps it in the list smsCodes
 * and writes it to the server's log (standard output). A code is good for the number (or e-mail) and the kind
 * ("type": login_sms, register_sms, authen_sms) it was asked for, once. A code request whose nonce an earlier one
 * sent is refused as a replay. Errors the app shows answer code 400
 * with the message in msg; a closed account (status 9) can no longer log in.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class AccountRoutes {
    /** Third-party types the app sends ("1" WeChat, "2" Facebook, "3" Google) and the user field each binds. */
    private static final String[] BIND_FIELDS = {null, "bindWeixin", "bindFacebook", "bindGoogle"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-account.json");
        // SMS codes, and the checks before registering
        s.route("api/login/sendSmsNewFeiBao", r -> sendCode(s, r));
        s.route("api/login/checkPhone", r -> checkPhone(s, r));
        s.route("api/login/checkUserIdentyCode", r -> checkCode(s, r));
        // Registering and logging in
        s.route("api/login/register", r -> register(s, r));
        s.route("api/login/loginByUserNameAndPaddword", r -> loginByPassword(s, r));
        s.route("api/login/loginByPhoneAndCode", r -> loginByCode(s, r));
        s.route("api/login/findByUnionId", r -> findByUnionId(s, r));
        s.route("api/login/bindThirdPart", r -> bindThirdPart(s, r));
        s.route("api/bindThirdPartToPhone", r -> bindThirdPartToPhone(s, r));
        s.route("api/isLogin", r -> {
            s.requireUser(r);
            return ok(new JsonPrimitive(true));
        });
        s.route("api/logout", r -> logout(s, r));
        // Profile and account security
        s.route("api/getBackPasswd", r -> resetPassword(s, r));
        s.route("v1/login/changePasswd", r -> changePassword(s, r));
        s.route("api/user/changeMobile", r -> changeMobile(s, r));
        s.route("api/balance/updateBalancePassword", r -> setTraderPassword(s, r));
        // Lists the screens pick from, and feedback
        s.route("v1/hobby/getHobbyList", r -> hobbies(s, r));
        s.route("v1/user/saveSuggestion", r -> saveSuggestion(s, r));
    }

    // ------------------------------------------------------------------------------------------
    // SMS codes
    // ------------------------------------------------------------------------------------------

    private static StandInServer.Reply sendCode(StandInServer s, StandInServer.Request r) {
        String to = trim(r.param("userName"));
        if (to.isEmpty()) {
            return fail(400, "Please enter your phone number or e-mail");
        }
        String nonce = r.param("nonce");
        if (nonce != null && !s.where("smsCodes", c -> nonce.equals(stringOf(c, "nonce"))).isEmpty()) {
            return fail(400, "Repeated request");
        }
        String type = trim(r.param("type"));
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject sms = new JsonObject();
        sms.addProperty("id", s.nextId("smsCodes", "id"));
        sms.addProperty("to", to);
        sms.addProperty("nationCode", nation(r.param("nationCode")));
        sms.addProperty("type", type);
        sms.addProperty("code", code);
        sms.addProperty("nonce", nonce);
        sms.addProperty("used", false);
        sms.addProperty("createTime", now());
        s.list("smsCodes").add(sms);
        System.out.println("[stand-in server] SMS code " + code + " (" + type + ") for " + to);
        return ok(null);
    }

    /**
     * Whether code is the last unused code sent to that number or address for that kind; a good code
     * is used up.
     */
    private static boolean takeCode(StandInServer s, String to, String type, String code) {
        List<JsonObject> sent = s.where("smsCodes", c -> trim(to).equals(stringOf(c, "to")) && type.equals(stringOf(c, "type"))
                && !c.get("used").getAsBoolean());
        if (sent.isEmpty() || code == null || !code.trim().equals(stringOf(sent.get(sent.size() - 1), "code"))) {
            return false;
        }
        sent.get(sent.size() - 1).addProperty("used", true);
        return true;
    }

    private static StandInServer.Reply checkCode(StandInServer s, StandInServer.Request r) {
        if (!takeCode(s, r.param("phone"), trim(r.param("type")), r.param("identyCode"))) {
            return fail(400, "Wrong verification code");
        }
        return ok(null);
    }

    private static StandInServer.Reply checkPhone(StandInServer s, StandInServer.Request r) {
        String name = trim(r.param("userName"));
        if (name.isEmpty()) {
            return fail(400, "Please enter your phone number or e-mail");
        }
        boolean email = intValue(r.param("order"), 1) == 2;
        if ((email ? byEmail(s, name) : byPhone(s, name, r.param("nationCode"))) != null) {
            return fail(400, email ? "This e-mail is already registered" : "This phone number is already registered");
        }
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Registering and logging in
    // ------------------------------------------------------------------------------------------

    private static StandInServer.Reply register(StandInServer s, StandInServer.Request r) {
        boolean email = intValue(r.param("order"), 1) == 2;
        String name = trim(email ? r.param("email") : r.param("phone"));
        String password = trim(r.param("password"));
        if (name.isEmpty()) {
            return fail(400, "Please enter your phone number or e-mail");
        }
        if (password.isEmpty()) {
            return fail(400, "Please enter a password");
        }
        if ((email ? byEmail(s, name) : byPhone(s, name, r.param("nationCode"))) != null) {
            return fail(400, email ? "This e-mail is already registered" : "This phone number is already registered");
        }
        if (!takeCode(s, name, "register_sms", r.param("identyCode"))) {
            return fail(400, "Wrong verification code");
        }
        JsonObject user = newUser(s);
        if (email) {
            user.addProperty("email", name);
        } else {
            user.addProperty("phone", name);
            user.addProperty("nationCode", nation(r.param("nationCode")));
        }
        user.addProperty("password", password);
        s.list("users").add(user);
        return ok(loginData(s, user));
    }

    /** A new user with no profile yet (infoStatus 0), no membership, auth or balance. */
    private static JsonObject newUser(StandInServer s) {
        JsonObject user = new JsonObject();
        user.addProperty("id", s.nextId("users", "id"));
        user.addProperty("nickName", "");
        user.addProperty("sex", 0);
        user.addProperty("infoStatus", 0);
        user.addProperty("member", 0);
        user.addProperty("starLevel", 0);
        user.addProperty("experienceLevel", 0);
        user.addProperty("experienceLevelPercent", 0);
        user.addProperty("extensionNum", 0);
        user.addProperty("feibaoMoney", 0);
        user.addProperty("passportAuth", 0);
        user.addProperty("creditcardAuth", 0);
        user.addProperty("alipayAuth", 0);
        user.addProperty("setTraderpwd", false);
        user.addProperty("createTime", now());
        return user;
    }

    private static StandInServer.Reply loginByPassword(StandInServer s, StandInServer.Request r) {
        String name = trim(r.param("username"));
        String password = r.param("password");
        if (name.isEmpty()) {
            return fail(400, "Please enter your phone number or e-mail");
        }
        if (password == null || password.isEmpty()) {
            return fail(400, "Please enter your password");
        }
        JsonObject user = intValue(r.param("type"), 1) == 2 || name.contains("@") ? byEmail(s, name) : byPhone(s, name, r.param("nationCode"));
        if (user == null || !password.equals(stringOf(user, "password"))) {
            return fail(400, "Wrong account or password");
        }
        return login(s, user);
    }

    private static StandInServer.Reply loginByCode(StandInServer s, StandInServer.Request r) {
        String phone = trim(r.param("phone"));
        if (phone.isEmpty()) {
            return fail(400, "Please enter your phone number");
        }
        JsonObject user = byPhone(s, phone, r.param("nationCode"));
        if (user == null) {
            return fail(400, "This phone number is not registered");
        }
        if (!takeCode(s, phone, "login_sms", r.param("code"))) {
            return fail(400, "Wrong verification code");
        }
        return login(s, user);
    }

    private static StandInServer.Reply login(StandInServer s, JsonObject user) {
        if (intOf(user, "status") == MeRoutes.CLOSED) {
            return fail(400, "This account has been closed");
        }
        return ok(loginData(s, user));
    }

    /** A new session for the user, and what the login screens read: the token, id, profile state and names. */
    private static JsonObject loginData(StandInServer s, JsonObject user) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("userId", intOf(user, "id"));
        s.list("sessions").add(session);
        JsonObject data = view(user, "id", "nickName", "avatar", "sex", "phone", "nationCode", "email", "distributionId", "parentId");
        data.addProperty("infoStatus", user.has("infoStatus") ? intOf(user, "infoStatus") : 2);
        data.addProperty("authorization", token);
        return data;
    }

    private static StandInServer.Reply logout(StandInServer s, StandInServer.Request r) {
        s.requireUser(r);
        s.list("sessions").remove(s.where("sessions", x -> r.token.equals(stringOf(x, "token"))).get(0));
        return ok(null);
    }

    private static String bindField(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        return type >= 1 && type < BIND_FIELDS.length ? BIND_FIELDS[type] : null;
    }

    private static JsonObject byUnionId(StandInServer s, String field, String unionId) {
        List<JsonObject> found = s.where("users", u -> unionId.equals(stringOf(u, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    private static StandInServer.Reply findByUnionId(StandInServer s, StandInServer.Request r) {
        String field = bindField(r);
        String unionId = trim(r.param("unionId"));
        if (field == null || unionId.isEmpty()) {
            return fail(400, "Unknown account type");
        }
        JsonObject user = byUnionId(s, field, unionId);
        return user == null ? fail(400, "This account is not registered") : ok(view(user, "id", "nickName", "avatar"));
    }

    /** Logs in the user bound to the third-party account, making a new user for an account seen first. */
    private static StandInServer.Reply bindThirdPart(StandInServer s, StandInServer.Request r) {
        String field = bindField(r);
        String unionId = trim(r.param("unionId"));
        if (field == null || unionId.isEmpty()) {
            return fail(400, "Unknown account type");
        }
        JsonObject user = byUnionId(s, field, unionId);
        if (user == null) {
            user = newUser(s);
            user.addProperty(field, unionId);
            user.addProperty("nickName", trim(r.param("nickName")));
            user.addProperty("avatar", trim(r.param("avatar")));
            user.addProperty("sex", intValue(r.param("sex"), 0));
            s.list("users").add(user);
        }
        return login(s, user);
    }

    /**
     * Binds a third-party account to a phone. A logged-in caller (the account screen) binds it to its own
     * account; otherwise the phone's SMS code is checked and the account with that phone is bound and logged in.
     */
    private static StandInServer.Reply bindThirdPartToPhone(StandInServer s, StandInServer.Request r) {
        String field = bindField(r);
        String unionId = trim(r.param("unionId"));
        if (field == null || unionId.isEmpty()) {
            return fail(400, "Unknown account type");
        }
        JsonObject owner = byUnionId(s, field, unionId);
        JsonObject user;
        if (r.token != null) {
            user = s.user(s.requireUser(r));
        } else {
            String phone = trim(r.param("phone"));
            user = byPhone(s, phone, r.param("nationCode"));
            if (user == null) {
                return fail(400, "This phone number is not registered");
            }
            if (!takeCode(s, phone, "login_sms", r.param("code"))) {
                return fail(400, "Wrong verification code");
            }
        }
        if (owner != null && owner != user) {
            return fail(400, "This account is bound to another user");
        }
        user.addProperty(field, unionId);
        return r.token != null ? ok(null) : login(s, user);
    }

    // ------------------------------------------------------------------------------------------
    // Profile and account security
    // ------------------------------------------------------------------------------------------

    private static StandInServer.Reply resetPassword(StandInServer s, StandInServer.Request r) {
        String phone = trim(r.param("phone"));
        String password = trim(r.param("password"));
        if (phone.isEmpty()) {
            return fail(400, "Please enter your phone number");
        }
        if (password.isEmpty()) {
            return fail(400, "Please enter a password");
        }
        JsonObject user = byPhone(s, phone, r.param("nationCode"));
        if (user == null) {
            return fail(400, "This phone number is not registered");
        }
        if (!takeCode(s, phone, "login_sms", r.param("identyCode"))) {
            return fail(400, "Wrong verification code");
        }
        user.addProperty("password", password);
        return ok(null);
    }

    private static StandInServer.Reply changePassword(StandInServer s, StandInServer.Request r) {
        JsonObject user = s.user(s.requireUser(r));
        String newPassword = trim(r.param("newPasswd"));
        if (r.param("oldPasswd") == null || !r.param("oldPasswd").equals(stringOf(user, "password"))) {
            return fail(400, "The old password is wrong");
        }
        if (newPassword.isEmpty()) {
            return fail(400, "Please enter a new password");
        }
        if (!newPassword.equals(trim(r.param("rePasswd")))) {
            return fail(400, "The passwords do not match");
        }
        user.addProperty("password", newPassword);
        return ok(null);
    }

    private static StandInServer.Reply changeMobile(StandInServer s, StandInServer.Request r) {
        JsonObject user = s.user(s.requireUser(r));
        String phone = trim(r.param("phone"));
        if (phone.isEmpty()) {
            return fail(400, "Please enter your phone number");
        }
        JsonObject other = byPhone(s, phone, r.param("nationCode"));
        if (other != null && other != user) {
            return fail(400, "This phone number is already registered");
        }
        if (!takeCode(s, phone, "authen_sms", r.param("identyCode"))) {
            return fail(400, "Wrong verification code");
        }
        user.addProperty("phone", phone);
        user.addProperty("nationCode", nation(r.param("nationCode")));
        return ok(null);
    }

    /** The payment password, after a code sent to the user's own phone. */
    private static StandInServer.Reply setTraderPassword(StandInServer s, StandInServer.Request r) {
        JsonObject user = s.user(s.requireUser(r));
        String password = trim(r.param("traderPassword"));
        if (password.isEmpty()) {
            return fail(400, "Please enter a password");
        }
        if (!takeCode(s, stringOf(user, "phone"), "authen_sms", r.param("identyCode"))) {
            return fail(400, "Wrong verification code");
        }
        user.addProperty("traderPassword", password);
        user.addProperty("setTraderpwd", true);
        return ok(null);
    }

    /** The interests for the sex given (1 or 2), with those for everyone (sex 0). */
    private static StandInServer.Reply hobbies(StandInServer s, StandInServer.Request r) {
        int sex = intValue(r.param("sex"), 0);
        List<JsonObject> list = s.where("hobbies", h -> intOf(h, "sex") == 0 || intOf(h, "sex") == sex);
        list.sort(Comparator.comparingInt(h -> intOf(h, "seq")));
        return ok(StandInServer.views(list, "id", "title", "image"));
    }

    private static StandInServer.Reply saveSuggestion(StandInServer s, StandInServer.Request r) {
        int self = s.requireUser(r);
        String content = trim(r.param("content"));
        if (content.isEmpty()) {
            return fail(400, "Please enter your feedback");
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("id", s.nextId("suggestions", "id"));
        suggestion.addProperty("userId", self);
        suggestion.addProperty("content", content);
        suggestion.addProperty("contactMethod", trim(r.param("contact_method")));
        suggestion.addProperty("images", trim(r.param("images")));
        suggestion.addProperty("createTime", now());
        s.list("suggestions").add(suggestion);
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Look-ups
    // ------------------------------------------------------------------------------------------

    /** The user with that phone; a nation code given on both sides must agree too ("+1" and "1" are one). */
    static JsonObject byPhone(StandInServer s, String phone, String nationCode) {
        String p = trim(phone);
        String n = nation(nationCode);
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            String un = nation(stringOf(u, "nationCode"));
            if (!p.isEmpty() && p.equals(stringOf(u, "phone")) && (n.isEmpty() || un.isEmpty() || n.equals(un))) {
                return u;
            }
        }
        return null;
    }

    static JsonObject byEmail(StandInServer s, String email) {
        for (JsonElement e : s.list("users")) {
            String ue = stringOf(e.getAsJsonObject(), "email");
            if (ue != null && ue.equalsIgnoreCase(trim(email))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nation(String code) {
        return trim(code).replaceFirst("^\\+", "");
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
