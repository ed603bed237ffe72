/*
 * A serializable bean for one family's detail data. Its setters turn null strings into "", and its
 * getters fill a null field with "" or "0". The host flag, button visibility and button text are
 * not read from their fields. Each call of their getters works them out again from
 * checkIsFamilyUser and writes the result back, so any value set earlier through setIsVisibleBtn
 * or setFamilyBtnText is lost on the next read. The hot amount reads as 0 when null or negative,
 * and its text form is built from that value.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.utils.AppUtils;

import java.io.Serializable;

public class FamilyDetailEntity implements Serializable {

    private String familyName;
    private String familyHeadUrl;
    private String familyPhone;
    private String familyNotice;
    private String familyTags;
    private String familyId;
    private String familyMemberAmount;
    private String familyVedioAmount;
    private Long familyHotAmount;
    private String familyHotAmountText;
    /**
     * Overwritten by every getIsHost call; there is no setter, so it only ever holds the last
     * computed value.
     */
    private int isHost;
    private String familyRank;
    /**
     * Status code behind getIsHost, getFamilyBtnText and getIsVisibleBtn.
     */
    private String checkIsFamilyUser;
    private int isVisibleBtn;
    private String familyBtnText;

    public int getIsHost() {
        // Only the code "3" yields 1; every other value, including "", yields 0.
        if (StringUtils.toString(checkIsFamilyUser).equals("3")) {
            isHost = 1;
        } else {
            isHost = 0;
        }
        return isHost;
    }

    public String getFamilyName() {
        return familyName == null ? "" : familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName == null ? "" : familyName;
    }

    public String getFamilyHeadUrl() {
        return familyHeadUrl == null ? "" : familyHeadUrl;
    }

    public void setFamilyHeadUrl(String familyHeadUrl) {
        this.familyHeadUrl = familyHeadUrl == null ? "" : familyHeadUrl;
    }


    public String getFamilyTags() {
        return familyTags == null ? "" : familyTags;
    }

    public void setFamilyTags(String familyTags) {
        this.familyTags = familyTags == null ? "" : familyTags;
    }

    public String getFamilyNotice() {
        return familyNotice == null ? "" : familyNotice;
    }

    public void setFamilyNotice(String familyNotice) {
        this.familyNotice = familyNotice == null ? "" : familyNotice;
    }

    public String getFamilyMemberAmount() {
        // A null passed to the setter is stored as "", so this returns "" rather than "0"; only a
        // field never set reads as "0". The same holds for the video amount and rank.
        return familyMemberAmount == null ? "0" : familyMemberAmount;
    }

    public void setFamilyMemberAmount(String familyMemberAmount) {
        this.familyMemberAmount = familyMemberAmount == null ? "" : familyMemberAmount;
    }

    public String getFamilyVedioAmount() {
        return familyVedioAmount == null ? "0" : familyVedioAmount;
    }

    public void setFamilyVedioAmount(String familyVedioAmount) {
        this.familyVedioAmount = familyVedioAmount == null ? "" : familyVedioAmount;
    }

    public Long getFamilyHotAmount() {
        // Null and negative values both read as 0, e.g. -5 gives 0 and 1200 stays 1200.
        return familyHotAmount == null ? 0 : familyHotAmount >= 0 ? familyHotAmount : 0;
    }

    public String getFamilyHotAmountText() {
        // Always rebuilt from the clamped amount, so the text can't go stale after
        // setFamilyHotAmount.
        familyHotAmountText = AppUtils.star2W(getFamilyHotAmount());
        return familyHotAmountText;
    }

    public void setFamilyHotAmount(Long familyHotAmount) {
        this.familyHotAmount = familyHotAmount;
    }

    public String getFamilyRank() {
        return familyRank == null ? "0" : familyRank;
    }

    public void setFamilyRank(String familyRank) {
        this.familyRank = familyRank == null ? "" : familyRank;
    }

    public String getCheckIsFamilyUser() {
        return checkIsFamilyUser == null ? "" : checkIsFamilyUser;
    }

    public void setCheckIsFamilyUser(String checkIsFamilyUser) {
        this.checkIsFamilyUser = checkIsFamilyUser == null ? "" : checkIsFamilyUser;
    }

    public String getFamilyBtnText() {
        // An empty code or "1" gives the join label and "2" the leave label; any other code, such
        // as "3", falls back to the join label.
        if (StringUtils.isNullString(checkIsFamilyUser) || StringUtils.toString(checkIsFamilyUser).equals("1")) {
            familyBtnText = "加入公会";
        } else if (StringUtils.toString(checkIsFamilyUser).equals("2")) {
            familyBtnText = "退出公会";
        } else {
            familyBtnText = "加入公会";
        }
        return familyBtnText;
    }

    public int getIsVisibleBtn() {
        // Gives 1 only for an empty code or "0"; codes "1", "2" and "3" all give 0.
        if (StringUtils.isNullString(checkIsFamilyUser) || checkIsFamilyUser.equals("0")) {
            isVisibleBtn = 1;
        } else {
            isVisibleBtn = 0;
        }
        return isVisibleBtn;
    }

    public void setIsVisibleBtn(int isVisibleBtn) {
        this.isVisibleBtn = isVisibleBtn;
    }

    public void setFamilyBtnText(String familyBtnText) {
        this.familyBtnText = familyBtnText == null ? "" : familyBtnText;
    }

    public String getFamilyPhone() {
        return familyPhone == null ? "" : familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone == null ? "" : familyPhone;
    }

    public String getFamilyId() {
        return familyId == null ? "" : familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId == null ? "" : familyId;
    }
}
