package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator that rebuilds BroadcastBenefitMes through its Parcel constructor.
 */
final class BroadcastBenefitMesCreator implements Parcelable.Creator<BroadcastBenefitMes> {

    @Override
    public BroadcastBenefitMes createFromParcel(Parcel in) {
        return new BroadcastBenefitMes(in);
    }

    @Override
    public BroadcastBenefitMes[] newArray(int size) {
        return new BroadcastBenefitMes[size];
    }
}
