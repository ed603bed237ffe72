package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds RedPacketBarrage through its Parcel constructor.
 */
final class RedPacketBarrageCreator implements Parcelable.Creator<RedPacketBarrage> {

    @Override
    public RedPacketBarrage createFromParcel(Parcel in) {
        return new RedPacketBarrage(in);
    }

    @Override
    public RedPacketBarrage[] newArray(int size) {
        return new RedPacketBarrage[size];
    }
}
