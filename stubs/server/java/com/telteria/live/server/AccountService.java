// Stand-in for the app's backend: account security (real name, teen mode, repeat codes).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The account paths that AuthService and UserCenterService do not answer. Real-name records
 * ("realNameAuths", keyed by the user's id) keep the decoded name and ID number, which never leave
 * the server; the user's realnameAuthFlag turns 1. Teen mode is the user's switchType (1 on, 0
 * off) with its 4-digit password hashed in "teenProtect" (keyed by the user's id). A repeat code
 * ("repeatCodes") is a one-time token that a payment-like call asks for first and sends back in
 * its "repeat" header, which uses it up (Router.user with once).
 */
final class AccountService {

    private AccountService() {
    }

    static void register(Router r) {
        r.user("auth/v1.0/getRepeatCode", AccountService::repeatCode);
        r.user("usercenter/v1.0/nameAuthentication/certify", AccountService::certify, true);
        r.user("usercenter/v1.0/userStatus/switchTeenagerProtect", AccountService::switchTeenMode);
        r.user("usercenter/v1.0/userStatus/getTeenagerProtect", AccountService::checkTeenPassword);
        r.user("usercenter/v1.0/userStatus/forgetPassword", AccountService::forgetTeenPassword);
    }

    /** -> {repeat}: a new one-time token for the user. */
    static JsonElement repeatCode(Call c) {
        // Letters and digits only, led by a letter: the app reads it back from the answer's text.
        String repeat = "R" + Crypto.letters(15);
        c.store.insert("repeatCodes", Json.obj("id", repeat, "userId", c.userId, "createTime", Json.now()));
        return Json.obj("repeat", repeat);
    }

    /** {certNo, certName}, both encoded: the user's real name and ID number (15 or 18 characters). */
    static JsonElement certify(Call c) throws ApiException {
        JsonObject me = c.me();
        if (Json.num(me, "realnameAuthFlag", 0) == 1) {
            throw ApiException.bad("您已完成实名认证");
        }
        String certNo = Crypto.decrypt(c.need("certNo")).trim().toUpperCase();
        String certName = Crypto.decrypt(c.need("certName")).trim();
        if (certName.isEmpty()) {
            throw ApiException.bad("请输入真实姓名");
        }
        if (!certNo.matches("\\d{15}|\\d{17}[0-9X]")) {
            throw ApiException.bad("身份证号格式不正确");
        }
        if (c.store.first("realNameAuths", a -> Json.str(a, "certNo").equals(certNo)) != null) {
            throw ApiException.bad("该身份证号已被认证");
        }
        c.store.insert("realNameAuths", Json.obj("id", c.userId, "certNo", certNo, "certName", certName,
                "createTime", Json.now()));
        me.addProperty("realnameAuthFlag", 1);
        return null;
    }

    private static String teenPassword(Call c) throws ApiException {
        String password = c.need("teenagerProtectPassword");
        if (!password.matches("\\d{4}")) {
            throw ApiException.bad("请输入4位数字密码");
        }
        return password;
    }

    private static boolean teenPasswordMatches(Call c, String password) {
        JsonObject rec = c.store.get("teenProtect", c.userId);
        return rec != null && Crypto.checkPassword(password, Json.str(rec, "passwordHash"));
    }

    /** {switchType: 1 turns teen mode on with the password, 2 turns it off if the password matches}. */
    static JsonElement switchTeenMode(Call c) throws ApiException {
        JsonObject me = c.me();
        long type = c.num("switchType", 0);
        String password = teenPassword(c);
        if (type == 1) {
            c.store.insert("teenProtect", Json.obj("id", c.userId, "passwordHash", Crypto.hashPassword(password)));
            me.addProperty("switchType", 1);
        } else if (type == 2) {
            if (Json.num(me, "switchType", 0) != 1) {
                throw ApiException.bad("青少年模式未开启");
            }
            if (!teenPasswordMatches(c, password)) {
                throw ApiException.bad("密码错误");
            }
            c.store.remove("teenProtect", c.userId);
            me.addProperty("switchType", 0);
        } else {
            throw ApiException.bad("switchType 无效");
        }
        return null;
    }

    /** {queryType: 2, teenagerProtectPassword} -> {bool}: whether the password is the one set. */
    static JsonElement checkTeenPassword(Call c) throws ApiException {
        if (c.num("queryType", 0) != 2) {
            throw ApiException.bad("queryType 无效");
        }
        return Json.obj("bool", Json.num(c.me(), "switchType", 0) == 1 && teenPasswordMatches(c, teenPassword(c)));
    }

    /** {phoneNumber, code}: the code sent to the user's own phone turns teen mode off. */
    static JsonElement forgetTeenPassword(Call c) throws ApiException {
        JsonObject me = c.me();
        String phone = c.need("phoneNumber");
        if (!phone.equals(Json.str(me, "phoneNumber"))) {
            throw ApiException.bad("请输入本账号绑定的手机号");
        }
        AuthService.useCode(c.store, phone, c.need("code"));
        c.store.remove("teenProtect", c.userId);
        me.addProperty("switchType", 0);
        return null;
    }
}
