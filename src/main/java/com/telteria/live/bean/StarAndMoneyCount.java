/*
 * Holds a star count and a money amount as nullable Longs and can be sent in a Parcel. The getters
 * read null or negative values as 0.
 */
package com.telteria.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StarAndMoneyCount implements Parcelable {

    private Long startCount;
    private Long money;


    public Long getStartCount() {
        return startCount == null?0:startCount>=0?startCount:0;
    }

    public void setStartCount(Long startCount) {
        this.startCount = startCount;
    }

    public Long getMoney() {
        return money == null?0:money>=0?money:0;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public StarAndMoneyCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so a null Long survives the round trip
        // and comes back as null rather than 0.
        dest.writeValue(this.startCount);
        dest.writeValue(this.money);
    }

    protected StarAndMoneyCount(Parcel in) {
        // Reads must follow the write order, startCount first and then money. The cast relies on
        // the tag written by writeValue.
        this.startCount = (Long) in.readValue(Long.class.getClassLoader());
        this.money = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<StarAndMoneyCount> CREATOR = new Parcelable.Creator<StarAndMoneyCount>() {
        @Override
        public StarAndMoneyCount createFromParcel(Parcel source) {
            return new StarAndMoneyCount(source);
        }

        @Override
        public StarAndMoneyCount[] newArray(int size) {
            return new StarAndMoneyCount[size];
        }
    };
}
