/*
 * Holds a user's wallet figures as Long amounts grouped by source (gift, live, family, invite),
 * plus consumption and bean totals, three int flags and two account strings, and turns each amount
 * into display text. Every Long getter turns a null or negative stored value into 0. Every text
 * getter builds its string from that clamped getter, so no display text is made from a null or
 * negative amount. Text getters recompute on each call and overwrite their String field, so those
 * fields hold only the last result. clone makes a shallow field-by-field copy.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.utils.AppUtils;

/**
 * 用户账户信息实体
 */

public class MyWalletBean implements Cloneable {
    /**
     * 收礼星币
     * Long giftAmount
     * 转现之后的星币
     * Long giftAfterStarAmount
     * 用户税后金额
     * Long giftAfterTaxMoney
     */
    private Long giftAmount, giftAfterStarAmount, giftAfterTaxMoney;
    /**
     * Caches for the gift display strings; each is reassigned by its getter right before being
     * returned, so a value stored here earlier is never read.
     */
    private String giftAmountText, giftAfterStarAmountText, giftAfterTaxMoneyText;

    /**
     * 主播收礼星币
     * Long liveAmount
     * 转现之后的星币
     * Long liveAfterStarAmount
     * 金额
     * Long liveAfterTaxMoney
     */
    private Long liveAmount, liveAfterStarAmount, liveAfterTaxMoney;
    /**
     * Same role as the gift text fields, filled by the live text getters.
     */
    private String liveAmountText, liveAfterStarAmountText, liveAfterTaxMoneyText;

    /**
     * 家族分成星币
     * Long familyAmount
     * 转现之后的星币
     * Long familyAfterStarAmount
     * 金额
     * Long familyAfterTaxMoney
     */
    private Long familyAmount, familyAfterStarAmount, familyAfterTaxMoney;
    /**
     * Same role as the gift text fields, filled by the family text getters.
     */
    private String familyAmountText, familyAfterStarAmountText, familyAfterTaxMoneyText;

    /**
     * 邀请分成星币
     * Long inviteAmount
     * 转现之后的星币
     * Long inviteAfterStarAmount
     * 金额
     * Long inviteAfterTaxMoney
     */
    private Long inviteAmount, inviteAfterStarAmount, inviteAfterTaxMoney;
    /**
     * Same role as the gift text fields, filled by the invite text getters.
     */
    private String inviteAmountText, inviteAfterStarAmountText, inviteAfterTaxMoneyText;

    /**
     * 消费星币
     * Long consumeStarAmount
     */
    private Long consumeStarAmount;
    /**
     * Cache for the consume-star text; there is no setter, so only getConsumeStarAmountText writes
     * it.
     */
    private String consumeStarAmountText;

    /**
     * 消费欢乐豆
     * Long consumeBeansAmount
     */
    private Long consumeBeansAmount;
    /**
     * Holds the formatted bean number without its label; setConsumeBeansAmountText can write it,
     * but the next getConsumeBeansAmountText call replaces it.
     */
    private String consumeBeansAmountText;

    /**
     * 欢乐值
     * Long beansAmount
     */
    private Long beansAmount;
    /**
     * Stores only the number part; the label is added to the returned string, not to this field.
     */
    private String beansAmountText;

    /**
     * 是否绑定支付宝账户
     * int bandAilFlag
     */
    private int bandAilFlag;

    /**
     * 用户运营标识
     * int operatorFlag
     */
    private int operatorFlag;

    /**
     * 是否是家族的族长
     * int familyOwnerFlag
     */
    private int familyOwnerFlag;

    /**
     * 真实姓名
     * String realName
     */
    private String realName;

    /**
     * 绑定的支付宝账号
     * String aliPayNumber
     */
    private String aliPayNumber;

    /**
     * Clamps at read time: null gives 0, -5 gives 0, 42 gives 42. The conditional is evaluated as
     * a long and boxed again on return, so the result is never null.
     */
    public Long getConsumeStarAmount() {
        return consumeStarAmount == null ? 0 : consumeStarAmount < 0 ? 0 : consumeStarAmount;
    }

    /**
     * Stores the raw value, null or negative included; only the getter clamps it, so the field
     * itself may still be null or below zero.
     */
    public void setConsumeStarAmount(Long consumeStarAmount) {
        this.consumeStarAmount = consumeStarAmount;
    }

    /**
     * Same null-and-negative clamp as getConsumeStarAmount; the beans text getter reads through
     * this method.
     */
    public Long getBeansAmount() {
        return beansAmount == null ? 0 : beansAmount < 0 ? 0 : beansAmount;
    }

    public void setBeansAmount(Long beansAmount) {
        this.beansAmount = beansAmount;
    }

    /**
     * Same clamp; getGiftAmountText depends on it to avoid passing null on.
     */
    public Long getGiftAmount() {
        return giftAmount == null ? 0 : giftAmount < 0 ? 0 : giftAmount;
    }

    public void setGiftAmount(Long giftAmount) {
        this.giftAmount = giftAmount;
    }

    /**
     * Same clamp; the result is the input to the 0.01 scaling in getGiftAfterTaxMoneyText.
     */
    public Long getGiftAfterTaxMoney() {
        return giftAfterTaxMoney == null ? 0 : giftAfterTaxMoney < 0 ? 0 : giftAfterTaxMoney;
    }

    public void setGiftAfterTaxMoney(Long giftAfterTaxMoney) {
        this.giftAfterTaxMoney = giftAfterTaxMoney;
    }

    public Long getGiftAfterStarAmount() {
        return giftAfterStarAmount == null ? 0 : giftAfterStarAmount < 0 ? 0 : giftAfterStarAmount;
    }

    public void setGiftAfterStarAmount(Long giftAfterStarAmount) {
        this.giftAfterStarAmount = giftAfterStarAmount;
    }

    public Long getLiveAmount() {
        return liveAmount == null ? 0 : liveAmount < 0 ? 0 : liveAmount;
    }

    public void setLiveAmount(Long liveAmount) {
        this.liveAmount = liveAmount;
    }

    public Long getLiveAfterTaxMoney() {
        return liveAfterTaxMoney == null ? 0 : liveAfterTaxMoney < 0 ? 0 : liveAfterTaxMoney;
    }

    public void setLiveAfterTaxMoney(Long liveAfterTaxMoney) {
        this.liveAfterTaxMoney = liveAfterTaxMoney;
    }

    public Long getLiveAfterStarAmount() {
        return liveAfterStarAmount == null ? 0 : liveAfterStarAmount < 0 ? 0 : liveAfterStarAmount;
    }

    public void setLiveAfterStarAmount(Long liveAfterStarAmount) {
        this.liveAfterStarAmount = liveAfterStarAmount;
    }

    public Long getFamilyAmount() {
        return familyAmount == null ? 0 : familyAmount < 0 ? 0 : familyAmount;
    }

    public void setFamilyAmount(Long familyAmount) {
        this.familyAmount = familyAmount;
    }

    public Long getFamilyAfterTaxMoney() {
        return familyAfterTaxMoney == null ? 0 : familyAfterTaxMoney < 0 ? 0 : familyAfterTaxMoney;
    }

    public void setFamilyAfterTaxMoney(Long familyAfterTaxMoney) {
        this.familyAfterTaxMoney = familyAfterTaxMoney;
    }

    public Long getFamilyAfterStarAmount() {
        return familyAfterStarAmount == null ? 0 : familyAfterStarAmount < 0 ? 0 : familyAfterStarAmount;
    }

    public void setFamilyAfterStarAmount(Long familyAfterStarAmount) {
        this.familyAfterStarAmount = familyAfterStarAmount;
    }

    public Long getInviteAmount() {
        return inviteAmount == null ? 0 : inviteAmount < 0 ? 0 : inviteAmount;
    }

    public void setInviteAmount(Long inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public Long getInviteAfterTaxMoney() {
        return inviteAfterTaxMoney == null ? 0 : inviteAfterTaxMoney < 0 ? 0 : inviteAfterTaxMoney;
    }

    public void setInviteAfterTaxMoney(Long inviteAfterTaxMoney) {
        this.inviteAfterTaxMoney = inviteAfterTaxMoney;
    }

    public Long getInviteAfterStarAmount() {
        return inviteAfterStarAmount == null ? 0 : inviteAfterStarAmount < 0 ? 0 : inviteAfterStarAmount;
    }

    public void setInviteAfterStarAmount(Long inviteAfterStarAmount) {
        this.inviteAfterStarAmount = inviteAfterStarAmount;
    }

    public Long getConsumeBeansAmount() {
        return consumeBeansAmount == null ? 0 : consumeBeansAmount < 0 ? 0 : consumeBeansAmount;
    }

    public void setConsumeBeansAmount(Long consumeBeansAmount) {
        this.consumeBeansAmount = consumeBeansAmount;
    }

    /**
     * Plain int with no clamping or mapping; an unset flag reads as 0.
     */
    public int getBandAilFlag() {
        return bandAilFlag;
    }

    public void setBandAilFlag(int bandAilFlag) {
        this.bandAilFlag = bandAilFlag;
    }

    public int getOperatorFlag() {
        return operatorFlag;
    }

    public void setOperatorFlag(int operatorFlag) {
        this.operatorFlag = operatorFlag;
    }

    public int getFamilyOwnerFlag() {
        return familyOwnerFlag;
    }

    public void setFamilyOwnerFlag(int familyOwnerFlag) {
        this.familyOwnerFlag = familyOwnerFlag;
    }

    /**
     * Unlike the other money texts, this one scales by 0.01 before formatting. A stored 12345
     * becomes the double of about 123.45, which is turned into a string and then passed to
     * StringUtils.format2Decimals. A null or negative amount arrives here as 0.
     */
    public String getGiftAfterTaxMoneyText() {
        giftAfterTaxMoneyText = StringUtils.format2Decimals(StringUtils.toString(Double.valueOf(getGiftAfterTaxMoney() * 0.01)));
        return giftAfterTaxMoneyText;
    }

    /**
     * Passes the clamped long straight to AppUtils.changeF2Y with no scaling in this class, so it
     * takes a different route from getGiftAfterTaxMoneyText.
     */
    public String getLiveAfterTaxMoneyText() {
        liveAfterTaxMoneyText = AppUtils.changeF2Y(getLiveAfterTaxMoney());
        return liveAfterTaxMoneyText;
    }

    public String getFamilyAfterTaxMoneyText() {
        familyAfterTaxMoneyText = AppUtils.changeF2Y(getFamilyAfterTaxMoney());
        return familyAfterTaxMoneyText;
    }

    public String getInviteAfterTaxMoneyText() {
        inviteAfterTaxMoneyText = AppUtils.changeF2Y(getInviteAfterTaxMoney());
        return inviteAfterTaxMoneyText;
    }
    /**
     * Caches only the converted number, then returns it prefixed with the label 欢乐值： and three
     * spaces.
     */
    public String getBeansAmountText() {
        beansAmountText = AppUtils.star2W(getBeansAmount());
        return "欢乐值："+"   "+beansAmountText;
    }

    /**
     * Same pattern as getBeansAmountText, with the label 欢乐豆： and three spaces in front of the
     * cached number.
     */
    public String getConsumeBeansAmountText() {
        consumeBeansAmountText = AppUtils.star2W(getConsumeBeansAmount());
        return "欢乐豆："+"   "+consumeBeansAmountText;
    }

    public void setConsumeBeansAmountText(String consumeBeansAmountText) {
        this.consumeBeansAmountText = consumeBeansAmountText;
    }

    /**
     * Recomputed from getConsumeStarAmount through AppUtils.star2W on every call. The after-star
     * and plain amount text getters below follow the same pattern.
     */
    public String getConsumeStarAmountText() {
        consumeStarAmountText = AppUtils.star2W(getConsumeStarAmount());
        return consumeStarAmountText;
    }

    public String getGiftAfterStarAmountText() {
        giftAfterStarAmountText = AppUtils.star2W(getGiftAfterStarAmount());
        return giftAfterStarAmountText;
    }

    public String getLiveAfterStarAmountText() {
        liveAfterStarAmountText = AppUtils.star2W(getLiveAfterStarAmount());
        return liveAfterStarAmountText;
    }

    public String getFamilyAfterStarAmountText() {
        familyAfterStarAmountText = AppUtils.star2W(getFamilyAfterStarAmount());
        return familyAfterStarAmountText;
    }

    public String getInviteAfterStarAmountText() {
        inviteAfterStarAmountText = AppUtils.star2W(getInviteAfterStarAmount());
        return inviteAfterStarAmountText;
    }

    public String getGiftAmountText() {
        giftAmountText = AppUtils.star2W(getGiftAmount());
        return giftAmountText;
    }

    public String getLiveAmountText() {
        liveAmountText = AppUtils.star2W(getLiveAmount());
        return liveAmountText;
    }

    public String getFamilyAmountText() {
        familyAmountText = AppUtils.star2W(getFamilyAmount());
        return familyAmountText;
    }

    public String getInviteAmountText() {
        inviteAmountText = AppUtils.star2W(getInviteAmount());
        return inviteAmountText;
    }

    /**
     * Returns an empty string instead of null; the setter keeps null as given.
     */
    public String getAliPayNumber() {
        return aliPayNumber == null ? "" : aliPayNumber;
    }

    public void setAliPayNumber(String aliPayNumber) {
        this.aliPayNumber = aliPayNumber;
    }
    /**
     * Same empty-string fallback as getAliPayNumber.
     */
    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Shallow copy through Object.clone. The copy shares the same Long and String instances, which
     * are immutable, so reassigning a field through a setter on one object leaves the other
     * unchanged.
     */
    @Override
    public MyWalletBean clone() {
        MyWalletBean mInfoEntity = null;
        try {
            mInfoEntity = (MyWalletBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mInfoEntity;
    }
}
