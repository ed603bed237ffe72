/*
 * Holds one row of gift profit detail. The String getters and setters turn null into "", and the
 * two Long getters clamp their values so callers always receive a non-negative number.
 */
package com.telteria.live.bean.entity;

public class DailyDetailBean {

    private String giftUrl;
    private String giftName;
    private Long giftAmount;
    private String giveManName;
    private Long totalProfitStar;
    private String profitTime;

    public String getGiftUrl() {
        return giftUrl == null ? "" : giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl == null ? "" : giftUrl;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName == null ? "" : giftName;
    }

    /**
     * Returns 0 when the stored value is null or negative, otherwise the value itself. For
     * example, a stored -5 reads back as 0 and 12 reads back as 12. The setter stores the raw
     * value, including null, and getTotalProfitStar applies the same clamp.
     */
    public Long getGiftAmount() {
        return giftAmount == null ? 0 : giftAmount >= 0 ? giftAmount : 0;
    }

    public void setGiftAmount(Long giftAmount) {
        this.giftAmount = giftAmount;
    }

    public String getGiveManName() {
        return giveManName == null ? "" : giveManName;
    }

    public void setGiveManName(String giveManName) {
        this.giveManName = giveManName == null ? "" : giveManName;
    }

    public Long getTotalProfitStar() {
        return totalProfitStar == null ? 0 : totalProfitStar >= 0 ? totalProfitStar : 0;
    }

    public void setTotalProfitStar(Long totalProfitStar) {
        this.totalProfitStar = totalProfitStar;
    }

    public String getProfitTime() {
        return profitTime == null ? "" : profitTime;
    }

    public void setProfitTime(String profitTime) {
        this.profitTime = profitTime == null ? "" : profitTime;
    }
}
