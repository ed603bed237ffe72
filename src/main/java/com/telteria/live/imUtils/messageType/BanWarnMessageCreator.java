package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds BanWarnMessage through its Parcel constructor.
 */
final class BanWarnMessageCreator implements Parcelable.Creator<BanWarnMessage> {

    @Override
    public BanWarnMessage createFromParcel(Parcel in) {
        return new BanWarnMessage(in);
    }

    @Override
    public BanWarnMessage[] newArray(int size) {
        return new BanWarnMessage[size];
    }
}
