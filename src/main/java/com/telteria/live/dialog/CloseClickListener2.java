/*
 * Closes the invite-code dialog from its close icon without calling the dialog's callback, so the
 * caller receives no result at all.
 */
package com.telteria.live.dialog;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {

    final InviteCodeDialog dialog;

    CloseClickListener2(InviteCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
