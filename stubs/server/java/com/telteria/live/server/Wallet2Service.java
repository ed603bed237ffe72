// Stand-in for the app's backend: the gift panels' balance (userprofit) and the anchor subsidy
// (broadcast/v2.0/anchor-subsidy-record).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * An anchor who belongs to a family and is on air may collect the subsidy once a day: its stars go
 * to the wallet's coins. Table anchorSubsidyRecords {userId, subsidyStar, createTime}.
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

    private static boolean subsidyDue(Call c) {
        return Users.familyMember(c.store, c.userId) != null && Users.liveRoom(c.store, c.userId) != null
                && !collectedToday(c);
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
        c.store.insert("walletFlows", Json.obj("userId", c.userId, "flowFlag", 1, "flowType", "主播补贴",
                "starAmount", SUBSIDY_STAR, "createTime", Json.now()));
        return null;
    }
}
