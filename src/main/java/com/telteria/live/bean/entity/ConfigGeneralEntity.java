/*
 * Holds two general settings, an autoplay flag and a background picture URL string. It passes them
 * through a Parcel as an int followed by a string.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常规配置
 */

public class ConfigGeneralEntity implements Parcelable{

    //自动播放状态 0不自动播放  1自动播放
    private int autoplayStatus;
    //应用背景图片url
    private String backgroundPicture;

    /**
     * The no-argument constructor leaves autoplay at 0 and the picture null, so the object can be
     * filled through its setters.
     */
    public ConfigGeneralEntity() {
    }

    public int getAutoplayStatus() {
        return autoplayStatus;
    }

    public void setAutoplayStatus(int autoplayStatus) {
        this.autoplayStatus = autoplayStatus;
    }

    /**
     * A null URL is returned as an empty string, so callers can test isEmpty() instead of null.
     * The raw field can still be null and is parceled as null.
     */
    public String getBackgroundPicture() {
        return backgroundPicture == null ? "" : backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the int and then the string in this order; if either side
        // swapped them, the data would be misread.
        dest.writeInt(this.autoplayStatus);
        dest.writeString(this.backgroundPicture);
    }

    protected ConfigGeneralEntity(Parcel in) {
        this.autoplayStatus = in.readInt();
        this.backgroundPicture = in.readString();
    }

    public static final Creator<ConfigGeneralEntity> CREATOR = new Creator<ConfigGeneralEntity>() {
        @Override
        public ConfigGeneralEntity createFromParcel(Parcel source) {
            return new ConfigGeneralEntity(source);
        }

        @Override
        public ConfigGeneralEntity[] newArray(int size) {
            return new ConfigGeneralEntity[size];
        }
    };
}
