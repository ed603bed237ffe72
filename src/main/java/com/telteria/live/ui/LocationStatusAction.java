/*
 * Action that receives location results for the location screen and checks each result's status
 * code against 1 and 0.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LocationInfo;

import unnamed.ParamAction;

class LocationStatusAction implements ParamAction<LocationInfo> {
    final LocationAct activity;
    LocationStatusAction(LocationAct act) { activity = act; }

    @Override
    public void call(LocationInfo locationInfo) {
        if (locationInfo.getStatus() == 1) {
        } else if (locationInfo.getStatus() != 0) {
        }
    }
}
