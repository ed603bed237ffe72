/*
 * Carries a room code between Android components as a Parcelable holding a single string.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomIdEntity implements Parcelable {

    private String roomCode;

    /**
     * A null code reads as an empty string.
     */
    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only roomCode; the Parcel constructor must read fields in the same order, so any new
     * field needs a matching write and read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomCode);
    }

    public RoomIdEntity() {
    }

    protected RoomIdEntity(Parcel in) {
        this.roomCode = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparceling, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<RoomIdEntity> CREATOR = new Creator<RoomIdEntity>() {
        @Override
        public RoomIdEntity createFromParcel(Parcel source) {
            return new RoomIdEntity(source);
        }

        @Override
        public RoomIdEntity[] newArray(int size) {
            return new RoomIdEntity[size];
        }
    };
}
