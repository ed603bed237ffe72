package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomAdminAdd through its Parcel constructor.
 */
final class ChatroomAdminAddCreator implements Parcelable.Creator<ChatroomAdminAdd> {

    @Override
    public ChatroomAdminAdd createFromParcel(Parcel in) {
        return new ChatroomAdminAdd(in);
    }

    @Override
    public ChatroomAdminAdd[] newArray(int size) {
        return new ChatroomAdminAdd[size];
    }
}
