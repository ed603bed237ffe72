// Stand-in for the app's backend: user records, their defaults and the views other calls show.
package com.telteria.live.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Set;

/**
 * A user record ("users", keyed by id) holds the fields of the app's UserInfo that are stored;
 * counts, VIP, family and wallet figures are worked out when asked. Fields in PRIVATE never leave
 * the server. Every user has a wallet ("wallets", keyed by userId).
 */
final class Users {

    static final Set<String> PRIVATE = Set.of(
            "passwordHash", "inviterId", "lng", "lat", "positionTime", "alipayName");

    private Users() {
    }

    static JsonObject get(Store s, String id) {
        return s.get("users", id);
    }

    static JsonObject byPhone(Store s, String phone) {
        return phone == null || phone.isEmpty() ? null
                : s.first("users", u -> phone.equals(Json.str(u, "phoneNumber")));
    }

    /** A new user; name and head may be null (a name is made from the phone). */
    static JsonObject create(Store s, String phone, String name, String headUrl, String inviterId) {
        JsonObject u = new JsonObject();
        u.addProperty("phoneNumber", phone == null ? "" : phone);
        u.addProperty("userName", name != null && !name.isEmpty() ? name
                : "用户" + (phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : Crypto.digits(4, false)));
        u.addProperty("headUrl", headUrl == null ? "" : headUrl);
        u.addProperty("inviterId", inviterId == null ? "" : inviterId);
        s.insert("users", u);
        complete(s, u);
        return u;
    }

    /** Fills the fields a record lacks (new and seeded users) and opens the wallet. */
    static void complete(Store s, JsonObject u) {
        String id = Json.str(u, "id");
        if (!Json.has(u, "userCode")) {
            u.addProperty("userCode", newUserCode(s));
        }
        def(u, "userName", "用户" + id);
        for (String k : new String[]{"phoneNumber", "headUrl", "backgroundUrl", "birthday", "region", "hometown",
                "professional", "personalSign", "personalDesc", "realName", "alipayNo", "inviterId"}) {
            def(u, k, "");
        }
        for (String k : new String[]{"gender", "realnameAuthFlag", "alipayStatus", "hasShopFlag", "switchType"}) {
            def(u, k, 0);
        }
        def(u, "emotionalState", 1);
        def(u, "showFamilyFlag", 1);
        def(u, "userLevel", 1);
        if (!Json.has(u, "userSelfInviteCode")) {
            u.addProperty("userSelfInviteCode", newInviteCode(s));
        }
        def(u, "createTime", Json.now());
        if (!u.has("pictureList")) {
            u.add("pictureList", new JsonArray());
        }
        if (!u.has("userTagList")) {
            u.add("userTagList", new JsonArray());
        }
        if (s.get("wallets", id) == null) {
            s.insert("wallets", Json.obj("userId", id, "consumeStar", 0, "consumePeas", 0));
        }
    }

    private static void def(JsonObject o, String key, Object value) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.add(key, Json.tree(value));
        }
    }

    /** A 9-digit public number (the code users search by), unique. */
    private static String newUserCode(Store s) {
        while (true) {
            String code = Crypto.digits(9, true);
            if (s.first("users", u -> Json.str(u, "userCode").equals(code)) == null) {
                return code;
            }
        }
    }

    private static String newInviteCode(Store s) {
        while (true) {
            String code = Crypto.letters(6);
            if (s.first("users", u -> Json.str(u, "userSelfInviteCode").equalsIgnoreCase(code)) == null) {
                return code;
            }
        }
    }

    /** The likes on the user's videos that are not deleted. */
    static int praise(Store s, String userId) {
        return s.count("videoLikes", l -> {
            JsonObject v = s.get("videos", Json.str(l, "videoId"));
            return v != null && Json.str(v, "userId").equals(userId) && ShortVideoService.visible(v, userId);
        });
    }

    /** The user's own full record as UserInfo: stored fields plus the worked-out ones. */
    static JsonObject info(Store s, JsonObject u) {
        String id = Json.str(u, "id");
        JsonObject r = publicFields(u);
        r.addProperty("userId", id);
        r.addProperty("constellation", constellation(Json.str(u, "birthday")));
        r.addProperty("attentionNumber", s.count("follows", f -> Json.str(f, "fromUserId").equals(id)));
        r.addProperty("fansNumber", s.count("follows", f -> Json.str(f, "toUserId").equals(id)));
        r.addProperty("praise", praise(s, id));
        r.addProperty("vipStatus", vipActive(s, id) ? 1 : 0);
        JsonObject member = familyMember(s, id);
        r.addProperty("familyId", member == null ? "" : Json.str(member, "familyId"));
        // the user's standing in the family, as the app reads it: 1 its owner, 2 an admin, 3 anyone else in it
        long role = Json.num(member, "role", 0);
        r.addProperty("joinFamilyFlag", member == null ? 0 : role == FamilyService.OWNER ? 1 : role == FamilyService.ADMIN ? 2 : 3);
        r.addProperty("consumeStar", Json.str(s.get("wallets", id), "consumeStar"));
        return r;
    }

    /** The record without its private fields. */
    static JsonObject publicFields(JsonObject u) {
        JsonObject r = u.deepCopy();
        PRIVATE.forEach(r::remove);
        return r;
    }

    static boolean vipActive(Store s, String userId) {
        long now = System.currentTimeMillis();
        return s.first("vipRecords", v -> Json.str(v, "userId").equals(userId) && Json.num(v, "loseTime", 0) > now) != null;
    }

    /** The user's joined family membership (status 1), or null. */
    static JsonObject familyMember(Store s, String userId) {
        return s.first("familyMembers", m -> Json.str(m, "userId").equals(userId) && Json.num(m, "status", 0) == 1);
    }

    static boolean follows(Store s, String fromUserId, String toUserId) {
        return fromUserId != null && s.first("follows",
                f -> Json.str(f, "fromUserId").equals(fromUserId) && Json.str(f, "toUserId").equals(toUserId)) != null;
    }

    /** The user's live room while it is on air (statusFlag 0), or null. */
    static JsonObject liveRoom(Store s, String userId) {
        return s.first("liveRooms", r -> Json.str(r, "broadcastId").equals(userId) && Json.num(r, "statusFlag", 1) == 0);
    }

    static String constellation(String birthday) {
        try {
            LocalDate d = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            int md = d.getMonthValue() * 100 + d.getDayOfMonth();
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                    "天秤座", "天蝎座", "射手座", "摩羯座"};
            int i = 0;
            while (i < starts.length && md >= starts[i]) {
                i++;
            }
            return names[i];
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    /** A user as the room lists show one: id, name, head picture and level. */
    static JsonObject brief(Store s, String userId) {
        JsonObject u = get(s, userId);
        return Json.obj("userId", userId, "userName", Json.str(u, "userName"),
                "headUrl", Json.str(u, "headUrl"), "userLevel", Json.str(u, "userLevel"));
    }
}
