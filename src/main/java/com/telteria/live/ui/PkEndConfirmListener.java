/*
 * Confirming this dialog ends the PK through endPk(true).
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class PkEndConfirmListener extends ConfirmDialog.ConfirmListener {

    final LiveAct activity;

    PkEndConfirmListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void changeData() {
        activity.viewModel.endPk(true);
    }
}
