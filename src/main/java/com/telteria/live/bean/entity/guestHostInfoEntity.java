/*
 * Holds the IDs, names and head image URLs of a guest and a host as six strings. Both setters and
 * getters turn null into an empty string. A field therefore never reads back as null, whether it
 * was set to null or never set.
 */
package com.telteria.live.bean.entity;

public class guestHostInfoEntity {


    /**
     * Each guest field has a host counterpart holding the same kind of value with the same null
     * handling.
     */
    private String guestUserId;
    private String guestUserName;
    private String guestHeadUrl;
    private String hostUserId;
    private String hostUserName;
    private String hostHeadUrl;

    public String getGuestUserId() {
        return guestUserId == null ? "" : guestUserId;
    }

    public void setGuestUserId(String guestUserId) {
        this.guestUserId = guestUserId == null ? "" : guestUserId;
    }

    public String getGuestUserName() {
        return guestUserName == null ? "" : guestUserName;
    }

    public void setGuestUserName(String guestUserName) {
        this.guestUserName = guestUserName == null ? "" : guestUserName;
    }

    public String getGuestHeadUrl() {
        return guestHeadUrl == null ? "" : guestHeadUrl;
    }

    public void setGuestHeadUrl(String guestHeadUrl) {
        this.guestHeadUrl = guestHeadUrl == null ? "" : guestHeadUrl;
    }

    public String getHostUserId() {
        return hostUserId == null ? "" : hostUserId;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId == null ? "" : hostUserId;
    }

    public String getHostUserName() {
        return hostUserName == null ? "" : hostUserName;
    }

    public void setHostUserName(String hostUserName) {
        this.hostUserName = hostUserName == null ? "" : hostUserName;
    }

    public String getHostHeadUrl() {
        return hostHeadUrl == null ? "" : hostHeadUrl;
    }

    public void setHostHeadUrl(String hostHeadUrl) {
        this.hostHeadUrl = hostHeadUrl == null ? "" : hostHeadUrl;
    }
}
