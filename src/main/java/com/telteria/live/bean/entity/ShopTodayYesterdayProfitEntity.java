/*
 * Holds profit totals for today and yesterday in four categories, VIP, live, recharge and shop,
 * plus a list of monthly statistics. The today and yesterday fields form matching pairs, so a
 * screen can compare each category day over day. All totals are ints and read 0 until set; only
 * the monthly list has lazy creation in its getter.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.bean.MonthlyStatisticsListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopTodayYesterdayProfitEntity {

    /**
     * Today's totals; each one pairs with the yesterday field of the same category below.
     */
    private int vipProfit;
    private int liveProfit;
    private int rechargeProfit;
    private int shop;

    /**
     * Yesterday's totals, in the same categories and order as today's.
     */
    private int yesterdayVipProfit;
    private int yesterdayLiveProfit;
    private int yesterdayRechargeProfit;
    private int yesterdayShop;

    private List<MonthlyStatisticsListBean> monthlyStatisticsList;

    /**
     * Creates and stores an empty list when absent, so callers can iterate without a null check
     * and items they add stay in this object.
     */
    public List<MonthlyStatisticsListBean> getMonthlyStatisticsList() {
        if (monthlyStatisticsList == null) {
            monthlyStatisticsList = new ArrayList<>();
        }
        return monthlyStatisticsList;
    }

    public void setMonthlyStatisticsList(List<MonthlyStatisticsListBean> monthlyStatisticsList) {
        this.monthlyStatisticsList = monthlyStatisticsList;
    }

    /**
     * Values are ints, so a total above 2147483647 cannot be held here.
     */
    public int getVipProfit() {
        return vipProfit;
    }

    public void setVipProfit(int vipProfit) {
        this.vipProfit = vipProfit;
    }

    public int getLiveProfit() {
        return liveProfit;
    }

    public void setLiveProfit(int liveProfit) {
        this.liveProfit = liveProfit;
    }

    public int getRechargeProfit() {
        return rechargeProfit;
    }

    public void setRechargeProfit(int rechargeProfit) {
        this.rechargeProfit = rechargeProfit;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public int getYesterdayVipProfit() {
        return yesterdayVipProfit;
    }

    public void setYesterdayVipProfit(int yesterdayVipProfit) {
        this.yesterdayVipProfit = yesterdayVipProfit;
    }

    public int getYesterdayLiveProfit() {
        return yesterdayLiveProfit;
    }

    public void setYesterdayLiveProfit(int yesterdayLiveProfit) {
        this.yesterdayLiveProfit = yesterdayLiveProfit;
    }

    public int getYesterdayRechargeProfit() {
        return yesterdayRechargeProfit;
    }

    public void setYesterdayRechargeProfit(int yesterdayRechargeProfit) {
        this.yesterdayRechargeProfit = yesterdayRechargeProfit;
    }

    public int getYesterdayShop() {
        return yesterdayShop;
    }

    public void setYesterdayShop(int yesterdayShop) {
        this.yesterdayShop = yesterdayShop;
    }
}
