/*
 * Parcelable creator for GiftBenefitMes that rebuilds one instance from a Parcel through its
 * constructor and sizes new arrays as asked.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class GiftBenefitMesCreator implements Parcelable.Creator<GiftBenefitMes> {

    @Override
    public GiftBenefitMes createFromParcel(Parcel in) {
        return new GiftBenefitMes(in);
    }

    @Override
    public GiftBenefitMes[] newArray(int size) {
        return new GiftBenefitMes[size];
    }
}
