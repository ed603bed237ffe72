package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomStart through its Parcel constructor.
 */
final class ChatroomStartCreator implements Parcelable.Creator<ChatroomStart> {

    @Override
    public ChatroomStart createFromParcel(Parcel in) {
        return new ChatroomStart(in);
    }

    @Override
    public ChatroomStart[] newArray(int size) {
        return new ChatroomStart[size];
    }
}
