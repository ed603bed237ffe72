package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds SpeakType through its Parcel constructor.
 */
final class SpeakTypeCreator implements Parcelable.Creator<SpeakType> {

    @Override
    public SpeakType createFromParcel(Parcel in) {
        return new SpeakType(in);
    }

    @Override
    public SpeakType[] newArray(int size) {
        return new SpeakType[size];
    }
}
