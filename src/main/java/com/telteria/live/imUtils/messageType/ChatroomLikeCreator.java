package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomLike through its Parcel constructor.
 */
final class ChatroomLikeCreator implements Parcelable.Creator<ChatroomLike> {

    @Override
    public ChatroomLike createFromParcel(Parcel in) {
        return new ChatroomLike(in);
    }

    @Override
    public ChatroomLike[] newArray(int size) {
        return new ChatroomLike[size];
    }
}
