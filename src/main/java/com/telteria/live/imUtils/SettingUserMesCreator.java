/*
 * Parcelable creator for SettingUserMes: builds each instance through its Parcel constructor and
 * makes typed arrays of the given size.
 */
package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

final class SettingUserMesCreator implements Parcelable.Creator<SettingUserMes> {

    @Override
    public SettingUserMes createFromParcel(Parcel in) {
        return new SettingUserMes(in);
    }

    @Override
    public SettingUserMes[] newArray(int size) {
        return new SettingUserMes[size];
    }
}
