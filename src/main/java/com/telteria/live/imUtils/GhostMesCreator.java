/*
 * Parcelable creator for GhostMes: builds each instance from a Parcel via its constructor and
 * makes arrays of the given size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class GhostMesCreator implements Parcelable.Creator<GhostMes> {

    @Override
    public GhostMes createFromParcel(Parcel in) {
        return new GhostMes(in);
    }

    @Override
    public GhostMes[] newArray(int size) {
        return new GhostMes[size];
    }
}
