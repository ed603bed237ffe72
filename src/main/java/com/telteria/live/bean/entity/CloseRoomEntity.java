package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Summary shown after a live room closes; the caller fills in the host's name, avatar and code.
 */
public class CloseRoomEntity implements Parcelable {

    private String name;
    private String url;
    private String userCode;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public CloseRoomEntity() {
    }

    protected CloseRoomEntity(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
        this.userCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.userCode);
    }

    public static final Creator<CloseRoomEntity> CREATOR = new Creator<CloseRoomEntity>() {
        @Override
        public CloseRoomEntity createFromParcel(Parcel source) {
            return new CloseRoomEntity(source);
        }

        @Override
        public CloseRoomEntity[] newArray(int size) {
            return new CloseRoomEntity[size];
        }
    };
}
