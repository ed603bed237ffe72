/*
 * Holds a user's four int status flags plus phone number, payment account and real name, and
 * carries them through an Android Parcel. The string getters return "" for null, but the setters
 * and the parcel keep the raw value, so null survives a parcel round trip and is only hidden when
 * read through a getter. writeToParcel and the Parcel constructor must stay in the same field
 * order.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserConfigEntity implements Parcelable {

    private int papersStatus;
    private int alipayStatus;
    private int wechatStatus;
    private int phoneStatus;

    /**
     * These three strings may hold null internally even though their getters never return null.
     */
    private String phoneNumber;
    private String aliPayNumber;
    private String realName;


    public int getPapersStatus() {
        return papersStatus;
    }

    public void setPapersStatus(int papersStatus) {
        this.papersStatus = papersStatus;
    }

    public int getAlipayStatus() {
        return alipayStatus;
    }

    public void setAlipayStatus(int alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public int getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(int phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    /**
     * An unset or null phone number reads as "" here, so callers cannot tell "not set" from "set
     * to empty".
     */
    public String getPhoneNumber() {
        return phoneNumber==null?"":phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAliPayNumber() {
        return aliPayNumber==null?"":aliPayNumber;
    }

    public void setAliPayNumber(String aliPayNumber) {
        this.aliPayNumber = aliPayNumber;
    }

    public String getRealName() {
        return realName==null?"":realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * This constructor is declared explicitly because the Parcel constructor below removes Java's
     * implicit no-arg constructor.
     */
    public UserConfigEntity() {
    }

    /**
     * The four ints come first, then the three strings. The Parcel constructor reads in this exact
     * order, so changing one side without the other shifts values into the wrong fields. The raw
     * fields are written, not the getters, so null strings stay null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.papersStatus);
        dest.writeInt(this.alipayStatus);
        dest.writeInt(this.wechatStatus);
        dest.writeInt(this.phoneStatus);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.aliPayNumber);
        dest.writeString(this.realName);
    }

    /**
     * Mirrors writeToParcel one to one. readString returns null where null was written.
     */
    protected UserConfigEntity(Parcel in) {
        this.papersStatus = in.readInt();
        this.alipayStatus = in.readInt();
        this.wechatStatus = in.readInt();
        this.phoneStatus = in.readInt();
        this.phoneNumber = in.readString();
        this.aliPayNumber = in.readString();
        this.realName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild a UserConfigEntity, or an array of them,
     * from a Parcel.
     */
    public static final Creator<UserConfigEntity> CREATOR = new Creator<UserConfigEntity>() {
        @Override
        public UserConfigEntity createFromParcel(Parcel source) {
            return new UserConfigEntity(source);
        }

        @Override
        public UserConfigEntity[] newArray(int size) {
            return new UserConfigEntity[size];
        }
    };
}
