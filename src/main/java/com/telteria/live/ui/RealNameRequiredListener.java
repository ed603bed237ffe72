/*
 * Confirm-dialog listener on the live screen that opens RealNameAct when the user confirms.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class RealNameRequiredListener extends ConfirmDialog.ConfirmListener{
    final LiveAct activity;
    RealNameRequiredListener(LiveAct activity) { this.activity = activity;}
    @Override
    public void changeData() { activity.startActivity(RealNameAct.class);}
}
