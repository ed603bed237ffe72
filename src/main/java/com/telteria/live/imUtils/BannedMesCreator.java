package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds BannedMes through its Parcel constructor.
 */
final class BannedMesCreator implements Parcelable.Creator<BannedMes> {

    @Override
    public BannedMes createFromParcel(Parcel in) {
        return new BannedMes(in);
    }

    @Override
    public BannedMes[] newArray(int size) {
        return new BannedMes[size];
    }
}
