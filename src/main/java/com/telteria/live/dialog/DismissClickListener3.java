/*
 * Closes the add-family dialog and then runs its confirm callback when one was given. With a null
 * callback the click only closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener3 implements View.OnClickListener {

    final AddFamilyDialog dialog;
    final AddFamilyDialog.ConfirmCallback callback;

    DismissClickListener3(AddFamilyDialog dialog, AddFamilyDialog.ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.callBack();
        }
    }

}
