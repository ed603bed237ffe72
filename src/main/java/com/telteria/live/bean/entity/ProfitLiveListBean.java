/*
 * Holds one entry of a profit or contribution list as parsed from JSON, where several fields
 * accept either of two key names through SerializedName alternates. Getters shield callers from
 * missing data: string getters turn null into an empty string, and the Long getters turn null or
 * negative values into 0. The type-name getter fills in a fixed label when the name is empty.
 * Setters mostly store values as given, so the normalizing happens on read rather than on write.
 */
package com.telteria.live.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.telteria.live.baseutilslib.utils.StringUtils;

public class ProfitLiveListBean {
    private String id;
    //会员ID
    @SerializedName(alternate = {"giveUserId"},value = "userId")
    private String userId;

    //    会员编号
    private String userCode;
    //    补助类型
    private String profitType;
    //其他类型名称
    private String profitTypeName;
    //会员等级
    private String userLevel;

    //当天盈利欧气值
    @SerializedName(alternate = {"sumStar"},value = "profitDailyStar")
    private Long profitDailyStar;
    //    头像URL地址
    @SerializedName(alternate = {"userHeadUrl"},value = "headUrl")
    private String headUrl;
    //    交易时间
    private String profitDate;
    //    订单类型
    private int orderType;

    //累积欧气值
    @SerializedName(alternate = {"dailyAmount"},value = "starSumAmount")
    private Long starSumAmount;
    //    用户贡献值
    private Long contribution;
    //    用户名称
    private String userName;
    /**
     * 星级分润金额
     */
    private Long profitTransferAmt;
    //    分润日志批次号
    private String batchNo;


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfitType() {
        return profitType == null ? "" : profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType == null ? "" : profitType;
    }

    /**
     * Null and negative values both read as 0, so a stored -5 shows as 0 while 12 stays 12; the
     * setter keeps the raw value.
     */
    public Long getProfitDailyStar() {
        if (profitDailyStar == null) {
            return 0L;
        }
        return profitDailyStar >= 0 ? profitDailyStar : 0;
    }

    public void setProfitDailyStar(Long profitDailyStar) {
        this.profitDailyStar = profitDailyStar;
    }

    public String getProfitDate() {
        return profitDate == null ? "" : profitDate;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate == null ? "" : profitDate;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /**
     * Clamped the same way as the daily value: null or anything below zero reads as 0.
     */
    public Long getContribution() {
        if (contribution == null) {
            return 0L;
        }
        return contribution >= 0 ? contribution : 0;
    }

    public void setContribution(Long contribution) {
        this.contribution = contribution;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl == null ? "" : headUrl;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode == null ? "" : userCode;
    }


    /**
     * 缺省或负值时返回0
     */
    public Long getStarSumAmount() {
        if (starSumAmount == null) {
            return 0L;
        }
        return starSumAmount >= 0 ? starSumAmount : 0;
    }

    public void setStarSumAmount(Long starSumAmount) {
        this.starSumAmount = starSumAmount;
    }


    /**
     * When the field was never set, this returns "0" rather than an empty string, so level checks
     * see a numeric default.
     */
    public String getUserLevel() {
        return userLevel == null ? "0" : userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel == null ? "" : userLevel;
    }


    /**
     * A primitive int, so it reads 0 when the key was absent.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Null or negative amounts read as 0.
     */
    public Long getProfitTransferAmt() {
        if (profitTransferAmt == null) {
            return 0L;
        }
        return profitTransferAmt >= 0 ? profitTransferAmt : 0;
    }

    public void setProfitTransferAmt(Long profitTransferAmt) {
        this.profitTransferAmt = profitTransferAmt;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * When StringUtils.isNullString reports the name as missing, the fixed label is written back
     * into the field, so later reads return it directly.
     */
    public String getProfitTypeName() {
        if (StringUtils.isNullString(profitTypeName)) {
            profitTypeName = "其他";
        }
        return profitTypeName;
    }

    public void setProfitTypeName(String profitTypeName) {
        this.profitTypeName = profitTypeName;
    }
}
