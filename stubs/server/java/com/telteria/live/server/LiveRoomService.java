// Stand-in for the app's backend: the live rooms themselves (open, close, enter, gifts, room info).
package com.telteria.live.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * broadcast/* of a live room. A room ("liveRooms") belongs to its anchor (broadcastId) and keeps its
 * roomCode from one show to the next; each show is a "liveRecords" row (startTime, endTime) named by
 * the room's recordId. The audience are "liveMembers" rows (roomCode, userId, recordId, online).
 * A password or a ticket is passed once per show: "liveAccess" rows (roomCode, recordId, userId,
 * passwordOk, ticketPaid). Gifts, tickets and paid barrages are paid from the sender's consumeStar
 * and kept as the star flows of UserProfitService (scene "live", with recordId, roomCode, kind:
 * gift, ticket or barrage, giftId, giftAmount, createTime); the rankings add them up.
 */
final class LiveRoomService {

    private LiveRoomService() {
    }

    static void register(Router r) {
        r.user("broadcast/v1.0/room/createRoom", LiveRoomService::createRoom);
        r.user("broadcast/v1.0/room/closeRoom", LiveRoomService::closeRoom);
        r.open("broadcast/v1.0/room/getUserInfo", LiveRoomService::userInfo);
        r.open("broadcast/v1.0/room/getRoomDetails", LiveRoomService::roomDetails);
        r.user("broadcast/v1.0/members/enterRoom", LiveRoomService::enterRoom);
        r.user("broadcast/v1.0/members/leaveMembers", LiveRoomService::leaveRoom);
        r.user("broadcast/v1.0/room/checkTicket", c -> Json.obj("isPayed", access(c, room(c.store, c.need("roomCode")), "ticketPaid") ? 1 : 0));
        r.user("broadcast/v1.0/room/passwordVerify", LiveRoomService::passwordVerify);
        r.user("broadcast/v1.0/room/ticketPrice", LiveRoomService::ticketPrice);
        r.open("broadcast/v1.0/members/onlineMembers", LiveRoomService::onlineMembers);
        r.open("broadcast/v1.0/members/memberContribution", LiveRoomService::memberContribution);
        r.open("usercenter/v2.1/commodity/list", LiveRoomService::giftList);
        r.user("broadcast/v1.0/client/sendGifts", LiveRoomService::sendGifts);
        r.user("broadcast/v1.0/client/barragePay", LiveRoomService::barragePay);
        r.user("broadcast/v1.0/room/updateRoom", LiveRoomService::updateRoom);
        r.user("broadcast/v1.0/redpacket/sendRedPacket", LiveRoomService::sendRedPacket);
        r.user("broadcast/v1.0/grabred/grabRedPacket", LiveRoomService::grabRedPacket);
        r.open("broadcast/v1.0/redpacket/grabList", c -> Json.obj("grabList", Json.arr(c.store.where("liveRedPacketGrabs",
                g -> Json.str(g, "packetId").equals(c.str("packetId"))))));
        r.user("broadcast/v1.0/UpWheat/addUpWheatListByRecordId", LiveRoomService::askUpWheat);
        r.user("broadcast/v1.0/UpWheat/getUpWheatListByRecordId", LiveRoomService::upWheatList);
        r.user("broadcast/v1.0/UpWheat/updateUpWheatListByRecordId", c -> dealUpWheat(c, c.num("dealType", 0) == 1 ? 1 : 2));
        r.user("broadcast/v1.0/UpWheat/removeUpWheat", c -> dealUpWheat(c, 3));
        r.user("broadcast/v1.0/client/addFansMember", LiveRoomService::addFansMember);
        r.open("broadcast/v1.0/client/lookFansMembers", c -> fansMembers(c, c.need("broadcastId")));
        r.user("broadcast/v1.0/client/lookFansMembersByUserCenter", c -> fansMembers(c, c.userId));
        r.user("broadcast/v1.0/client/fansMemberCountByUserCenter", c -> Json.obj("fansMemberCount",
                c.store.count("fansMembers", m -> Json.str(m, "groupId").equals(Json.str(fansGroup(c.store, c.userId), "id")))));
        r.user("broadcast/v1.0/forbidden/addForbidden", c -> mark(c, "liveForbidden", true));
        r.user("broadcast/v1.0/forbidden/removeForbidden", c -> mark(c, "liveForbidden", false));
        r.user("broadcast/v1.0/blacklist/addBlacklist", c -> mark(c, "liveBlacklist", true));
        r.user("broadcast/v1.0/blacklist/removeBlacklist", c -> mark(c, "liveBlacklist", false));
        r.user("broadcast/v1.0/members/setAdmin", c -> mark(c, "liveAdmins", true));
        r.user("broadcast/v1.0/members/cancelAdmin", c -> mark(c, "liveAdmins", false));
        r.user("broadcast/v1.0/members/allAdmins", LiveRoomService::allAdmins);
        r.user("broadcast/v1.0/members/contributionList", LiveRoomService::contributionList);
        r.open("broadcast/v1.0/roomList/liveLeaderboard",
                c -> Json.obj("liveLeaderboardVO", rankRows(c, UserProfitService.ranking(c.store, "live", "toUserId"))));
        r.open("broadcast/v1.0/roomList/richList",
                c -> Json.obj("richListVO", rankRows(c, UserProfitService.ranking(c.store, "live", "fromUserId"))));
    }

    /** The room with this code, whether on air or not. */
    static JsonObject room(Store s, String roomCode) throws ApiException {
        JsonObject room = s.first("liveRooms", x -> Json.str(x, "roomCode").equals(roomCode));
        if (room == null) {
            throw new ApiException(404, "直播间不存在");
        }
        return room;
    }

    /** The room with this code while it is on air. */
    static JsonObject onAir(Store s, String roomCode) throws ApiException {
        JsonObject room = room(s, roomCode);
        if (Json.num(room, "statusFlag", 1) != 0) {
            throw ApiException.bad("直播间已关闭");
        }
        return room;
    }

    /** "2" the anchor, "1" an admin of the room, "0" anyone else. */
    static String identity(Store s, JsonObject room, String userId) {
        if (Json.str(room, "broadcastId").equals(userId)) {
            return "2";
        }
        return s.first("liveAdmins", a -> Json.str(a, "roomCode").equals(Json.str(room, "roomCode"))
                && Json.str(a, "userId").equals(userId)) != null ? "1" : "0";
    }

    private static JsonObject accessRow(Call c, JsonObject room) {
        JsonObject row = c.store.first("liveAccess", a -> Json.str(a, "roomCode").equals(Json.str(room, "roomCode"))
                && Json.str(a, "recordId").equals(Json.str(room, "recordId")) && Json.str(a, "userId").equals(c.userId));
        if (row == null) {
            row = c.store.insert("liveAccess", Json.obj("roomCode", Json.str(room, "roomCode"),
                    "recordId", Json.str(room, "recordId"), "userId", c.userId, "passwordOk", 0, "ticketPaid", 0));
        }
        return row;
    }

    /** Whether the user has passed this gate ("passwordOk", "ticketPaid") for the show on air; a room without it lets everyone pass. */
    static boolean access(Call c, JsonObject room, String gate) {
        boolean needed = "passwordOk".equals(gate) ? Json.has(room, "roomPassword") : Json.num(room, "ticketPrice", 0) > 0;
        return !needed || identity(c.store, room, c.userId).equals("2") || Json.num(accessRow(c, room), gate, 0) == 1;
    }

    /** Takes stars from the user's wallet, refusing what the balance does not cover. */
    static void pay(Store s, String userId, long stars) throws ApiException {
        JsonObject wallet = s.get("wallets", userId);
        long balance = Json.num(wallet, "consumeStar", 0);
        if (stars > balance) {
            throw ApiException.bad("星币余额不足");
        }
        wallet.addProperty("consumeStar", balance - stars);
    }

    /** CreateRoomBean -> CreateRoomEntity: the user's room goes on air with a new show. */
    static JsonElement createRoom(Call c) throws ApiException {
        String title = c.need("title");
        String cover = c.str("coverImage");
        if (cover.isEmpty()) {
            throw ApiException.bad("请设置封面");
        }
        Store s = c.store;
        JsonObject room = s.first("liveRooms", x -> Json.str(x, "broadcastId").equals(c.userId));
        if (room == null) {
            room = new JsonObject();
            room.addProperty("roomCode", newRoomCode(s));
            room.addProperty("broadcastId", c.userId);
            room.addProperty("creater", Long.parseLong(c.userId));
            room.addProperty("speakType", 0);
            room.addProperty("barragePrice", 1);
            room.addProperty("anchorType", 0);
            room.addProperty("notice", "");
            s.insert("liveRooms", room);
        } else if (Json.num(room, "statusFlag", 1) == 0) {
            endShow(s, room);
        }
        JsonObject record = s.insert("liveRecords", Json.obj("roomCode", Json.str(room, "roomCode"),
                "broadcastId", c.userId, "startTime", Json.now()));
        room.addProperty("title", title);
        room.addProperty("coverImage", cover);
        room.addProperty("openMode", c.num("openMode", 0));
        room.addProperty("liveBroadcastType", c.num("liveBroadcastType", 0));
        room.addProperty("noticeFlag", c.num("noticeFlag", 1));
        room.addProperty("ticketPrice", c.num("ticketPrice", 0));
        room.addProperty("displayDistance", c.num("displayDistance", 0));
        room.addProperty("roomPassword", c.str("password"));
        room.addProperty("createTime", Json.now());
        room.addProperty("recordId", Json.str(record, "id"));
        room.addProperty("remain", "");
        room.addProperty("grabTime", "");
        room.addProperty("pkFlag", 0);
        double lng = Json.dbl(c.body, "lng", Double.NaN);
        double lat = Json.dbl(c.body, "lat", Double.NaN);
        if (!Double.isNaN(lng) && !Double.isNaN(lat)) {
            room.addProperty("lng", lng);
            room.addProperty("lat", lat);
        }
        room.addProperty("statusFlag", 0);
        JsonObject v = Json.pick(room, "id", "roomCode", "title", "coverImage", "openMode", "creater", "createTime",
                "liveBroadcastType", "noticeFlag", "ticketPrice", "displayDistance", "broadcastId", "recordId", "notice",
                "barragePrice", "speakType");
        v.addProperty("password", Json.has(room, "roomPassword") ? "1" : "0");
        v.addProperty("userName", Json.str(c.me(), "userName"));
        JsonObject member = Users.familyMember(s, c.userId);
        v.addProperty("familyId", member == null ? "" : Json.str(member, "familyId"));
        Wallet2Service.addSubsidy(c, v);
        return v;
    }

    private static String newRoomCode(Store s) {
        long max = 600000;
        for (JsonObject x : s.all("liveRooms")) {
            max = Math.max(max, Json.num(x, "roomCode", 0));
        }
        return String.valueOf(max + 1);
    }

    /** Ends the show on air: the record gets its end time, the audience goes offline, a PK of the room ends. */
    private static void endShow(Store s, JsonObject room) {
        LiveRoom2Service.end(s, LiveRoom2Service.current(s, Json.str(room, "broadcastId")));
        room.addProperty("statusFlag", 1);
        JsonObject record = s.get("liveRecords", Json.str(room, "recordId"));
        if (record != null) {
            record.addProperty("endTime", Json.now());
        }
        for (JsonObject m : s.where("liveMembers", m -> Json.str(m, "roomCode").equals(Json.str(room, "roomCode")))) {
            m.addProperty("online", 0);
        }
    }

    /** {roomCode, recordId} -> CloseRoomEntity: the anchor ends the show. */
    static JsonElement closeRoom(Call c) throws ApiException {
        JsonObject room = onAir(c.store, c.need("roomCode"));
        if (!Json.str(room, "broadcastId").equals(c.userId)) {
            throw ApiException.bad("只有主播才能关闭直播间");
        }
        String recordId = Json.str(room, "recordId");
        endShow(c.store, room);
        JsonObject me = c.me();
        return Json.obj("name", Json.str(me, "userName"), "url", Json.str(me, "headUrl"), "userCode", Json.str(me, "userCode"),
                "recordId", recordId, "starAmount", showStars(c.store, recordId),
                "audience", c.store.count("liveMembers", m -> Json.str(m, "recordId").equals(recordId)));
    }

    static boolean isLive(JsonObject flow) {
        return "live".equals(Json.str(flow, "scene"));
    }

    /** The stars the anchor took in during a show (gifts and barrages). */
    static long showStars(Store s, String recordId) {
        return s.where("starFlows", g -> Json.str(g, "recordId").equals(recordId)).stream()
                .mapToLong(g -> Json.num(g, "amount", 0)).sum();
    }

    /** {id, roomCode, lng, lat} -> LiveUserInfoEntity: a user as a room shows them. */
    static JsonElement userInfo(Call c) throws ApiException {
        JsonObject u = Users.get(c.store, c.need("id"));
        if (u == null) {
            throw new ApiException(404, "用户不存在");
        }
        String id = Json.str(u, "id");
        JsonObject v = Json.pick(u, "id", "userName", "headUrl", "userLevel", "userCode", "birthday", "gender", "region");
        v.add("userTagList", u.has("userTagList") ? u.get("userTagList").deepCopy() : new JsonArray());
        v.addProperty("fansNumber", c.store.count("follows", f -> Json.str(f, "toUserId").equals(id)));
        v.addProperty("praise", Users.praise(c.store, id));
        JsonObject group = fansGroup(c.store, id);
        v.addProperty("haveFansGroup", group != null);
        v.addProperty("fansGroupId", group == null ? "" : Json.str(group, "id"));
        v.addProperty("starAmount", group == null ? "0" : Json.str(group, "starAmount"));
        v.addProperty("fansMemberCount", group == null ? "0"
                : String.valueOf(c.store.count("fansMembers", m -> Json.str(m, "groupId").equals(Json.str(group, "id")))));
        v.addProperty("isFansGroupMember", group != null && c.store.first("fansMembers",
                m -> Json.str(m, "groupId").equals(Json.str(group, "id")) && Json.str(m, "userId").equals(c.userId)) != null);
        v.addProperty("checkAttention", Users.follows(c.store, c.userId, id) ? "1" : "0");
        JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "roomCode").equals(c.str("roomCode")));
        v.addProperty("identity", room == null ? "0" : identity(c.store, room, id));
        v.addProperty("forbiddenStatus", room != null && muted(c.store, c.str("roomCode"), id));
        v.addProperty("distance", distanceKm(c, u));
        return v;
    }

    /** Kilometres from the position sent to the user's last known one, "0" when either is unknown. */
    static String distanceKm(Call c, JsonObject u) {
        double lng = Json.dbl(c.body, "lng", Double.NaN);
        double lat = Json.dbl(c.body, "lat", Double.NaN);
        if (Double.isNaN(lng) || Double.isNaN(lat) || !Json.has(u, "lng") || !Json.has(u, "lat")) {
            return "0";
        }
        return String.format("%.2f", BroadcastService.metres(lat, lng, Json.dbl(u, "lat", 0), Json.dbl(u, "lng", 0)) / 1000);
    }

    /** {userId} (the anchor) -> RoomDetailsEntity {getRoomDetails}. */
    static JsonElement roomDetails(Call c) throws ApiException {
        String anchor = c.need("userId");
        JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "broadcastId").equals(anchor));
        if (room == null) {
            throw new ApiException(404, "直播间不存在");
        }
        JsonObject v = Json.pick(room, "roomCode", "broadcastId", "recordId", "notice", "ticketPrice", "speakType",
                "barragePrice", "pkFlag");
        v.addProperty("password", Json.has(room, "roomPassword") ? 1 : 0);
        v.addProperty("userCode", Json.str(Users.get(c.store, anchor), "userCode"));
        return Json.obj("getRoomDetails", v);
    }

    /** {roomCode, recordId, title, notice, barragePrice, speakType} -> null: the anchor changes the room on air. */
    static JsonElement updateRoom(Call c) throws ApiException {
        JsonObject room = onAir(c.store, c.need("roomCode"));
        if (!Json.str(room, "broadcastId").equals(c.userId)) {
            throw ApiException.bad("只有主播才能设置直播间");
        }
        long price = c.num("barragePrice", Json.num(room, "barragePrice", 1));
        long speak = c.num("speakType", Json.num(room, "speakType", 0));
        if (price < 1 || speak < 0 || speak > 2) {
            throw ApiException.bad("设置有误");
        }
        if (!c.str("title").trim().isEmpty()) {
            room.addProperty("title", c.str("title").trim());
        }
        room.addProperty("notice", c.str("notice"));
        room.addProperty("barragePrice", price);
        room.addProperty("speakType", speak);
        return null;
    }

    /** Refuses a user whom the room's anchor has blacklisted. */
    private static void refuseBlacklisted(Call c, String roomCode) throws ApiException {
        if (c.store.first("liveBlacklist", b -> Json.str(b, "roomCode").equals(roomCode) && Json.str(b, "userId").equals(c.userId)) != null) {
            throw ApiException.bad("你已被主播拉黑");
        }
    }

    /** {roomCode} -> AddMembersEntity: the user joins the audience of the show on air. */
    static JsonElement enterRoom(Call c) throws ApiException {
        Store s = c.store;
        JsonObject room = onAir(s, c.need("roomCode"));
        String roomCode = Json.str(room, "roomCode");
        refuseBlacklisted(c, roomCode);
        if (!access(c, room, "passwordOk")) {
            throw ApiException.bad("请输入房间密码");
        }
        if (!access(c, room, "ticketPaid")) {
            throw ApiException.bad("请先支付进场费");
        }
        String recordId = Json.str(room, "recordId");
        JsonObject member = s.first("liveMembers", m -> Json.str(m, "roomCode").equals(roomCode) && Json.str(m, "userId").equals(c.userId));
        if (member == null) {
            member = s.insert("liveMembers", Json.obj("roomCode", roomCode, "userId", c.userId));
        }
        member.addProperty("recordId", recordId);
        member.addProperty("online", 1);
        member.addProperty("enterTime", Json.now());
        // The entry's place among all entries, which orders the online list (enterTime is kept to the second only).
        member.addProperty("enterOrder", s.all("liveMembers").stream()
                .mapToLong(m -> Json.num(m, "enterOrder", 0)).max().orElse(0) + 1);
        JsonObject anchor = Users.get(s, Json.str(room, "broadcastId"));
        JsonObject v = Json.pick(room, "id", "roomCode", "coverImage", "openMode", "title", "creater", "createTime",
                "liveBroadcastType", "noticeFlag", "ticketPrice", "displayDistance", "broadcastId", "recordId", "notice",
                "barragePrice", "speakType", "grabTime", "remain", "pkFlag");
        v.addProperty("password", Json.has(room, "roomPassword") ? "1" : "0");
        v.addProperty("userName", Json.str(anchor, "userName"));
        v.addProperty("headURL", Json.str(anchor, "headUrl"));
        v.addProperty("userCode", Json.num(anchor, "userCode", 0));
        v.addProperty("onlineMembers", String.valueOf(BroadcastService.audience(s, roomCode)));
        v.addProperty("identity", identity(s, room, c.userId));
        v.addProperty("checkAttention", Users.follows(s, c.userId, Json.str(room, "broadcastId")) ? "1" : "0");
        JsonObject pk = LiveRoom2Service.current(s, Json.str(room, "broadcastId"));
        v.addProperty("pkCode", pk == null ? "" : Json.str(pk, "pkCode"));
        v.addProperty("pkEndTime", pk == null ? "" : Json.str(pk, "endTime"));
        v.addProperty("redPacketId", Json.str(room, "redPacketId"));
        // The room's draw is not offered again to a user who has had their share of it.
        if (s.first("liveRedPacketGrabs", g -> Json.str(g, "packetId").equals(Json.str(room, "redPacketId"))
                && Json.str(g, "grabberId").equals(c.userId)) != null) {
            v.addProperty("remain", "");
        }
        v.add("userTagList", new JsonArray());
        return v;
    }

    /** {roomCode} -> null: the user leaves the audience. */
    static JsonElement leaveRoom(Call c) throws ApiException {
        String roomCode = c.need("roomCode");
        for (JsonObject m : c.store.where("liveMembers", m -> Json.str(m, "roomCode").equals(roomCode) && Json.str(m, "userId").equals(c.userId))) {
            m.addProperty("online", 0);
        }
        return null;
    }

    /** {roomCode, password} -> null, or refused: the password gate of the show on air. */
    static JsonElement passwordVerify(Call c) throws ApiException {
        JsonObject room = onAir(c.store, c.need("roomCode"));
        if (!Json.str(room, "roomPassword").equals(c.str("password"))) {
            throw ApiException.bad("房间密码错误");
        }
        accessRow(c, room).addProperty("passwordOk", 1);
        return null;
    }

    /** {broadcastId, starAmount} -> null: the ticket of the anchor's show on air, paid at the room's price. */
    static JsonElement ticketPrice(Call c) throws ApiException {
        String anchor = c.need("broadcastId");
        JsonObject room = Users.liveRoom(c.store, anchor);
        if (room == null) {
            throw ApiException.bad("直播间已关闭");
        }
        refuseBlacklisted(c, Json.str(room, "roomCode"));
        if (access(c, room, "ticketPaid")) {
            return null;
        }
        long price = Json.num(room, "ticketPrice", 0);
        pay(c.store, c.userId, price);
        accessRow(c, room).addProperty("ticketPaid", 1);
        c.store.insert("starFlows", Json.obj("recordId", Json.str(room, "recordId"), "roomCode", Json.str(room, "roomCode"),
                "fromUserId", c.userId, "toUserId", anchor, "giftId", "", "giftAmount", 0, "amount", price, "scene", "live",
                "kind", "ticket", "createTime", Json.now()));
        return null;
    }

    /**
     * {roomCode} -> LineMembersEntity {userList}: the anchor, whose row the app marks and opens the
     * fans club from, then the audience online, the latest in first.
     */
    static JsonElement onlineMembers(Call c) throws ApiException {
        String roomCode = c.need("roomCode");
        String anchor = Json.str(room(c.store, roomCode), "broadcastId");
        List<JsonObject> members = c.store.where("liveMembers", m -> Json.str(m, "roomCode").equals(roomCode) && Json.num(m, "online", 0) == 1
                && !Json.str(m, "userId").equals(anchor));
        members.sort(Store.byNumDesc("enterOrder"));
        members.add(0, Json.obj("userId", anchor));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Json.page(members, c.page(), c.pageSize(50))) {
            JsonObject u = Users.get(c.store, Json.str(m, "userId"));
            JsonObject row = Json.pick(u, "id", "userName", "headUrl", "userLevel", "personalSign");
            row.addProperty("distance", distanceKm(c, u));
            rows.add(row);
        }
        return Json.obj("userList", Json.arr(rows));
    }

    /** {page, pageSize, roomCode, recordId} -> MemberContributionEntity: the show's givers, the most first. */
    static JsonElement memberContribution(Call c) throws ApiException {
        String roomCode = c.need("roomCode");
        String recordId = c.str("recordId").isEmpty() ? Json.str(room(c.store, roomCode), "recordId") : c.str("recordId");
        Map<String, Long> given = new HashMap<>();
        for (JsonObject g : c.store.where("starFlows", g -> Json.str(g, "recordId").equals(recordId))) {
            given.merge(Json.str(g, "fromUserId"), Json.num(g, "amount", 0), Long::sum);
        }
        List<JsonObject> rows = given.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> {
                    JsonObject u = Users.get(c.store, e.getKey());
                    return Json.obj("id", e.getKey(), "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"),
                            "contribution", String.valueOf(e.getValue()));
                })
                .collect(Collectors.toList());
        return Json.obj("total", String.valueOf(rows.size()), "datas", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /**
     * {giftType, page, pageSize} -> CommodityBean {commodityList}: the gifts a room offers. In the
     * videos' list (giftType 3) the ordinary star gifts are of type 3, as the feed's gift total reads them.
     */
    static JsonElement giftList(Call c) {
        List<JsonObject> gifts = c.store.all("gifts");
        gifts.sort(Comparator.comparingLong(g -> Json.num(g, "sort", 0)));
        boolean videos = "3".equals(c.str("giftType"));
        List<JsonObject> rows = Json.page(gifts, c.page(), c.pageSize(100)).stream()
                .map(g -> {
                    JsonObject v = Json.pick(g, "id", "giftName", "giftUrl", "giftUrlExt", "giftPrice", "giftType");
                    if (videos && Json.num(v, "giftType", 0) == 0) {
                        v.addProperty("giftType", 3);
                    }
                    return v;
                })
                .collect(Collectors.toList());
        return Json.obj("commodityList", Json.arr(rows));
    }

    /** The gift of the call's giftId. */
    static JsonObject gift(Call c) throws ApiException {
        JsonObject gift = c.store.get("gifts", c.need("giftId"));
        if (gift == null) {
            throw new ApiException(404, "礼物不存在");
        }
        return gift;
    }

    /** The call's collectUserId, a user who exists. */
    static String receiver(Call c) throws ApiException {
        String to = c.need("collectUserId");
        if (Users.get(c.store, to) == null) {
            throw new ApiException(404, "用户不存在");
        }
        return to;
    }

    /** {giftId, giftAmount, collectUserId, roomCode, acquireType} -> sendGiftsEntity: paid from the sender's stars. */
    static JsonElement sendGifts(Call c) throws ApiException {
        JsonObject room = onAir(c.store, c.need("roomCode"));
        JsonObject gift = gift(c);
        String to = c.str("collectUserId").isEmpty() ? Json.str(room, "broadcastId") : c.str("collectUserId");
        if (Users.get(c.store, to) == null) {
            throw new ApiException(404, "用户不存在");
        }
        long amount = Math.max(1, c.num("giftAmount", 1));
        long stars = amount * Json.num(gift, "giftPrice", 0);
        pay(c.store, c.userId, stars);
        c.store.insert("starFlows", Json.obj("recordId", Json.str(room, "recordId"), "roomCode", Json.str(room, "roomCode"),
                "fromUserId", c.userId, "toUserId", to, "giftId", Json.str(gift, "id"), "giftAmount", amount,
                "amount", stars, "scene", "live", "kind", "gift", "createTime", Json.now()));
        return Json.obj("consumeStar", Json.str(c.store.get("wallets", c.userId), "consumeStar"));
    }

    /** Whether the room's anchor or an admin has banned the user from speaking, for a time not yet over. */
    static boolean muted(Store s, String roomCode, String userId) {
        return s.first("liveForbidden", f -> Json.str(f, "roomCode").equals(roomCode) && Json.str(f, "userId").equals(userId)
                && Json.num(f, "until", 0) > System.currentTimeMillis()) != null;
    }

    /** {collectUserId} -> null: a barrage in the room of that anchor, paid at the room's barrage price; none from a banned user. */
    static JsonElement barragePay(Call c) throws ApiException {
        String anchor = c.need("collectUserId");
        JsonObject room = Users.liveRoom(c.store, anchor);
        if (room == null) {
            throw ApiException.bad("直播间已关闭");
        }
        if (muted(c.store, Json.str(room, "roomCode"), c.userId)) {
            throw ApiException.bad("你已被禁言");
        }
        long price = Json.num(room, "barragePrice", 1);
        pay(c.store, c.userId, price);
        c.store.insert("starFlows", Json.obj("recordId", Json.str(room, "recordId"), "roomCode", Json.str(room, "roomCode"),
                "fromUserId", c.userId, "toUserId", anchor, "giftId", "", "giftAmount", 0, "amount", price, "scene", "live",
                "kind", "barrage", "createTime", Json.now()));
        return null;
    }

    /** {page, pageSize} -> LiveLeaderboardVOBean rows of a ranking. */
    private static JsonElement rankRows(Call c, List<Map.Entry<String, Long>> ranking) {
        return Json.arr(Json.page(ranking, c.page(), c.pageSize(20)).stream().map(e -> {
            JsonObject v = Json.pick(Users.get(c.store, e.getKey()), "userName", "headUrl", "userLevel");
            v.addProperty("userId", e.getKey());
            v.addProperty("starAmount", e.getValue());
            return v;
        }).collect(Collectors.toList()));
    }

    /**
     * {liveRoomId or roomCode, userId, forbiddenTime}: the anchor of the room, or one of its admins,
     * puts the user on (or takes them off) its list of banned users ("liveForbidden", until
     * forbiddenTime minutes from now), blacklisted users ("liveBlacklist", who may not enter) or
     * admins ("liveAdmins", anchor only).
     */
    static JsonElement mark(Call c, String table, boolean on) throws ApiException {
        String roomCode = !c.str("liveRoomId").isEmpty() ? c.str("liveRoomId") : !c.str("roomCode").isEmpty() ? c.str("roomCode")
                : Json.str(c.store.first("liveRooms", x -> Json.str(x, "broadcastId").equals(c.userId)), "roomCode");
        JsonObject room = room(c.store, roomCode);
        String userId = c.need("userId");
        if (Users.get(c.store, userId) == null) {
            throw new ApiException(404, "用户不存在");
        }
        String mine = identity(c.store, room, c.userId);
        if (!mine.equals("2") && (!mine.equals("1") || table.equals("liveAdmins"))) {
            throw ApiException.bad("没有权限");
        }
        if (identity(c.store, room, userId).equals("2")) {
            throw ApiException.bad("不能对主播操作");
        }
        JsonObject row = c.store.first(table, x -> Json.str(x, "roomCode").equals(roomCode) && Json.str(x, "userId").equals(userId));
        if (on && row == null) {
            row = c.store.insert(table, Json.obj("roomCode", roomCode, "userId", userId, "createTime", Json.now()));
        } else if (!on && row != null) {
            c.store.remove(table, Json.str(row, "id"));
        }
        if (on && table.equals("liveForbidden")) {
            row.addProperty("until", System.currentTimeMillis() + 60_000L * Math.max(1, c.num("forbiddenTime", 15)));
            return Json.obj("forbiddenTime", String.valueOf(c.num("forbiddenTime", 15)));
        }
        if (on && table.equals("liveBlacklist")) {
            for (JsonObject m : c.store.where("liveMembers", m -> Json.str(m, "roomCode").equals(roomCode) && Json.str(m, "userId").equals(userId))) {
                m.addProperty("online", 0);
            }
        }
        return null;
    }

    /** Price in stars of joining an anchor's fans club. */
    static final long FANS_GROUP_PRICE = 10;

    /** An anchor's fans club ("fansGroups": broadcastId, starAmount), made with the anchor's first room; null for others. */
    static JsonObject fansGroup(Store s, String anchorId) {
        JsonObject group = s.first("fansGroups", g -> Json.str(g, "broadcastId").equals(anchorId));
        if (group == null && s.first("liveRooms", x -> Json.str(x, "broadcastId").equals(anchorId)) != null) {
            group = s.insert("fansGroups", Json.obj("broadcastId", anchorId, "starAmount", FANS_GROUP_PRICE));
        }
        return group;
    }

    /** {groupId, starAmount} -> null: the user joins the fans club ("fansMembers": groupId, userId), paid at its price. */
    static JsonElement addFansMember(Call c) throws ApiException {
        JsonObject group = c.store.get("fansGroups", c.need("groupId"));
        if (group == null) {
            throw new ApiException(404, "粉丝团不存在");
        }
        String anchor = Json.str(group, "broadcastId");
        if (anchor.equals(c.userId)) {
            throw ApiException.bad("不能加入自己的粉丝团");
        }
        if (c.store.first("fansMembers", m -> Json.str(m, "groupId").equals(Json.str(group, "id"))
                && Json.str(m, "userId").equals(c.userId)) != null) {
            throw ApiException.bad("已加入粉丝团");
        }
        long price = Json.num(group, "starAmount", FANS_GROUP_PRICE);
        pay(c.store, c.userId, price);
        c.store.insert("fansMembers", Json.obj("groupId", Json.str(group, "id"), "userId", c.userId, "createTime", Json.now()));
        JsonObject room = Users.liveRoom(c.store, anchor);
        c.store.insert("starFlows", Json.obj("recordId", room == null ? "" : Json.str(room, "recordId"),
                "roomCode", room == null ? "" : Json.str(room, "roomCode"), "fromUserId", c.userId, "toUserId", anchor,
                "giftId", "", "giftAmount", 0, "amount", price, "scene", "live", "kind", "fans", "createTime", Json.now()));
        return null;
    }

    /** {page, pageSize} -> LookFansMembersEntity {records}: the anchor's fans club, the biggest givers first. */
    static JsonElement fansMembers(Call c, String anchorId) {
        JsonObject group = fansGroup(c.store, anchorId);
        List<JsonObject> rows = new ArrayList<>();
        if (group != null) {
            for (JsonObject m : c.store.where("fansMembers", m -> Json.str(m, "groupId").equals(Json.str(group, "id")))) {
                String fan = Json.str(m, "userId");
                JsonObject u = Users.get(c.store, fan);
                JsonObject row = Json.pick(u, "userName", "headUrl", "userLevel");
                row.addProperty("giveUserId", fan);
                row.addProperty("total", c.store.where("starFlows", f -> isLive(f) && Json.str(f, "fromUserId").equals(fan)
                        && Json.str(f, "toUserId").equals(anchorId)).stream().mapToLong(f -> Json.num(f, "amount", 0)).sum());
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "total", 0)).reversed());
        return Json.obj("records", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** The room whose show on air has this record. */
    static JsonObject showRoom(Call c) throws ApiException {
        String recordId = c.need("recordId");
        JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "recordId").equals(recordId) && Json.num(x, "statusFlag", 1) == 0);
        if (room == null) {
            throw ApiException.bad("直播已结束");
        }
        return room;
    }

    /**
     * {recordId} -> null: a viewer of the show asks to go on the mic ("liveUpWheat": recordId,
     * userId, status 0 asked, 1 taken up, 2 refused, 3 ended).
     */
    static JsonElement askUpWheat(Call c) throws ApiException {
        JsonObject room = showRoom(c);
        String recordId = Json.str(room, "recordId");
        if (identity(c.store, room, c.userId).equals("2")) {
            throw ApiException.bad("主播不能申请上麦");
        }
        if (c.store.first("liveUpWheat", w -> Json.str(w, "recordId").equals(recordId) && Json.str(w, "userId").equals(c.userId)
                && Json.num(w, "status", 0) < 2) != null) {
            throw ApiException.bad("已申请上麦");
        }
        c.store.insert("liveUpWheat", Json.obj("recordId", recordId, "roomCode", Json.str(room, "roomCode"), "userId", c.userId,
                "status", 0, "createTime", Json.now()));
        return null;
    }

    /** {recordId} -> UpWheatListByRecordIdEntity {upWheatInfo}: the show's mic requests, for its anchor. */
    static JsonElement upWheatList(Call c) throws ApiException {
        JsonObject room = showRoom(c);
        if (!identity(c.store, room, c.userId).equals("2")) {
            throw ApiException.bad("没有权限");
        }
        List<JsonObject> rows = c.store.where("liveUpWheat", w -> Json.str(w, "recordId").equals(Json.str(room, "recordId"))
                && Json.num(w, "status", 0) < 2).stream().map(w -> {
                    JsonObject v = Json.pick(Users.get(c.store, Json.str(w, "userId")), "userName", "headUrl");
                    v.addProperty("userId", Json.str(w, "userId"));
                    v.addProperty("status", Json.str(w, "status"));
                    return v;
                }).collect(Collectors.toList());
        return Json.obj("upWheatInfo", Json.arr(rows));
    }

    /** {recordId, userId} -> null: the anchor takes a request up (1), refuses it (2) or ends a mic (3). */
    static JsonElement dealUpWheat(Call c, int status) throws ApiException {
        JsonObject room = showRoom(c);
        if (!identity(c.store, room, c.userId).equals("2")) {
            throw ApiException.bad("没有权限");
        }
        // removeUpWheat's caller sends the RTC uid of the user who left, which is the user's code.
        String userId = c.need("userId");
        JsonObject w = c.store.first("liveUpWheat", x -> Json.str(x, "recordId").equals(Json.str(room, "recordId"))
                && (Json.str(x, "userId").equals(userId) || status == 3 && Json.str(Users.get(c.store, Json.str(x, "userId")), "userCode").equals(userId))
                && Json.num(x, "status", 0) < 2);
        if (w == null) {
            throw new ApiException(404, "没有该上麦申请");
        }
        w.addProperty("status", status);
        return null;
    }

    /** A user as the live management lists show them (ProfitLiveListBean). */
    private static JsonObject listed(Store s, String userId) {
        JsonObject v = Json.pick(Users.get(s, userId), "userName", "headUrl", "userLevel", "userCode");
        v.addProperty("userId", userId);
        return v;
    }

    /** {page, pageSize} -> ContributionListEntity {adminList}: the admins of the user's room. */
    static JsonElement allAdmins(Call c) {
        String roomCode = Json.str(c.store.first("liveRooms", x -> Json.str(x, "broadcastId").equals(c.userId)), "roomCode");
        List<JsonObject> rows = c.store.where("liveAdmins", a -> Json.str(a, "roomCode").equals(roomCode)).stream()
                .map(a -> listed(c.store, Json.str(a, "userId"))).collect(Collectors.toList());
        return Json.obj("adminList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /** {page, pageSize} -> ContributionListEntity {contributionList}: who gave the user the most in live rooms. */
    static JsonElement contributionList(Call c) {
        Map<String, Long> given = new HashMap<>();
        for (JsonObject f : c.store.where("starFlows", f -> isLive(f) && Json.str(f, "toUserId").equals(c.userId))) {
            given.merge(Json.str(f, "fromUserId"), Json.num(f, "amount", 0), Long::sum);
        }
        List<JsonObject> rows = given.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> {
                    JsonObject v = listed(c.store, e.getKey());
                    v.addProperty("contribution", e.getValue());
                    return v;
                }).collect(Collectors.toList());
        return Json.obj("contributionList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    /**
     * {amount, count, type, waitTime} -> SendRedPacketEntity: the anchor puts a red packet of amount
     * stars into the room on air, to be grabbed in count shares from waitTime seconds on, by anyone
     * (type 0), the anchor's followers (1) or fans club (2) ("liveRedPackets").
     */
    static JsonElement sendRedPacket(Call c) throws ApiException {
        JsonObject room = Users.liveRoom(c.store, c.userId);
        if (room == null) {
            throw ApiException.bad("请先开播");
        }
        long amount = (long) Json.dbl(c.body, "amount", 0);
        long count = c.num("count", 0);
        long wait = c.num("waitTime", 0);
        long type = c.num("type", 0);
        if (count < 1 || amount < count) {
            throw ApiException.bad("每个红包至少1星币");
        }
        if (wait < 60 || wait > 600 || type < 0 || type > 2) {
            throw ApiException.bad("抽奖设置有误");
        }
        pay(c.store, c.userId, amount);
        WalletService.flow(c.store, c.userId, 0, "抽奖", amount);
        long now = LiveRoom3Service.millis();
        // It opens at the start of the second that the app is told (grabTime has no fraction).
        long grabAt = (now + wait * 1000) / 1000 * 1000;
        String grabTime = LiveRoom3Service.time(grabAt);
        JsonObject packet = c.store.insert("liveRedPackets", Json.obj("roomCode", Json.str(room, "roomCode"),
                "recordId", Json.str(room, "recordId"), "broadcastId", c.userId, "amount", amount, "count", count,
                "type", type, "waitTime", wait, "sendtime", LiveRoom3Service.time(now), "grabTime", grabTime, "grabAt", grabAt,
                "leftAmount", amount, "leftCount", count));
        room.addProperty("remain", "1");
        room.addProperty("grabTime", grabTime);
        room.addProperty("redPacketId", Json.str(packet, "id"));
        return Json.obj("id", Json.str(packet, "id"), "sendtime", Json.str(packet, "sendtime"), "waitTime", String.valueOf(wait));
    }

    /** {packetId} -> grabRedPacketEntity {grabAmount}: a share of the packet goes to the user's stars. */
    static JsonElement grabRedPacket(Call c) throws ApiException {
        JsonObject packet = c.store.get("liveRedPackets", c.need("packetId"));
        if (packet == null) {
            throw new ApiException(404, "红包不存在");
        }
        String anchor = Json.str(packet, "broadcastId");
        if (anchor.equals(c.userId)) {
            throw ApiException.bad("不能抢自己的红包");
        }
        if (LiveRoom3Service.millis() < Json.num(packet, "grabAt", 0)) {
            throw ApiException.bad("抽奖还未开始");
        }
        long type = Json.num(packet, "type", 0);
        if (type == 1 && !Users.follows(c.store, c.userId, anchor)) {
            throw ApiException.bad("仅关注主播的用户可参与");
        }
        JsonObject group = fansGroup(c.store, anchor);
        if (type == 2 && (group == null || c.store.first("fansMembers", m -> Json.str(m, "groupId").equals(Json.str(group, "id"))
                && Json.str(m, "userId").equals(c.userId)) == null)) {
            throw ApiException.bad("仅粉丝团成员可参与");
        }
        String packetId = Json.str(packet, "id");
        long share = payShare(c, packet, "liveRedPacketGrabs");
        if (Json.num(packet, "leftCount", 0) == 0) {
            JsonObject room = c.store.first("liveRooms", x -> Json.str(x, "redPacketId").equals(packetId));
            if (room != null) {
                room.addProperty("remain", "");
            }
        }
        return Json.obj("grabAmount", share);
    }

    /** One share of the packet (the last takes what is left) to the user's stars, once a user, kept in the grabs table. */
    static long payShare(Call c, JsonObject packet, String grabs) throws ApiException {
        String packetId = Json.str(packet, "id");
        if (c.store.first(grabs, g -> Json.str(g, "packetId").equals(packetId) && Json.str(g, "grabberId").equals(c.userId)) != null) {
            throw ApiException.bad("已经抢过了");
        }
        long leftCount = Json.num(packet, "leftCount", 0);
        long leftAmount = Json.num(packet, "leftAmount", 0);
        if (leftCount < 1) {
            throw ApiException.bad("红包已抢完");
        }
        long share = leftCount == 1 ? leftAmount : leftAmount / leftCount;
        packet.addProperty("leftCount", leftCount - 1);
        packet.addProperty("leftAmount", leftAmount - share);
        JsonObject wallet = c.store.get("wallets", c.userId);
        wallet.addProperty("consumeStar", Json.num(wallet, "consumeStar", 0) + share);
        WalletService.flow(c.store, c.userId, 1, "抢红包", share);
        JsonObject me = c.me();
        c.store.insert(grabs, Json.obj("packetId", packetId, "grabberId", c.userId,
                "grabberName", Json.str(me, "userName"), "headUrl", Json.str(me, "headUrl"), "grabAmount", share, "grabTime", Json.now()));
        return share;
    }
}
