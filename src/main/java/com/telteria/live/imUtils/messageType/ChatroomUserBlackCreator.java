package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserBlack through its Parcel constructor.
 */
final class ChatroomUserBlackCreator implements Parcelable.Creator<ChatroomUserBlack> {

    @Override
    public ChatroomUserBlack createFromParcel(Parcel in) {
        return new ChatroomUserBlack(in);
    }

    @Override
    public ChatroomUserBlack[] newArray(int size) {
        return new ChatroomUserBlack[size];
    }
}
