/*
 * Pairs a month label with a star total for one row of a statistics list.
 */
package com.telteria.live.bean;

public class MonthlyStatisticsListBean {
    private String Monthly;
    private int Star;

    public MonthlyStatisticsListBean(String monthly, int star) {
        // The constructor keeps a null month as it is; getMonthly still returns it as an empty
        // string.
        Monthly = monthly;
        Star = star;
    }

    public String getMonthly() {
        return Monthly == null?"":Monthly;
    }

    public void setMonthly(String monthly) {
        Monthly = monthly == null?"":monthly;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int star) {
        Star = star;
    }
}
