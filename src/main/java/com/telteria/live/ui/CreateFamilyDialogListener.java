package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.CreateFamilyModel;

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
            ((CreateFamilyModel) activity.viewModel).createFamily();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
