package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomUserUnBan through its Parcel constructor.
 */
final class ChatroomUserUnBanCreator implements Parcelable.Creator<ChatroomUserUnBan> {

    @Override
    public ChatroomUserUnBan createFromParcel(Parcel in) {
        return new ChatroomUserUnBan(in);
    }

    @Override
    public ChatroomUserUnBan[] newArray(int size) {
        return new ChatroomUserUnBan[size];
    }
}
