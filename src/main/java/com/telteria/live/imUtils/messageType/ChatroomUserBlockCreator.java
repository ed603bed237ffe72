package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserBlock through its Parcel constructor.
 */
final class ChatroomUserBlockCreator implements Parcelable.Creator<ChatroomUserBlock> {

    @Override
    public ChatroomUserBlock createFromParcel(Parcel in) {
        return new ChatroomUserBlock(in);
    }

    @Override
    public ChatroomUserBlock[] newArray(int size) {
        return new ChatroomUserBlock[size];
    }
}
