// Stand-in for the app's backend: the wallet part of the userprofit service (recharge, pay orders,
// earnings, conversion, withdrawal, bills and gifts of earnings to a friend).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Money is kept in fen, coins (消费星币, the wallet's consumeStar) as whole stars; 1 yuan buys 10
 * coins, as the recharge goods are priced. A wallet holds, besides its coins, the after-tax money
 * of four earning sources (giftMoney, liveMoney, inviteMoney, familyMoney; cash/conversion type 1,
 * 2, 3, 4) that the user may convert into coins or withdraw to the bound Alipay account.
 * <p>
 * Tables: payOrders (an order of recharge goods, paid once the pay provider's notice for it
 * arrives), walletFlows (coins moved in or out of a wallet: recharges, conversions, sign-in
 * rewards, lucky draws and their grabs), grants (earnings given to a friend), cashBills
 * (withdrawals), distributionFlows (the share of a paid order that goes to the payer's inviter,
 * level 1, and to that user's inviter, level 2: {userId, fromUserId, orderType 1 member
 * or 3 recharge, level, profit (fen), createTime}; it is added to their invite income).
 * <p>
 * Gift income is read from starFlows received: scene live is live income, the other scenes gift
 * (video) income.
 */
final class WalletService {

    /** Coins one yuan (100 fen) buys. */
    static final long COINS_PER_YUAN = 10;
    /** Smallest withdrawal, in yuan. */
    static final long MIN_CASH_YUAN = 1;
    /** What one user may withdraw in a day, in yuan. */
    static final long DAILY_CASH_YUAN = 2000;

    private static final String[] SOURCES = {"", "gift", "live", "invite", "family"};

    private WalletService() {
    }

    static void register(Router r) {
        r.user("userprofit/v1.0/userwallet/getMyWalletInfo", WalletService::walletInfo);
        r.user("userprofit/v1.0/rechargegoodsconfig/selectRechargeGoods", WalletService::rechargeGoods);
        r.user("usercenter/v1.0/userStatus/getHorseHonorInfo", WalletService::horseHonor);
        r.user("userprofit/v1.0/payorder/recharge", WalletService::createOrder, true);
        r.user("userprofit/v1.0/payorder/getpayinfo", WalletService::payInfo, true);
        r.open("userprofit/v1.0/payorder/notify", WalletService::payNotice);
        r.user("userprofit/v1.0/userwallet/checkConversion", c -> checkConversion(c, false));
        r.user("userprofit/v1.0/userwallet/conversion", c -> checkConversion(c, true), true);
        r.user("userprofit/v1.0/userwallet/checkCash", WalletService::checkCash);
        r.user("userprofit/v1.0/transfer/alitransfer", WalletService::withdraw, true);
        r.user("userprofit/v1.0/userwallet/listProfitCashBill", WalletService::cashBills);
        r.user("userprofit/v1.0/userwallet/listRechargeBill", WalletService::rechargeBills);
        r.user("userprofit/v2.0/userwallet/listStarFlowBill", WalletService::starFlowBills);
        r.user("userprofit/v1.0/userwallet/grant", WalletService::grant);
        r.user("userprofit/v1.0/distributionFlow/todayYesterdayProfit", WalletService::todayYesterdayProfit);
        r.user("userprofit/v1.0/distributionFlow/operatorTodayYesterdayProfit", WalletService::shopTodayYesterdayProfit);
        r.user("userprofit/v1.0/distributionFlow/selectDaily", WalletService::inviteDaily);
        r.user("userprofit/v1.0/distributionFlow/selectDailyDetail", WalletService::inviteDailyDetail);
        r.user("userprofit/v1.0/userwallet/listProfitLiveDailyBill", c -> Json.obj("profitLiveList", giftDaily(c, true)));
        r.user("userprofit/v1.0/userwallet/listProfitVedioDailyBill", c -> Json.obj("profitVedioList", giftDaily(c, false)));
        r.user("userprofit/v1.0/userwallet/listProfitLiveDailyDetailBill", c -> giftDetail(c, true));
        r.user("userprofit/v1.0/userwallet/listProfitVedioDailyDetailBill", c -> giftDetail(c, false));
        r.user("userprofit/v1.0/profitVedio/getVideoProfitList", WalletService::videoGifts);
    }

    private static JsonObject wallet(Call c) {
        return c.store.get("wallets", c.userId);
    }

    /** MyWalletBean: coins, and per source the stars received, the money held and its worth in coins. */
    static JsonElement walletInfo(Call c) {
        JsonObject w = wallet(c);
        JsonObject me = c.me();
        List<JsonObject> received = c.store.where("starFlows", f -> Json.str(f, "toUserId").equals(c.userId));
        long live = received.stream().filter(f -> "live".equals(Json.str(f, "scene"))).mapToLong(f -> Json.num(f, "amount", 0)).sum();
        long gift = received.stream().mapToLong(f -> Json.num(f, "amount", 0)).sum() - live;
        JsonObject r = Json.obj("consumeStarAmount", Json.num(w, "consumeStar", 0),
                "consumeBeansAmount", Json.num(w, "consumePeas", 0),
                "beansAmount", Json.num(w, "beans", 0),
                "giftAmount", gift + Json.num(w, "giftStar", 0),
                "liveAmount", live + Json.num(w, "liveStar", 0),
                "familyAmount", Json.num(w, "familyStar", 0),
                "inviteAmount", Json.num(w, "inviteStar", 0),
                "bandAilFlag", Json.num(me, "alipayStatus", 0),
                "aliPayNumber", Json.str(me, "alipayNo"),
                "realName", Json.str(me, "alipayName"),
                "operatorFlag", Json.num(me, "operatorFlag", 0),
                "familyOwnerFlag", c.store.first("families", f -> Json.str(f, "ownerId").equals(c.userId)) != null ? 1 : 0);
        for (int type = 1; type < SOURCES.length; type++) {
            long money = Json.num(w, SOURCES[type] + "Money", 0);
            r.addProperty(SOURCES[type] + "AfterTaxMoney", money);
            r.addProperty(SOURCES[type] + "AfterStarAmount", coins(money));
        }
        return r;
    }

    static long coins(long fen) {
        return fen * COINS_PER_YUAN / 100;
    }

    /** {rechargeType} -> RechargeGoodsListEntity: the goods of that type in their order. */
    static JsonElement rechargeGoods(Call c) {
        long type = c.num("rechargeType", 1);
        List<JsonObject> goods = c.store.where("rechargeGoods", g -> Json.num(g, "rechargeType", 1) == type);
        goods.sort((a, b) -> Long.compare(Json.num(a, "sort", 0), Json.num(b, "sort", 0)));
        return Json.obj("rechargeGoodsList", Json.arr(goods.stream().map(JsonObject::deepCopy).collect(Collectors.toList())));
    }

    /**
     * HorseHonorEntity: the user's level by the coins recharged, 1000 coins a level, with the
     * mounts of this level and the next.
     */
    static JsonElement horseHonor(Call c) {
        long stars = c.store.where("payOrders", o -> Json.str(o, "userId").equals(c.userId) && Json.num(o, "payStatus", 0) == 1)
                .stream().mapToLong(o -> Json.num(o, "goodsStarAmount", 0)).sum();
        int level = (int) (stars / 1000) + 1;
        JsonObject now = mount(c.store, level), next = mount(c.store, level + 1);
        return Json.obj("userLevel", level, "nextLevel", level + 1,
                "currentLevelStar", (level - 1) * 1000L, "currentUserStar", stars, "nextLevelStar", level * 1000L,
                "currentHorseUrl", Json.str(now, "horseUrl"), "currentHorseName", Json.str(now, "horseName"),
                "nextHorseUrl", Json.str(next, "horseUrl"), "nextHorseName", Json.str(next, "horseName"));
    }

    /** The mount of a level: the one of the highest level not above it, or null. */
    private static JsonObject mount(Store s, int level) {
        return s.where("mounts", m -> Json.num(m, "level", 0) <= level).stream()
                .max(Comparator.comparingLong(m -> Json.num(m, "level", 0))).orElse(null);
    }

    /** {goodsId, totalAmt (yuan), goodsCount} -> CreateEntity: a new unpaid order of those goods. */
    static JsonElement createOrder(Call c) throws ApiException {
        JsonObject goods = c.store.get("rechargeGoods", c.need("goodsId"));
        if (goods == null) {
            throw new ApiException(404, "商品不存在");
        }
        long count = Math.max(1, c.num("goodsCount", 1));
        long price = Json.num(goods, "goodsPrice", 0) * count;
        if (Math.round(Json.dbl(c.body, "totalAmt", -1) * 100) != price) {
            throw ApiException.bad("订单金额与商品价格不符");
        }
        // Orders are keyed by their number and never removed, so the count numbers the next one.
        String orderNo = "R" + (100001 + c.store.count("payOrders", o -> true));
        c.store.insert("payOrders", Json.obj("id", orderNo, "orderNo", orderNo, "userId", c.userId,
                "goodsId", Json.str(goods, "id"), "rechargeType", Json.num(goods, "rechargeType", 1),
                "goodsStarAmount", Json.num(goods, "goodsStarAmount", 0) * count, "goodsCount", count, "totalAmt", price,
                "payStatus", 0, "payType", 0, "createTime", Json.now()));
        String yuan = String.format("%.2f", price / 100.0);
        return Json.obj("orderNo", orderNo, "totalAmt", yuan, "payAmt", yuan);
    }

    private static JsonObject myOrder(Call c) throws ApiException {
        JsonObject order = c.store.get("payOrders", c.need("orderNo"));
        if (order == null || !Json.str(order, "userId").equals(c.userId)) {
            throw new ApiException(404, "订单不存在");
        }
        return order;
    }

    /**
     * {payType (1 WeChat, 2 Alipay), orderNo} -> PayinfoEntity: what the pay client needs for the
     * unpaid order; WeChat's fields name the order by its prepayId, Alipay's order string by
     * out_trade_no.
     */
    static JsonElement payInfo(Call c) throws ApiException {
        JsonObject order = myOrder(c);
        if (Json.num(order, "payStatus", 0) == 1) {
            throw ApiException.bad("订单已支付");
        }
        long payType = c.num("payType", 0);
        if (payType != 1 && payType != 2) {
            throw ApiException.bad("不支持的支付方式");
        }
        String orderNo = Json.str(order, "orderNo");
        String yuan = String.format("%.2f", Json.num(order, "totalAmt", 0) / 100.0);
        order.addProperty("payType", payType);
        order.addProperty("prepayId", "wx" + orderNo);
        JsonObject r = Json.obj("orderNo", orderNo, "payAmt", yuan, "tradeType", payType == 1 ? "APP" : "alipay");
        if (payType == 1) {
            r.addProperty("prepayId", "wx" + orderNo);
            r.addProperty("partnerId", "1900000109");
            r.addProperty("packageValue", "Sign=WXPay");
            r.addProperty("nonceStr", Crypto.letters(16));
            r.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("sign", Crypto.letters(32));
        } else {
            r.addProperty("params", "out_trade_no=" + orderNo + "&total_amount=" + yuan);
        }
        return r;
    }

    /**
     * The pay provider's notice that an order is paid ({orderNo} or WeChat's {prepayId}), taken
     * once: a recharge's coins go to the wallet, membership goods (rechargeType 2) add VIP time;
     * the payer's inviters get their shares.
     */
    static JsonElement payNotice(Call c) throws ApiException {
        String orderNo = c.str("orderNo");
        String prepayId = c.str("prepayId");
        JsonObject order = c.store.first("payOrders", o -> !orderNo.isEmpty() ? Json.str(o, "orderNo").equals(orderNo)
                : !prepayId.isEmpty() && Json.str(o, "prepayId").equals(prepayId));
        if (order == null) {
            throw new ApiException(404, "订单不存在");
        }
        if (Json.num(order, "payStatus", 0) == 0) {
            order.addProperty("payStatus", 1);
            order.addProperty("payTime", Json.now());
            String userId = Json.str(order, "userId");
            if (Json.num(order, "rechargeType", 1) == 2) {
                // Membership goods: each one adds vipDays (default 30) to the user's VIP time.
                JsonObject goods = c.store.get("rechargeGoods", Json.str(order, "goodsId"));
                long days = Json.num(goods, "vipDays", 30) * Json.num(order, "goodsCount", 1);
                long from = c.store.where("vipRecords", v -> Json.str(v, "userId").equals(userId)).stream()
                        .mapToLong(v -> Json.num(v, "loseTime", 0)).max().orElse(0);
                c.store.insert("vipRecords", Json.obj("userId", userId,
                        "loseTime", Math.max(from, System.currentTimeMillis()) + days * 86_400_000L, "createTime", Json.now(),
                        "buyMonths", String.valueOf(days / 30), "buyMoney", Json.num(order, "totalAmt", 0), "buyDate", Json.now()));
            } else {
                JsonObject w = c.store.get("wallets", userId);
                long stars = Json.num(order, "goodsStarAmount", 0);
                w.addProperty("consumeStar", Json.num(w, "consumeStar", 0) + stars);
                flow(c.store, userId, 1, "充值", stars);
            }
            distribute(c.store, Json.str(order, "userId"), Json.num(order, "rechargeType", 1) == 2 ? 1 : 3,
                    Json.num(order, "totalAmt", 0));
        }
        return null;
    }

    /** Share of a paid order for the payer's inviter (index 1) and that user's inviter (index 2), in percent. */
    static final int[] SHARE_PERCENT = {0, 10, 5};

    private static void distribute(Store s, String payerId, int orderType, long fen) {
        String from = payerId;
        for (int level = 1; level < SHARE_PERCENT.length; level++) {
            String inviter = Json.str(Users.get(s, from), "inviterId");
            JsonObject w = s.get("wallets", inviter);
            if (inviter.isEmpty() || w == null) {
                return;
            }
            long profit = fen * SHARE_PERCENT[level] / 100;
            w.addProperty("inviteMoney", Json.num(w, "inviteMoney", 0) + profit);
            w.addProperty("inviteStar", Json.num(w, "inviteStar", 0) + coins(profit));
            s.insert("distributionFlows", Json.obj("userId", inviter, "fromUserId", payerId, "orderType", orderType,
                    "level", level, "profit", profit, "createTime", Json.now()));
            from = inviter;
        }
    }

    private static List<JsonObject> distributions(Call c, long orderType) {
        return c.store.where("distributionFlows", f -> Json.str(f, "userId").equals(c.userId)
                && (orderType == 0 || Json.num(f, "orderType", 0) == orderType));
    }

    private static long profitOn(List<JsonObject> flows, String day, long level) {
        return flows.stream().filter(f -> Json.str(f, "createTime").startsWith(day)
                && (level == 0 || Json.num(f, "level", 0) == level)).mapToLong(f -> Json.num(f, "profit", 0)).sum();
    }

    /** The flows' profit added up by month ("yyyy-MM"), newest first, as MonthlyStatisticsListBean. */
    private static JsonElement monthly(List<JsonObject> flows) {
        Map<String, Long> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        flows.forEach(f -> months.merge(Json.str(f, "createTime").substring(0, 7), Json.num(f, "profit", 0), Long::sum));
        return Json.arr(months.entrySet().stream().map(e -> Json.obj("Monthly", e.getKey(), "Star", e.getValue()))
                .collect(Collectors.toList()));
    }

    /** {orderType} -> todayYesterdayProfitEntity: the shares of that order type, by level, today and yesterday. */
    static JsonElement todayYesterdayProfit(Call c) {
        long type = c.num("orderType", 0);
        List<JsonObject> flows = distributions(c, type);
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        return Json.obj("orderType", type,
                "todayTotalProfit", profitOn(flows, today, 0), "todayOneVipProfit", profitOn(flows, today, 1),
                "todayTwoVipProfit", profitOn(flows, today, 2),
                "yesterdayTotalProfit", profitOn(flows, yesterday, 0), "yesterdayOneVipProfit", profitOn(flows, yesterday, 1),
                "yesterdayTwoVipProfit", profitOn(flows, yesterday, 2),
                "monthlyStatisticsList", monthly(flows));
    }

    /** ShopTodayYesterdayProfitEntity: today's and yesterday's shares by order type (the shop's is 0). */
    static JsonElement shopTodayYesterdayProfit(Call c) {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        JsonObject r = Json.obj("monthlyStatisticsList", monthly(distributions(c, 0)));
        String[] names = {"shop", "vipProfit", "liveProfit", "rechargeProfit"};
        String[] before = {"yesterdayShop", "yesterdayVipProfit", "yesterdayLiveProfit", "yesterdayRechargeProfit"};
        for (int type = 1; type < names.length; type++) {
            r.addProperty(names[type], profitOn(distributions(c, type), today, 0));
            r.addProperty(before[type], profitOn(distributions(c, type), yesterday, 0));
        }
        r.addProperty("shop", 0);
        r.addProperty("yesterdayShop", 0);
        return r;
    }

    /** The "yyyy-MM-dd" part of a record's time (the whole text when shorter). */
    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static boolean inRange(Call c, String time) {
        String from = c.str("startTime");
        String to = c.str("endTime");
        String day = day(time);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /**
     * Rows added up by day and by the value of kindField (none: by day alone), newest first, paged:
     * ProfitLiveListBean {profitDate, profitDailyStar}, each with its kind under "kind".
     */
    private static List<JsonObject> daily(Call c, List<JsonObject> rows, String amountField, String kindField) {
        Map<String, Long> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        rows.stream().filter(f -> inRange(c, Json.str(f, "createTime")))
                .forEach(f -> days.merge(day(Json.str(f, "createTime")) + " " + Json.str(f, kindField), Json.num(f, amountField, 0), Long::sum));
        List<JsonObject> list = days.entrySet().stream().map(e -> Json.obj("profitDate", e.getKey().substring(0, 10),
                "profitDailyStar", e.getValue(), "userId", c.userId, "kind", e.getKey().substring(11))).collect(Collectors.toList());
        return Json.page(list, c.page(), c.pageSize(10));
    }

    /**
     * {startTime, endTime, pageNo, pageSize} -> {inviteList}: the invite shares by day and order
     * type, each with its day as batchNo and its sum as profitTransferAmt, as the flow list reads them.
     */
    static JsonElement inviteDaily(Call c) {
        List<JsonObject> rows = daily(c, distributions(c, 0), "profit", "orderType");
        for (JsonObject r : rows) {
            r.addProperty("orderType", Json.num(r, "kind", 0));
            r.addProperty("profitTransferAmt", Json.num(r, "profitDailyStar", 0));
            r.addProperty("batchNo", Json.str(r, "profitDate"));
        }
        return Json.obj("inviteList", Json.arr(rows));
    }

    /**
     * {orderType, currentDay, operatorStatus (the level, none for both)} -> {inviteDailyList}: the
     * shares of that day, each with the user whose order gave it.
     */
    static JsonElement inviteDailyDetail(Call c) {
        String day = c.str("currentDay");
        long level = c.num("operatorStatus", 0);
        List<JsonObject> rows = distributions(c, c.num("orderType", 0)).stream()
                .filter(f -> Json.str(f, "createTime").startsWith(day) && (level == 0 || Json.num(f, "level", 0) == level))
                .map(f -> {
                    JsonObject v = Json.pick(Users.get(c.store, Json.str(f, "fromUserId")), "userName", "headUrl", "userCode", "userLevel");
                    v.addProperty("userId", Json.str(f, "fromUserId"));
                    // the row's user, as the list opens its page
                    v.addProperty("id", Json.str(f, "fromUserId"));
                    v.addProperty("starSumAmount", Json.num(f, "profit", 0));
                    v.addProperty("profitDate", Json.str(f, "createTime"));
                    v.addProperty("orderType", Json.num(f, "orderType", 0));
                    return v;
                }).collect(Collectors.toList());
        return Json.obj("inviteDailyList", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    private static List<JsonObject> giftsReceived(Call c, boolean live) {
        return c.store.where("starFlows", f -> Json.str(f, "toUserId").equals(c.userId)
                && "live".equals(Json.str(f, "scene")) == live);
    }

    /** The kinds of income (the "kind" of its star flows), and the names that its rows show. */
    private static final Map<String, String> LIVE_KINDS = Map.of("gift", "礼物", "ticket", "门票", "barrage", "弹幕", "fans", "粉丝团");

    /**
     * {startTime, endTime, pageNo, pageSize}: the stars received (live, or the other scenes' gifts,
     * fees and barrages) by day; live income by day and kind, as profitType and profitTypeName.
     */
    static JsonElement giftDaily(Call c, boolean live) {
        List<JsonObject> rows = daily(c, giftsReceived(c, live), "amount", live ? "kind" : "");
        if (live) {
            for (JsonObject r : rows) {
                r.addProperty("profitType", Json.str(r, "kind"));
                r.addProperty("profitTypeName", LIVE_KINDS.getOrDefault(Json.str(r, "kind"), "其他"));
            }
        }
        return Json.arr(rows);
    }

    private static JsonObject giftRow(Store s, JsonObject f) {
        JsonObject gift = s.get("gifts", Json.str(f, "giftId"));
        return Json.obj("giftName", gift == null ? LIVE_KINDS.getOrDefault(Json.str(f, "kind"), "其他") : Json.str(gift, "giftName"),
                "giftUrl", gift == null ? "" : Json.str(gift, "giftUrl"),
                "giftAmount", gift == null ? 0 : Json.num(f, "giftAmount", 1),
                "giveManName", Json.str(Users.get(s, Json.str(f, "fromUserId")), "userName"),
                "totalProfitStar", Json.num(f, "amount", 0), "profitTime", Json.str(f, "createTime"));
    }

    /** {currentDay, profitType (none: every kind), pageNo, pageSize} -> DailyDetailBillListEntity: that day's gifts received. */
    static JsonElement giftDetail(Call c, boolean live) {
        String day = c.str("currentDay");
        String kind = c.str("profitType");
        List<JsonObject> rows = giftsReceived(c, live).stream().filter(f -> Json.str(f, "createTime").startsWith(day)
                        && (kind.isEmpty() || kind.equals(Json.str(f, "kind"))))
                .map(f -> giftRow(c.store, f)).collect(Collectors.toList());
        return Json.obj("list", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /** {videoId, page, pageSize} -> DailyDetailBillListEntity: the gifts the user's video received. */
    static JsonElement videoGifts(Call c) throws ApiException {
        String videoId = c.need("videoId");
        List<JsonObject> rows = giftsReceived(c, false).stream().filter(f -> Json.str(f, "videoId").equals(videoId))
                .map(f -> giftRow(c.store, f)).collect(Collectors.toList());
        return Json.obj("list", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }

    /** Records coins moved into (in 1) or out of (in 0) the user's wallet, for the coin bills. */
    static void flow(Store s, String userId, int in, String type, long stars) {
        s.insert("walletFlows", Json.obj("userId", userId, "flowFlag", in, "flowType", type,
                "starAmount", stars, "createTime", Json.now()));
    }

    private static int source(Call c, String key) throws ApiException {
        long type = c.num(key, 0);
        if (type < 1 || type >= SOURCES.length) {
            throw ApiException.bad("类型错误");
        }
        return (int) type;
    }

    /**
     * {conversionType, conversionMoney (fen)} -> checkConversionEntity: the coins that money buys;
     * with convert, the money leaves its source and the coins go to the wallet.
     */
    static JsonElement checkConversion(Call c, boolean convert) throws ApiException {
        int type = source(c, "conversionType");
        long fen = c.num("conversionMoney", 0);
        JsonObject w = wallet(c);
        String field = SOURCES[type] + "Money";
        if (fen <= 0) {
            throw ApiException.bad("请输入兑换金额");
        }
        if (fen > Json.num(w, field, 0)) {
            throw ApiException.bad("输入金额不能大于当前金额");
        }
        long stars = coins(fen);
        if (convert) {
            w.addProperty(field, Json.num(w, field, 0) - fen);
            w.addProperty("consumeStar", Json.num(w, "consumeStar", 0) + stars);
            flow(c.store, c.userId, 1, "收益兑换", stars);
        }
        return Json.obj("conversionFlag", 1, "conversionStar", stars);
    }

    private static List<JsonObject> cashToday(Call c) {
        String today = LocalDate.now().toString();
        return c.store.where("cashBills", b -> Json.str(b, "userId").equals(c.userId)
                && Json.str(b, "createTime").startsWith(today));
    }

    /**
     * {cashType} -> checkCashEntity: the money of that source (fen), what may still be withdrawn
     * today (whole yuan, rounded down), today's withdrawals of that source, the Alipay binding,
     * family membership.
     */
    static JsonElement checkCash(Call c) throws ApiException {
        int type = source(c, "cashType");
        JsonObject me = c.me();
        long money = Json.num(wallet(c), SOURCES[type] + "Money", 0);
        List<JsonObject> today = cashToday(c);
        long usedFen = today.stream().mapToLong(b -> Json.num(b, "cashMoney", 0)).sum();
        return Json.obj("currentAfterTaxMoney", money, "currentAfterStarAmount", coins(money),
                "surplusCashTotalMoeny", Math.max(0, (DAILY_CASH_YUAN * 100 - usedFen) / 100),
                "cashTimes", today.stream().filter(b -> Json.num(b, "cashType", 0) == type).count(),
                "alipayStatus", Json.num(me, "alipayStatus", 0), "alipayCount", Json.str(me, "alipayNo"),
                "checkJoinFamily", familyBound(c) ? 1 : 0,
                "vipStatus", Users.vipActive(c.store, c.userId) ? 1 : 0);
    }

    /** A family's members other than its owner, who shares the family's earnings out, withdraw nothing. */
    private static boolean familyBound(Call c) {
        JsonObject member = Users.familyMember(c.store, c.userId);
        return member != null && Json.num(member, "role", 0) != FamilyService.OWNER;
    }

    /** {amount (yuan), cashType}: withdraws that money of the source to the bound Alipay account. */
    static JsonElement withdraw(Call c) throws ApiException {
        int type = source(c, "cashType");
        JsonObject me = c.me();
        double yuan = Json.dbl(c.body, "amount", 0);
        long fen = Math.round(yuan * 100);
        JsonObject w = wallet(c);
        String field = SOURCES[type] + "Money";
        if (Json.num(me, "alipayStatus", 0) == 0) {
            throw ApiException.bad("请先绑定支付宝");
        }
        if (familyBound(c)) {
            throw ApiException.bad("已加入公会不能提现，由公会会长分配");
        }
        if (yuan < MIN_CASH_YUAN) {
            throw ApiException.bad("提现金额不能少于" + MIN_CASH_YUAN + "元");
        }
        if (fen > Json.num(w, field, 0)) {
            throw ApiException.bad("可提现余额不足");
        }
        List<JsonObject> today = cashToday(c);
        if (today.stream().anyMatch(b -> Json.num(b, "cashType", 0) == type)) {
            throw ApiException.bad("每天只能提现一次");
        }
        if (today.stream().mapToLong(b -> Json.num(b, "cashMoney", 0)).sum() + fen > DAILY_CASH_YUAN * 100) {
            throw ApiException.bad("当天提现额度已用完，请明天再来！");
        }
        w.addProperty(field, Json.num(w, field, 0) - fen);
        c.store.insert("cashBills", Json.obj("userId", c.userId, "cashMoney", fen, "cashWay", 1,
                "consumeStarAmount", coins(fen), "cashType", type, "cashStatus", 1,
                "alipayNo", Json.str(me, "alipayNo"), "createTime", Json.now()));
        return null;
    }

    /** {cashType, pageNo, pageSize, startTime, endTime (yyyy-MM-dd)} -> the withdrawals, newest first. */
    static JsonElement cashBills(Call c) {
        long type = c.num("cashType", 0);
        String from = c.str("startTime");
        String to = c.str("endTime");
        List<JsonObject> bills = c.store.where("cashBills", b -> Json.str(b, "userId").equals(c.userId)
                && (type == 0 || Json.num(b, "cashType", 0) == type)
                && (from.isEmpty() || Json.str(b, "createTime").compareTo(from) >= 0)
                && (to.isEmpty() || day(Json.str(b, "createTime")).compareTo(to) <= 0));
        return Json.obj("profitCashBillList", Json.arr(newestFirst(c, bills, "id", "userId", "cashMoney", "cashWay",
                "consumeStarAmount", "cashType", "createTime", "cashStatus")));
    }

    private static List<JsonObject> newestFirst(Call c, List<JsonObject> rows, String... fields) {
        List<JsonObject> list = new ArrayList<>(rows);
        java.util.Collections.reverse(list);
        return Json.page(list, c.page(), c.pageSize(10)).stream().map(b -> Json.pick(b, fields)).collect(Collectors.toList());
    }

    /** {pageNo, pageSize} -> the paid recharge orders, newest first, as BillBean rows. */
    static JsonElement rechargeBills(Call c) {
        List<JsonObject> paid = c.store.where("payOrders", o -> Json.str(o, "userId").equals(c.userId) && Json.num(o, "payStatus", 0) == 1);
        List<JsonObject> rows = paid.stream().map(o -> Json.obj("rechargeMoney", String.format("%.2f", Json.num(o, "totalAmt", 0) / 100.0),
                "rechargeStar", Json.str(o, "goodsStarAmount"), "rechargeTime", Json.str(o, "payTime"))).collect(Collectors.toList());
        return Json.obj("rechargeBillList", Json.arr(newestFirst(c, rows, "rechargeMoney", "rechargeStar", "rechargeTime")));
    }

    /** {pageNo, pageSize} -> the coins moved in and out of the wallet (flows and gifts sent), newest first. */
    static JsonElement starFlowBills(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.store.where("walletFlows", f -> Json.str(f, "userId").equals(c.userId))) {
            rows.add(f);
        }
        for (JsonObject f : c.store.where("starFlows", f -> Json.str(f, "fromUserId").equals(c.userId))) {
            rows.add(Json.obj("flowFlag", 0, "flowType", "送礼", "starAmount", Json.num(f, "amount", 0),
                    "createTime", Json.str(f, "createTime")));
        }
        rows.sort((a, b) -> Json.str(a, "createTime").compareTo(Json.str(b, "createTime")));
        return Json.obj("starFlowBillList", Json.arr(newestFirst(c, rows, "flowFlag", "flowType", "starAmount", "createTime")));
    }

    /**
     * {collectUserId, grantStarAmount, grantType (an earning source, as cashType)}: moves that much
     * of the caller's money of the source to the same source of the user's wallet.
     */
    static JsonElement grant(Call c) throws ApiException {
        String to = c.need("collectUserId");
        long stars = c.num("grantStarAmount", 0);
        String field = SOURCES[source(c, "grantType")] + "Money";
        if (Users.get(c.store, to) == null) {
            throw new ApiException(404, "用户不存在");
        }
        if (to.equals(c.userId)) {
            throw ApiException.bad("不能打赏自己");
        }
        if (stars <= 0) {
            throw ApiException.bad("请输入打赏数量");
        }
        JsonObject from = wallet(c);
        if (Json.num(from, field, 0) < stars) {
            throw ApiException.bad("可赠与收益不足");
        }
        JsonObject dest = c.store.get("wallets", to);
        from.addProperty(field, Json.num(from, field, 0) - stars);
        dest.addProperty(field, Json.num(dest, field, 0) + stars);
        c.store.insert("grants", Json.obj("userId", c.userId, "collectUserId", to, "grantType", c.num("grantType", 0),
                "grantStarAmount", stars, "createTime", Json.now()));
        return null;
    }
}
