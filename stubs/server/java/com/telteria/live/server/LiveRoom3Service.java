// Stand-in for the app's backend: the activities' red packets of a live room, a user looked up by
// code, and the clock of red-packet times.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * An activity's red packet ("actRedPackets": roomCode, amount, count, sendtime, grabTime, grabAt,
 * leftAmount, leftCount) is put into a room by the activities' back office, not by a user; from
 * its grabTime on, the users in the room grab its shares into their stars, as they grab an
 * anchor's lucky draw ("actRedPacketGrabs").
 */
final class LiveRoom3Service {

    /** How far the clock of red-packet times runs ahead of the real one; only a test moves it. */
    private static volatile long aheadMillis;

    private LiveRoom3Service() {
    }

    static void register(Router r) {
        r.open("activities/v2.0/redpacket/redPacketInfo", LiveRoom3Service::redPacketInfo);
        r.user("activities/v2.0/redpacket/grabRedPacket", LiveRoom3Service::grabRedPacket);
        r.open("broadcast/v2.0/room/queryByXihaCode", LiveRoom3Service::queryByCode);
    }

    /** Now on the clock of red-packet times, in milliseconds. */
    static long millis() {
        return System.currentTimeMillis() + aheadMillis;
    }

    /** A time of that clock as the app reads times. */
    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(Json.TIME);
    }

    /** Sets the clock of red-packet times this far ahead of the real one (a test's call). */
    static void setAhead(long millis) {
        aheadMillis = millis;
    }

    /** The back office puts an activity's red packet of amount stars in count shares into the room, to be grabbed waitSeconds from now. */
    static JsonObject dropRedPacket(Store s, String roomCode, long amount, long count, long waitSeconds) {
        long now = millis();
        // It opens at the start of the second that the app is told (grabTime has no fraction).
        long grabAt = (now + waitSeconds * 1000) / 1000 * 1000;
        return s.insert("actRedPackets", Json.obj("roomCode", roomCode, "amount", amount, "count", count,
                "sendtime", time(now), "grabTime", time(grabAt), "grabAt", grabAt, "leftAmount", amount, "leftCount", count));
    }

    /** {roomCode} -> RedPacketInfoEntity: the room's latest activity packet with shares left that the user has not had a share of, or remain 0. */
    static JsonElement redPacketInfo(Call c) throws ApiException {
        String roomCode = c.need("roomCode");
        JsonObject packet = null;
        for (JsonObject p : c.store.where("actRedPackets", p -> Json.str(p, "roomCode").equals(roomCode) && Json.num(p, "leftCount", 0) > 0
                && c.store.first("actRedPacketGrabs", g -> Json.str(g, "packetId").equals(Json.str(p, "id"))
                        && Json.str(g, "grabberId").equals(c.userId)) == null)) {
            packet = p;
        }
        if (packet == null) {
            return Json.obj("remain", 0);
        }
        return Json.obj("redPacketId", Json.str(packet, "id"), "remain", Json.num(packet, "leftCount", 0),
                "grabTime", Json.str(packet, "grabTime"));
    }

    /** {redpacketId} -> grabRedPacketEntity {grabAmount}: a share of the activity's packet goes to the user's stars. */
    static JsonElement grabRedPacket(Call c) throws ApiException {
        JsonObject packet = c.store.get("actRedPackets", c.need("redpacketId"));
        if (packet == null) {
            throw new ApiException(404, "红包不存在");
        }
        if (millis() < Json.num(packet, "grabAt", 0)) {
            throw ApiException.bad("红包还未开抢");
        }
        return Json.obj("grabAmount", LiveRoomService.payShare(c, packet, "actRedPacketGrabs"));
    }

    /** {xihaCode} -> QueryByXihaCodeEntiy {id}: the user with this user code. */
    static JsonElement queryByCode(Call c) throws ApiException {
        String code = c.need("xihaCode");
        JsonObject u = c.store.first("users", x -> Json.str(x, "userCode").equals(code));
        if (u == null) {
            throw new ApiException(404, "用户不存在");
        }
        return Json.obj("id", Json.str(u, "id"));
    }
}
