/*
 * Download-button handler: resets the label to the version text and reruns the permission request,
 * which downloads unless a file already sits at the target path.
 */
package com.telteria.live.view;

import android.view.View;

import com.telteria.live.bean.entity.VersionInfo;

class UpdateRestartListener implements View.OnClickListener {
    final AppUpdater owner;
    final VersionInfo info;

    UpdateRestartListener(AppUpdater owner, VersionInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        owner.fileNameView.setText("App版本:" + info.getAppVersion());
        owner.permission();
    }
}
