/*
 * Carries a total-count string and a list of UserGoodsListBean items, and can be passed between
 * Android components as a Parcelable. writeToParcel writes allNum and then the typed list. The
 * Parcel constructor reads them back in that same order and rebuilds the items through
 * UserGoodsListBean.CREATOR.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommodityListEntity implements Parcelable {

    private String allNum;
    private List<UserGoodsListBean> userGoodsList;

    /**
     * Lazily replaces a null list with an empty ArrayList and stores it, so callers can iterate or
     * add without a null check and later calls return the same list.
     */
    public List<UserGoodsListBean> getUserGoodsList() {
        if (userGoodsList == null) {
            userGoodsList = new ArrayList<>();
        }
        return userGoodsList;
    }

    public void setUserGoodsList(List<UserGoodsListBean> userGoodsList) {
        this.userGoodsList = userGoodsList;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allNum);
        // A null list is written as a null marker, which createTypedArrayList reads back as null;
        // the getter then supplies an empty list.
        dest.writeTypedList(this.userGoodsList);
    }

    public CommodityListEntity() {
    }

    protected CommodityListEntity(Parcel in) {
        this.allNum = in.readString();
        this.userGoodsList = in.createTypedArrayList(UserGoodsListBean.CREATOR);
    }

    public static final Creator<CommodityListEntity> CREATOR = new Creator<CommodityListEntity>() {
        @Override
        public CommodityListEntity createFromParcel(Parcel source) {
            return new CommodityListEntity(source);
        }

        @Override
        public CommodityListEntity[] newArray(int size) {
            return new CommodityListEntity[size];
        }
    };
}
