package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomGift through its Parcel constructor.
 */
final class ChatroomGiftCreator implements Parcelable.Creator<ChatroomGift> {

    @Override
    public ChatroomGift createFromParcel(Parcel in) {
        return new ChatroomGift(in);
    }

    @Override
    public ChatroomGift[] newArray(int size) {
        return new ChatroomGift[size];
    }
}
