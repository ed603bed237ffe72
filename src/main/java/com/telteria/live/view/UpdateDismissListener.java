/*
 * Close-icon handler of the release-notes dialog that only dismisses it, with no download started.
 */
package com.telteria.live.view;

import android.app.AlertDialog;
import android.view.View;

class UpdateDismissListener implements View.OnClickListener {
    UpdateDismissListener(AppUpdater owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    final AppUpdater owner;
    final AlertDialog dialog;
}
