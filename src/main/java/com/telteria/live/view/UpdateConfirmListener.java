/*
 * Download-button handler of the release-notes dialog: closes it and opens the download dialog for
 * owner.versionInfo, which starts the permission request.
 */
package com.telteria.live.view;

import android.app.AlertDialog;
import android.view.View;

class UpdateConfirmListener implements View.OnClickListener {
    final AlertDialog dialog;

    UpdateConfirmListener(AppUpdater owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final AppUpdater owner;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.showDownloadDialog(owner.versionInfo);
    }
}
