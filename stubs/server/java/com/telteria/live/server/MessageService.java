// Stand-in for the app's backend: the message tab's counts and lists (fans, phone contacts,
// family applications) and the videos of followed users.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A follow ("follows") runs fromUserId -> toUserId since createTime. A family application is a
 * "familyApplies" record of FamilyService, whose applyStatus (1 waiting, 2 approved, 3 refused,
 * 4 void) is the app's.
 * The last follow of the user's that the fans list showed is kept in "messageMarks" (keyed by the
 * user's id): follows' ids only grow, where a follow in the same second as the list has its time.
 */
final class MessageService {

    private MessageService() {
    }

    static void register(Router r) {
        r.user("usercenter/v1.0/attention/selectNewAddCount", MessageService::newAddCount);
        r.user("usercenter/v1.0/attention/selectAttentionUserInfo", MessageService::fans);
        r.user("usercenter/v1.0/sys-usercenter/getPhoneLinkManList", MessageService::phoneLinkMen);
        r.user("usercenter/v1.0/familymember/familyApplyList", MessageService::familyApplyList);
        r.user("video/v1.0/video-info/getFllowInfoListByUserId", MessageService::followedVideos);
    }

    private static long fansSeen(Store s, String userId) {
        return Json.num(s.get("messageMarks", userId), "fansSeenId", 0);
    }

    private static List<JsonObject> fansOf(Store s, String userId) {
        List<JsonObject> follows = s.where("follows", f -> Json.str(f, "toUserId").equals(userId));
        follows.sort(Comparator.comparing((JsonObject f) -> Json.str(f, "createTime"))
                .thenComparingLong(f -> Json.num(f, "id", 0)).reversed());
        return follows;
    }

    /** The families whose applications the user reviews: as their owner or an admin. */
    private static List<String> managedFamilies(Store s, String userId) {
        JsonObject m = Users.familyMember(s, userId);
        long role = Json.num(m, "role", 0);
        return role == FamilyService.OWNER || role == FamilyService.ADMIN ? List.of(Json.str(m, "familyId")) : List.of();
    }

    /** -> CountEntity: fans who came since the fans list was last seen, applications waiting in the user's families. */
    static JsonElement newAddCount(Call c) {
        long seen = fansSeen(c.store, c.userId);
        long fans = fansOf(c.store, c.userId).stream().filter(f -> Json.num(f, "id", 0) > seen).count();
        List<String> families = managedFamilies(c.store, c.userId);
        int applications = c.store.count("familyApplies", a -> Json.num(a, "applyStatus", 0) == 1
                && families.contains(Json.str(a, "familyId")));
        return Json.obj("newAddFansCount", fans, "newAddFamilyApplyCount", applications);
    }

    /** A row of the lists: the user, and attentionType 1 when the caller follows them. */
    private static JsonObject row(Call c, JsonObject user, String name, String time) {
        String id = Json.str(user, "id");
        return Json.obj("userId", id, "phoneName", name, "userNickName", Json.str(user, "userName"),
                "headerUrl", Json.str(user, "headUrl"), "createTime", time,
                "attentionType", Users.follows(c.store, c.userId, id) ? 1 : 0,
                "isBroadcast", Users.liveRoom(c.store, id) == null ? 1 : 0);
    }

    /** {page, pageSize} -> {sysUsersList}: the user's fans, the latest first; the list counts as seen. */
    static JsonElement fans(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> follows = fansOf(c.store, c.userId);
        for (JsonObject f : Json.page(follows, c.page(), c.pageSize(20))) {
            JsonObject fan = Users.get(c.store, Json.str(f, "fromUserId"));
            if (fan != null) {
                rows.add(row(c, fan, Json.str(fan, "userName"), Json.str(f, "createTime")));
            }
        }
        long last = follows.stream().mapToLong(f -> Json.num(f, "id", 0)).max().orElse(0);
        c.store.insert("messageMarks", Json.obj("id", c.userId, "fansSeenId", last));
        return Json.obj("sysUsersList", Json.arr(rows));
    }

    /**
     * {phoneNames, phoneNumbers}, each a comma-separated list, names and numbers in the same order
     * -> {PhoneLinkManListVOList}: the contacts that are users here, under their contact names.
     */
    static JsonElement phoneLinkMen(Call c) throws ApiException {
        String[] names = c.str("phoneNames").split(",");
        String[] numbers = c.need("phoneNumbers").split(",");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            JsonObject user = Users.byPhone(c.store, numbers[i].replaceAll("[^0-9+]", ""));
            if (user != null && !Json.str(user, "id").equals(c.userId)) {
                rows.add(row(c, user, i < names.length ? names[i] : "", Json.str(user, "createTime")));
            }
        }
        return Json.obj("PhoneLinkManListVOList", Json.arr(rows));
    }

    /** {page, pageSize, familyId} -> {familyApplyList}: the applications to the family, the latest first; its owner and admins only. */
    static JsonElement familyApplyList(Call c) throws ApiException {
        String familyId = c.need("familyId");
        JsonObject family = c.store.get("families", familyId);
        if (family == null) {
            throw new ApiException(404, "公会不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        if (managedFamilies(c.store, c.userId).contains(familyId)) {
            List<JsonObject> applies = c.store.where("familyApplies", a -> Json.str(a, "familyId").equals(familyId));
            applies.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "createTime"))
                    .thenComparingLong(a -> Json.num(a, "id", 0)).reversed());
            for (JsonObject a : Json.page(applies, c.page(), c.pageSize(20))) {
                JsonObject user = Users.get(c.store, Json.str(a, "userId"));
                JsonObject r = row(c, user, Json.str(user, "userName"), Json.str(a, "createTime"));
                r.addProperty("applyId", Json.str(a, "id"));
                r.addProperty("applyStatus", String.valueOf(Json.num(a, "applyStatus", 0)));
                rows.add(r);
            }
        }
        return Json.obj("familyApplyList", Json.arr(rows));
    }

    /**
     * {page, pageSize} -> AttentionBean {fllowedVideoList}: the videos that the users followed show to others, the newest first.
     * The follow tab shows likeCount as it comes, so here it holds the viewer's own like too, as a like's answer does.
     */
    static JsonElement followedVideos(Call c) {
        List<JsonObject> videos = c.store.where("videos", v -> ShortVideoService.visible(v, c.userId)
                && Users.follows(c.store, c.userId, Json.str(v, "userId")));
        videos.sort(ShortVideoService.newestFirst());
        return Json.obj("fllowedVideoList", Json.arr(Json.page(videos, c.page(), c.pageSize(10)).stream().map(v -> {
            JsonObject view = VideoService.view(c.store, v, c.userId);
            view.addProperty("likeCount", Json.num(view, "likeCount", 0) + Json.num(view, "isLike", 0));
            return view;
        }).collect(Collectors.toList())));
    }
}
