/*
 * Handles the revoke-role tap in CancelAdminDialog: it calls the AdminChangeListener's change()
 * when one was supplied, then dismisses the dialog in either case.
 */
package com.telteria.live.dialog;

import android.view.View;

class AdminChangeClickListener implements View.OnClickListener {
    final CancelAdminDialog dialog;

    final CancelAdminDialog.AdminChangeListener listener;

    AdminChangeClickListener(final CancelAdminDialog cad, final CancelAdminDialog.AdminChangeListener acl) {
        dialog = cad;
        listener = acl;
    }

    public void onClick(View v) {
        if (listener != null) {
            listener.change();
        }
        dialog.dismiss();
    }
}
