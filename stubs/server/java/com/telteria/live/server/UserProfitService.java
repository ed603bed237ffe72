// Stand-in for the app's backend: the userprofit service (wallets, star flows, rankings).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * userprofit/*. A wallet ("wallets", keyed by userId) holds consumeStar, the stars the user can
 * spend, and consumePeas. Every spend of stars is a "starFlows" record {fromUserId, toUserId,
 * amount, scene: live, song, chat or video}; the rankings add them up.
 */
final class UserProfitService {

    private UserProfitService() {
    }

    static void register(Router r) {
        r.user("userprofit/v1.0/consumestar/getConsumeStars",
                c -> Json.obj("consumeStar", Json.str(c.store.get("wallets", c.userId), "consumeStar")));
        // The week's lists (周榜): the last seven days.
        r.open("userprofit/v2.0/profitLive/liveBroadcasts",
                c -> Json.obj("listLiveBroadcasts", rankRows(c, ranking(c.store, "live", "toUserId", weekAgo()))));
        r.open("userprofit/v2.0/starflow/richList",
                c -> Json.obj("listRichListVO", rankRows(c, ranking(c.store, null, "fromUserId", weekAgo()))));
    }

    private static String weekAgo() {
        return LocalDateTime.now().minusDays(7).format(Json.TIME);
    }

    /** Stars of the scene (null: all) added up by the given user field, the largest first. */
    static List<Map.Entry<String, Long>> ranking(Store s, String scene, String userField) {
        return ranking(s, scene, userField, "");
    }

    /** The same, of the flows made since the given time. */
    static List<Map.Entry<String, Long>> ranking(Store s, String scene, String userField, String since) {
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject f : s.where("starFlows", x -> (scene == null || scene.equals(Json.str(x, "scene")))
                && Json.str(x, "createTime").compareTo(since) >= 0)) {
            sums.merge(Json.str(f, userField), Json.num(f, "amount", 0), Long::sum);
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return list;
    }

    /** {page, pageSize}: LiverichList rows; levelType 0 marks a VIP (the list shows "VIP"). */
    private static JsonElement rankRows(Call c, List<Map.Entry<String, Long>> ranking) {
        Store s = c.store;
        List<JsonObject> rows = Json.page(ranking, c.page(), c.pageSize(20)).stream().map(e -> {
            JsonObject v = Json.pick(Users.get(s, e.getKey()), "userName", "headUrl", "userLevel");
            v.addProperty("userId", e.getKey());
            v.addProperty("levelType", Users.vipActive(s, e.getKey()) ? 0 : 1);
            v.addProperty("amount", e.getValue());
            return v;
        }).collect(Collectors.toList());
        return Json.arr(rows);
    }
}
