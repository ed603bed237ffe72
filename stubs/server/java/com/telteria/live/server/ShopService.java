// Stand-in for the app's backend: the users' shop goods and the share-goods application.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * usercenter usergoods and configShareGoods paths. A user's goods are "goods" records {id, userId,
 * goodsName, goodsPrice (fen), goodsLinkUrl, goodsPicture, topFlag, shelfStatus 1 on shelf, 2 off
 * shelf, createTime}; at most one goods of a user is topped (topFlag 1), and the app shows it with
 * the user's videos. The app shows and sends prices as yuan with two decimals and fen. An
 * application to share goods is a "shareGoodsApplies" record {userId, applyStatus 1 waiting,
 * createTime}; it needs real name, SHARE_FANS fans and SHARE_VIDEOS videos.
 */
final class ShopService {

    /** What this stand-in asks of an application to share goods. */
    static final int SHARE_FANS = 100;
    static final int SHARE_VIDEOS = 1;

    private ShopService() {
    }

    static void register(Router r) {
        r.open("usercenter/v1.0/usergoods/list", ShopService::list);
        r.user("usercenter/v1.0/usergoods/edit", ShopService::edit);
        r.user("usercenter/v1.0/usergoods/optionGoods", ShopService::optionGoods);
        r.user("usercenter/v1.0/usergoods/checkTopGoods", c -> Json.obj("hasTopGoods", top(c.store, c.userId) != null ? "1" : "0"));
        r.open("usercenter/v1.0/usergoods/getTopGoods", ShopService::topGoods);
        r.user("usercenter/v1.0/configShareGoods/checkShareGoods", ShopService::checkShare);
        r.user("usercenter/v1.0/configShareGoods/addApplyStatus", ShopService::applyShare);
    }

    private static JsonObject top(Store s, String userId) {
        return s.first("goods", g -> Json.str(g, "userId").equals(userId) && Json.num(g, "topFlag", 0) == 1
                && Json.num(g, "shelfStatus", 1) == 1);
    }

    /** A goods as UserGoodsListBean, its price in yuan. */
    private static JsonObject view(JsonObject g) {
        JsonObject v = Json.pick(g, "id", "goodsName", "goodsLinkUrl", "goodsPicture", "topFlag");
        v.addProperty("goodsPrice", String.format("%d.%02d", Json.num(g, "goodsPrice", 0) / 100, Json.num(g, "goodsPrice", 0) % 100));
        return v;
    }

    /**
     * {userId, selectType, pageNo, pageSize} -> {allNum, userGoodsList}: selectType 1 the goods on
     * shelf (anyone may see them), 2 those off shelf (their owner only); the topped one first,
     * then the newest.
     */
    static JsonElement list(Call c) throws ApiException {
        String userId = c.need("userId");
        long type = c.num("selectType", 1);
        if (type == 2 && !userId.equals(c.userId)) {
            throw ApiException.bad("无权查看");
        }
        List<JsonObject> goods = c.store.where("goods", g -> Json.str(g, "userId").equals(userId)
                && Json.num(g, "shelfStatus", 1) == type);
        goods.sort(Store.byNumDesc("topFlag").thenComparing(Store.byNumDesc("id")));
        return Json.obj("allNum", String.valueOf(goods.size()),
                "userGoodsList", Json.arr(Json.page(goods, c.page(), c.pageSize(20)).stream()
                        .map(ShopService::view).collect(Collectors.toList())));
    }

    /**
     * {goodsId (none for a new goods), goodsName, goodsPrice (fen), goodsLinkUrl, goodsPicture,
     * topFlag}: a new goods goes on shelf; topping one takes the top from the user's others.
     */
    static JsonElement edit(Call c) throws ApiException {
        String name = c.need("goodsName").trim();
        String link = c.need("goodsLinkUrl");
        String picture = c.need("goodsPicture");
        long price = c.num("goodsPrice", -1);
        if (price <= 0 || !c.str("goodsPrice").trim().matches("\\d+")) {
            throw ApiException.bad("商品价格不正确");
        }
        if (!link.matches("(?i)https?://\\S+")) {
            throw ApiException.bad("商品链接不正确");
        }
        JsonObject g;
        if (Json.has(c.body, "goodsId")) {
            g = own(c, c.str("goodsId"));
        } else {
            g = Json.obj("userId", c.userId, "shelfStatus", 1, "createTime", Json.now());
        }
        g.addProperty("goodsName", name);
        g.addProperty("goodsPrice", price);
        g.addProperty("goodsLinkUrl", link);
        g.addProperty("goodsPicture", picture);
        int topFlag = c.num("topFlag", 0) == 1 ? 1 : 0;
        if (topFlag == 1) {
            c.store.where("goods", x -> Json.str(x, "userId").equals(c.userId)).forEach(x -> x.addProperty("topFlag", 0));
        }
        g.addProperty("topFlag", topFlag);
        if (!Json.has(g, "id")) {
            c.store.insert("goods", g);
        }
        return null;
    }

    private static JsonObject own(Call c, String goodsId) throws ApiException {
        JsonObject g = c.store.get("goods", goodsId);
        if (g == null || !Json.str(g, "userId").equals(c.userId)) {
            throw new ApiException(404, "商品不存在");
        }
        return g;
    }

    /** {goodsId: "id,id,...", operationType}: 1 puts the goods on shelf, 2 takes them off, 3 removes them. */
    static JsonElement optionGoods(Call c) throws ApiException {
        long op = c.num("operationType", 0);
        if (op < 1 || op > 3) {
            throw ApiException.bad("操作类型错误");
        }
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(c.need("goodsId").split(",")));
        List<JsonObject> goods = new ArrayList<>();
        for (String id : ids) {
            goods.add(own(c, id.trim()));
        }
        for (JsonObject g : goods) {
            if (op == 3) {
                c.store.remove("goods", Json.str(g, "id"));
            } else {
                g.addProperty("shelfStatus", op);
                if (op == 2) {
                    g.addProperty("topFlag", 0);
                }
            }
        }
        return null;
    }

    /** {userId} -> {topGoods}: the user's topped goods on shelf, or null. */
    static JsonElement topGoods(Call c) throws ApiException {
        JsonObject g = top(c.store, c.need("userId"));
        return Json.obj("topGoods", g == null ? null : Json.pick(g, "goodsPicture", "goodsLinkUrl"));
    }

    /** CheckShareGoodsEntity: 1 for each condition the caller meets (fans, videos, real name). */
    static JsonObject checkShare(Call c) {
        Store s = c.store;
        int fans = s.count("follows", f -> Json.str(f, "toUserId").equals(c.userId));
        int videos = s.count("videos", v -> Json.str(v, "userId").equals(c.userId) && ShortVideoService.visible(v, c.userId));
        return Json.obj("fanscounrStartus", fans >= SHARE_FANS ? 1 : 0,
                "countStartus", videos >= SHARE_VIDEOS ? 1 : 0,
                "realnameAuthFlag", Json.num(c.me(), "realnameAuthFlag", 0) == 1 ? 1 : 0);
    }

    /**
     * Files the caller's application to share goods, when every condition is met and none waits;
     * the answer has no data (the app reads it as a bare BaseResponse).
     */
    static JsonElement applyShare(Call c) throws ApiException {
        JsonObject check = checkShare(c);
        if (check.entrySet().stream().anyMatch(e -> e.getValue().getAsInt() != 1)) {
            throw ApiException.bad("未满足申请条件");
        }
        if (c.store.first("shareGoodsApplies", a -> Json.str(a, "userId").equals(c.userId)
                && Json.num(a, "applyStatus", 0) == 1) != null) {
            throw ApiException.bad("申请已提交，请等待审核");
        }
        c.store.insert("shareGoodsApplies", Json.obj("userId", c.userId, "applyStatus", 1, "createTime", Json.now()));
        return null;
    }
}
