/*
 * Holds today's and yesterday's profit amounts, split into total, first-level and second-level VIP
 * figures, plus an order type and a list of monthly statistics. Setters store raw Long values.
 * Each numeric getter clamps a null or negative value to 0, and each Text getter formats that
 * clamped value through AppUtils.changeF2Y. The Text fields and the order-type label are
 * recomputed from the current values on every read, so they cannot lag behind a setter call.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.bean.MonthlyStatisticsListBean;
import com.telteria.live.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class todayYesterdayProfitEntity {
    private int orderType;
    private String orderTypeText;
    /**
     * Created lazily by its getter, so callers never receive null. A null passed to the setter is
     * replaced by a fresh empty list on the next read.
     */
    private List<MonthlyStatisticsListBean> monthlyStatisticsList;
    //今日总收益
    private Long todayTotalProfit;
    //今日一级会员收益
    private Long todayOneVipProfit;
    //今日二级会员收益
    private Long todayTwoVipProfit;

    /**
     * Cache only: each Text getter overwrites its field from the clamped amount, so a value held
     * here is never returned unchanged.
     */
    private String todayTotalProfitText;
    private String todayOneVipProfitText;
    private String todayTwoVipProfitText;

    //昨日总收益
    private Long yesterdayTotalProfit;
    //昨日一级会员收益
    private Long yesterdayOneVipProfit;
    //昨日二级会员收益
    private Long yesterdayTwoVipProfit;

    private String yesterdayTotalProfitText;
    private String yesterdayOneVipProfitText;
    private String yesterdayTwoVipProfitText;

    public List<MonthlyStatisticsListBean> getMonthlyStatisticsList() {
        // The new list is stored in the field, so items added to the returned list stay on this
        // object.
        if (monthlyStatisticsList == null) {
            monthlyStatisticsList = new ArrayList<>();
        }
        return monthlyStatisticsList;
    }

    public void setMonthlyStatisticsList(List<MonthlyStatisticsListBean> monthlyStatisticsList) {
        this.monthlyStatisticsList = monthlyStatisticsList;
    }

    public void setTodayTotalProfit(Long todayTotalProfit) {
        this.todayTotalProfit = todayTotalProfit;
    }

    public void setTodayOneVipProfit(Long todayOneVipProfit) {
        this.todayOneVipProfit = todayOneVipProfit;
    }

    public void setTodayTwoVipProfit(Long todayTwoVipProfit) {
        this.todayTwoVipProfit = todayTwoVipProfit;
    }

    public void setYesterdayTotalProfit(Long yesterdayTotalProfit) {
        this.yesterdayTotalProfit = yesterdayTotalProfit;
    }

    public void setYesterdayTwoVipProfit(Long yesterdayTwoVipProfit) {
        this.yesterdayTwoVipProfit = yesterdayTwoVipProfit;
    }

    public void setYesterdayOneVipProfit(Long yesterdayOneVipProfit) {
        this.yesterdayOneVipProfit = yesterdayOneVipProfit;
    }

    public Long getTodayOneVipProfit() {
        // Null and negative amounts both read as 0. For example, a stored -50 returns 0L, and a
        // stored null also returns 0L.
        if (todayOneVipProfit == null) {
            return 0L;
        }
        return todayOneVipProfit >= 0 ? todayOneVipProfit : 0L;
    }

    public Long getTodayTotalProfit() {
        if (todayTotalProfit == null) {
            return 0L;
        }
        return todayTotalProfit >= 0 ? todayTotalProfit : 0L;
    }

    public Long getTodayTwoVipProfit() {
        if (todayTwoVipProfit == null) {
            return 0L;
        }
        return todayTwoVipProfit >= 0 ? todayTwoVipProfit : 0L;
    }

    public Long getYesterdayTotalProfit() {
        // Yesterday's getters clamp null and negative values to 0 in the same way as the today
        // getters.
        if (yesterdayTotalProfit == null) {
            return 0L;
        }
        return yesterdayTotalProfit >= 0 ? yesterdayTotalProfit : 0L;
    }

    public Long getYesterdayOneVipProfit() {
        if (yesterdayOneVipProfit == null) {
            return 0L;
        }
        return yesterdayOneVipProfit >= 0 ? yesterdayOneVipProfit : 0L;
    }

    public Long getYesterdayTwoVipProfit() {
        if (yesterdayTwoVipProfit == null) {
            return 0L;
        }
        return yesterdayTwoVipProfit >= 0 ? yesterdayTwoVipProfit : 0L;
    }

    public String getTodayTotalProfitText() {
        // Reads through the clamping getter rather than the field, so a null or negative amount is
        // formatted as 0.
        todayTotalProfitText = AppUtils.changeF2Y(getTodayTotalProfit());
        return todayTotalProfitText;
    }

    public String getTodayOneVipProfitText() {
        todayOneVipProfitText = AppUtils.changeF2Y(getTodayOneVipProfit());
        return todayOneVipProfitText;
    }

    public String getTodayTwoVipProfitText() {
        todayTwoVipProfitText = AppUtils.changeF2Y(getTodayTwoVipProfit());
        return todayTwoVipProfitText;
    }

    public String getYesterdayTotalProfitText() {
        // Recomputed on each call like the today texts, so it always reflects the latest setter
        // value after clamping.
        yesterdayTotalProfitText = AppUtils.changeF2Y(getYesterdayTotalProfit());
        return yesterdayTotalProfitText;
    }

    public String getYesterdayOneVipProfitText() {
        yesterdayOneVipProfitText = AppUtils.changeF2Y(getYesterdayOneVipProfit());
        return yesterdayOneVipProfitText;
    }

    public String getYesterdayTwoVipProfitText() {
        yesterdayTwoVipProfitText = AppUtils.changeF2Y(getYesterdayTwoVipProfit());
        return yesterdayTwoVipProfitText;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeText() {
        // Types 2 and 3 get their own labels. Type 1 and every other value, including the default
        // 0, share the type-1 label.
        if (this.orderType == 1) {
            orderTypeText = "会员收益";
        } else if (this.orderType == 2) {
            orderTypeText = "开播收益";
        } else if (this.orderType == 3) {
            orderTypeText = "充值收益";
        } else {
            orderTypeText = "会员收益";
        }
        return orderTypeText;
    }
}
