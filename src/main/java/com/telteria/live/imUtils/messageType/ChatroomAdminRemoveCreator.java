package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds ChatroomAdminRemove through its Parcel constructor.
 */
final class ChatroomAdminRemoveCreator implements Parcelable.Creator<ChatroomAdminRemove> {

    @Override
    public ChatroomAdminRemove createFromParcel(Parcel in) {
        return new ChatroomAdminRemove(in);
    }

    @Override
    public ChatroomAdminRemove[] newArray(int size) {
        return new ChatroomAdminRemove[size];
    }
}
