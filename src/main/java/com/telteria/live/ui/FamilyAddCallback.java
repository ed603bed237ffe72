/*
 * When the add-family dialog is confirmed, asks the activity's view model to add the family; no
 * data passes through this callback.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.AddFamilyDialog;

class FamilyAddCallback implements AddFamilyDialog.ConfirmCallback {

    final FamilyDetailAct activity;

    FamilyAddCallback(FamilyDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void callBack() {
        activity.viewModel.addFamily();
    }
}
