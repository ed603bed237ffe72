/*
 * Holds the result of creating an order: an order number and two amounts, all kept as strings. The
 * getters turn null into an empty string. Through Parcelable, writeToParcel and the Parcel
 * constructor handle the three strings in the same order.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建订单返回实体类
 */

public class CreateEntity implements Parcelable {
    //订单No
    private String orderNo;
    //订单总金额
    private String totalAmt;
    // 实际支付金额
    private String payAmt;

    public CreateEntity() {
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Amounts stay the strings that were set; nothing here parses or rounds them. Any arithmetic
     * must parse them first and handle the "" returned for null.
     */
    public String getTotalAmt() {
        return totalAmt == null ? "" : totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getPayAmt() {
        return payAmt == null ? "" : payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, so a null travels through the Parcel as null and becomes ""
        // only when a getter reads it.
        dest.writeString(this.orderNo);
        dest.writeString(this.totalAmt);
        dest.writeString(this.payAmt);
    }

    protected CreateEntity(Parcel in) {
        this.orderNo = in.readString();
        this.totalAmt = in.readString();
        this.payAmt = in.readString();
    }

    /**
     * Android needs this public static final CREATOR to rebuild instances; newArray only allocates
     * an empty array.
     */
    public static final Creator<CreateEntity> CREATOR = new Creator<CreateEntity>() {
        @Override
        public CreateEntity createFromParcel(Parcel source) {
            return new CreateEntity(source);
        }

        @Override
        public CreateEntity[] newArray(int size) {
            return new CreateEntity[size];
        }
    };
}
