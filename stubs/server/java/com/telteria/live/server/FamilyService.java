// Stand-in for the app's backend: families, their members, ranks and applications.
package com.telteria.live.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * usercenter family paths. A family ("families", keyed by familyId) has an owner (ownerId); its
 * members are "familyMembers" records {familyId, userId, role, status 1}, role being the app's
 * memberType: 1 owner, 2 admin, 3 host, 0 member. A user is in one family at most. Applications
 * to join (applyType 1) or to leave (applyType 2) are "familyApplies" records {id (the app's
 * applyId), familyId, userId, applyType, applyStatus, createTime}, applyStatus 1 waiting, 2
 * approved, 3 refused, 4 void (no longer possible); the family's owner or an admin reviews them.
 * Ranks add up the "starFlows" records of the members. Anyone may view a family, its members and
 * ranks; the rest needs a login.
 */
final class FamilyService {

    static final int OWNER = 1;
    static final int ADMIN = 2;
    static final int HOST = 3;
    static final int MEMBER = 0;

    private FamilyService() {
    }

    static void register(Router r) {
        r.user("usercenter/v1.0/familyInfo/createFamily", FamilyService::createFamily);
        r.open("usercenter/v1.0/familyInfo/selectFamilyDetail", FamilyService::detail);
        r.user("usercenter/v1.0/familymember/familyUserApply", FamilyService::apply);
        r.user("usercenter/v1.0/familymember/familyMangerReview", FamilyService::review);
        r.open("usercenter/v1.0/familyInfo/getFamilyUserList", FamilyService::userList);
        r.open("usercenter/v1.0/familyInfo/searchName", FamilyService::searchName);
        r.open("usercenter/v1.0/familyInfo/getMemberInfo", FamilyService::memberInfo);
        r.user("usercenter/v1.0/familymember/setCancelMember", FamilyService::setCancelMember);
        r.user("usercenter/v1.0/familymember/removeFamilyMember", FamilyService::removeMember);
        r.open("usercenter/v1.0/familyMemberRank/getFamilyMemberRanks", FamilyService::memberRanks);
        r.open("usercenter/v2.0/familyMemberWeeklyRank/getFamilyMemberWeeklyRank", FamilyService::weeklyRank);
        r.user("usercenter/v1.0/familyMemberProfitFlow/getFamilyMemberProfitFlow", FamilyService::profitFlow);
    }

    private static JsonObject family(Store s, String familyId) throws ApiException {
        JsonObject f = s.get("families", familyId);
        if (f == null) {
            throw new ApiException(404, "公会不存在");
        }
        return f;
    }

    /** The joined membership of the user in this family, or null. */
    private static JsonObject member(Store s, String familyId, String userId) {
        JsonObject m = Users.familyMember(s, userId);
        return m != null && Json.str(m, "familyId").equals(familyId) ? m : null;
    }

    private static List<JsonObject> members(Store s, String familyId) {
        return s.where("familyMembers", m -> Json.str(m, "familyId").equals(familyId) && Json.num(m, "status", 0) == 1);
    }

    /**
     * {familyHeadUrl, familyName, familyPhone, familyTags, familyNotice}: creates the caller's
     * family with the caller as its owner, or, when the caller owns one already, changes it.
     */
    static JsonElement createFamily(Call c) throws ApiException {
        String head = c.need("familyHeadUrl");
        String name = c.need("familyName");
        String phone = c.need("familyPhone");
        String tags = c.need("familyTags");
        if (!phone.matches("^1\\d{10}$")) {
            throw ApiException.bad("手机格式不正确！");
        }
        JsonObject mine = Users.familyMember(c.store, c.userId);
        if (mine != null && Json.num(mine, "role", 0) != OWNER) {
            throw ApiException.bad("每个人只能创建/加入一个公会");
        }
        String ownId = mine == null ? null : Json.str(mine, "familyId");
        if (c.store.first("families", f -> Json.str(f, "familyName").equals(name)
                && !Json.str(f, "familyId").equals(ownId)) != null) {
            throw ApiException.bad("公会名称已存在");
        }
        JsonObject f = ownId == null ? new JsonObject() : c.store.get("families", ownId);
        f.addProperty("familyName", name);
        f.addProperty("familyHeadUrl", head);
        f.addProperty("familyPhone", phone);
        f.addProperty("familyTags", tags);
        f.addProperty("familyNotice", c.str("familyNotice").trim());
        if (ownId == null) {
            f.addProperty("ownerId", c.userId);
            f.addProperty("createTime", Json.now());
            c.store.insert("families", f);
            c.store.insert("familyMembers", Json.obj("familyId", Json.str(f, "familyId"), "userId", c.userId,
                    "role", OWNER, "status", 1, "createTime", Json.now()));
            voidApplications(c.store, c.userId, 1);
        }
        return null;
    }

    /** Families with their member, video and heat figures, hottest first, each with familyRank. */
    static List<JsonObject> ranked(Store s) {
        List<JsonObject> rows = s.all("families").stream().map(f -> {
            String id = Json.str(f, "familyId");
            List<String> ids = members(s, id).stream().map(m -> Json.str(m, "userId")).collect(Collectors.toList());
            JsonObject v = f.deepCopy();
            v.addProperty("familyMemberAmount", ids.size());
            v.addProperty("familyVedioAmount", s.count("videos", x -> ids.contains(Json.str(x, "userId")) && ShortVideoService.visible(x, null)));
            v.addProperty("familyHotAmount", s.where("starFlows", x -> ids.contains(Json.str(x, "toUserId")))
                    .stream().mapToLong(x -> Json.num(x, "amount", 0)).sum());
            return v;
        }).sorted(Store.byNumDesc("familyHotAmount")).collect(Collectors.toList());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("familyRank", i + 1);
        }
        return rows;
    }

    /**
     * {familyId} -> {selectFamilyDetailVO}, with checkIsFamilyUser for the caller: 3 the owner of
     * this family, 2 a member of it, 1 in another family, 0 in none.
     */
    static JsonElement detail(Call c) throws ApiException {
        String id = family(c.store, c.need("familyId")).get("familyId").getAsString();
        JsonObject row = ranked(c.store).stream().filter(f -> Json.str(f, "familyId").equals(id)).findFirst().get();
        JsonObject v = Json.pick(row, "familyId", "familyName", "familyHeadUrl", "familyPhone", "familyNotice",
                "familyTags", "familyMemberAmount", "familyVedioAmount", "familyHotAmount", "familyRank");
        JsonObject mine = Users.familyMember(c.store, c.userId);
        int check = mine == null ? 0 : !Json.str(mine, "familyId").equals(id) ? 1
                : Json.num(mine, "role", 0) == OWNER ? 3 : 2;
        v.addProperty("checkIsFamilyUser", String.valueOf(check));
        return Json.obj("selectFamilyDetailVO", v);
    }

    /** {familyId, applyType}: 1 asks to join the family, 2 asks to leave it. */
    static JsonElement apply(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        long type = c.num("applyType", 0);
        JsonObject mine = Users.familyMember(c.store, c.userId);
        if (type == 1) {
            if (mine != null) {
                throw ApiException.bad("每个人只能创建/加入一个公会");
            }
        } else if (type == 2) {
            if (mine == null || !Json.str(mine, "familyId").equals(familyId)) {
                throw ApiException.bad("您不是该公会成员");
            }
            if (Json.num(mine, "role", 0) == OWNER) {
                throw ApiException.bad("公会长不能退出公会");
            }
        } else {
            throw ApiException.bad("申请类型错误");
        }
        if (c.store.first("familyApplies", a -> Json.str(a, "familyId").equals(familyId)
                && Json.str(a, "userId").equals(c.userId) && Json.num(a, "applyType", 0) == type
                && Json.num(a, "applyStatus", 0) == 1) != null) {
            throw ApiException.bad("申请已提交，请等待审核");
        }
        c.store.insert("familyApplies", Json.obj("familyId", familyId, "userId", c.userId, "applyType", type,
                "applyStatus", 1, "createTime", Json.now()));
        return null;
    }

    /** The caller's role in the family, or throws when the caller may not manage it. */
    private static long manager(Call c, String familyId) throws ApiException {
        JsonObject me = member(c.store, familyId, c.userId);
        long role = me == null ? -1 : Json.num(me, "role", 0);
        if (role != OWNER && role != ADMIN) {
            throw ApiException.bad("无权操作");
        }
        return role;
    }

    /**
     * {applyId, yesOrNo}: 1 approves the application, any other value refuses it. An admin lets no
     * admin leave (their own request included), as an admin removes none.
     */
    static JsonElement review(Call c) throws ApiException {
        JsonObject a = c.store.get("familyApplies", c.need("applyId"));
        if (a == null) {
            throw new ApiException(404, "申请不存在");
        }
        String familyId = Json.str(a, "familyId");
        long myRole = manager(c, familyId);
        if (Json.num(a, "applyStatus", 0) != 1) {
            throw ApiException.bad("该申请已处理");
        }
        if (c.num("yesOrNo", 0) != 1) {
            a.addProperty("applyStatus", 3);
            return null;
        }
        String userId = Json.str(a, "userId");
        JsonObject theirs = Users.familyMember(c.store, userId);
        if (Json.num(a, "applyType", 0) == 1) {
            if (theirs != null) {
                a.addProperty("applyStatus", 4);
                throw ApiException.bad("该用户已加入其他公会");
            }
            c.store.insert("familyMembers", Json.obj("familyId", familyId, "userId", userId, "role", MEMBER,
                    "status", 1, "createTime", Json.now()));
            voidApplications(c.store, userId, 1);
        } else {
            if (theirs == null || !Json.str(theirs, "familyId").equals(familyId)) {
                a.addProperty("applyStatus", 4);
                throw ApiException.bad("该用户已不在公会中");
            }
            if (myRole == ADMIN && Json.num(theirs, "role", 0) == ADMIN) {
                throw ApiException.bad("无权操作");
            }
            c.store.remove("familyMembers", Json.str(theirs, "id"));
        }
        a.addProperty("applyStatus", 2);
        return null;
    }

    /**
     * Waiting applications of that type (1 join, 2 leave) can no longer be granted: to join, once the
     * user has joined a family; to leave, once the user was removed from it.
     */
    private static void voidApplications(Store s, String userId, long type) {
        s.where("familyApplies", a -> Json.str(a, "userId").equals(userId) && Json.num(a, "applyType", 0) == type
                && Json.num(a, "applyStatus", 0) == 1).forEach(a -> a.addProperty("applyStatus", 4));
    }

    /** A member as FamilyUserEntity, with the stars of the given flows as sumStar. */
    private static JsonObject memberView(Store s, JsonObject m, long sumStar) {
        String userId = Json.str(m, "userId");
        JsonObject u = Users.get(s, userId);
        JsonObject v = Json.obj("id", Json.str(m, "id"), "userId", userId, "userName", Json.str(u, "userName"),
                "headUrl", Json.str(u, "headUrl"), "userLevel", Json.str(u, "userLevel"),
                "memberType", Json.num(m, "role", 0), "sumStar", sumStar);
        v.add("userTagList", u != null && u.has("userTagList") ? u.get("userTagList").deepCopy() : new JsonArray());
        if (Users.liveRoom(s, userId) != null) {
            v.addProperty("behaviorType", 1);
        }
        return v;
    }

    /**
     * {familyId, getType, page, pageSize} -> {familyInfoList}: getType 0 the admins, 1 the hosts,
     * any other value all members, the owner first, then by role and time of joining.
     */
    static JsonElement userList(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        long type = c.num("getType", 2);
        List<JsonObject> list = members(c.store, familyId).stream()
                .filter(m -> type == 0 ? Json.num(m, "role", 0) == ADMIN : type != 1 || Json.num(m, "role", 0) == HOST)
                .sorted((a, b) -> rolePlace(a) - rolePlace(b))
                .collect(Collectors.toList());
        return familyInfoList(c, list);
    }

    private static int rolePlace(JsonObject m) {
        long role = Json.num(m, "role", 0);
        return role == OWNER ? 0 : role == ADMIN ? 1 : role == HOST ? 2 : 3;
    }

    private static JsonObject familyInfoList(Call c, List<JsonObject> list) {
        return Json.obj("familyInfoList", Json.arr(Json.page(list, c.page(), c.pageSize(20)).stream()
                .map(m -> memberView(c.store, m, 0)).collect(Collectors.toList())));
    }

    /** {familyId, nickName, page, pageSize} -> {familyInfoList}: members whose name holds nickName. */
    static JsonElement searchName(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        String word = c.str("nickName").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = members(c.store, familyId).stream().filter(m -> Json.str(Users.get(c.store,
                Json.str(m, "userId")), "userName").toLowerCase(Locale.ROOT).contains(word))
                .sorted((a, b) -> rolePlace(a) - rolePlace(b))
                .collect(Collectors.toList());
        return familyInfoList(c, list);
    }

    /** {userId, familyId} -> ChatRoomUserInfoEntity of a member of the family. */
    static JsonElement memberInfo(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        String userId = c.need("userId");
        JsonObject u = Users.get(c.store, userId);
        if (u == null || member(c.store, familyId, userId) == null) {
            throw new ApiException(404, "该用户不是公会成员");
        }
        JsonObject info = Users.info(c.store, u);
        JsonObject v = Json.pick(info, "userId", "headUrl", "userName", "userLevel", "birthday", "gender",
                "userCode", "region", "fansNumber", "praise");
        v.addProperty("distance", "");
        v.addProperty("integer", Users.follows(c.store, c.userId, userId) ? 1 : 0);
        return v;
    }

    /**
     * {id (the family), userId, setCancelMemberFlag}: 0 makes the member an admin or, when one
     * already, a plain member again (the owner's call); 1 does the same for host (the owner's or
     * an admin's call).
     */
    static JsonElement setCancelMember(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("id")), "familyId");
        long myRole = manager(c, familyId);
        JsonObject target = member(c.store, familyId, c.need("userId"));
        if (target == null) {
            throw new ApiException(404, "该用户不是公会成员");
        }
        long role = Json.num(target, "role", 0);
        int to = c.num("setCancelMemberFlag", -1) == 0 ? ADMIN : c.num("setCancelMemberFlag", -1) == 1 ? HOST : -1;
        if (to < 0) {
            throw ApiException.bad("参数错误");
        }
        if (role == OWNER || (to == ADMIN && myRole != OWNER) || (myRole == ADMIN && role == ADMIN)) {
            throw ApiException.bad("无权操作");
        }
        target.addProperty("role", role == to ? MEMBER : to);
        return null;
    }

    /** {userId, familyId}: the owner removes anyone else, an admin removes members and hosts. */
    static JsonElement removeMember(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        long myRole = manager(c, familyId);
        JsonObject target = member(c.store, familyId, c.need("userId"));
        if (target == null) {
            throw new ApiException(404, "该用户不是公会成员");
        }
        long role = Json.num(target, "role", 0);
        if (role == OWNER || (myRole == ADMIN && role == ADMIN)) {
            throw ApiException.bad("无权操作");
        }
        c.store.remove("familyMembers", Json.str(target, "id"));
        voidApplications(c.store, Json.str(target, "userId"), 2);
        return null;
    }

    /**
     * Members by the stars of their flows, most first: those they gave ("from") or received
     * ("to"), since the given time (null: all).
     */
    private static List<JsonObject> rank(Store s, String familyId, String side, String since) {
        Map<String, Long> sums = s.where("starFlows", f -> since == null || Json.str(f, "createTime").compareTo(since) >= 0)
                .stream().collect(Collectors.groupingBy(f -> Json.str(f, side + "UserId"),
                        Collectors.summingLong(f -> Json.num(f, "amount", 0))));
        return members(s, familyId).stream()
                .map(m -> memberView(s, m, sums.getOrDefault(Json.str(m, "userId"), 0L)))
                .sorted(Store.byNumDesc("sumStar")).collect(Collectors.toList());
    }

    /** {familyId, rankType, page, pageSize} -> {list}: rankType 1 the stars members gave, 2 those they received. */
    static JsonElement memberRanks(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        List<JsonObject> list = rank(c.store, familyId, c.num("rankType", 1) == 2 ? "to" : "from", null);
        return Json.obj("list", Json.arr(Json.page(list, c.page(), c.pageSize(10))));
    }

    /** {familyId, page, pageSize} -> {liveWeeklyRankList}: the stars members received in the last seven days. */
    static JsonElement weeklyRank(Call c) throws ApiException {
        String familyId = Json.str(family(c.store, c.need("familyId")), "familyId");
        String since = LocalDateTime.now().minusDays(7).format(Json.TIME);
        List<JsonObject> list = rank(c.store, familyId, "to", since);
        return Json.obj("liveWeeklyRankList", Json.arr(Json.page(list, c.page(), c.pageSize(10))));
    }

    /**
     * {familyId, startTime, endTime (yyyy-MM-dd), page, pageSize} -> {ProfitFlowList}: for the
     * family's owner, the stars each member received in those days, most first; a row's id is the
     * member's user id, which the list opens the member's page with.
     */
    static JsonElement profitFlow(Call c) throws ApiException {
        JsonObject f = family(c.store, c.need("familyId"));
        if (!Json.str(f, "ownerId").equals(c.userId)) {
            throw ApiException.bad("无权查看");
        }
        String from = c.str("startTime");
        String to = c.str("endTime");
        Map<String, Long> sums = c.store.where("starFlows", x -> {
            String day = Json.str(x, "createTime");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            return day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0);
        }).stream().collect(Collectors.groupingBy(x -> Json.str(x, "toUserId"), Collectors.summingLong(x -> Json.num(x, "amount", 0))));
        List<JsonObject> rows = members(c.store, Json.str(f, "familyId")).stream().map(m -> {
            JsonObject u = Users.get(c.store, Json.str(m, "userId"));
            return Json.obj("id", Json.str(m, "userId"), "userId", Json.str(m, "userId"), "userName", Json.str(u, "userName"),
                    "headUrl", Json.str(u, "headUrl"), "userLevel", Json.str(u, "userLevel"),
                    "profitDailyStar", sums.getOrDefault(Json.str(m, "userId"), 0L));
        }).sorted(Store.byNumDesc("profitDailyStar")).collect(Collectors.toList());
        return Json.obj("ProfitFlowList", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }
}
