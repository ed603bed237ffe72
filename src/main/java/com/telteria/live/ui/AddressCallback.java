/*
 * Receives a location result for the country screen. It dismisses the loading dialog in every
 * case, and shows the address in the title only when the status is 1.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LocationInfo;

import unnamed.ParamAction;

/**
 * 获取定位
 */
class AddressCallback implements ParamAction<LocationInfo> {
    
    final CountryActivity activity;
    
    AddressCallback(CountryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(LocationInfo locationInfo) {
        activity.dismissDialog();
        if (locationInfo.getStatus() == 1)
            activity.binding.titleText.setText(locationInfo.getAddress());
    
    }
}
