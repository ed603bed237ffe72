// Stand-in for the app's backend: follows and the profile tab's own screens.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * usercenter/v1.0/attention/* and broadcast/v1.0/room/cancelAttention: a follow is a "follows"
 * record {fromUserId, toUserId, createTime}; friends are users who follow each other. Also the
 * user blacklist ("blacklists" {userId, blackUserId}), reports ("accusations"), daily
 * sign-in ("signRules" from the seed, "signRecords") and
 * the VIP centre ("vipRecords" {userId, buyMonths, buyMoney, buyDate, loseTime}, "privileges").
 */
final class ProfileService {

    private ProfileService() {
    }

    static void register(Router r) {
        r.user("usercenter/v1.0/attention/addAttention", ProfileService::follow);
        r.user("usercenter/v1.0/attention/removeAttention", ProfileService::unfollow);
        r.user("broadcast/v1.0/room/cancelAttention", c -> {
            unfollow(c);
            return new JsonObject();
        });
        r.user("usercenter/v1.0/attention/selectAttentionList", ProfileService::followList);
        r.user("usercenter/v1.0/attention/queryGoodFriendList", ProfileService::friendList);
        r.user("usercenter/v1.0/attention/getGoodFriendUserInfo", ProfileService::pkFriends);

        r.user("usercenter/v1.0/userBlacklist/getUserBlackList", ProfileService::blacklist);
        r.user("usercenter/v1.0/userBlacklist/blackAndRelieve", ProfileService::blackAndRelieve);
        r.user("usercenter/v1.0/userBlacklist/cheackUserBlack",
                c -> Json.obj("BlackStatus", blocked(c.store, c.userId, c.need("userId")) != null ? "1" : "0"));
        r.user("usercenter/v1.0/accusation/addAccusation", ProfileService::accuse);
        r.user("usercenter/v2.0/sysUserSignRecord/queryUserSignState", ProfileService::signState);
        r.user("usercenter/v2.0/sysUserSignRecord/userSign", ProfileService::sign, true);
        r.user("usercenter/v1.0/vipRecord/getVipInfo", ProfileService::vipInfo);
        r.user("usercenter/v1.0/vipRecord/getVipRecord", ProfileService::vipRecords);
        r.open("usercenter/v1.0/usePrivilege/selectPrivilege",
                c -> Json.obj("privilegelist", Json.arr(c.store.all("privileges").stream()
                        .sorted(Comparator.comparingLong(p -> Json.num(p, "sort", 0)))
                        .map(p -> Json.pick(p, "id", "priCode", "priName", "priImgUrl")).collect(Collectors.toList()))));
    }

    /** {attentionUserId}: the logged-in user follows that user. */
    static JsonElement follow(Call c) throws ApiException {
        String to = c.need("attentionUserId");
        if (to.equals(c.userId)) {
            throw ApiException.bad("不能关注自己");
        }
        if (Users.get(c.store, to) == null) {
            throw new ApiException(404, "用户不存在");
        }
        if (Users.follows(c.store, c.userId, to)) {
            throw ApiException.bad("已关注该用户");
        }
        c.store.insert("follows", Json.obj("fromUserId", c.userId, "toUserId", to, "createTime", Json.now()));
        return null;
    }

    /** {attentionUserId}: the logged-in user stops following that user. */
    static JsonElement unfollow(Call c) throws ApiException {
        String to = c.need("attentionUserId");
        JsonObject f = c.store.first("follows",
                x -> Json.str(x, "fromUserId").equals(c.userId) && Json.str(x, "toUserId").equals(to));
        if (f == null) {
            throw ApiException.bad("未关注该用户");
        }
        c.store.remove("follows", Json.str(f, "id"));
        return null;
    }

    /** The follows of a user, newest first. */
    private static List<JsonObject> followsOf(Store s, String userId) {
        List<JsonObject> list = s.where("follows", f -> Json.str(f, "fromUserId").equals(userId));
        list.sort(Comparator.comparing((JsonObject f) -> Json.str(f, "createTime"))
                .thenComparingLong(f -> Json.num(f, "id", 0)).reversed());
        return list;
    }

    /**
     * FriendBean of a user as the follower sees it: attentionType 1 while followed, isBroadcast 0
     * while the user is on air (1 else).
     */
    static JsonObject friendView(Store s, String viewerId, JsonObject u) {
        String id = Json.str(u, "id");
        JsonObject v = Json.pick(u, "id", "userCode", "userName", "headUrl", "personalSign", "gender", "birthday",
                "region", "userLevel", "backgroundUrl", "createTime");
        v.addProperty("attentionNumber", s.count("follows", f -> Json.str(f, "fromUserId").equals(id)));
        v.addProperty("fansNumber", s.count("follows", f -> Json.str(f, "toUserId").equals(id)));
        v.addProperty("attentionType", Users.follows(s, viewerId, id) ? 1 : 0);
        v.addProperty("isBroadcast", Users.liveRoom(s, id) != null ? 0 : 1);
        return v;
    }

    /** {page, pageSize} -> FriendListEntity {sysUsersList}: the users the logged-in user follows. */
    static JsonElement followList(Call c) {
        List<JsonObject> rows = followsOf(c.store, c.userId).stream()
                .map(f -> Users.get(c.store, Json.str(f, "toUserId")))
                .filter(u -> u != null)
                .map(u -> friendView(c.store, c.userId, u))
                .collect(Collectors.toList());
        return Json.obj("sysUsersList", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /** The users who follow the logged-in user back, the newest follow first. */
    private static List<JsonObject> friends(Call c) {
        return followsOf(c.store, c.userId).stream()
                .map(f -> Json.str(f, "toUserId"))
                .filter(id -> Users.follows(c.store, id, c.userId))
                .map(id -> Users.get(c.store, id))
                .filter(u -> u != null)
                .collect(Collectors.toList());
    }

    /** {page, pageSize} -> FriendListEntity {friendList}: mutual follows. */
    static JsonElement friendList(Call c) {
        List<JsonObject> rows = friends(c).stream().map(u -> friendView(c.store, c.userId, u)).collect(Collectors.toList());
        return Json.obj("friendList", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /**
     * {page, pageSize} -> getGoodFriendUserInfoEntity {sysList}: the friends on air, each with
     * pkSign, the pkFlag of the friend's room ("0" free).
     */
    static JsonElement pkFriends(Call c) {
        List<JsonObject> rows = friends(c).stream()
                .filter(u -> Users.liveRoom(c.store, Json.str(u, "id")) != null)
                .map(u -> {
                    JsonObject room = Users.liveRoom(c.store, Json.str(u, "id"));
                    return Json.obj("userId", Json.str(u, "id"), "userName", Json.str(u, "userName"),
                            "headUrl", Json.str(u, "headUrl"), "pkSign", String.valueOf(Json.num(room, "pkFlag", 0)));
                })
                .collect(Collectors.toList());
        return Json.obj("sysList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** The user's "blacklists" record of the other user, or null. */
    private static JsonObject blocked(Store s, String userId, String otherId) {
        return s.first("blacklists", b -> Json.str(b, "userId").equals(userId) && Json.str(b, "blackUserId").equals(otherId));
    }

    /** {page, pageSize} -> ShowBlacklistEntity {userBlacklist}: the users the user blocked, newest first. */
    static JsonElement blacklist(Call c) {
        List<JsonObject> list = c.store.where("blacklists", b -> Json.str(b, "userId").equals(c.userId));
        list.sort(Comparator.comparingLong((JsonObject b) -> Json.num(b, "id", 0)).reversed());
        List<JsonObject> rows = list.stream()
                .map(b -> Users.get(c.store, Json.str(b, "blackUserId")))
                .filter(u -> u != null)
                .map(u -> Json.pick(u, "id", "userName", "headUrl"))
                .collect(Collectors.toList());
        return Json.obj("userBlacklist", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /** {userId, blackType}: 1 blocks the user, 2 lifts the block. */
    static JsonElement blackAndRelieve(Call c) throws ApiException {
        String other = c.need("userId");
        long type = c.num("blackType", 0);
        JsonObject rec = blocked(c.store, c.userId, other);
        if (type == 1) {
            if (other.equals(c.userId)) {
                throw ApiException.bad("不能拉黑自己");
            }
            if (Users.get(c.store, other) == null) {
                throw new ApiException(404, "用户不存在");
            }
            if (rec != null) {
                throw ApiException.bad("已在黑名单中");
            }
            c.store.insert("blacklists", Json.obj("userId", c.userId, "blackUserId", other, "createTime", Json.now()));
        } else if (type == 2) {
            if (rec == null) {
                throw ApiException.bad("该用户不在黑名单中");
            }
            c.store.remove("blacklists", Json.str(rec, "id"));
        } else {
            throw ApiException.bad("缺少参数 blackType");
        }
        return null;
    }

    /**
     * {type, reasonsType, targetId, des, evidenceUrlA..D}: a report (type 0 video, 1 im, 2 live,
     * 3 song room, 4 chat room; reasonsType 0-5), kept for review with at least one screenshot.
     */
    static JsonElement accuse(Call c) throws ApiException {
        long type = c.num("type", -1);
        long reason = c.num("reasonsType", -1);
        if (type < 0 || type > 4) {
            throw ApiException.bad("举报类型错误");
        }
        if (reason < 0 || reason > 5) {
            throw ApiException.bad("请选择违规模块！");
        }
        String des = c.need("des");
        if (!Json.has(c.body, "evidenceUrlA")) {
            throw ApiException.bad("请上传证据截图！");
        }
        JsonObject rec = Json.obj("userId", c.userId, "type", type, "reasonsType", reason,
                "targetId", c.str("targetId"), "des", des, "status", 0, "createTime", Json.now());
        for (String k : new String[]{"evidenceUrlA", "evidenceUrlB", "evidenceUrlC", "evidenceUrlD"}) {
            rec.addProperty(k, c.str(k));
        }
        c.store.insert("accusations", rec);
        return null;
    }

    /** The days the user signed on, as yyyy-MM-dd. */
    private static Set<String> signedDays(Store s, String userId) {
        return s.where("signRecords", r -> Json.str(r, "userId").equals(userId)).stream()
                .map(r -> Json.str(r, "signDate")).collect(Collectors.toSet());
    }

    /**
     * Days of the current seven-day round already signed: the run of days signed up to today
     * (or up to yesterday when today is not signed yet); a full round starts again after day 7.
     */
    private static int roundDays(Set<String> days, LocalDate today) {
        boolean signedToday = days.contains(today.toString());
        LocalDate d = signedToday ? today : today.minusDays(1);
        int run = 0;
        while (days.contains(d.toString())) {
            run++;
            d = d.minusDays(1);
        }
        return signedToday ? (run - 1) % 7 + 1 : run % 7;
    }

    private static List<JsonObject> signRules(Store s) {
        List<JsonObject> rules = s.all("signRules");
        rules.sort(Comparator.comparingLong(r -> Json.num(r, "day", 0)));
        return rules;
    }

    /** SignInListEntity: whether today is signed and the seven days' rewards, signIsOrNot 1 when signed. */
    static JsonElement signState(Call c) {
        Set<String> days = signedDays(c.store, c.userId);
        LocalDate today = LocalDate.now();
        int done = roundDays(days, today);
        List<JsonObject> rows = signRules(c.store).stream().map(r -> {
            JsonObject v = Json.pick(r, "id", "daysAmount", "rewardType", "rewardAmount");
            v.addProperty("signIsOrNot", Json.num(r, "day", 0) <= done ? 1 : 0);
            return v;
        }).collect(Collectors.toList());
        return Json.obj("todaySignState", days.contains(today.toString()) ? 1 : 0,
                "sysUserSignRulesVOList", Json.arr(rows));
    }

    /**
     * Signs today once and pays the reward of the round's next day to the wallet (rewardType 1
     * stars, 2 peas).
     */
    static JsonElement sign(Call c) throws ApiException {
        Set<String> days = signedDays(c.store, c.userId);
        LocalDate today = LocalDate.now();
        if (days.contains(today.toString())) {
            throw ApiException.bad("今天已签到");
        }
        int day = roundDays(days, today) + 1;
        JsonObject rule = c.store.first("signRules", r -> Json.num(r, "day", 0) == day);
        c.store.insert("signRecords", Json.obj("userId", c.userId, "signDate", today.toString(), "day", day,
                "createTime", Json.now()));
        if (rule != null) {
            JsonObject wallet = c.store.get("wallets", c.userId);
            String field = Json.num(rule, "rewardType", 1) == 2 ? "consumePeas" : "consumeStar";
            long reward = Json.num(rule, "rewardAmount", 0);
            wallet.addProperty(field, Json.num(wallet, field, 0) + reward);
            if (field.equals("consumeStar")) {
                WalletService.flow(c.store, c.userId, 1, "签到", reward);
            }
        }
        return null;
    }

    /** VipInfoBean: the user and, while a VIP, the last day of it (loseDate null when not a VIP). */
    static JsonElement vipInfo(Call c) {
        JsonObject me = c.me();
        long lose = c.store.where("vipRecords", v -> Json.str(v, "userId").equals(c.userId)).stream()
                .mapToLong(v -> Json.num(v, "loseTime", 0)).max().orElse(0);
        JsonObject explain = c.store.get("appSettings", "vipExplain");
        return Json.obj("userName", Json.str(me, "userName"), "headUrl", Json.str(me, "headUrl"),
                "userLevel", Json.str(me, "userLevel"),
                "loseDate", Users.vipActive(c.store, c.userId)
                        ? Instant.ofEpochMilli(lose).atZone(ZoneId.systemDefault()).toLocalDate().toString() : null,
                "vipExplain", explain == null ? "" : Json.str(explain, "value"));
    }

    /** VipRecordList: the user's VIP purchases, newest first (of two in one second, the later made). */
    static JsonElement vipRecords(Call c) {
        List<JsonObject> list = c.store.where("vipRecords", v -> Json.str(v, "userId").equals(c.userId));
        list.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "buyDate"))
                .thenComparingLong(v -> Json.num(v, "id", 0)).reversed());
        return Json.obj("VipRecordList", Json.arr(list.stream()
                .map(v -> Json.pick(v, "buyMonths", "buyMoney", "buyDate")).collect(Collectors.toList())));
    }
}
