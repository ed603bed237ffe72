/*
 * Starts downloadApk with owner.versionInfo once the storage request made in AppUpdater.permission
 * is granted.
 */
package com.telteria.live.view;

import com.telteria.live.utils.PermissionUtils;

import java.util.List;

class UpdatePermissionCallback implements PermissionUtils.OnPermissionListener {
    final AppUpdater owner;

    UpdatePermissionCallback(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.downloadApk(owner.versionInfo);
    }

    @Override
    public void onDenied(List<String> deniedList) {
    }
}
