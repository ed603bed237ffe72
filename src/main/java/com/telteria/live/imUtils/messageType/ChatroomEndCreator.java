package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomEnd through its Parcel constructor.
 */
final class ChatroomEndCreator implements Parcelable.Creator<ChatroomEnd> {

    @Override
    public ChatroomEnd createFromParcel(Parcel in) {
        return new ChatroomEnd(in);
    }

    @Override
    public ChatroomEnd[] newArray(int size) {
        return new ChatroomEnd[size];
    }
}
