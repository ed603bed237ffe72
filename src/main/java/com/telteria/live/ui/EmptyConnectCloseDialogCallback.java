/*
 * Confirm listener with an empty changeData, used for web view alert dialogs, so confirming an
 * alert runs no extra code.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class EmptyConnectCloseDialogCallback extends ConfirmDialog.ConfirmListener {

    final BaseWebviewChromeClient parent;

    EmptyConnectCloseDialogCallback(BaseWebviewChromeClient parent) {
        this.parent = parent;
    }

    @Override
    public void changeData() {

    }
}
