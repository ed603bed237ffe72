/*
 * Confirm handler for the create-family dialog. Confirming asks the view model to create the
 * family, and any exception is printed rather than passed on.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

/**
 * 确认创建家族
 */
class CreateFamilyDialogListener extends ConfirmDialog.ConfirmListener {
    
    final CreateFamilyAct activity;
    
    CreateFamilyDialogListener(CreateFamilyAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void changeData() {
        try {
            activity.viewModel.createFamily();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
