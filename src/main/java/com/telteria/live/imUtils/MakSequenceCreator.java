/*
 * Parcelable creator for MakSequence: reads each instance back through its Parcel constructor and
 * allocates arrays of the given size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class MakSequenceCreator implements Parcelable.Creator<MakSequence> {

    @Override
    public MakSequence createFromParcel(Parcel in) {
        return new MakSequence(in);
    }

    @Override
    public MakSequence[] newArray(int size) {
        return new MakSequence[size];
    }
}
