/*
 * Confirm handler that opens the real-name verification screen. An exception from starting it is
 * printed and not passed on.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

/**
 * 跳转实名认证
 */
class RealNameDialogListener extends ConfirmDialog.ConfirmListener {
    
    final CreateFamilyAct activity;
    
    RealNameDialogListener(CreateFamilyAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void changeData() {
        try {
            activity.startActivity(RealNameAct.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
