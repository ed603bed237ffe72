/*
 * Parcelable creator for PrepareSong that rebuilds an instance from a Parcel via its constructor
 * and allocates arrays of the requested size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class PrepareSongCreator implements Parcelable.Creator<PrepareSong> {

    @Override
    public PrepareSong createFromParcel(Parcel in) {
        return new PrepareSong(in);
    }

    @Override
    public PrepareSong[] newArray(int size) {
        return new PrepareSong[size];
    }
}
