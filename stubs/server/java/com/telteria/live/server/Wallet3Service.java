// Stand-in for the app's backend: the gift panel's chat-room gifts (userprofit profitLive) and gifts
// of peas (userprofit userProfitPeas).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A chat-room gift is paid from the giver's stars like a live gift; its starFlows row (scene chat)
 * counts in the receiver's gift income and the room's takings. A gift of peas (giftType 5) is paid
 * from the giver's consumePeas and adds to the receiver's beans (欢乐值); each is a "peasFlows" row
 * {fromUserId, toUserId, giftId, giftAmount, amount, acquireType, roomCode, createTime}.
 */
final class Wallet3Service {

    private Wallet3Service() {
    }

    static void register(Router r) {
        r.user("userprofit/v1.0/profitLive/sendGifts", Wallet3Service::chatRoomGift);
        r.user("userprofit/v1.0/userProfitPeas/sendPeas", Wallet3Service::sendPeas);
    }

    /** {giftId, giftAmount, collectUserId, roomCode, acquireType 3} -> sendGiftsEntity: a gift in an open chat room. */
    static JsonElement chatRoomGift(Call c) throws ApiException {
        Store s = c.store;
        String code = c.need("roomCode");
        JsonObject room = ChatroomRoomService.roomByCode(s, code);
        String roomId = Json.str(ChatroomRoomService.openRoom(s, Json.str(room, "id")), "id");
        JsonObject gift = LiveRoomService.gift(c);
        String to = LiveRoomService.receiver(c);
        long amount = Math.max(1, c.num("giftAmount", 1));
        long stars = amount * Json.num(gift, "giftPrice", 0);
        LiveRoomService.pay(s, c.userId, stars);
        s.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", to, "amount", stars, "scene", "chat",
                "roomId", roomId, "roomCode", code, "giftId", Json.str(gift, "id"), "giftAmount", amount,
                "kind", "gift", "createTime", Json.now()));
        return Json.obj("consumeStar", Json.str(s.get("wallets", c.userId), "consumeStar"));
    }

    /**
     * {collectUserId, giftId, giftAmount, roomCode, acquireType}: a gift of peas to the anchor of the
     * live room on air with that code, or with acquireType 4 to the author of the video whose id is
     * roomCode, while it is published (a deleted one is refused, as a star gift on it is).
     */
    static JsonElement sendPeas(Call c) throws ApiException {
        Store s = c.store;
        JsonObject gift = LiveRoomService.gift(c);
        if (Json.num(gift, "giftType", 0) != 5) {
            throw ApiException.bad("该礼物不能用欢乐豆赠送");
        }
        String to = LiveRoomService.receiver(c);
        String code = c.need("roomCode");
        if ("4".equals(c.str("acquireType"))) {
            JsonObject video = ShortVideoService.video(c, "roomCode");
            if (!Json.str(video, "userId").equals(to)) {
                throw new ApiException(404, "视频不存在");
            }
        } else {
            LiveRoomService.onAir(s, code);
        }
        long amount = Math.max(1, c.num("giftAmount", 1));
        long peas = amount * Json.num(gift, "giftPrice", 0);
        JsonObject wallet = s.get("wallets", c.userId);
        long balance = Json.num(wallet, "consumePeas", 0);
        if (peas > balance) {
            throw ApiException.bad("欢乐豆不足");
        }
        wallet.addProperty("consumePeas", balance - peas);
        JsonObject other = s.get("wallets", to);
        other.addProperty("beans", Json.num(other, "beans", 0) + peas);
        s.insert("peasFlows", Json.obj("fromUserId", c.userId, "toUserId", to, "giftId", Json.str(gift, "id"),
                "giftAmount", amount, "amount", peas, "acquireType", c.str("acquireType"), "roomCode", code,
                "createTime", Json.now()));
        return null;
    }
}
