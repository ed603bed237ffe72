/*
 * Response bean for VIP info whose getters never return null: missing text fields read as empty,
 * the level gets an LV prefix, and the expiry date gets a fixed renewal notice appended. It can be
 * cloned for a separate copy.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.BaseResponse;

public class VipInfoBean extends BaseResponse implements Cloneable {

    private String userName;
    private String headUrl;
    private String userLevel;
    private String loseDate;
    private String vipExplain;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserLevel() {
        // For example a level of 3 reads as LV3, and a missing level as LV0.
        return userLevel == null ? "LV0" : "LV" + userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getLoseDate() {
        return loseDate == null ? "" : loseDate + "到期，续费后有效期将顺延";
    }

    public void setLoseDate(String loseDate) {
        this.loseDate = loseDate;
    }

    public String getVipExplain() {
        return vipExplain == null ? "" : vipExplain;
    }

    public void setVipExplain(String vipExplain) {
        this.vipExplain = vipExplain;
    }

    @Override
    public VipInfoBean clone() {
        // Stays null, and is returned as null, if super.clone throws.
        VipInfoBean weak = null;
        try {
            weak = (VipInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return weak;
    }
}
