/*
 * Connects the code input to the dialog. Each completed entry goes straight to checkConversion, so
 * every completion starts a new check request.
 */
package com.telteria.live.dialog;

import com.telteria.live.view.InputCodeLayout;

class InviteCodeInputListener implements InputCodeLayout.OnInputCompleteListener {

    final InviteCodeDialog dialog;

    InviteCodeInputListener(InviteCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInputCompleteListener(String str) {
        dialog.checkConversion(str);
    }

}
