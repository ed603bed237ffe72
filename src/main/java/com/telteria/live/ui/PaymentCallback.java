/*
 * Takes the pay dialog's result, sets the view model's payType to 2 on success or 1 otherwise, and
 * then calls getRepeatCode with an empty string.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.PayDialog;

class PaymentCallback implements PayDialog.PayCallback {
    final MyCurrency currency;

    PaymentCallback(MyCurrency myCurrency) {
        currency = myCurrency;
    }

    @Override
    public void Payment(boolean IsSucess) {
        currency.viewModel.payType.set(IsSucess ? 2 : 1);
        currency.viewModel.getRepeatCode("");
    }
}
