/*
 * Click handler that only dismisses its CancelAdminDialog, which uses it for the cancel button.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener7 implements View.OnClickListener {

    final CancelAdminDialog dialog;

    DismissClickListener7(final CancelAdminDialog paramCancelAdminDialog) {
        dialog = paramCancelAdminDialog;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
    }
}
