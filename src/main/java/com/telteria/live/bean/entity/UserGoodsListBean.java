package com.telteria.live.bean.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's goods. Observable, so the edit form follows changes made through
 * notifyChange.
 */
public class UserGoodsListBean extends BaseObservable implements Parcelable {

    private String id;
    private String goodsName;
    /** yuan, as typed */
    private String goodsPrice;
    private String goodsPicture;
    private String goodsLinkUrl;
    /** 1: pinned on top */
    private int topFlag;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice == null ? "" : goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPicture() {
        return goodsPicture == null ? "" : goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getGoodsLinkUrl() {
        return goodsLinkUrl == null ? "" : goodsLinkUrl;
    }

    public void setGoodsLinkUrl(String goodsLinkUrl) {
        this.goodsLinkUrl = goodsLinkUrl;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public UserGoodsListBean() {
    }

    protected UserGoodsListBean(Parcel in) {
        this.id = in.readString();
        this.goodsName = in.readString();
        this.goodsPrice = in.readString();
        this.goodsPicture = in.readString();
        this.goodsLinkUrl = in.readString();
        this.topFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.goodsPicture);
        dest.writeString(this.goodsLinkUrl);
        dest.writeInt(this.topFlag);
    }

    public static final Creator<UserGoodsListBean> CREATOR = new Creator<UserGoodsListBean>() {
        @Override
        public UserGoodsListBean createFromParcel(Parcel source) {
            return new UserGoodsListBean(source);
        }

        @Override
        public UserGoodsListBean[] newArray(int size) {
            return new UserGoodsListBean[size];
        }
    };
}
