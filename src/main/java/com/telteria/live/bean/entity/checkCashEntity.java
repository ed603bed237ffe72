/*
 * Holds cash-out status: remaining and current after-tax amounts, a star amount, the alipay
 * account and status, counts and flags. The Long getters clamp null or negative to 0, and the Text
 * getters derive display strings from those clamped values on each call through StringUtils,
 * overwriting their fields.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.baseutilslib.utils.StringUtils;

public class checkCashEntity {

    private int cashTimes;
    private Long surplusCashTotalMoeny;
    private String alipayCount;
    private int alipayStatus;
    private Long currentAfterTaxMoney;
    private Long currentAfterStarAmount;
    private int checkJoinFamily;
    private int vipStatus;//vip状态

    /**
     * These three text fields have no setters; each getter rebuilds its field before returning it,
     * so any value supplied from outside is replaced.
     */
    private String currentAfterTaxMoneyText;
    private String surplusCashTotalMoenyText;
    private String currentAfterStarAmountText;

    public Long getCurrentAfterTaxMoney() {
        // Null or negative gives 0, e.g. -100 gives 0; the null test must come before the
        // comparison because the mixed Long/int ternary unboxes.
        return this.currentAfterTaxMoney == null ? 0 : (this.currentAfterTaxMoney >= 0 ? this.currentAfterTaxMoney : 0);//税后金额
    }

    public void setCurrentAfterTaxMoney(Long currentAfterTaxMoney) {
        this.currentAfterTaxMoney = currentAfterTaxMoney;
    }

    public Long getCurrentAfterStarAmount() {
        return this.currentAfterStarAmount == null ? 0 : (this.currentAfterStarAmount >= 0 ? this.currentAfterStarAmount : 0);//税后最大可兑星星
    }

    public void setCurrentAfterStarAmount(Long currentAfterStarAmount) {
        this.currentAfterStarAmount = currentAfterStarAmount;
    }

    public Long getSurplusCashTotalMoeny() {
        return this.surplusCashTotalMoeny == null ? 0 : (this.surplusCashTotalMoeny >= 0 ? this.surplusCashTotalMoeny : 0);
    }

    public void setSurplusCashTotalMoeny(Long surplusCashTotalMoeny) {
        this.surplusCashTotalMoeny = surplusCashTotalMoeny;
    }

    public String getAlipayCount() {
        return alipayCount == null ? "" : alipayCount;
    }

    public void setAlipayCount(String alipayCount) {
        // Normalizes null to "" on write as well as in the getter.
        this.alipayCount = alipayCount == null ? "" : alipayCount;
    }

    public int getAlipayStatus() {
        return alipayStatus;
    }

    public void setAlipayStatus(int alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public int getCheckJoinFamily() {
        return checkJoinFamily;
    }

    public void setCheckJoinFamily(int checkJoinFamily) {
        this.checkJoinFamily = checkJoinFamily;
    }

    public String getCurrentAfterTaxMoneyText() {
        // Multiplies the clamped amount by 0.01 before formatting, so a stored 200 becomes 2.0 and
        // is then passed through StringUtils.toString and format2Decimals.
        currentAfterTaxMoneyText = StringUtils.format2Decimals(StringUtils.toString(Double.valueOf((double) getCurrentAfterTaxMoney() * 0.01)));
        return currentAfterTaxMoneyText;
    }

    public String getCurrentAfterStarAmountText() {
        // Unlike the two money texts, the star amount is converted without scaling.
        currentAfterStarAmountText = StringUtils.toString(getCurrentAfterStarAmount());
        return currentAfterStarAmountText;
    }

    public String getSurplusCashTotalMoenyText() {
        surplusCashTotalMoenyText = StringUtils.format2Decimals(StringUtils.toString(Double.valueOf((double) getSurplusCashTotalMoeny() * 0.01)));
        return surplusCashTotalMoenyText;
    }

    public int getCashTimes() {
        return cashTimes;
    }

    public void setCashTimes(int cashTimes) {
        this.cashTimes = cashTimes;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
