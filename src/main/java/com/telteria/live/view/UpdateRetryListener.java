/*
 * Retry-button handler: deletes the recorded APK if it exists, resets the version label and reruns
 * the permission request that leads to downloadApk.
 */
package com.telteria.live.view;

import android.view.View;

import com.telteria.live.bean.entity.VersionInfo;

class UpdateRetryListener implements View.OnClickListener {
    final AppUpdater owner;
    final VersionInfo info;

    UpdateRetryListener(AppUpdater owner, VersionInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Deleting first matters because downloadApk treats an existing file at that path as done
        // and would not download again.
        if (owner.downloadedFile != null && owner.downloadedFile.exists()) {
            //先删除文件，再重新下载
            owner.downloadedFile.delete();
        }
        owner.fileNameView.setText("App版本:" + info.getAppVersion());
        owner.permission();
    }
}
