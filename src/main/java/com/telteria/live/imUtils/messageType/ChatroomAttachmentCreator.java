package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomAttachment through its Parcel constructor.
 */
final class ChatroomAttachmentCreator implements Parcelable.Creator<ChatroomAttachment> {

    @Override
    public ChatroomAttachment createFromParcel(Parcel in) {
        return new ChatroomAttachment(in);
    }

    @Override
    public ChatroomAttachment[] newArray(int size) {
        return new ChatroomAttachment[size];
    }
}
