/*
 * One bill row serves two record kinds, chosen by type: 0 for recharge or withdrawal records, and
 * any other value for star flows. The three recharge getters switch on type; for flows they return
 * the flow description, the creation time and a signed amount instead. A single row layout can
 * therefore read the same three getters for both kinds. Null strings come back as "".
 */
package com.telteria.live.bean.entity;

import com.telteria.live.utils.AppUtils;

/**
 * 账单界面实体
 */

public class BillBean {
    private String rechargeMoney;
    private String rechargeStar;
    private String rechargeTime; //充值时间

    private int flowFlag; //流动标识，0：转出，1：转入
    private String flowType; //流动类型描述
    private String createTime; //创建时间
    private Long starAmount; //星星总额度

    /**
     * The default is 0, and any non-zero value sends the three recharge getters down the flow
     * branch.
     */
    private int type = 0; //0：充值取款  1：流动

    public String getRechargeMoney() {
        if (type == 0) {
            return null == rechargeMoney ? "" : rechargeMoney;
        } else {
            return getFlowType();
        }
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = null == rechargeMoney ? "" : rechargeMoney;
    }

    public String getRechargeStar() {
        if (type == 0) {
            return null == rechargeStar ? "" : rechargeStar;
        } else {
            return getCreateTime();
        }
    }

    public void setRechargeStar(String rechargeStar) {
        this.rechargeStar = null == rechargeStar ? "" : rechargeStar;
    }

    /**
     * For flows the sign comes only from flowFlag: 0 gives "-" and any other value "+". The amount
     * comes from getStarAmount, so it is never negative; for example, flowFlag 1 with starAmount
     * null gives "+" plus star2W(0) plus the suffix.
     */
    public String getRechargeTime() {
        if (type == 0) {
            return null == rechargeTime ? "" : rechargeTime;
        } else {
            if (flowFlag == 0) {
                return "-" + AppUtils.star2W(getStarAmount()) + "嘻哈币"; //转出
            } else {
                return "+" + AppUtils.star2W(getStarAmount()) + "嘻哈币"; //转入
            }
        }
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = null == rechargeTime ? "" : rechargeTime;
    }

    public int getFlowFlag() {
        return flowFlag;
    }

    public void setFlowFlag(int flowFlag) {
        this.flowFlag = flowFlag;
    }

    public String getFlowType() {
        return null == flowType ? "" : flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Null and negative amounts both become 0, so the displayed sign never comes from the stored
     * number.
     */
    public Long getStarAmount() {
        if (null == starAmount) {
            return 0L;
        }

        return starAmount >= 0 ? starAmount : 0;
    }

    public void setStarAmount(Long starAmount) {
        this.starAmount = starAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
