// Stand-in for the app's backend: the song service (KTV rooms).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * song/*: the KTV room list, the user's own room status and the KTV spending ranking. A song room
 * ("songRooms") is open while its status is 0; "password" is "1" when it has a roomPassword ("" when
 * not); its audience is the "songMembers" records with online 1.
 */
final class SongService {

    private static final String[] ROOM_FIELDS = {"id", "songRoomCode", "title", "picUrl", "backgroundPicUrl",
            "ticketPrice", "openType", "orderType", "microphoneTime", "talkType", "priceType", "autoChangeMicrophone",
            "creater", "createTime", "notice", "noticeFlag"};

    private SongService() {
    }

    static void register(Router r) {
        r.open("song/v1.0/room/queryRecommendSongRoom", SongService::recommendRooms);
        r.user("song/v1.0/room/roomStatus", SongService::roomStatus);
        r.open("song/v1.0/room/richList", SongService::richList);
    }

    static int audience(Store s, String songRoomCode) {
        return s.count("songMembers", m -> Json.str(m, "songRoomCode").equals(songRoomCode) && Json.num(m, "online", 0) == 1);
    }

    static JsonObject view(Store s, JsonObject room) {
        JsonObject v = Json.pick(room, ROOM_FIELDS);
        // the KTV list takes any non-empty password as "locked"
        v.addProperty("password", Json.has(room, "roomPassword") ? "1" : "");
        JsonObject owner = Users.get(s, Json.str(room, "creater"));
        v.addProperty("userName", Json.str(owner, "userName"));
        v.addProperty("headUrl", Json.str(owner, "headUrl"));
        v.addProperty("userCode", Json.str(owner, "userCode"));
        v.addProperty("onlineMembers", audience(s, Json.str(room, "songRoomCode")));
        // the KTV list reads the audience under this name
        v.addProperty("roomIdCount", audience(s, Json.str(room, "songRoomCode")));
        return v;
    }

    /** A room of a list: its view, and whether the user has paid its ticket (pay). */
    static JsonObject listed(Call c, JsonObject room) {
        JsonObject v = view(c.store, room);
        JsonObject m = c.userId == null ? null : SongRoomService.member(c.store, Json.str(room, "id"), c.userId);
        v.addProperty("pay", m != null && Json.num(m, "paid", 0) == 1);
        return v;
    }

    /** {pageNo, pageSize} -> open rooms, the fullest first, then the newest. */
    static JsonElement recommendRooms(Call c) {
        Store s = c.store;
        List<JsonObject> rows = s.where("songRooms", x -> Json.num(x, "status", 1) == 0).stream()
                .map(x -> listed(c, x))
                .sorted(Store.byNumDesc("onlineMembers").thenComparing(x -> Json.str(x, "createTime"), Comparator.reverseOrder())
                        .thenComparing(Store.byNumDesc("id")))
                .collect(Collectors.toList());
        return Json.obj("songRoomInfoList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** roomStatusBean: 0 and its code when the user has an open room, else 1. */
    static JsonElement roomStatus(Call c) {
        JsonObject own = c.store.first("songRooms",
                x -> Json.str(x, "creater").equals(c.userId) && Json.num(x, "status", 1) == 0);
        return Json.obj("songRoomCode", own == null ? "" : Json.str(own, "songRoomCode"), "roomStatus", own == null ? 1 : 0);
    }

    /** {page, pageSize} -> SongrichListEntity: who spent the most stars in KTV rooms. */
    static JsonElement richList(Call c) {
        Store s = c.store;
        List<JsonObject> rows = UserProfitService.ranking(s, "song", "fromUserId").stream().map(e -> {
            JsonObject u = Users.get(s, e.getKey());
            JsonObject v = Json.pick(u, "userName", "headUrl", "userCode");
            // text, as the bean reads it into an Object (a number would show as "12.0")
            v.addProperty("userLevel", Json.str(u, "userLevel"));
            // 0: on air (the list shows its badge), 1: not
            v.addProperty("isLive", Users.liveRoom(s, e.getKey()) != null ? 0 : 1);
            v.addProperty("totalNumberOfstarsConsumed", e.getValue());
            return v;
        }).collect(Collectors.toList());
        return Json.obj("RichListVO", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }
}
