// Stand-in for the app's backend: the chatroom service (voice chat rooms).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * chatroom/*: the chat room list. A chat room ("chatRooms") is open while its status is 0;
 * passwordRoomFlag is "1" when it has a roomPassword, chargeRoomFlag "1" when roomEnterPay (stars)
 * is above 0; its members are the "chatMembers" records with online 1.
 */
final class ChatroomService {

    private ChatroomService() {
    }

    static void register(Router r) {
        r.open("chatroom/v1.0/chatroom/selectChatroomList", ChatroomService::roomList);
    }

    static JsonObject view(Store s, JsonObject room) {
        JsonObject v = Json.pick(room, "id", "roomCode", "roomTitle", "roomHeadUrl", "roomOwnerId", "roomEnterPay", "createTime");
        v.addProperty("passwordRoomFlag", Json.has(room, "roomPassword") ? "1" : "0");
        v.addProperty("chargeRoomFlag", Json.num(room, "roomEnterPay", 0) > 0 ? "1" : "0");
        String id = Json.str(room, "id");
        v.addProperty("roomMemberCount", s.count("chatMembers", m -> Json.str(m, "roomId").equals(id) && Json.num(m, "online", 0) == 1));
        return v;
    }

    /** {page, pageSize, roomTitle} -> selectChatroomListEntity {sysChatRoomList}: open rooms (whose title holds roomTitle when sent), the fullest first, then the newest. */
    static JsonElement roomList(Call c) {
        List<JsonObject> rows = c.store.where("chatRooms", x -> Json.num(x, "status", 1) == 0
                        && Json.str(x, "roomTitle").contains(c.str("roomTitle").trim())).stream()
                .map(x -> view(c.store, x))
                .sorted(Store.byNumDesc("roomMemberCount").thenComparing(x -> Json.str(x, "createTime"), Comparator.reverseOrder())
                        .thenComparing(Store.byNumDesc("id")))
                .collect(Collectors.toList());
        return Json.obj("sysChatRoomList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }
}
