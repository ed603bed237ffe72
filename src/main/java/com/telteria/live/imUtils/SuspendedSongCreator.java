/*
 * Parcelable creator for SuspendedSong that reads one instance back through its Parcel constructor
 * and allocates arrays of the requested size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class SuspendedSongCreator implements Parcelable.Creator<SuspendedSong> {

    @Override
    public SuspendedSong createFromParcel(Parcel in) {
        return new SuspendedSong(in);
    }

    @Override
    public SuspendedSong[] newArray(int size) {
        return new SuspendedSong[size];
    }
}
