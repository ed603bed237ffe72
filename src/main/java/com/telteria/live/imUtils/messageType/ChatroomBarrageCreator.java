package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomBarrage through its Parcel constructor.
 */
final class ChatroomBarrageCreator implements Parcelable.Creator<ChatroomBarrage> {

    @Override
    public ChatroomBarrage createFromParcel(Parcel in) {
        return new ChatroomBarrage(in);
    }

    @Override
    public ChatroomBarrage[] newArray(int size) {
        return new ChatroomBarrage[size];
    }
}
