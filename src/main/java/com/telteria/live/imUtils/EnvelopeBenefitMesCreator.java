/*
 * Parcelable creator for EnvelopeBenefitMes that rebuilds an instance through its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class EnvelopeBenefitMesCreator implements Parcelable.Creator<EnvelopeBenefitMes> {

    @Override
    public EnvelopeBenefitMes createFromParcel(Parcel in) {
        return new EnvelopeBenefitMes(in);
    }

    @Override
    public EnvelopeBenefitMes[] newArray(int size) {
        return new EnvelopeBenefitMes[size];
    }
}
