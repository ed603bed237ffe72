/*
 * Holds three privacy switches as ints, for contact screening, distance display and
 * private-message filtering. It passes them through a Parcel in declaration order.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 隐私配置
 */

public class ConfigPrivacyEntity implements Parcelable{

    //是否屏蔽通讯录  0 不主动屏蔽   1 主动屏蔽
    private int screenContactsStatus;
    //显示距离状态 0不显示地址信息  1显示地址信息
    private int showDistanceStatus;
    //接收信息设置 0接听任何私信  1只接听互赞用户的私信
    private int receiveMessageStatus;

    /**
     * All three switches start at 0, which per the field comments means contacts are not screened,
     * location is not shown and private messages are accepted from anyone.
     */
    public ConfigPrivacyEntity() {
    }

    public int getScreenContactsStatus() {
        return screenContactsStatus;
    }

    /**
     * This setter and the two others accept any int; nothing here restricts a value to 0 or 1.
     */
    public void setScreenContactsStatus(int screenContactsStatus) {
        this.screenContactsStatus = screenContactsStatus;
    }

    public int getShowDistanceStatus() {
        return showDistanceStatus;
    }

    public void setShowDistanceStatus(int showDistanceStatus) {
        this.showDistanceStatus = showDistanceStatus;
    }

    public int getReceiveMessageStatus() {
        return receiveMessageStatus;
    }

    public void setReceiveMessageStatus(int receiveMessageStatus) {
        this.receiveMessageStatus = receiveMessageStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three ints back by position in this same order, so
        // both methods must change together.
        dest.writeInt(this.screenContactsStatus);
        dest.writeInt(this.showDistanceStatus);
        dest.writeInt(this.receiveMessageStatus);
    }

    protected ConfigPrivacyEntity(Parcel in) {
        this.screenContactsStatus = in.readInt();
        this.showDistanceStatus = in.readInt();
        this.receiveMessageStatus = in.readInt();
    }

    /**
     * Android looks up this public static final field to recreate the object from a Parcel.
     */
    public static final Creator<ConfigPrivacyEntity> CREATOR = new Creator<ConfigPrivacyEntity>() {
        @Override
        public ConfigPrivacyEntity createFromParcel(Parcel source) {
            return new ConfigPrivacyEntity(source);
        }

        @Override
        public ConfigPrivacyEntity[] newArray(int size) {
            return new ConfigPrivacyEntity[size];
        }
    };
}
