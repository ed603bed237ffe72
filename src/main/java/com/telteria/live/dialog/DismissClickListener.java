/*
 * Click handler that dismisses the AddFamilyDialog it holds whenever the bound view is clicked.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AddFamilyDialog dialog;

    DismissClickListener(AddFamilyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
