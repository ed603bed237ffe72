// Stand-in for the app's backend: the chatroom service inside a chat room (create, enter, seats, leave).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/**
 * chatroom/* of a chat room. Its members are "chatMembers" {roomId, userId, online, paid,
 * onlineSite (the mic seat 1..8, 0 none), apply (1 while asking for a seat), enterTime}. The
 * entrance fee (roomEnterPay stars) is paid once, on the first entry, from the wallet to the
 * owner, as a "starFlows" record with scene chat. The owner's leaving closes the room (status 1,
 * closeTime).
 */
final class ChatroomRoomService {

    private static final int SEATS = 8;

    private ChatroomRoomService() {
    }

    static void register(Router r) {
        r.user("chatroom/v1.0/chatroom/createChatRoom", ChatroomRoomService::createRoom);
        r.user("chatroom/v1.0/chatroomMembers/intoAndOut", ChatroomRoomService::intoAndOut);
        r.user("chatroom/v1.0/chatroom/selectRoomRoot", ChatroomRoomService::roomRoot);
        r.user("chatroom/v1.0/chatroomMembers/getOnlineUser", ChatroomRoomService::onlineUsers);
        r.user("chatroom/v1.0/chatroomMembers/checkPassWord", ChatroomRoomService::checkPassword);
        r.user("chatroom/v1.0/chatroomMembers/checkAdmissionFee", ChatroomRoomService::checkFee);
        r.user("chatroom/v1.0/chatroom/getThisReturns", ChatroomRoomService::returns);
    }

    static JsonObject room(Store s, String id) throws ApiException {
        JsonObject room = s.get("chatRooms", id);
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        return room;
    }

    static JsonObject openRoom(Store s, String id) throws ApiException {
        JsonObject room = room(s, id);
        if (Json.num(room, "status", 1) != 0) {
            throw ApiException.bad("房间已关闭");
        }
        return room;
    }

    static JsonObject member(Store s, String roomId, String userId) {
        return s.first("chatMembers", m -> Json.str(m, "roomId").equals(roomId) && Json.str(m, "userId").equals(userId));
    }

    /**
     * {roomTitle, roomHeadUrl, roomPassword, roomEnterPay, notifyFlag, roomRoot, showDistanceFlag}:
     * a new open room of the user, who is in it on seat 1; one open room per user.
     */
    static JsonElement createRoom(Call c) throws ApiException {
        Store s = c.store;
        String title = c.need("roomTitle");
        String head = c.need("roomHeadUrl");
        if (s.first("chatRooms", x -> Json.str(x, "roomOwnerId").equals(c.userId) && Json.num(x, "status", 1) == 0) != null) {
            throw ApiException.bad("你已有开启中的聊天室");
        }
        String code = String.valueOf(800000 + Long.parseLong(s.nextId("chatRooms")));
        JsonObject room = s.insert("chatRooms", Json.obj("roomCode", code, "roomTitle", title, "roomHeadUrl", head,
                "roomOwnerId", c.userId, "roomPassword", c.str("roomPassword"), "roomEnterPay", c.num("roomEnterPay", 0),
                "notifyFlag", c.num("notifyFlag", 1), "roomRoot", c.num("roomRoot", 1),
                "showDistanceFlag", c.num("showDistanceFlag", 0), "roomBackgoundImgUrl", "", "status", 0,
                "createTime", Json.now()));
        String roomId = Json.str(room, "id");
        s.insert("chatMembers", Json.obj("roomId", roomId, "userId", c.userId, "online", 1, "paid", 1,
                "onlineSite", 1, "apply", 0, "enterTime", Json.now()));
        return Json.obj("roomId", roomId, "roomCode", code);
    }

    /**
     * {intoAndOutFlag "0" to enter or "1" to leave, roomPassword, id}. Entering checks the
     * password and takes the fee once; leaving frees the seat, and the owner's leaving closes the
     * room.
     */
    static JsonElement intoAndOut(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("id");
        if ("1".equals(c.str("intoAndOutFlag"))) {
            JsonObject room = room(s, roomId);
            JsonObject m = member(s, roomId, c.userId);
            if (m != null) {
                m.addProperty("online", 0);
                m.addProperty("onlineSite", 0);
                m.addProperty("apply", 0);
            }
            if (Json.str(room, "roomOwnerId").equals(c.userId) && Json.num(room, "status", 1) == 0) {
                room.addProperty("status", 1);
                room.addProperty("closeTime", Json.now());
                for (JsonObject x : s.where("chatMembers", x -> Json.str(x, "roomId").equals(roomId))) {
                    x.addProperty("online", 0);
                    x.addProperty("onlineSite", 0);
                }
            }
            return null;
        }
        JsonObject room = openRoom(s, roomId);
        boolean owner = Json.str(room, "roomOwnerId").equals(c.userId);
        JsonObject m = member(s, roomId, c.userId);
        if (m != null && Json.num(m, "black", 0) == 1) {
            throw ApiException.bad("你已被房主拉黑");
        }
        if (!owner && Json.has(room, "roomPassword") && !Json.str(room, "roomPassword").equals(c.str("roomPassword"))) {
            throw ApiException.bad("密码错误");
        }
        long fee = Json.num(room, "roomEnterPay", 0);
        if (!owner && fee > 0 && (m == null || Json.num(m, "paid", 0) == 0)) {
            JsonObject wallet = s.get("wallets", c.userId);
            long stars = Json.num(wallet, "consumeStar", 0);
            if (stars < fee) {
                throw ApiException.bad("星币不足，请先充值");
            }
            wallet.addProperty("consumeStar", stars - fee);
            s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", Json.str(room, "roomOwnerId"),
                    "amount", fee, "scene", "chat", "roomId", roomId, "createTime", Json.now()));
        }
        if (m == null) {
            m = s.insert("chatMembers", Json.obj("roomId", roomId, "userId", c.userId, "onlineSite", 0, "apply", 0));
        }
        m.addProperty("paid", 1);
        m.addProperty("online", 1);
        m.addProperty("enterTime", Json.now());
        return null;
    }

    /** {roomId}: the room as selectRoomRootEntity reads it. */
    static JsonElement roomRoot(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        JsonObject room = openRoom(s, roomId);
        String owner = Json.str(room, "roomOwnerId");
        JsonObject v = new JsonObject();
        v.addProperty("roomId", roomId);
        v.addProperty("roomCode", Json.str(room, "roomCode"));
        v.addProperty("chatRoonuserID", owner);
        v.addProperty("name", Json.str(room, "roomTitle"));
        v.addProperty("roomBackgoundImgUrl", Json.str(room, "roomBackgoundImgUrl"));
        v.addProperty("attentionRoom", Users.follows(s, c.userId, owner) ? 1 : 0);
        v.addProperty("singStatus", Json.num(room, "singStatus", 0));
        JsonObject m = member(s, roomId, c.userId);
        v.addProperty("wheatTand", m != null && Json.num(m, "onlineSite", 0) > 0 ? 1 : 0);
        v.addProperty("roomMemberCount", s.count("chatMembers", x -> Json.str(x, "roomId").equals(roomId) && Json.num(x, "online", 0) == 1));
        return v;
    }

    /** {roomId}: the users on the mic seats (OnlineUserEntity). */
    static JsonElement onlineUsers(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        room(s, roomId);
        List<JsonObject> rows = s.where("chatMembers", x -> Json.str(x, "roomId").equals(roomId)
                && Json.num(x, "online", 0) == 1 && Json.num(x, "onlineSite", 0) > 0).stream().map(x -> {
                    JsonObject u = Users.get(s, Json.str(x, "userId"));
                    return Json.obj("userId", Json.str(x, "userId"), "userName", Json.str(u, "userName"),
                            "headUrl", Json.str(u, "headUrl"), "onlineSite", Json.num(x, "onlineSite", 0));
                }).collect(Collectors.toList());
        return Json.obj("onlineUser", Json.arr(rows));
    }

    /** {id, roomPassword}: refused unless the password is the room's. */
    static JsonElement checkPassword(Call c) throws ApiException {
        JsonObject room = openRoom(c.store, c.need("id"));
        if (!Json.str(room, "roomPassword").equals(c.str("roomPassword"))) {
            throw ApiException.bad("密码错误");
        }
        return null;
    }

    /** {roomCode}: checkAdmissionFee true when the user owes no fee (the owner, paid before, or free). */
    static JsonElement checkFee(Call c) throws ApiException {
        Store s = c.store;
        String code = c.need("roomCode");
        JsonObject room = s.first("chatRooms", x -> Json.str(x, "roomCode").equals(code));
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        JsonObject m = member(s, Json.str(room, "id"), c.userId);
        boolean owes = Json.num(room, "roomEnterPay", 0) > 0 && !Json.str(room, "roomOwnerId").equals(c.userId)
                && (m == null || Json.num(m, "paid", 0) == 0);
        return Json.obj("checkAdmissionFee", !owes);
    }

    /** {id}: the owner's summary of the room: how long it was open and the stars it took. */
    static JsonElement returns(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("id");
        JsonObject room = room(s, roomId);
        JsonObject owner = Users.get(s, Json.str(room, "roomOwnerId"));
        LocalDateTime from = LocalDateTime.parse(Json.str(room, "createTime"), Json.TIME);
        String endText = Json.has(room, "closeTime") ? Json.str(room, "closeTime") : Json.now();
        Duration open = Duration.between(from, LocalDateTime.parse(endText, Json.TIME));
        long total = s.where("starFlows", f -> "chat".equals(Json.str(f, "scene")) && roomId.equals(Json.str(f, "roomId")))
                .stream().mapToLong(f -> Json.num(f, "amount", 0)).sum();
        return Json.obj("userName", Json.str(owner, "userName"), "headUrl", Json.str(owner, "headUrl"),
                "userCode", Json.str(owner, "userCode"),
                "chatTime", String.format("%02d:%02d:%02d", open.toHours(), open.toMinutesPart(), open.toSecondsPart()),
                "totalAmount", total);
    }
}
