package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomWelcome through its Parcel constructor.
 */
final class ChatroomWelcomeCreator implements Parcelable.Creator<ChatroomWelcome> {

    @Override
    public ChatroomWelcome createFromParcel(Parcel in) {
        return new ChatroomWelcome(in);
    }

    @Override
    public ChatroomWelcome[] newArray(int size) {
        return new ChatroomWelcome[size];
    }
}
