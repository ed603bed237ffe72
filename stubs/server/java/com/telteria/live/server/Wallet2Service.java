// Stand-in for the app's backend: the gift panels' balance (userprofit) and the anchor subsidy
// (broadcast/v2.0/anchor-subsidy-record).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * An anchor who belongs to a family and is on air may collect the subsidy once a day while the
 * LIVE_SUBSIDY operation activity runs: its stars go to the wallet's coins. Table
 * anchorSubsidyRecords {userId, subsidyStar, createTime}. The activity's row holds subsidyLength
 * (the hours on air before the subsidy is offered) and subsidyContent (its rules).
 */
final class Wallet2Service {

    /** The stars of one day's subsidy. */
    static final long SUBSIDY_STAR = 50;

    private Wallet2Service() {
    }

    static void register(Router r) {
        r.user("userprofit/v1.0/userwallet/getCurrentConsumeStarAndPeas", Wallet2Service::currentStarAndPeas);
        r.user("broadcast/v2.0/anchor-subsidy-record/canCollectionSubsidy",
                c -> Json.obj("subsidyStar", subsidyDue(c) ? SUBSIDY_STAR : 0));
        r.user("broadcast/v2.0/anchor-subsidy-record/collectionSubsidy", Wallet2Service::collectSubsidy);
    }

    /** CurrentBean: the coins and peas the user may spend. */
    static JsonElement currentStarAndPeas(Call c) {
        JsonObject w = c.store.get("wallets", c.userId);
        return Json.obj("consumeStar", Json.num(w, "consumeStar", 0), "consumePeas", Json.num(w, "consumePeas", 0));
    }

    private static boolean collectedToday(Call c) {
        String today = LocalDate.now().toString();
        return c.store.first("anchorSubsidyRecords", s -> Json.str(s, "userId").equals(c.userId)
                && Json.str(s, "createTime").startsWith(today)) != null;
    }

    /** The LIVE_SUBSIDY activity's row while it runs, else null. */
    private static JsonObject subsidyActivity(Store s) {
        return s.first("operationActivities", a -> "LIVE_SUBSIDY".equals(Json.str(a, "code")) && UserCenterService.running(a));
    }

    private static boolean subsidyDue(Call c) {
        return subsidyActivity(c.store) != null && Users.familyMember(c.store, c.userId) != null
                && Users.liveRoom(c.store, c.userId) != null && !collectedToday(c);
    }

    /** CreateRoomEntity's subsidy fields for the anchor going on air. */
    static void addSubsidy(Call c, JsonObject room) {
        JsonObject act = subsidyActivity(c.store);
        room.addProperty("subsidyActStatus", act != null ? "1" : "0");
        room.addProperty("isAnchorSubsidyToday", collectedToday(c) ? "1" : "0");
        room.addProperty("subsidyLength", act != null ? Json.str(act, "subsidyLength") : "0");
        room.addProperty("subsidyContent", act != null ? Json.str(act, "subsidyContent") : "");
    }

    /** Collects today's subsidy into the wallet's coins. */
    static JsonElement collectSubsidy(Call c) throws ApiException {
        if (collectedToday(c)) {
            throw ApiException.bad("今日补贴已领取");
        }
        if (!subsidyDue(c)) {
            throw ApiException.bad("加入公会的主播开播后才能领取补贴");
        }
        JsonObject w = c.store.get("wallets", c.userId);
        w.addProperty("consumeStar", Json.num(w, "consumeStar", 0) + SUBSIDY_STAR);
        c.store.insert("anchorSubsidyRecords", Json.obj("userId", c.userId, "subsidyStar", SUBSIDY_STAR,
                "createTime", Json.now()));
        WalletService.flow(c.store, c.userId, 1, "主播补贴", SUBSIDY_STAR);
        return null;
    }
}
