package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomPk through its Parcel constructor.
 */
final class ChatroomPkCreator implements Parcelable.Creator<ChatroomPk> {

    @Override
    public ChatroomPk createFromParcel(Parcel in) {
        return new ChatroomPk(in);
    }

    @Override
    public ChatroomPk[] newArray(int size) {
        return new ChatroomPk[size];
    }
}
