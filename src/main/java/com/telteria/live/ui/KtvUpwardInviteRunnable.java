/*
 * Shows the invite-to-mic confirm dialog on KtvAct, building it once and reusing it; confirming
 * runs UpwardInviteDialogListener, which accepts through the view model.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class KtvUpwardInviteRunnable implements Runnable {
    final KtvAct activity;

    KtvUpwardInviteRunnable(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        if (this.activity.mUpwardChangeDialig == null) {
            this.activity.mUpwardChangeDialig = new ConfirmDialog(this.activity, "提示", "对方想邀请你上麦", "取消", "确认", new UpwardInviteDialogListener(this));
        }
        this.activity.mUpwardChangeDialig.show();
    }
}
