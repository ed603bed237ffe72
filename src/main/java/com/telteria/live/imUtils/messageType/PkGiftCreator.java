package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds PkGift through its Parcel constructor.
 */
final class PkGiftCreator implements Parcelable.Creator<PkGift> {

    @Override
    public PkGift createFromParcel(Parcel in) {
        return new PkGift(in);
    }

    @Override
    public PkGift[] newArray(int size) {
        return new PkGift[size];
    }
}
