/*
 * Close-icon handler that dismisses its SendMoneyDialog without calling the result callback.
 */
package com.telteria.live.dialog;

import android.view.View;

class SendMoneyCloseListener implements View.OnClickListener {
    final SendMoneyDialog dialog;
    SendMoneyCloseListener(final SendMoneyDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
