// Stand-in for the app's backend: the auth service (codes, login, registration, passwords).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * auth/v1.0/*. A login answers VcodeEntity {userId, token}; the token is a new session
 * ("sessions") that the app sends back in the "token" header. A new login ends the user's earlier
 * sessions, whose calls then answer 402. Codes ("verifyCodes", one per phone) have 6 digits, last
 * 5 minutes and serve once; the SMS is written to stdout and kept in "smsOutbox".
 */
final class AuthService {

    private static final long CODE_LIFE_MS = 5 * 60 * 1000;

    private AuthService() {
    }

    static void register(Router r) {
        r.open("auth/v1.0/sendVCode", AuthService::sendVCode);
        r.open("auth/v1.0/checkIsRegistered", AuthService::checkIsRegistered);
        r.open("auth/v1.0/checkInviteCode", AuthService::checkInviteCode);
        r.open("auth/v1.0/login/vcode", AuthService::loginByCode);
        r.open("auth/v1.0/login/common", AuthService::loginByPassword);
        r.open("auth/v1.0/login/three", AuthService::loginThird);
        r.open("auth/v1.0/login/threeRegister", AuthService::registerThird);
        r.open("auth/v1.0/register", AuthService::registerUser);
        r.open("auth/v1.0/forgetPassword", AuthService::forgetPassword);
        r.user("auth/v1.0/resetPassword", AuthService::resetPassword);
        r.user("auth/v1.0/bindPhone", AuthService::bindPhone);
    }

    /** {phoneNumber, validateType}: makes a code for the phone and "sends" it. */
    static JsonElement sendVCode(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        String code = Crypto.digits(6, false);
        c.store.insert("verifyCodes", Json.obj("phoneNumber", phone, "code", code,
                "validateType", c.str("validateType"), "expireAt", System.currentTimeMillis() + CODE_LIFE_MS));
        String text = "您的验证码是 " + code + "，5 分钟内有效。";
        c.store.insert("smsOutbox", Json.obj("phoneNumber", phone, "code", code, "text", text, "createTime", Json.now()));
        System.out.println("[sms] " + phone + ": " + text);
        return null;
    }

    /** Uses up the phone's code; refuses a wrong or stale one. */
    static void useCode(Store s, String phone, String code) throws ApiException {
        JsonObject rec = s.get("verifyCodes", phone);
        if (rec == null || !Json.str(rec, "code").equals(code)) {
            throw ApiException.bad("验证码错误");
        }
        s.remove("verifyCodes", phone);
        if (Json.num(rec, "expireAt", 0) < System.currentTimeMillis()) {
            throw ApiException.bad("验证码已过期，请重新获取");
        }
    }

    /** {phoneNumber} -> CheckIsRegisteredEntity: "1" registered, "0" not. */
    static JsonElement checkIsRegistered(Call c) throws ApiException {
        return Json.obj("checkIsRegistered", Users.byPhone(c.store, c.need("phoneNumber")) != null ? "1" : "0");
    }

    /** {inviteCode} -> {checkInviteCode: "1" a user's code, "0" not}. */
    static JsonElement checkInviteCode(Call c) throws ApiException {
        return Json.obj("checkInviteCode", inviter(c.store, c.need("inviteCode")) != null ? "1" : "0");
    }

    private static JsonObject inviter(Store s, String inviteCode) {
        return s.first("users", u -> Json.str(u, "userSelfInviteCode").equalsIgnoreCase(inviteCode.trim()));
    }

    /** Id of the user whose invite code was given; "" for none; refuses an unknown code. */
    private static String inviterId(Call c) throws ApiException {
        String code = c.str("inviteCode").trim();
        if (code.isEmpty()) {
            return "";
        }
        JsonObject u = inviter(c.store, code);
        if (u == null) {
            throw ApiException.bad("邀请码不存在");
        }
        return Json.str(u, "id");
    }

    /** Starts a session for the user, ending the earlier ones: VcodeEntity. */
    static JsonObject login(Store s, JsonObject user) {
        String userId = Json.str(user, "id");
        for (JsonObject old : s.where("sessions", x -> Json.str(x, "userId").equals(userId))) {
            if (!old.get("ended").getAsBoolean()) {
                old.addProperty("ended", true);
                old.addProperty("endTime", Json.now());
            }
        }
        String token = Crypto.token(32);
        s.insert("sessions", Json.obj("token", token, "userId", userId, "ended", false, "createTime", Json.now()));
        return Json.obj("userId", userId, "token", token);
    }

    /** {phoneNumber, validateCode, inviteCode?}: logs in, registering a phone not yet known. */
    static JsonElement loginByCode(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        JsonObject user = Users.byPhone(c.store, phone);
        String inviterId = user == null ? inviterId(c) : "";
        useCode(c.store, phone, c.need("validateCode"));
        if (user == null) {
            user = Users.create(c.store, phone, null, null, inviterId);
        }
        return login(c.store, user);
    }

    /** {loginUnique: phone or user code, loginVoucher: encoded password}. */
    static JsonElement loginByPassword(Call c) throws ApiException {
        String unique = c.need("loginUnique");
        String password = Crypto.decrypt(c.need("loginVoucher"));
        JsonObject user = c.store.first("users",
                u -> unique.equals(Json.str(u, "phoneNumber")) || unique.equals(Json.str(u, "userCode")));
        if (user == null || !Crypto.checkPassword(password, Json.str(user, "passwordHash"))) {
            throw ApiException.bad("账号或密码错误");
        }
        return login(c.store, user);
    }

    /** {phoneNumber, validateCode, password: encoded, inviteCode?}. */
    static JsonElement registerUser(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        if (Users.byPhone(c.store, phone) != null) {
            throw ApiException.bad("该手机号已注册,请登录！");
        }
        String password = Crypto.decrypt(c.need("password"));
        String inviterId = inviterId(c);
        useCode(c.store, phone, c.need("validateCode"));
        JsonObject user = Users.create(c.store, phone, null, null, inviterId);
        user.addProperty("passwordHash", Crypto.hashPassword(password));
        return login(c.store, user);
    }

    /**
     * {loginUnique, loginType (3 QQ, 4 WeChat, 5 Weibo)} -> Three. A known account logs in
     * (isNewUser "0"); else the authorization is kept under a new authId (isNewUser "1") for
     * threeRegister to bind to a phone.
     */
    static JsonElement loginThird(Call c) throws ApiException {
        String account = c.need("loginType") + ":" + c.need("loginUnique");
        JsonObject bound = c.store.get("thirdAccounts", account);
        JsonObject user = bound == null ? null : Users.get(c.store, Json.str(bound, "userId"));
        if (user != null) {
            JsonObject r = login(c.store, user);
            r.addProperty("isNewUser", "0");
            return r;
        }
        String authId = Crypto.token(16);
        c.store.insert("thirdAuths", Json.obj("authId", authId, "account", account,
                "loginType", c.str("loginType"), "createTime", Json.now()));
        return Json.obj("isNewUser", "1", "authId", authId);
    }

    /** {phoneNumber, validateCode, authId, nickName, headUrl, inviteCode?}: binds and logs in. */
    static JsonElement registerThird(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        JsonObject auth = c.store.get("thirdAuths", c.need("authId"));
        if (auth == null) {
            throw ApiException.bad("授权已失效，请重新授权");
        }
        JsonObject user = Users.byPhone(c.store, phone);
        String inviterId = user == null ? inviterId(c) : "";
        useCode(c.store, phone, c.need("validateCode"));
        if (user == null) {
            user = Users.create(c.store, phone, c.str("nickName"), c.str("headUrl"), inviterId);
        }
        c.store.remove("thirdAuths", Json.str(auth, "authId"));
        c.store.insert("thirdAccounts", Json.obj("account", Json.str(auth, "account"),
                "loginType", Json.str(auth, "loginType"), "userId", Json.str(user, "id"), "createTime", Json.now()));
        return login(c.store, user);
    }

    /** {phoneNumber, validateCode, newPassword: encoded}. */
    static JsonElement forgetPassword(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        JsonObject user = Users.byPhone(c.store, phone);
        if (user == null) {
            throw ApiException.bad("该手机号未注册");
        }
        String password = Crypto.decrypt(c.need("newPassword"));
        useCode(c.store, phone, c.need("validateCode"));
        user.addProperty("passwordHash", Crypto.hashPassword(password));
        return null;
    }

    /** {oldPassword, newPassword}, both encoded. */
    static JsonElement resetPassword(Call c) throws ApiException {
        JsonObject me = c.me();
        if (!Crypto.checkPassword(Crypto.decrypt(c.need("oldPassword")), Json.str(me, "passwordHash"))) {
            throw ApiException.bad("原密码错误");
        }
        me.addProperty("passwordHash", Crypto.hashPassword(Crypto.decrypt(c.need("newPassword"))));
        return null;
    }

    /** {phoneNumber, validateCode}: puts the phone on the logged-in account. */
    static JsonElement bindPhone(Call c) throws ApiException {
        String phone = c.need("phoneNumber");
        JsonObject other = Users.byPhone(c.store, phone);
        if (other != null && !Json.str(other, "id").equals(c.userId)) {
            throw ApiException.bad("该手机号已绑定其他账号");
        }
        useCode(c.store, phone, c.need("validateCode"));
        c.me().addProperty("phoneNumber", phone);
        return null;
    }
}
