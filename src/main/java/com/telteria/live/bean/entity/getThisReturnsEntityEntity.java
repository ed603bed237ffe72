/*
 * Holds one user's summary row: name, code, chat time, head image URL and an integer total. Every
 * String setter and getter turns null into an empty string, so callers get non-null text either
 * way.
 */
package com.telteria.live.bean.entity;

public class getThisReturnsEntityEntity {


    private String userName;
    private String chatTime;
    private String userCode;
    /**
     * A primitive, so it reads 0 when the source data has no value for it.
     */
    private int totalAmount;

    private String headUrl;


    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode == null ? "" : userCode;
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

    public String getChatTime() {
        return chatTime == null ? "" : chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime == null ? "" : chatTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

}
