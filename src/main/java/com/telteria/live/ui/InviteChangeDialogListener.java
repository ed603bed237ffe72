/*
 * Confirm handler for the guest-invite dialog built by KtvInviteChangeRunnable; on confirm it sets
 * type "3" on KtvAct's view model, cast to KtvModel.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.KtvModel;

class InviteChangeDialogListener extends ConfirmDialog.ConfirmListener {
    final KtvInviteChangeRunnable runnable;

    InviteChangeDialogListener(KtvInviteChangeRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void changeData() {
        ((KtvModel) this.runnable.activity.viewModel).SetType("3");
    }
}
