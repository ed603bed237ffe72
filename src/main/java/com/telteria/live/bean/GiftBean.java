/*
 * Plain gift record with an id, an extension URL and an owner id; every getter returns an empty
 * string in place of null.
 */
package com.telteria.live.bean;

public class GiftBean {
    private  String id;
    private  String GiftUrlExt;
    private  String userId;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getGiftUrlExt() {
        return GiftUrlExt == null ? "" : GiftUrlExt;
    }

    public void setGiftUrlExt(String giftUrlExt) {
        GiftUrlExt = giftUrlExt == null ? "" : giftUrlExt;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        // Stores null as given, but getUserId still reads it back as an empty string.
        this.userId = userId;
    }
}
