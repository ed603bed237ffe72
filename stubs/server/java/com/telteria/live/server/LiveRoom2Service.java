// Stand-in for the app's backend: PK between two anchors on air (broadcast/v1.0/pk/*).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * A PK ("livePks": pkCode, user1Id, user2Id, room1Code, room2Code, startTime, endTime, firstFlowId,
 * status 0 on or 1 ended) pairs two rooms on air for five-minute rounds; the pkCode names the RTC
 * channel both anchors switch to. While it is on, both rooms carry pkFlag 1 and the pkCode. The
 * score of each side is the stars given to its anchor in the room's star flows since the round
 * began (the flows from firstFlowId on).
 */
final class LiveRoom2Service {

    static final int ROUND_MINUTES = 5;

    private LiveRoom2Service() {
    }

    static void register(Router r) {
        r.user("broadcast/v1.0/pk/randomPk", LiveRoom2Service::randomPk);
        r.user("broadcast/v1.0/pk/friendPk", c -> start(c, ownRoom(c), freeRoom(c.store, c.need("user2Id"))));
        r.user("broadcast/v1.0/pk/continuePk", LiveRoom2Service::continuePk);
        r.open("broadcast/v1.0/pk/enterPk", LiveRoom2Service::enterPk);
        r.user("broadcast/v1.0/pk/endPk", LiveRoom2Service::endPk);
    }

    /** The caller's room, on air and in no PK. */
    private static JsonObject ownRoom(Call c) throws ApiException {
        JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "broadcastId").equals(c.userId)
                && Json.num(x, "statusFlag", 1) == 0);
        if (room == null) {
            throw ApiException.bad("只有主播才能PK");
        }
        if (Json.num(room, "pkFlag", 0) == 1) {
            throw ApiException.bad("您已在PK中");
        }
        return room;
    }

    /** The anchor's room, on air and in no PK. */
    private static JsonObject freeRoom(Store s, String anchor) throws ApiException {
        JsonObject room = s.first("liveRooms", x -> Json.str(x, "broadcastId").equals(anchor));
        if (room == null || Json.num(room, "statusFlag", 1) != 0) {
            throw ApiException.bad("对方未在直播");
        }
        if (Json.num(room, "pkFlag", 0) == 1) {
            throw ApiException.bad("对方已在PK中");
        }
        return room;
    }

    /** -> RandomPkEntity {roomId, user1Id, user2Id}: the caller against another anchor on air and free. */
    static JsonElement randomPk(Call c) throws ApiException {
        JsonObject own = ownRoom(c);
        JsonObject other = c.store.first("liveRooms", x -> !Json.str(x, "broadcastId").equals(c.userId)
                && Json.num(x, "statusFlag", 1) == 0 && Json.num(x, "pkFlag", 0) == 0);
        if (other == null) {
            throw ApiException.bad("暂无可匹配的主播");
        }
        return start(c, own, other);
    }

    private static JsonElement start(Call c, JsonObject room1, JsonObject room2) {
        String pkCode = "pk" + Json.str(room1, "roomCode") + Json.str(room2, "roomCode") + System.nanoTime() % 100000;
        JsonObject pk = c.store.insert("livePks", Json.obj("pkCode", pkCode,
                "user1Id", Json.str(room1, "broadcastId"), "user2Id", Json.str(room2, "broadcastId"),
                "room1Code", Json.str(room1, "roomCode"), "room2Code", Json.str(room2, "roomCode")));
        return round(c.store, pk);
    }

    /** A new round of the PK: both rooms in it, five minutes from now. */
    private static JsonElement round(Store s, JsonObject pk) {
        LocalDateTime now = LocalDateTime.now();
        pk.addProperty("startTime", now.format(Json.TIME));
        pk.addProperty("endTime", now.plusMinutes(ROUND_MINUTES).format(Json.TIME));
        pk.addProperty("status", 0);
        // Its stars are the flows from here on: a gift just before shares startTime, kept to the second.
        pk.addProperty("firstFlowId", Long.parseLong(s.nextId("starFlows")));
        for (String code : new String[] {Json.str(pk, "room1Code"), Json.str(pk, "room2Code")}) {
            JsonObject room = s.first("liveRooms", x -> Json.str(x, "roomCode").equals(code));
            room.addProperty("pkFlag", 1);
            room.addProperty("pkCode", Json.str(pk, "pkCode"));
        }
        return Json.obj("roomId", Json.str(pk, "pkCode"), "user1Id", Json.str(pk, "user1Id"), "user2Id", Json.str(pk, "user2Id"));
    }

    /** {pkCode} -> ContinuePkEntity: one of the two anchors starts another round once the last has ended. */
    static JsonElement continuePk(Call c) throws ApiException {
        String pkCode = c.need("pkCode");
        JsonObject pk = c.store.first("livePks", p -> Json.str(p, "pkCode").equals(pkCode));
        if (pk == null || !(Json.str(pk, "user1Id").equals(c.userId) || Json.str(pk, "user2Id").equals(c.userId))) {
            throw new ApiException(404, "PK不存在");
        }
        for (String anchor : new String[] {Json.str(pk, "user1Id"), Json.str(pk, "user2Id")}) {
            JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "broadcastId").equals(anchor));
            if (Json.num(room, "statusFlag", 1) != 0) {
                throw ApiException.bad("对方未在直播");
            }
            if (Json.num(room, "pkFlag", 0) == 1 && !Json.str(room, "pkCode").equals(pkCode)) {
                throw ApiException.bad("对方已在PK中");
            }
        }
        return round(c.store, pk);
    }

    /** The PK on now of the anchor's room, or null. */
    static JsonObject current(Store s, String anchor) {
        return s.first("livePks", p -> Json.num(p, "status", 1) == 0
                && (Json.str(p, "user1Id").equals(anchor) || Json.str(p, "user2Id").equals(anchor)));
    }

    /** {broadcastId} -> EnterPkEntity: the PK of the anchor's room with both sides' stars of this round. */
    static JsonElement enterPk(Call c) throws ApiException {
        JsonObject pk = current(c.store, c.need("broadcastId"));
        if (pk == null) {
            throw new ApiException(404, "当前没有PK");
        }
        return Json.obj("roomId", Json.str(pk, "pkCode"), "user1Id", Json.str(pk, "user1Id"), "user2Id", Json.str(pk, "user2Id"),
                "user1Balance", score(c.store, pk, "user1Id", "room1Code"), "user2Balance", score(c.store, pk, "user2Id", "room2Code"),
                "startTime", Json.str(pk, "startTime"), "endTime", Json.str(pk, "endTime"));
    }

    private static long score(Store s, JsonObject pk, String user, String room) {
        String end = Json.str(pk, "endTime");
        return s.where("starFlows", f -> "live".equals(Json.str(f, "scene")) && Json.str(f, "toUserId").equals(Json.str(pk, user))
                && Json.str(f, "roomCode").equals(Json.str(pk, room)) && Json.num(f, "id", 0) >= Json.num(pk, "firstFlowId", 0)
                && Json.str(f, "createTime").compareTo(end) < 0)
                .stream().mapToLong(f -> Json.num(f, "amount", 0)).sum();
    }

    /** -> EndPkEntiy: the caller's PK ends for both rooms. */
    static JsonElement endPk(Call c) throws ApiException {
        JsonObject pk = current(c.store, c.userId);
        if (pk == null) {
            throw ApiException.bad("当前没有PK");
        }
        end(c.store, pk);
        return new JsonObject();
    }

    /** The PK, if any, ends for both rooms. */
    static void end(Store s, JsonObject pk) {
        if (pk == null) {
            return;
        }
        pk.addProperty("status", 1);
        for (String code : new String[] {Json.str(pk, "room1Code"), Json.str(pk, "room2Code")}) {
            JsonObject room = s.first("liveRooms", x -> Json.str(x, "roomCode").equals(code));
            room.addProperty("pkFlag", 0);
        }
    }
}
