// Stand-in for the app's backend: follows and the profile tab's own screens.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * usercenter/v1.0/attention/* and broadcast/v1.0/room/cancelAttention: a follow is a "follows"
 * record {fromUserId, toUserId, createTime}; friends are users who follow each other.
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
}
