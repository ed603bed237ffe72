package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserQuit through its Parcel constructor.
 */
final class ChatroomUserQuitCreator implements Parcelable.Creator<ChatroomUserQuit> {

    @Override
    public ChatroomUserQuit createFromParcel(Parcel in) {
        return new ChatroomUserQuit(in);
    }

    @Override
    public ChatroomUserQuit[] newArray(int size) {
        return new ChatroomUserQuit[size];
    }
}
