/*
 * Confirm handler for the invite-to-mic dialog built by KtvUpwardInviteRunnable; on confirm it
 * calls handingAgree on KtvAct's view model, cast to KtvModel.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.KtvModel;

class UpwardInviteDialogListener extends ConfirmDialog.ConfirmListener {
    final KtvUpwardInviteRunnable runnable;

    UpwardInviteDialogListener(KtvUpwardInviteRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void changeData() {
        ((KtvModel) this.runnable.activity.viewModel).handingAgree();
    }
}
