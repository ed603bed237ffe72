/*
 * Confirm-dialog listener that calls viewModel.addFamily when changeData fires.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class FamilyDataChangeListener extends ConfirmDialog.ConfirmListener {

    final FamilyDetailAct activity;

    FamilyDataChangeListener(FamilyDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void changeData() {
        // Any exception from addFamily is caught and only printed, so it does not reach the
        // dialog's caller.
        try {
            activity.viewModel.addFamily();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
