package com.telteria.live.imUtils.gift;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * One gift notice for GiftView: who sent it (nickname, avatar, sign line) and which gift. Two
 * notices are equal when the same sender sent the same gift, so the second one adds to the combo
 * count of the first.
 */
public class GiftMessage {

    private final int giftCount;
    private String gift_id;
    /**
     * Gift id as the rooms set it from the IM gift message.
     */
    private String giftRes;
    private String giftUrl;
    /**
     * SVGA effect of the gift, empty for plain gifts.
     */
    private String giftUrlExt;
    private String nickname;
    /**
     * Line under the nickname, such as "送出" and the gift name.
     */
    private String sig;
    /**
     * Sender's avatar URL, used first when set.
     */
    private String headurl;
    /**
     * Sender's avatar URL, used when headurl is empty.
     */
    private String userAvatarRes;
    private int type;
    private long giftPrice;

    /**
     * @param giftCount how many of the gift were sent at once
     */
    public GiftMessage(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGiftRes(String giftRes) {
        this.giftRes = giftRes;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftUrlExt() {
        return giftUrlExt;
    }

    public void setGiftUrlExt(String giftUrlExt) {
        this.giftUrlExt = giftUrlExt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getUserAvatarRes() {
        return userAvatarRes;
    }

    public void setUserAvatarRes(String userAvatarRes) {
        this.userAvatarRes = userAvatarRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GiftMessage)) {
            return false;
        }
        GiftMessage other = (GiftMessage) o;
        return TextUtils.equals(giftRes, other.giftRes) && TextUtils.equals(giftUrl, other.giftUrl)
                && TextUtils.equals(nickname, other.nickname)
                && TextUtils.equals(headurl, other.headurl)
                && TextUtils.equals(userAvatarRes, other.userAvatarRes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{giftRes, giftUrl, nickname, headurl, userAvatarRes});
    }
}
