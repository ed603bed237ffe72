/*
 * Holds the data for a withdrawal form: payout account, today's remaining limit, total earnings in
 * fen, the entered amount and the cash type. The amount getters read null or negative values as 0.
 * The two text getters rebuild their display strings from those clamped values on every call.
 */
package com.telteria.live.bean;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.utils.AppUtils;

import java.io.Serializable;

public class WithdrawalBean implements Serializable {
    //    alipayAccount	支付宝账号
//    availableToday	今日还可提现
//    totalAvailable	总收益; 单位：分
//    inputMoney	提现金额
//    cashType	提现类型
    private String alipayAccount;
    private Long availableToday;
    private Long totalAvailable;
    private String inputMoney;
    private int cashType;
//    显示给用户的字段
    private String availableTodayText;
    private String totalAvailableText;

    public String getAlipayAccount() {
        return alipayAccount == null ? "" : alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount == null ? "" : alipayAccount;
    }

    public void setAvailableToday(Long availableToday) {
        this.availableToday = availableToday;
    }

    public void setTotalAvailable(Long totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public Long getAvailableToday() {
        // Null and negative values both read as 0; for example, a stored -1 is reported as 0.
        return availableToday == null ? 0 : availableToday >= 0 ? availableToday : 0;
    }

    public Long getTotalAvailable() {
        return totalAvailable == null ? 0 : totalAvailable >= 0 ? totalAvailable : 0;
    }

    public String getAvailableTodayText() {
        // Today's limit is turned into a string, passed through StringUtils.format2Decimals, and
        // then wrapped with a prefix and the yuan suffix.
        availableTodayText = "今日还可提现" + StringUtils.format2Decimals(""+getAvailableToday()) + "元";
        return availableTodayText;
    }

    public String getTotalAvailableText() {
        // The total goes through AppUtils.changeF2Y instead, so the two amounts are formatted by
        // different helpers.
        totalAvailableText = "收益可提现金额¥" + AppUtils.changeF2Y(getTotalAvailable());
        return totalAvailableText;
    }


    public String getInputMoney() {
        return inputMoney == null ? "" : inputMoney;
    }

    public void setInputMoney(String inputMoney) {
        this.inputMoney = inputMoney == null ? "" : inputMoney;
    }

    public int getCashType() {
        return cashType;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

}
