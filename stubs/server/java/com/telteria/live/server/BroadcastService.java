// Stand-in for the app's backend: the broadcast service (live rooms).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * broadcast/*: the live room lists of the home screen. A live room ("liveRooms") is on air while
 * its statusFlag is 0; "password" is 1 when the room has a password (kept in the private
 * roomPassword); its audience is the "liveMembers" records with online 1.
 */
final class BroadcastService {

    /** Room fields a list shows as stored. */
    private static final String[] ROOM_FIELDS = {"id", "roomCode", "coverImage", "openMode", "title", "creater",
            "createTime", "liveBroadcastType", "speakType", "barragePrice", "noticeFlag", "notice", "remain",
            "statusFlag", "ticketPrice", "displayDistance", "broadcastId", "recordId", "location", "anchorType",
            "grabTime", "pkFlag"};

    private BroadcastService() {
    }

    static void register(Router r) {
        r.open("broadcast/v1.0/roomList/recommendList", BroadcastService::recommendList);
        r.open("broadcast/v1.0/roomList/top4", c -> Json.obj("top4",
                Json.arr(Json.page(views(c, onAir(c.store)), 1, 4))));
        r.open("broadcast/v1.0/roomList/nearbyRoomList", BroadcastService::nearbyRoomList);
        r.user("broadcast/v1.0/roomList/attentionedRoomList", BroadcastService::attentionedRoomList);
    }

    static int audience(Store s, String roomCode) {
        return s.count("liveMembers", m -> Json.str(m, "roomCode").equals(roomCode) && Json.num(m, "online", 0) == 1);
    }

    /** Rooms on air, the fullest first, then the newest. */
    static List<JsonObject> onAir(Store s) {
        List<JsonObject> rooms = s.where("liveRooms", x -> Json.num(x, "statusFlag", 1) == 0);
        rooms.sort(Comparator.comparingInt((JsonObject x) -> audience(s, Json.str(x, "roomCode"))).reversed()
                .thenComparing(x -> Json.str(x, "createTime"), Comparator.reverseOrder())
                .thenComparing(Store.byNumDesc("recordId")));
        return rooms;
    }

    /** A room as the lists show it, with its anchor, audience and, when a position is sent, distance in metres. */
    static JsonObject view(Call c, JsonObject room) {
        Store s = c.store;
        JsonObject v = Json.pick(room, ROOM_FIELDS);
        v.addProperty("password", Json.has(room, "roomPassword") ? 1 : 0);
        JsonObject anchor = Users.get(s, Json.str(room, "broadcastId"));
        v.addProperty("userName", Json.str(anchor, "userName"));
        v.addProperty("headURL", Json.str(anchor, "headUrl"));
        v.addProperty("onlineMembers", audience(s, Json.str(room, "roomCode")));
        double lng = Json.dbl(c.body, "lng", Double.NaN);
        double lat = Json.dbl(c.body, "lat", Double.NaN);
        if (!Double.isNaN(lng) && !Double.isNaN(lat) && room.has("lng") && room.has("lat")) {
            v.addProperty("distance", Math.round(metres(lat, lng, Json.dbl(room, "lat", 0), Json.dbl(room, "lng", 0))));
        }
        return v;
    }

    private static List<JsonObject> views(Call c, List<JsonObject> rooms) {
        return rooms.stream().map(x -> view(c, x)).collect(Collectors.toCollection(ArrayList::new));
    }

    /** {page, pageSize} -> HomeRecommedBean {recommendList: [{room, onlineCount}]}. */
    static JsonElement recommendList(Call c) {
        List<JsonObject> rows = Json.page(onAir(c.store), c.page(), c.pageSize(20)).stream()
                .map(x -> Json.obj("room", view(c, x), "onlineCount", audience(c.store, Json.str(x, "roomCode"))))
                .collect(Collectors.toList());
        return Json.obj("recommendList", Json.arr(rows));
    }

    /** {page, pageSize, lng, lat} -> rooms on air, the nearest first (rooms without a position last). */
    static JsonElement nearbyRoomList(Call c) {
        List<JsonObject> rows = views(c, onAir(c.store));
        rows.sort(Comparator.comparingLong(x -> Json.num(x, "distance", Long.MAX_VALUE)));
        return Json.obj("nearbyRoomList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {page, pageSize, lng, lat} -> rooms on air of the anchors the user follows. */
    static JsonElement attentionedRoomList(Call c) {
        List<JsonObject> rooms = onAir(c.store).stream()
                .filter(x -> Users.follows(c.store, c.userId, Json.str(x, "broadcastId")))
                .collect(Collectors.toList());
        return Json.obj("attentionedRoomList", Json.arr(Json.page(views(c, rooms), c.page(), c.pageSize(20))));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
