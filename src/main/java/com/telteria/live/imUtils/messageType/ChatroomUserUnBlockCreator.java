package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserUnBlock through its Parcel constructor.
 */
final class ChatroomUserUnBlockCreator implements Parcelable.Creator<ChatroomUserUnBlock> {

    @Override
    public ChatroomUserUnBlock createFromParcel(Parcel in) {
        return new ChatroomUserUnBlock(in);
    }

    @Override
    public ChatroomUserUnBlock[] newArray(int size) {
        return new ChatroomUserUnBlock[size];
    }
}
