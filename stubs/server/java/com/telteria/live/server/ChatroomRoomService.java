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
        r.user("chatroom/v1.0/chatroomOnlineApply/memberOnlineApply", ChatroomRoomService::applyForSeat);
        r.user("chatroom/v1.0/chatroomMembers/ownerAgree", ChatroomRoomService::takeSeat);
        r.user("chatroom/v1.0/chatroomMembers/cancelOnlineMember", ChatroomRoomService::leaveSeat);
        r.user("chatroom/v1.0/chatroomMembers/selectRoomMemberList", ChatroomRoomService::members);
        r.user("chatroom/v1.0/chatroom/getChatRoomUserInfo", ChatroomRoomService::userCard);
        r.user("chatroom/v1.0/chatroom/updataRoomRoot", c -> {
            ownRoom(c).addProperty("roomRoot", c.num("roomRoot", 1));
            return null;
        });
        r.user("chatroom/v1.0/chatroom/updataBackgound", c -> {
            ownRoom(c).addProperty("roomBackgoundImgUrl", c.need("roomBackgoundImgUrl"));
            return null;
        });
        r.user("chatroom/v1.0/chatroom/attentionOwner", ChatroomRoomService::follow);
        r.user("chatroom/v1.0/chatroomGifts/barragePay", ChatroomRoomService::barragePay);
        r.user("chatroom/v1.0/chatroomMembers/checkBannedBlack", ChatroomRoomService::bannedBlack);
        r.user("chatroom/v1.0/sysChatroomBlacklist/addChatRoonBlockMember", c -> forbid(c, true));
        r.user("chatroom/v1.0/sysChatroomBlacklist/deleteChatRoonBlockMember", c -> forbid(c, false));
        r.user("chatroom/v1.0/sysChatroomBlacklist/addOrRelieveBlack", ChatroomRoomService::toggleBlack);
        r.user("chatroom/v1.0/chatroomMembers/chooseSong", ChatroomRoomService::chooseSong);
        r.user("chatroom/v1.0/chatroomSing/singSongList", ChatroomRoomService::songs);
        r.user("chatroom/v1.0/chatroomSing/switchSong", ChatroomRoomService::switchSong);
        r.user("chatroom/v1.0/chatroomSing/optionSong", ChatroomRoomService::optionSong);
    }

    static JsonObject room(Store s, String id) throws ApiException {
        JsonObject room = s.get("chatRooms", id);
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        return room;
    }

    /** The room of this room code. */
    static JsonObject roomByCode(Store s, String code) throws ApiException {
        JsonObject room = s.first("chatRooms", x -> Json.str(x, "roomCode").equals(code));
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
     * password and takes the fee once; leaving frees the seat and drops the songs not sung yet, and
     * the owner's leaving closes the room.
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
                dropSongs(s, roomId, c.userId);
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
                    "amount", fee, "scene", "chat", "kind", "ticket", "roomId", roomId, "createTime", Json.now()));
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
        JsonObject room = roomByCode(s, code);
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

    /** The user's open room, for the owner's settings. */
    static JsonObject ownRoom(Call c) throws ApiException {
        JsonObject room = c.store.first("chatRooms", x -> Json.str(x, "roomOwnerId").equals(c.userId) && Json.num(x, "status", 1) == 0);
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        return room;
    }

    static JsonObject onlineMember(Store s, String roomId, String userId) throws ApiException {
        JsonObject m = member(s, roomId, userId);
        if (m == null || Json.num(m, "online", 0) != 1) {
            throw ApiException.bad("该用户不在房间");
        }
        return m;
    }

    static boolean owner(JsonObject room, String userId) {
        return Json.str(room, "roomOwnerId").equals(userId);
    }

    /**
     * {roomId, userId, applyType}: 1, the user asks the owner for a seat; 2, the owner invites a
     * member to one.
     */
    static JsonElement applyForSeat(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        JsonObject room = openRoom(s, roomId);
        String userId = c.need("userId");
        boolean invite = "2".equals(c.str("applyType"));
        if (invite ? !owner(room, c.userId) : !userId.equals(c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        JsonObject m = onlineMember(s, roomId, userId);
        if (Json.num(m, "onlineSite", 0) > 0) {
            throw ApiException.bad("已在麦上");
        }
        m.addProperty(invite ? "invited" : "apply", 1);
        return null;
    }

    /**
     * {roomId, resultType, applyType, userId: the user}: the user takes a free seat (resultType 1)
     * once asked for (applyType 1) or invited (2), or turns it down (0).
     */
    static JsonElement takeSeat(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        openRoom(s, roomId);
        JsonObject m = onlineMember(s, roomId, c.userId);
        if (c.num("resultType", 0) == 1 && Json.num(m, "onlineSite", 0) > 0) {
            // taken already: the agreement came twice
            return null;
        }
        String flag = "2".equals(c.str("applyType")) ? "invited" : "apply";
        if (Json.num(m, flag, 0) != 1) {
            throw ApiException.bad("申请已失效");
        }
        m.addProperty(flag, 0);
        if (c.num("resultType", 0) != 1) {
            return null;
        }
        java.util.Set<Long> taken = s.where("chatMembers", x -> Json.str(x, "roomId").equals(roomId) && Json.num(x, "online", 0) == 1)
                .stream().map(x -> Json.num(x, "onlineSite", 0)).collect(Collectors.toSet());
        for (long site = 1; site <= SEATS; site++) {
            if (!taken.contains(site)) {
                m.addProperty("onlineSite", site);
                return null;
            }
        }
        throw ApiException.bad("麦位已满");
    }

    /** {roomId, userId}: the user leaves their seat (or their request), or the owner takes it from them. */
    static JsonElement leaveSeat(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        JsonObject room = openRoom(s, roomId);
        String userId = c.need("userId");
        if (!userId.equals(c.userId) && !owner(room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        JsonObject m = onlineMember(s, roomId, userId);
        m.addProperty("onlineSite", 0);
        m.addProperty("apply", 0);
        return null;
    }

    /** {roomId, page, pageSize}: the members in the room (selectRoomMemberListEntity). */
    static JsonElement members(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        room(s, roomId);
        List<JsonObject> rows = s.where("chatMembers", x -> Json.str(x, "roomId").equals(roomId) && Json.num(x, "online", 0) == 1)
                .stream().map(x -> Users.brief(s, Json.str(x, "userId"))).collect(Collectors.toList());
        return Json.obj("selectRoomMemberCountList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {userId, roomId}: a member's card (ChatRoomUserInfoEntity). */
    static JsonElement userCard(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("roomId");
        JsonObject room = room(s, roomId);
        String userId = c.need("userId");
        JsonObject u = Users.get(s, userId);
        if (u == null) {
            throw new ApiException(404, "用户不存在");
        }
        JsonObject info = Users.info(s, u);
        JsonObject v = Json.pick(info, "userId", "headUrl", "userName", "birthday", "userCode", "region", "fansNumber");
        v.addProperty("userLevel", Json.str(u, "userLevel"));
        v.addProperty("gender", Json.num(u, "gender", 0));
        v.addProperty("praise", Json.str(info, "praise"));
        v.addProperty("distance", "0");
        v.addProperty("integer", Users.follows(s, c.userId, userId) ? 1 : 0);
        v.addProperty("checkRoomOwner", owner(room, c.userId) && !userId.equals(c.userId) ? 1 : 0);
        JsonObject m = member(s, roomId, userId);
        v.addProperty("wheatTand", m != null && Json.num(m, "onlineSite", 0) > 0 ? 1 : 0);
        return v;
    }

    /** {ownerID}: the user follows the room's owner. */
    static JsonElement follow(Call c) throws ApiException {
        Store s = c.store;
        String to = c.need("ownerID");
        if (Users.get(s, to) == null) {
            throw new ApiException(404, "用户不存在");
        }
        if (to.equals(c.userId)) {
            throw ApiException.bad("不能关注自己");
        }
        if (!Users.follows(s, c.userId, to)) {
            s.insert("follows", Json.obj("fromUserId", c.userId, "toUserId", to, "createTime", Json.now()));
        }
        return null;
    }

    /** {collectUserId, roomCode}: a barrage costs one star, to the room's owner; a forbidden member sends none. */
    static JsonElement barragePay(Call c) throws ApiException {
        Store s = c.store;
        String code = c.need("roomCode");
        JsonObject room = roomByCode(s, code);
        String roomId = Json.str(openRoom(s, Json.str(room, "id")), "id");
        JsonObject m = member(s, roomId, c.userId);
        if (m != null && forbidden(m)) {
            throw ApiException.bad("你已被禁言");
        }
        JsonObject wallet = s.get("wallets", c.userId);
        long stars = Json.num(wallet, "consumeStar", 0);
        if (stars < 1) {
            throw ApiException.bad("星币不足，请先充值");
        }
        wallet.addProperty("consumeStar", stars - 1);
        s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", Json.str(room, "roomOwnerId"), "amount", 1,
                "scene", "chat", "kind", "barrage", "roomId", roomId, "createTime", Json.now()));
        return null;
    }

    static boolean forbidden(JsonObject m) {
        return Json.has(m, "forbiddenUntil") && Json.str(m, "forbiddenUntil").compareTo(Json.now()) > 0;
    }

    /** {chatRoomId, userId, roomCode}: black and forbid, 1 or 0, of a member (CheckBannedBlackEntity). */
    static JsonElement bannedBlack(Call c) throws ApiException {
        JsonObject m = member(c.store, c.need("chatRoomId"), c.need("userId"));
        return Json.obj("black", m != null && Json.num(m, "black", 0) == 1 ? 1 : 0, "forbid", m != null && forbidden(m) ? 1 : 0);
    }

    /** The member record of userId in a room of which the user is the owner. */
    static JsonObject ownersMember(Call c) throws ApiException {
        String roomId = c.need("chatRoomId");
        JsonObject room = openRoom(c.store, roomId);
        if (!owner(room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        String userId = c.need("userId");
        if (userId.equals(c.userId)) {
            throw ApiException.bad("不能对自己操作");
        }
        JsonObject m = member(c.store, roomId, userId);
        if (m == null) {
            throw ApiException.bad("该用户不在房间");
        }
        return m;
    }

    /** {chatRoomId, userId, forbiddenTime (minutes)}: the owner mutes a member for a while, or lifts it. */
    static JsonElement forbid(Call c, boolean on) throws ApiException {
        JsonObject m = ownersMember(c);
        long minutes = Math.max(1, c.num("forbiddenTime", 15));
        m.addProperty("forbiddenUntil", on ? LocalDateTime.now().plusMinutes(minutes).format(Json.TIME) : "");
        return null;
    }

    /** {chatRoomId, userId}: the owner blacklists a member (who is out of the room) or lets them back. */
    static JsonElement toggleBlack(Call c) throws ApiException {
        JsonObject m = ownersMember(c);
        boolean black = Json.num(m, "black", 0) != 1;
        m.addProperty("black", black ? 1 : 0);
        if (black) {
            m.addProperty("online", 0);
            m.addProperty("onlineSite", 0);
            dropSongs(c.store, Json.str(m, "roomId"), Json.str(m, "userId"));
        }
        return null;
    }

    /** The songs a member ordered and has not sung yet are over once they are out of the room. */
    private static void dropSongs(Store s, String roomId, String userId) {
        s.where("chatSongs", x -> Json.str(x, "roomId").equals(roomId) && Json.str(x, "userId").equals(userId)
                && Json.num(x, "status", 0) == 0).forEach(x -> x.addProperty("status", 1));
    }

    /** {musicId, chatroomId}: a seated member orders a song, sung in the order ordered. */
    static JsonElement chooseSong(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("chatroomId");
        openRoom(s, roomId);
        String musicId = c.need("musicId");
        if (s.get("music", musicId) == null) {
            throw new ApiException(404, "歌曲不存在");
        }
        JsonObject m = onlineMember(s, roomId, c.userId);
        if (Json.num(m, "onlineSite", 0) == 0) {
            throw ApiException.bad("请先上麦再点歌");
        }
        s.insert("chatSongs", Json.obj("roomId", roomId, "userId", c.userId, "musicId", musicId, "status", 0, "createTime", Json.now()));
        return null;
    }

    /** {chatRoomId, page, pageSize}: the songs still to sing (SingSongListEntity). */
    static JsonElement songs(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("chatRoomId");
        room(s, roomId);
        List<JsonObject> rows = s.where("chatSongs", x -> Json.str(x, "roomId").equals(roomId) && Json.num(x, "status", 0) == 0)
                .stream().map(x -> {
                    JsonObject u = Users.get(s, Json.str(x, "userId"));
                    JsonObject music = s.get("music", Json.str(x, "musicId"));
                    JsonObject vo = Json.obj("id", Json.str(music, "musicId"), "musicName", Json.str(music, "musicName"),
                            "musicSinger", Json.str(music, "singer"), "musicDuration", Json.num(music, "duration", 0),
                            "lyricsAaddress", Json.str(music, "lyricsAddress"), "tuneAaddress", Json.str(music, "tuneAddress"),
                            "resourceType", Json.str(music, "resourceType"));
                    return Json.obj("id", Json.str(x, "id"), "chooseSongUserId", Json.str(x, "userId"), "userName", Json.str(u, "userName"),
                            "headUrl", Json.str(u, "headUrl"), "musicInfoVO", vo, "createTime", Json.str(x, "createTime"));
                }).collect(Collectors.toList());
        return Json.obj("singSongList", Json.arr(Json.page(rows, c.page(), c.pageSize(100))));
    }

    /**
     * {id}: the song is over (its singer's or the owner's call), and the next one's turn comes. A
     * song over already (its singer left the room, which no app is told) is cut as asked.
     */
    static JsonElement switchSong(Call c) throws ApiException {
        Store s = c.store;
        JsonObject x = s.get("chatSongs", c.need("id"));
        if (x == null) {
            throw new ApiException(404, "歌曲不存在");
        }
        if (Json.num(x, "status", 0) != 0) {
            return null;
        }
        if (!Json.str(x, "userId").equals(c.userId) && !owner(room(s, Json.str(x, "roomId")), c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        x.addProperty("status", 1);
        return null;
    }

    /** {optionType, chatRoomId}: the owner turns singing on (1) or off (0); off clears the songs. */
    static JsonElement optionSong(Call c) throws ApiException {
        Store s = c.store;
        String roomId = c.need("chatRoomId");
        JsonObject room = openRoom(s, roomId);
        if (!owner(room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        long on = c.num("optionType", 0) == 1 ? 1 : 0;
        room.addProperty("singStatus", on);
        if (on == 0) {
            s.where("chatSongs", x -> Json.str(x, "roomId").equals(roomId) && Json.num(x, "status", 0) == 0)
                    .forEach(x -> x.addProperty("status", 1));
        }
        return null;
    }
}
