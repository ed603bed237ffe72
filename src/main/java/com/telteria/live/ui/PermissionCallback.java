/*
 * Permission result for the call history screen: granted loads the local address book, denied
 * shows the empty state and ends the refresh.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.PermissionUtils;

import java.util.List;

class PermissionCallback implements PermissionUtils.OnPermissionListener {

    private final CallHistoryAct activity;

    public PermissionCallback(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.getLocalAddressBook();
    }

    @Override
    public void onDenied(List<String> list) {
        activity.isEmpty();
        activity.complete();
    }
}
