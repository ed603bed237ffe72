/*
 * Parcelable creator for UpdateImMes: rebuilds instances via the Parcel constructor and creates
 * arrays of the given size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateImMesCreator implements Parcelable.Creator<UpdateImMes> {

    @Override
    public UpdateImMes createFromParcel(Parcel in) {
        return new UpdateImMes(in);
    }

    @Override
    public UpdateImMes[] newArray(int size) {
        return new UpdateImMes[size];
    }
}
