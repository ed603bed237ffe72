/*
 * Parcelable creator for RoomSystemMes: rebuilds an instance from a Parcel through its Parcel
 * constructor, and allocates empty arrays of the requested size.
 */
package com.telteria.live.imUtils.typeView;

import android.os.Parcel;
import android.os.Parcelable;

final class RoomSystemMesCreator implements Parcelable.Creator<RoomSystemMes> {

    @Override
    public RoomSystemMes createFromParcel(Parcel source) {
        return new RoomSystemMes(source);
    }

    @Override
    public RoomSystemMes[] newArray(int size) {
        return new RoomSystemMes[size];
    }
}
