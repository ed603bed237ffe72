/*
 * Confirm dialog listener that sends the owner's answer to the view model: 1 on confirm, 0 from
 * endDialog, both with 2.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class OwnerAgreeListener extends ConfirmDialog.ConfirmListener {
    private final ChactAct activity;

    public OwnerAgreeListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void endDialog() {
        activity.viewModel.ownerAgree(0, 2);
    }

    @Override
    public void changeData() {
        activity.viewModel.ownerAgree(1, 2);
    }
}
