/*
 * Carries the star count, redeemable earnings, after-tax amount and payout account details, and
 * turns the amounts into display text through AppUtils. The numeric getters read null or negative
 * values as 0 before any formatting. formType chooses the formatter for the star text and can
 * force the family entry on.
 */
package com.telteria.live.bean;

import com.telteria.live.utils.AppUtils;

import java.io.Serializable;

public class EarnStarAndMoneyBean implements Serializable {
    //当前星数
    private Long starCount;
    private String starCountText;
    //可兑换的收益
    private Long money;
    private String moneyText;

    private int formType;

    // 是否绑定支付宝
    private int isBindAlipay;

    //是否有店铺
    private String hasShopFlag;
    //支付宝账号
    private String aliPayNumber;
    //真实姓名
    private String realName;

//    是否显示家族:为1时展示
    private int isVisibleFamily;
//    税后金额
    private Long afterTaxMoney;
    private String afterTaxMoneyText;

    public Long getStarCount() {
        // Null and negative counts both read as 0, so the formatters never receive a negative; for
        // example, a stored -5 gives 0.
        return starCount == null ? 0 : starCount >= 0 ? starCount : 0;
    }

    public void setStarCount(Long starCount) {
        this.starCount = starCount;
    }

    public Long getMoney() {
        return money == null ? 0 : money >= 0 ? money : 0;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    // 当前星数
    public String getStarCountText() {
        // Recomputed on every call: formType 4 formats the count with changeF2Y, any other value
        // uses star2W, and the result is stored back into starCountText.
        if (formType == 4) {
            starCountText = AppUtils.changeF2Y(getStarCount());
        } else {
            starCountText = AppUtils.star2W(getStarCount());
        }
        return starCountText;
    }

    // 可兑换的收益
    public String getMoneyText() {
        // Rebuilt on each call from the clamped money value formatted by star2W, placed between a
        // fixed prefix and the coin suffix.
        moneyText = "当前收益可兑换：" + AppUtils.star2W(getMoney()) + "嘻哈币";
        return moneyText;
    }

    public int getIsBindAlipay() {
        return isBindAlipay;
    }

    public void setIsBindAlipay(int isBindAlipay) {
        this.isBindAlipay = isBindAlipay;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public String getHasShopFlag() {
        return hasShopFlag == null ? "" : hasShopFlag;
    }

    public void setHasShopFlag(String hasShopFlag) {
        // A null argument is stored as an empty string, so this field never holds null after this
        // setter runs.
        this.hasShopFlag = hasShopFlag == null ? "" : hasShopFlag;
    }

    public String getAliPayNumber() {
        return aliPayNumber == null ? "" : aliPayNumber;
    }

    public void setAliPayNumber(String aliPayNumber) {
        this.aliPayNumber = aliPayNumber;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsVisibleFamily() {
        // When formType is 2, the field is set to 1 and kept, so later calls still return 1 even
        // if formType changes afterwards.
        if (formType == 2) {
            isVisibleFamily = 1;
        }
        return isVisibleFamily;
    }

    //    税后金额
    public Long getAfterTaxMoney() {
        return afterTaxMoney == null ? 0 : afterTaxMoney >= 0 ? afterTaxMoney : 0;
    }

    public void setAfterTaxMoney(Long afterTaxMoney) {
        this.afterTaxMoney = afterTaxMoney;
    }

    public String getAfterStarAmountText() {
        // Returns empty text while afterTaxMoneyText is null. Once it holds any value, the stored
        // text is ignored and the clamped afterTaxMoney is formatted with star2W instead.
        return afterTaxMoneyText == null ? "" : AppUtils.star2W(getAfterTaxMoney());
    }

    public void setAfterTaxMoneyText(String afterTaxMoneyText) {
        this.afterTaxMoneyText = afterTaxMoneyText;
    }
}
