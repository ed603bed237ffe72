package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserBan through its Parcel constructor.
 */
final class ChatroomUserBanCreator implements Parcelable.Creator<ChatroomUserBan> {

    @Override
    public ChatroomUserBan createFromParcel(Parcel in) {
        return new ChatroomUserBan(in);
    }

    @Override
    public ChatroomUserBan[] newArray(int size) {
        return new ChatroomUserBan[size];
    }
}
