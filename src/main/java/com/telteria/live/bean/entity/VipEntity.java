/*
 * One VIP purchase record with months, amount and date, built from JSON by objectFromData; the
 * amount getter reports null or negative values as 0.
 */
package com.telteria.live.bean.entity;

import com.google.gson.Gson;

public class VipEntity {

    private String buyMonths;
    private Long buyMoney;
    private String buyDate;

    public static VipEntity objectFromData(String str) {

        return new Gson().fromJson(str, VipEntity.class);
    }

    public String getBuyMonths() {
        return buyMonths;
    }

    public void setBuyMonths(String buyMonths) {
        this.buyMonths = buyMonths;
    }

    public Long getBuyMoney() {
        return this.buyMoney == null ? 0 : (this.buyMoney >= 0 ? this.buyMoney : 0);
    }

    /**
     * Takes a primitive long, so this setter can never store null; only direct field filling, as
     * Gson does, can leave the field null.
     */
    public void setBuyMoney(long buyMoney) {
        this.buyMoney = buyMoney;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }
}
