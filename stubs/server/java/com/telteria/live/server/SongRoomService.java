// Stand-in for the app's backend: the song service inside a KTV room (entering, mic order, songs).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * song/* of a KTV room. A room's audience are its "songMembers" {songRoomId, songRoomCode, userId,
 * online, isAdmin}; its mic order is "micOrders" {songRoomId, userId, status 0 waiting or 1 on the
 * mic, createTime, useMikeTime, micTime once kept by 留麦}, one turn on the mic at a time, the
 * others in the order they came; the songs ordered are "songChoices" {songRoomId, userId, musicId,
 * status 0 waiting or 1 sung}. A
 * room names its host in hostUserId and its guest in guestUserId. Identities as the app reads
 * them: "4" the owner, "2" an admin, "1" the host, "3" the guest, "0" anyone else.
 */
final class SongRoomService {

    private SongRoomService() {
    }

    static void register(Router r) {
        r.user("song/v1.0/room/enterRoom", SongRoomService::enterRoom);
        r.user("song/v1.0/room/createRoom", SongRoomService::createRoom);
        r.user("song/v1.0/room/songRoomDetail", SongRoomService::detail);
        r.user("song/v1.0/song-room-onlineuser/exitRoom", SongRoomService::exitRoom);
        r.user("song/v1.0/song-room-onlineuser/guestHostInfo", SongRoomService::guestHostInfo);
        r.user("song/v1.0/song-room-onlineuser/queryBeClockedUser", SongRoomService::beClockedUser);
        r.user("song/v1.0/song-room-onlineuser/queryTopThreeFans", SongRoomService::topFans);
        r.user("song/v1.0/song-room-micorder/getMicorderList", SongRoomService::micorderList);
        r.user("song/v1.0/song-room-micorder/addMicorder", SongRoomService::addMicorder);
        r.user("song/v1.0/song-room-micorder/delMicGiftUser", SongRoomService::delMicorder);
        r.user("song/v1.0/song-room-micorder/switchMicorder", SongRoomService::switchMicorder);
        r.user("song/v1.0/song-room-onlineuser/lowerWheat", SongRoomService::lowerWheat);
        r.user("song/v1.0/song-room-choose/addChooseRoom", SongRoomService::chooseSong);
        r.user("song/v1.0/song-room-choose/micorderRoom", SongRoomService::songsOfTheMic);
        r.user("song/v1.0/song-room-choose/songEnds", SongRoomService::songEnds);
        r.user("song/v1.0/room/queryFollowSongRoom", SongRoomService::followedRooms);
        r.user("song/v1.0/room/passwordVerify", SongRoomService::passwordVerify);
        r.user("song/v1.0/room/paySongAdmission", SongRoomService::payAdmission);
        r.user("song/v1.0/room/updateRoom", SongRoomService::updateRoom);
        r.user("song/v1.0/room/dissolveRoom", SongRoomService::dissolveRoom);
        r.user("song/v1.0/room/queryAdmin", SongRoomService::admins);
        r.user("song/v1.0/room/updateUserToAdminHostGuestByRoomId", SongRoomService::setRole);
        r.user("song/v1.0/song-room-onlineuser/deleteAdmin", SongRoomService::deleteAdmin);
        r.user("song/v1.0/song-room-onlineuser/deleteHost", SongRoomService::deleteHost);
        r.user("song/v1.0/song-room-onlineuser/cancelGuests", SongRoomService::cancelGuest);
        r.user("song/v1.0/song-room-onlineuser/hostLeaveMic", SongRoomService::hostLeaveMic);
        r.user("song/v1.0/song-room-onlineuser/hostBeLeftMic", c -> leaveSeat(c, "hostUserId", c.need("hostId")));
        r.user("song/v1.0/song-room-onlineuser/onMicorderCurrentHost", SongRoomService::becomeHost);
        r.user("song/v1.0/song-room-onlineuser/handingMicorder", SongRoomService::inviteToMic);
        r.user("song/v1.0/song-room-onlineuser/handingAgree", SongRoomService::acceptMic);
        r.user("song/v1.0/song-room-micorder/topMicorder", SongRoomService::topMicorder);
        r.user("song/v1.0/song-room-micorder/setMicTime", SongRoomService::setMicTime);
        r.user("song/v1.0/song-room-onlineuser/queryClockedUser", SongRoomService::clockedUser);
        r.user("song/v1.0/room/getOnlinePeopleInfo", SongRoomService::onlinePeople);
        r.user("song/v1.0/song-room-micorder/sendGifts", SongRoomService::sendGift);
        r.user("song/v1.0/song-room-micorder/currentSongGiftsList", SongRoomService::giftsReceived);
        r.user("song/v1.0/song-room-barrage/sendBarrage", SongRoomService::sendBarrage);
        r.user("song/v1.0/song-room-onlineuser/queryUserByHead", SongRoomService::userCard);
        r.user("song/v1.0/blacklist/addBlacklist", c -> blacklist(c, true));
        r.user("song/v1.0/blacklist/removeBlacklist", c -> blacklist(c, false));
        r.user("song/v1.0/blacklist/showBlacklist", SongRoomService::showBlacklist);
        r.user("song/v1.0/blacklist/addForbidden", c -> forbid(c, true));
        r.user("song/v1.0/blacklist/removeForbidden", c -> forbid(c, false));
    }

    /** An open room by its code, else 404. */
    static JsonObject openRoomByCode(Store s, String code) throws ApiException {
        JsonObject room = s.first("songRooms", x -> Json.str(x, "songRoomCode").equals(code));
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        if (Json.num(room, "status", 1) != 0) {
            throw ApiException.bad("房间已关闭");
        }
        return room;
    }

    /** An open room by its id, else 404. */
    static JsonObject openRoom(Store s, String id) throws ApiException {
        JsonObject room = s.get("songRooms", id);
        if (room == null) {
            throw new ApiException(404, "房间不存在");
        }
        return openRoomByCode(s, Json.str(room, "songRoomCode"));
    }

    static JsonObject member(Store s, String roomId, String userId) {
        return s.first("songMembers", m -> Json.str(m, "songRoomId").equals(roomId) && Json.str(m, "userId").equals(userId));
    }

    static String identity(Store s, JsonObject room, String userId) {
        String roomId = Json.str(room, "id");
        JsonObject m = member(s, roomId, userId);
        if (Json.str(room, "creater").equals(userId)) {
            return "4";
        }
        if (m != null && Json.num(m, "isAdmin", 0) == 1) {
            return "2";
        }
        if (Json.str(room, "hostUserId").equals(userId)) {
            return "1";
        }
        if (Json.str(room, "guestUserId").equals(userId)) {
            return "3";
        }
        return "0";
    }

    /** The owner, an admin or the host may act on others in the room. */
    static boolean manages(Store s, JsonObject room, String userId) {
        return !"0".equals(identity(s, room, userId)) && !"3".equals(identity(s, room, userId));
    }

    /** The room as KtvCreateRoomEntity and SongRoomDetailEntity read it. */
    static JsonObject roomView(Call c, JsonObject room) {
        Store s = c.store;
        JsonObject v = SongService.view(s, room);
        v.remove("songRoomCode");
        v.addProperty("roomCode", Json.str(room, "songRoomCode"));
        v.addProperty("password", Json.has(room, "roomPassword") ? 1 : 0);
        v.addProperty("identity", identity(s, room, c.userId));
        // the settings screen names the room's opening by this
        v.addProperty("recordId", Json.str(room, "id"));
        boolean follows = Users.follows(s, c.userId, Json.str(room, "creater"));
        v.addProperty("isAttention", follows ? 1 : 0);
        v.add("hostVO", seat(s, Json.str(room, "hostUserId")));
        v.add("guestVO", seat(s, Json.str(room, "guestUserId")));
        return v;
    }

    private static JsonElement seat(Store s, String userId) {
        JsonObject u = Users.get(s, userId);
        if (u == null) {
            return JsonNull.INSTANCE;
        }
        return Json.obj("userId", userId, "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"));
    }

    /** Refuses a user whom the room's owner blacklisted (m: his member row, or null). */
    private static void refuseBlacklisted(JsonObject m) throws ApiException {
        if (m != null && Json.num(m, "black", 0) == 1) {
            throw ApiException.bad("你已被房主拉黑");
        }
    }

    /**
     * {songRoomCode}: the user joins the audience; refused to a user the room blacklisted, and to
     * one who has not given the room's password or paid its ticket (passwordVerify, paySongAdmission).
     */
    static JsonElement enterRoom(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, c.need("songRoomCode"));
        String roomId = Json.str(room, "id");
        JsonObject m = member(s, roomId, c.userId);
        refuseBlacklisted(m);
        boolean owner = Json.str(room, "creater").equals(c.userId);
        if (!owner && Json.has(room, "roomPassword") && (m == null || Json.num(m, "passOk", 0) != 1)) {
            throw ApiException.bad("请输入房间密码");
        }
        if (!owner && Json.num(room, "ticketPrice", 0) > 0 && (m == null || Json.num(m, "paid", 0) != 1)) {
            throw ApiException.bad("请先购买门票");
        }
        if (m == null) {
            m = s.insert("songMembers", Json.obj("songRoomId", roomId, "songRoomCode", Json.str(room, "songRoomCode"),
                    "userId", c.userId, "isAdmin", 0));
        }
        m.addProperty("online", 1);
        m.addProperty("enterTime", Json.now());
        return roomView(c, room);
    }

    /**
     * {title, picUrl, password, ticketPrice, noticeFlag, openType}: a new open room of the user, who
     * enters it; one open room per user.
     */
    static JsonElement createRoom(Call c) throws ApiException {
        Store s = c.store;
        String title = c.need("title");
        String picUrl = c.need("picUrl");
        if (s.first("songRooms", x -> Json.str(x, "creater").equals(c.userId) && Json.num(x, "status", 1) == 0) != null) {
            throw ApiException.bad("你已有开启中的歌房");
        }
        String code = String.valueOf(700000 + Long.parseLong(s.nextId("songRooms")));
        JsonObject room = s.insert("songRooms", Json.obj("songRoomCode", code, "title", title, "picUrl", picUrl,
                "backgroundPicUrl", "", "creater", c.userId, "status", 0, "roomPassword", c.str("password"),
                "ticketPrice", c.num("ticketPrice", 0), "openType", c.num("openType", 1), "orderType", 1,
                "microphoneTime", 5, "talkType", 1, "priceType", 1, "autoChangeMicrophone", 1,
                "notice", "", "noticeFlag", c.num("noticeFlag", 1), "createTime", Json.now()));
        s.insert("songMembers", Json.obj("songRoomId", Json.str(room, "id"), "songRoomCode", code,
                "userId", c.userId, "isAdmin", 0, "online", 1, "enterTime", Json.now()));
        return roomView(c, room);
    }

    /** {songRoomCode}: the room with its host and guest, as the user sees it. */
    static JsonElement detail(Call c) throws ApiException {
        return roomView(c, openRoomByCode(c.store, c.need("songRoomCode")));
    }

    /** {songRoomId}: the user leaves the audience (the mic order is left by its own calls). */
    static JsonElement exitRoom(Call c) throws ApiException {
        JsonObject m = member(c.store, c.need("songRoomId"), c.userId);
        if (m != null) {
            m.addProperty("online", 0);
        }
        return null;
    }

    /** {songRoomId}: guestHostInfoEntity. */
    static JsonElement guestHostInfo(Call c) throws ApiException {
        JsonObject room = openRoom(c.store, c.need("songRoomId"));
        JsonObject v = new JsonObject();
        for (String seat : new String[]{"host", "guest"}) {
            String id = Json.str(room, seat + "UserId");
            JsonObject u = Users.get(c.store, id);
            v.addProperty(seat + "UserId", u == null ? "" : id);
            v.addProperty(seat + "UserName", Json.str(u, "userName"));
            v.addProperty(seat + "HeadUrl", Json.str(u, "headUrl"));
        }
        return v;
    }

    /** {songRoomId, userId}: what the user is in the room (queryBeClockedUserEntity). */
    static JsonElement beClockedUser(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String userId = c.str("userId").isEmpty() ? c.userId : c.str("userId");
        JsonObject m = member(s, Json.str(room, "id"), userId);
        JsonObject v = new JsonObject();
        v.addProperty("id", userId);
        v.addProperty("roomOwner", Json.str(room, "creater").equals(userId) ? 1 : 0);
        v.addProperty("isAdmin", m != null && Json.num(m, "isAdmin", 0) == 1 ? 1 : 0);
        v.addProperty("isHost", Json.str(room, "hostUserId").equals(userId) ? 1 : 0);
        v.addProperty("isGuest", Json.str(room, "guestUserId").equals(userId) ? 1 : 0);
        v.addProperty("isOn", onMic(s, Json.str(room, "id")) != null && Json.str(onMic(s, Json.str(room, "id")), "userId").equals(userId) ? 1 : 0);
        v.addProperty("isForbbon", m != null && Json.num(m, "forbidden", 0) == 1 ? 1 : 0);
        v.addProperty("isBlack", m != null && Json.num(m, "black", 0) == 1 ? 1 : 0);
        return Json.obj("beClockUserVO", v);
    }

    /** {roomCode}: who gave the most stars in the room. */
    static JsonElement topFans(Call c) throws ApiException {
        Store s = c.store;
        String code = c.need("roomCode");
        java.util.Map<String, Long> sums = new java.util.LinkedHashMap<>();
        for (JsonObject f : s.where("starFlows", x -> "song".equals(Json.str(x, "scene")) && code.equals(Json.str(x, "roomCode")))) {
            sums.merge(Json.str(f, "fromUserId"), Json.num(f, "amount", 0), Long::sum);
        }
        List<JsonObject> rows = sums.entrySet().stream()
                .sorted(java.util.Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> {
                    JsonObject u = Users.get(s, e.getKey());
                    return Json.obj("userId", e.getKey(), "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"),
                            "starSumAmount", String.valueOf(e.getValue()));
                }).collect(Collectors.toList());
        return Json.obj("onlinePersonnelContributionVOList", Json.obj("datas", Json.arr(Json.page(rows, c.page(), c.pageSize(20)))));
    }

    static JsonObject onMic(Store s, String roomId) {
        return s.first("micOrders", o -> Json.str(o, "songRoomId").equals(roomId) && Json.num(o, "status", 0) == 1);
    }

    static List<JsonObject> waiting(Store s, String roomId) {
        List<JsonObject> rows = s.where("micOrders", o -> Json.str(o, "songRoomId").equals(roomId) && Json.num(o, "status", 0) == 0);
        rows.sort(Comparator.comparing((JsonObject o) -> -Json.num(o, "top", 0)).thenComparing(o -> Json.num(o, "id", 0)));
        return rows;
    }

    /**
     * {songRoomId, type}: the turn on the mic and the users waiting, in order (type 0) or by gifts
     * after those moved to the top (1) (getMicorderListEntity).
     */
    static JsonElement micorderList(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String roomId = Json.str(room, "id");
        List<JsonObject> queue = waiting(s, roomId);
        if (c.num("type", 0) == 1) {
            // the order by the gifts each waiting user was given, after the users a manager moved to
            // the top (置顶, which the app offers on this page), as in the order itself
            queue.sort(Store.byNumDesc("top").thenComparing(Store.byNumDesc("giftSum")));
        }
        JsonObject v = new JsonObject();
        JsonObject on = onMic(s, roomId);
        if (on == null) {
            v.add("onMircUserVo", JsonNull.INSTANCE);
        } else {
            JsonObject u = Users.get(s, Json.str(on, "userId"));
            v.add("onMircUserVo", Json.obj("userId", Json.str(on, "userId"), "userName", Json.str(u, "userName"),
                    "headUrl", Json.str(u, "headUrl"),
                    // the turn's own minutes once a manager kept the mic for it (留麦), else the room's
                    "microphoneTime", Json.has(on, "micTime") ? Json.str(on, "micTime") : Json.str(room, "microphoneTime"),
                    "useMikeTime", Json.str(on, "useMikeTime"), "startTIme", Json.str(on, "useMikeTime")));
        }
        v.addProperty("totalNum", String.valueOf(queue.size()));
        List<JsonObject> rows = Json.page(queue, c.page(), c.pageSize(100)).stream().map(o -> {
            JsonObject u = Users.get(s, Json.str(o, "userId"));
            String gifts = String.valueOf(Json.num(o, "giftSum", 0));
            return Json.obj("userId", Json.str(o, "userId"), "userName", Json.str(u, "userName"),
                    "headUrl", Json.str(u, "headUrl"), "giftSum", gifts, "gigtSum", gifts);
        }).collect(Collectors.toList());
        v.add("micorderInfo", Json.obj("totalNum", queue.size(), "micorderList", Json.arr(rows)));
        return v;
    }

    /** {songRoomId}: the user joins the end of the mic order. */
    static JsonElement addMicorder(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String roomId = Json.str(room, "id");
        JsonObject m = member(s, roomId, c.userId);
        if (m == null || Json.num(m, "online", 0) != 1) {
            throw ApiException.bad("请先进入房间");
        }
        if (s.first("micOrders", o -> Json.str(o, "songRoomId").equals(roomId) && Json.str(o, "userId").equals(c.userId)) != null) {
            throw ApiException.bad("你已在麦序中");
        }
        // 排麦权限 管理员和嘉宾 (orderType 2) leaves out the room's plain listeners
        if (Json.num(room, "orderType", 1) == 2 && identity(s, room, c.userId).equals("0")) {
            throw ApiException.bad("仅管理员和嘉宾可以排麦");
        }
        s.insert("micOrders", Json.obj("songRoomId", roomId, "userId", c.userId, "status", 0, "top", 0,
                "giftSum", 0, "createTime", Json.now()));
        return null;
    }

    /**
     * {songRoomId, userId}: the user leaves the waiting order, with the songs they chose, by their
     * own hand or a manager's.
     */
    static JsonElement delMicorder(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String userId = c.need("userId");
        if (!userId.equals(c.userId) && !manages(s, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        if (!leaveTheWait(s, Json.str(room, "id"), userId)) {
            throw ApiException.bad("该用户不在麦序中");
        }
        return null;
    }

    /**
     * Takes the user out of the mic order's wait, with the songs they chose; false when they were
     * not waiting. Also for a user seated as host or guest (the app holds one place a user).
     */
    private static boolean leaveTheWait(Store s, String roomId, String userId) {
        JsonObject o = s.first("micOrders", x -> Json.str(x, "songRoomId").equals(roomId)
                && Json.str(x, "userId").equals(userId) && Json.num(x, "status", 0) == 0);
        if (o == null) {
            return false;
        }
        s.remove("micOrders", Json.str(o, "id"));
        dropChoices(s, roomId, userId);
        return true;
    }

    /** {songRoomId}: with the mic free, the first waiting user's turn begins; refused when there is none. */
    static JsonElement switchMicorder(Call c) throws ApiException {
        Store s = c.store;
        String roomId = Json.str(openRoom(s, c.need("songRoomId")), "id");
        if (onMic(s, roomId) != null) {
            throw ApiException.bad("麦上已有人");
        }
        List<JsonObject> queue = waiting(s, roomId);
        if (queue.isEmpty()) {
            throw ApiException.bad("暂无排麦用户");
        }
        queue.get(0).addProperty("status", 1);
        queue.get(0).addProperty("useMikeTime", Json.now());
        return null;
    }

    /** {songRoomId, userId}: the turn on the mic ends, with the songs the user had not sung yet. */
    static JsonElement lowerWheat(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String roomId = Json.str(room, "id");
        String userId = c.need("userId");
        if (!userId.equals(c.userId) && !manages(s, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        JsonObject on = onMic(s, roomId);
        if (on == null || !Json.str(on, "userId").equals(userId)) {
            throw ApiException.bad("该用户不在麦上");
        }
        s.remove("micOrders", Json.str(on, "id"));
        dropChoices(s, roomId, userId);
        return null;
    }

    /** The songs a user chose and has not sung yet go with their place on the mic or in its order. */
    private static void dropChoices(Store s, String roomId, String userId) {
        for (JsonObject x : s.where("songChoices", x -> Json.str(x, "songRoomId").equals(roomId)
                && Json.str(x, "userId").equals(userId) && Json.num(x, "status", 0) == 0)) {
            s.remove("songChoices", Json.str(x, "id"));
        }
    }

    /** {musicId, songRoomId}: a song for the user's turn; only a user in the mic order orders. */
    static JsonElement chooseSong(Call c) throws ApiException {
        Store s = c.store;
        String roomId = Json.str(openRoom(s, c.need("songRoomId")), "id");
        String musicId = c.need("musicId");
        if (s.get("music", musicId) == null) {
            throw new ApiException(404, "歌曲不存在");
        }
        if (s.first("micOrders", o -> Json.str(o, "songRoomId").equals(roomId) && Json.str(o, "userId").equals(c.userId)) == null) {
            throw ApiException.bad("请先上麦再点歌");
        }
        s.insert("songChoices", Json.obj("songRoomId", roomId, "userId", c.userId, "musicId", musicId,
                "status", 0, "createTime", Json.now()));
        return null;
    }

    /** {songRoomId}: the songs still to sing of the user on the mic, in the order chosen (micorderRoomEntity). */
    static JsonElement songsOfTheMic(Call c) throws ApiException {
        Store s = c.store;
        String roomId = Json.str(openRoom(s, c.need("songRoomId")), "id");
        JsonObject on = onMic(s, roomId);
        List<JsonObject> rows = on == null ? List.of() : s.where("songChoices", x -> Json.str(x, "songRoomId").equals(roomId)
                && Json.str(x, "userId").equals(Json.str(on, "userId")) && Json.num(x, "status", 0) == 0).stream()
                .map(x -> {
                    JsonObject v = Json.pick(x, "id", "userId", "musicId");
                    v.addProperty("musicName", Json.str(s.get("music", Json.str(x, "musicId")), "musicName"));
                    return v;
                }).collect(Collectors.toList());
        return Json.obj("songList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {chooseSongId}: the singer's song is under way, so it leaves the list. */
    static JsonElement songEnds(Call c) throws ApiException {
        JsonObject x = c.store.get("songChoices", c.need("chooseSongId"));
        if (x == null) {
            throw new ApiException(404, "歌曲不存在");
        }
        if (!Json.str(x, "userId").equals(c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        x.addProperty("status", 1);
        return null;
    }

    /** {pageNo, pageSize}: the open rooms of the users the user follows. */
    static JsonElement followedRooms(Call c) {
        Store s = c.store;
        List<JsonObject> rows = s.where("songRooms", x -> Json.num(x, "status", 1) == 0
                        && Users.follows(s, c.userId, Json.str(x, "creater"))).stream()
                .map(x -> SongService.listed(c, x)).collect(Collectors.toList());
        return Json.obj("recommendSongRoomVOList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {songRoomCode, password}: refused unless it is the room's password, which then lets the user in. */
    static JsonElement passwordVerify(Call c) throws ApiException {
        JsonObject room = openRoomByCode(c.store, c.need("songRoomCode"));
        if (!Json.str(room, "roomPassword").equals(c.str("password"))) {
            throw ApiException.bad("密码错误");
        }
        JsonObject m = member(c.store, Json.str(room, "id"), c.userId);
        if (m == null) {
            m = c.store.insert("songMembers", Json.obj("songRoomId", Json.str(room, "id"), "songRoomCode",
                    Json.str(room, "songRoomCode"), "userId", c.userId, "isAdmin", 0, "online", 0));
        }
        m.addProperty("passOk", 1);
        return null;
    }

    /**
     * {songRoomId: the room's code}: the ticket, from the user's stars to the owner, paid once; a
     * user whom the owner blacklisted is refused before paying.
     */
    static JsonElement payAdmission(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, c.need("songRoomId"));
        String roomId = Json.str(room, "id");
        JsonObject m = member(s, roomId, c.userId);
        refuseBlacklisted(m);
        long price = Json.num(room, "ticketPrice", 0);
        if (price <= 0 || Json.str(room, "creater").equals(c.userId) || m != null && Json.num(m, "paid", 0) == 1) {
            return null;
        }
        JsonObject wallet = s.get("wallets", c.userId);
        long stars = Json.num(wallet, "consumeStar", 0);
        if (stars < price) {
            throw ApiException.bad("星币不足，请先充值");
        }
        wallet.addProperty("consumeStar", stars - price);
        s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", Json.str(room, "creater"), "amount", price,
                "scene", "song", "kind", "ticket", "roomCode", Json.str(room, "songRoomCode"), "createTime", Json.now()));
        if (m == null) {
            m = s.insert("songMembers", Json.obj("songRoomId", roomId, "songRoomCode", Json.str(room, "songRoomCode"),
                    "userId", c.userId, "isAdmin", 0, "online", 0));
        }
        m.addProperty("paid", 1);
        return null;
    }

    /** The open room of a recordId (the room's id) that the user may manage: the owner or an admin. */
    private static JsonObject managedRoom(Call c) throws ApiException {
        JsonObject room = openRoom(c.store, c.need("recordId"));
        String who = identity(c.store, room, c.userId);
        if (!"4".equals(who) && !"2".equals(who)) {
            throw ApiException.bad("您还没有权利");
        }
        return room;
    }

    /** {recordId, title, notice, picUrl, backgroundPicUrl, openType, ...}: the room's settings. */
    static JsonElement updateRoom(Call c) throws ApiException {
        JsonObject room = managedRoom(c);
        for (String key : new String[]{"title", "notice", "picUrl", "backgroundPicUrl"}) {
            if (c.body.has(key)) {
                room.addProperty(key, c.str(key));
            }
        }
        for (String key : new String[]{"openType", "orderType", "microphoneTime", "talkType", "autoChangeMicrophone", "priceType"}) {
            if (c.body.has(key)) {
                room.addProperty(key, c.num(key, 0));
            }
        }
        return null;
    }

    /** {recordId}: the owner closes the room; everyone in it is out and its mic order ends. */
    static JsonElement dissolveRoom(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("recordId"));
        if (!Json.str(room, "creater").equals(c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        String roomId = Json.str(room, "id");
        room.addProperty("status", 1);
        room.addProperty("hostUserId", "");
        room.addProperty("guestUserId", "");
        s.where("songMembers", m -> Json.str(m, "songRoomId").equals(roomId)).forEach(m -> m.addProperty("online", 0));
        s.where("micOrders", o -> Json.str(o, "songRoomId").equals(roomId)).forEach(o -> s.remove("micOrders", Json.str(o, "id")));
        return null;
    }

    /** {songRoomId, page, pageSize}: the room's admins. */
    static JsonElement admins(Call c) throws ApiException {
        Store s = c.store;
        String roomId = Json.str(openRoom(s, c.need("songRoomId")), "id");
        List<JsonObject> rows = s.where("songMembers", m -> Json.str(m, "songRoomId").equals(roomId) && Json.num(m, "isAdmin", 0) == 1)
                .stream().map(m -> Users.brief(s, Json.str(m, "userId"))).collect(Collectors.toList());
        return Json.obj("adminVOList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /**
     * {songRoomId, userId, type}: type 1 makes the user an admin (the owner's call), 2 the host and
     * 3 the guest (a manager's call, or the invited user's own answer, on a free seat, for a user
     * in the room holding neither seat nor the mic: the app holds one place a user).
     */
    static JsonElement setRole(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String userId = c.need("userId");
        String type = c.need("type");
        JsonObject m = member(s, Json.str(room, "id"), userId);
        if (m == null) {
            throw ApiException.bad("该用户不在房间");
        }
        if ("1".equals(type)) {
            if (!Json.str(room, "creater").equals(c.userId)) {
                throw ApiException.bad("您还没有权利");
            }
            m.addProperty("isAdmin", 1);
            return null;
        }
        boolean invited = "3".equals(type) && userId.equals(c.userId) && Json.num(m, "guestInvited", 0) == 1;
        if (!invited && !manages(s, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        onlineMember(s, room, userId);
        String seat = "2".equals(type) ? "hostUserId" : "3".equals(type) ? "guestUserId" : null;
        if (seat == null) {
            throw ApiException.bad("类型错误");
        }
        if (Json.has(room, seat)) {
            throw ApiException.bad("2".equals(type) ? "已有主持人" : "已有嘉宾");
        }
        JsonObject on = onMic(s, Json.str(room, "id"));
        if (seated(room, userId) || (on != null && userId.equals(Json.str(on, "userId")))) {
            throw ApiException.bad("该用户已在麦上");
        }
        room.addProperty(seat, userId);
        leaveTheWait(s, Json.str(room, "id"), userId);
        return null;
    }

    /** Whether the user holds the room's host or guest seat. */
    private static boolean seated(JsonObject room, String userId) {
        return userId.equals(Json.str(room, "hostUserId")) || userId.equals(Json.str(room, "guestUserId"));
    }

    /** {songRoomId, userId}: the owner takes the admin role back. */
    static JsonElement deleteAdmin(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        if (!Json.str(room, "creater").equals(c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        JsonObject m = member(s, Json.str(room, "id"), c.need("userId"));
        if (m == null || Json.num(m, "isAdmin", 0) != 1) {
            throw ApiException.bad("该用户不是管理员");
        }
        m.addProperty("isAdmin", 0);
        return null;
    }

    /** Frees the seat ("hostUserId" or "guestUserId") of the user: their own call or a manager's. */
    static JsonElement leaveSeat(Call c, String seat, String userId) throws ApiException {
        JsonObject room = openRoom(c.store, c.need("songRoomId"));
        if (!userId.equals(c.userId) && !manages(c.store, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        if (!Json.str(room, seat).equals(userId)) {
            throw ApiException.bad("该用户不在麦上");
        }
        room.addProperty(seat, "");
        return null;
    }

    static JsonElement deleteHost(Call c) throws ApiException {
        return leaveSeat(c, "hostUserId", c.need("userId"));
    }

    static JsonElement hostLeaveMic(Call c) throws ApiException {
        return leaveSeat(c, "hostUserId", c.userId);
    }

    static JsonElement cancelGuest(Call c) throws ApiException {
        return leaveSeat(c, "guestUserId", c.need("userId"));
    }

    /** {songRoomId}: an owner, admin or host with nobody on the host seat takes it. */
    static JsonElement becomeHost(Call c) throws ApiException {
        JsonObject room = roomOfManager(c);
        if (Json.has(room, "hostUserId")) {
            throw ApiException.bad("已有主持人");
        }
        room.addProperty("hostUserId", c.userId);
        leaveTheWait(c.store, Json.str(room, "id"), c.userId);
        return null;
    }

    /** {songRoomId}: the open room, when the caller is its owner, an admin or its host. */
    private static JsonObject roomOfManager(Call c) throws ApiException {
        JsonObject room = openRoom(c.store, c.need("songRoomId"));
        if (!manages(c.store, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        return room;
    }

    /** The user's membership of the room while they are in it. */
    private static JsonObject onlineMember(Store s, JsonObject room, String userId) throws ApiException {
        JsonObject m = member(s, Json.str(room, "id"), userId);
        if (m == null || Json.num(m, "online", 0) != 1) {
            throw ApiException.bad("该用户不在房间");
        }
        return m;
    }

    /** {songRoomId, userId}: a manager invites a user of the room to the mic. */
    static JsonElement inviteToMic(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = roomOfManager(c);
        JsonObject m = onlineMember(s, room, c.need("userId"));
        m.addProperty("invited", 1);
        return null;
    }

    /**
     * {songRoomId}: the invited user takes the mic; the turn on it ends, with the songs that its
     * singer had not sung yet, and the invited user's place in the order goes. A user on a seat
     * steps down first, as the app asks.
     */
    static JsonElement acceptMic(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        String roomId = Json.str(room, "id");
        JsonObject m = member(s, roomId, c.userId);
        if (m == null || Json.num(m, "invited", 0) != 1) {
            throw ApiException.bad("邀请已失效");
        }
        if (seated(room, c.userId)) {
            throw ApiException.bad("请先下麦再申请");
        }
        m.addProperty("invited", 0);
        for (JsonObject o : s.where("micOrders", o -> Json.str(o, "songRoomId").equals(roomId)
                && (Json.num(o, "status", 0) == 1 || Json.str(o, "userId").equals(c.userId)))) {
            s.remove("micOrders", Json.str(o, "id"));
            if (!Json.str(o, "userId").equals(c.userId)) {
                dropChoices(s, roomId, Json.str(o, "userId"));
            }
        }
        s.insert("micOrders", Json.obj("songRoomId", roomId, "userId", c.userId, "status", 1, "top", 0, "giftSum", 0,
                "createTime", Json.now(), "useMikeTime", Json.now()));
        return null;
    }

    /** {songRoomId, userId}: a manager moves a waiting user to the head of the order. */
    static JsonElement topMicorder(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = roomOfManager(c);
        String roomId = Json.str(room, "id");
        String userId = c.need("userId");
        JsonObject o = s.first("micOrders", x -> Json.str(x, "songRoomId").equals(roomId)
                && Json.str(x, "userId").equals(userId) && Json.num(x, "status", 0) == 0);
        if (o == null) {
            throw ApiException.bad("该用户不在麦序中");
        }
        long top = waiting(s, roomId).stream().mapToLong(x -> Json.num(x, "top", 0)).max().orElse(0);
        o.addProperty("top", top + 1);
        return null;
    }

    /**
     * {songRoomId, micTime, userId}: a manager sets the minutes of the user on the mic (0: 不限时,
     * as in the room's settings), for this turn only; the room's 麦序时长 stays.
     */
    static JsonElement setMicTime(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = roomOfManager(c);
        JsonObject on = onMic(s, Json.str(room, "id"));
        if (on == null || !Json.str(on, "userId").equals(c.need("userId"))) {
            throw ApiException.bad("该用户不在麦上");
        }
        long minutes = c.num("micTime", 0);
        if (minutes < 0) {
            throw ApiException.bad("请选择麦时");
        }
        on.addProperty("micTime", minutes);
        return null;
    }

    /** {songRoomId, userId}: a manager asks a user in the room to take a role (they are told by IM). */
    static JsonElement clockedUser(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = roomOfManager(c);
        JsonObject m = onlineMember(s, room, c.need("userId"));
        // the invitation to the guest seat, answered by the user's own type 3 call
        m.addProperty("guestInvited", 1);
        return null;
    }

    /** {songRoomCode, page, pageSize}: the audience (getOnlinePeopleInfoEntity). */
    static JsonElement onlinePeople(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, c.need("songRoomCode"));
        String roomId = Json.str(room, "id");
        List<JsonObject> rows = s.where("songMembers", m -> Json.str(m, "songRoomId").equals(roomId) && Json.num(m, "online", 0) == 1)
                .stream().map(m -> Users.brief(s, Json.str(m, "userId"))).collect(Collectors.toList());
        return Json.obj("onlinePeopleVO", Json.obj("number", rows.size(), "onlinePeopleList", Json.arr(Json.page(rows, c.page(), c.pageSize(20)))));
    }

    /**
     * {giftId, giftAmount, collectUserId, roomCode}: the gift's stars go from the giver's wallet to
     * the receiver, counted for the room's fans and the receiver's place in the mic order.
     */
    static JsonElement sendGift(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, c.need("roomCode"));
        JsonObject gift = LiveRoomService.gift(c);
        String to = LiveRoomService.receiver(c);
        long amount = Math.max(1, c.num("giftAmount", 1));
        long price = Json.num(gift, "giftPrice", 0) * amount;
        JsonObject wallet = s.get("wallets", c.userId);
        long stars = Json.num(wallet, "consumeStar", 0);
        if (stars < price) {
            throw ApiException.bad("星币不足，请先充值");
        }
        wallet.addProperty("consumeStar", stars - price);
        String roomId = Json.str(room, "id");
        s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", to, "amount", price, "scene", "song",
                "roomCode", Json.str(room, "songRoomCode"), "songRoomId", roomId, "giftId", Json.str(gift, "id"),
                "giftAmount", amount, "createTime", Json.now()));
        JsonObject o = s.first("micOrders", x -> Json.str(x, "songRoomId").equals(roomId) && Json.str(x, "userId").equals(to));
        if (o != null) {
            o.addProperty("giftSum", Json.num(o, "giftSum", 0) + price);
        }
        return Json.obj("consumeStar", stars - price);
    }

    /** {songRoomId, collectUserId, page, pageSize}: the gifts the user was given in the room, the newest first. */
    static JsonElement giftsReceived(Call c) throws ApiException {
        Store s = c.store;
        String roomId = Json.str(openRoom(s, c.need("songRoomId")), "id");
        String to = c.str("collectUserId").isEmpty() ? c.userId : c.str("collectUserId");
        List<JsonObject> flows = s.where("starFlows", f -> roomId.equals(Json.str(f, "songRoomId")) && to.equals(Json.str(f, "toUserId")));
        java.util.Collections.reverse(flows);
        List<JsonObject> rows = flows.stream().map(f -> {
            JsonObject u = Users.get(s, Json.str(f, "fromUserId"));
            return Json.obj("userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"),
                    "giftName", Json.str(s.get("gifts", Json.str(f, "giftId")), "giftName"), "createTime", Json.str(f, "createTime"));
        }).collect(Collectors.toList());
        return Json.obj("currentSongGiftsListVOList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {songRoomId}: a barrage costs the room's price (priceType stars); a forbidden user sends none. */
    static JsonElement sendBarrage(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoom(s, c.need("songRoomId"));
        JsonObject m = member(s, Json.str(room, "id"), c.userId);
        if (m != null && Json.num(m, "forbidden", 0) == 1) {
            throw ApiException.bad("你已被禁言");
        }
        long price = Math.max(1, Json.num(room, "priceType", 1));
        JsonObject wallet = s.get("wallets", c.userId);
        long stars = Json.num(wallet, "consumeStar", 0);
        if (stars < price) {
            throw ApiException.bad("星币不足，请先充值");
        }
        wallet.addProperty("consumeStar", stars - price);
        s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", Json.str(room, "creater"), "amount", price,
                "scene", "song", "kind", "barrage", "roomCode", Json.str(room, "songRoomCode"), "createTime", Json.now()));
        return null;
    }

    /** The room's member record of userId for a manager's call on the room named by code, made if need be. */
    private static JsonObject managedMember(Call c, String code, String userId) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, code);
        if (!manages(s, room, c.userId)) {
            throw ApiException.bad("您还没有权利");
        }
        if (Json.str(room, "creater").equals(userId)) {
            throw ApiException.bad("不能对房主操作");
        }
        JsonObject m = member(s, Json.str(room, "id"), userId);
        if (m == null) {
            m = s.insert("songMembers", Json.obj("songRoomId", Json.str(room, "id"), "songRoomCode", code,
                    "userId", userId, "isAdmin", 0, "online", 0));
        }
        return m;
    }

    /** {songRoomCode, userId}: a manager blacklists a user (who is out of the room and its mic order) or lets them back. */
    static JsonElement blacklist(Call c, boolean black) throws ApiException {
        Store s = c.store;
        JsonObject m = managedMember(c, c.need("songRoomCode"), c.need("userId"));
        m.addProperty("black", black ? 1 : 0);
        if (black) {
            m.addProperty("online", 0);
            String roomId = Json.str(m, "songRoomId");
            s.where("micOrders", o -> Json.str(o, "songRoomId").equals(roomId) && Json.str(o, "userId").equals(Json.str(m, "userId")))
                    .forEach(o -> s.remove("micOrders", Json.str(o, "id")));
            dropChoices(s, roomId, Json.str(m, "userId"));
        }
        return null;
    }

    /** {songRoomCode, page, pageSize}: the room's blacklist (SongshowBlacklistEntity). */
    static JsonElement showBlacklist(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = openRoomByCode(s, c.need("songRoomCode"));
        String roomId = Json.str(room, "id");
        List<JsonObject> rows = s.where("songMembers", m -> Json.str(m, "songRoomId").equals(roomId) && Json.num(m, "black", 0) == 1)
                .stream().map(m -> {
                    JsonObject u = Users.get(s, Json.str(m, "userId"));
                    return Json.obj("id", Json.str(m, "userId"), "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"));
                }).collect(Collectors.toList());
        return Json.obj("records", Json.obj("datas", Json.arr(Json.page(rows, c.page(), c.pageSize(20)))));
    }

    /** {songRoomId: the room's code, userId}: a manager forbids a user to speak, or lets them again. */
    static JsonElement forbid(Call c, boolean forbidden) throws ApiException {
        managedMember(c, c.need("songRoomId"), c.need("userId")).addProperty("forbidden", forbidden ? 1 : 0);
        return null;
    }

    /** {userId, roomId}: a user's card in the room (queryUserByHeadEntity). */
    static JsonElement userCard(Call c) throws ApiException {
        Store s = c.store;
        openRoom(s, c.need("roomId"));
        String userId = c.need("userId");
        JsonObject u = Users.get(s, userId);
        if (u == null) {
            throw new ApiException(404, "用户不存在");
        }
        JsonObject info = Users.info(s, u);
        JsonObject v = Json.pick(info, "userName", "headUrl", "userLevel", "userCode", "birthday", "gender", "region", "fansNumber", "praise");
        v.addProperty("userLevel", Json.str(u, "userLevel"));
        v.addProperty("gender", Json.str(u, "gender"));
        v.addProperty("praise", Json.str(info, "praise"));
        v.addProperty("distance", "0");
        v.addProperty("follow", Users.follows(s, c.userId, userId) ? 1 : 0);
        return Json.obj("userByHeadVO", v);
    }
}
