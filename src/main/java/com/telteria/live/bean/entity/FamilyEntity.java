/*
 * Holds one entry of a family list: name, head image URL, member and video counts, hot amount,
 * rank and id. String getters and setters turn null into an empty string, so readers never get
 * null text. The hot amount is kept as given and clamped only when read, and int fields read 0
 * when never set.
 */
package com.telteria.live.bean.entity;

/**
 * 公会列表实体类
 */

public class FamilyEntity {

    private String familyName;
    private String familyHeadUrl;
    private int familyMemberAmount;
    private int familyVedioAmount;
    /**
     * Boxed so an absent value stays null; getFamilyHotAmount turns null or a negative into 0, so
     * -3 reads 0 and 120 reads 120.
     */
    private Long familyHotAmount;
    private int familyRank;
    private String familyId;

    public String getFamilyName() {
        return null == familyName ? "" : familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = null == familyName ? "" : familyName;
    }

    public String getFamilyHeadUrl() {
        return null == familyHeadUrl ? "" : familyHeadUrl;
    }

    public void setFamilyHeadUrl(String familyHeadUrl) {
        this.familyHeadUrl = null == familyHeadUrl ? "" : familyHeadUrl;
    }

    public int getFamilyMemberAmount() {
        return familyMemberAmount;
    }

    public void setFamilyMemberAmount(int familyMemberAmount) {
        this.familyMemberAmount = familyMemberAmount;
    }

    public int getFamilyVedioAmount() {
        return familyVedioAmount;
    }

    public void setFamilyVedioAmount(int familyVedioAmount) {
        this.familyVedioAmount = familyVedioAmount;
    }

    public Long getFamilyHotAmount() {
        return null == familyHotAmount ? 0 : familyHotAmount < 0 ? 0 : familyHotAmount;
    }

    public void setFamilyHotAmount(Long familyHotAmount) {
        // Stores the raw value, null or negative included; the clamping happens only in the
        // getter.
        this.familyHotAmount = familyHotAmount;
    }

    public int getFamilyRank() {
        return familyRank;
    }

    public void setFamilyRank(int familyRank) {
        this.familyRank = familyRank;
    }

    public String getFamilyId() {
        return null == familyId ? "" : familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = null == familyId ? "" : familyId;
    }
}
