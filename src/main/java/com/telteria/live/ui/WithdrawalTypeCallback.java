/*
 * Records the withdrawal type chosen in the envelope dialog in the view model, then calls
 * getRepeatCode(), so the type is set before that request.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EnvelopeDialog;

class WithdrawalTypeCallback implements EnvelopeDialog.ConversionListener {
    final WithdrawalAct activity;

    WithdrawalTypeCallback(WithdrawalAct act) {
        activity = act;
    }

    @Override
    public void changeResults(int type) {
        activity.viewModel.checkCashStatus.set(type);
        activity.getRepeatCode();
    }
}
