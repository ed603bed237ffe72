package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserUnBlack through its Parcel constructor.
 */
final class ChatroomUserUnBlackCreator implements Parcelable.Creator<ChatroomUserUnBlack> {

    @Override
    public ChatroomUserUnBlack createFromParcel(Parcel in) {
        return new ChatroomUserUnBlack(in);
    }

    @Override
    public ChatroomUserUnBlack[] newArray(int size) {
        return new ChatroomUserUnBlack[size];
    }
}
