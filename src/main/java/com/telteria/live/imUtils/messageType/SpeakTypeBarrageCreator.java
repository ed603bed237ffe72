package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds SpeakTypeBarrage through its Parcel constructor.
 */
final class SpeakTypeBarrageCreator implements Parcelable.Creator<SpeakTypeBarrage> {

    @Override
    public SpeakTypeBarrage createFromParcel(Parcel in) {
        return new SpeakTypeBarrage(in);
    }

    @Override
    public SpeakTypeBarrage[] newArray(int size) {
        return new SpeakTypeBarrage[size];
    }
}
