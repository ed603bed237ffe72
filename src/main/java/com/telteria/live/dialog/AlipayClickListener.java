/*
 * Handles a tap on PayDialog's alipy option: shows a toast, reports true through
 * PayCallback.Payment, then closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class AlipayClickListener implements View.OnClickListener {
    final PayDialog dialog;
    final PayDialog.PayCallback listener;

    AlipayClickListener(PayDialog outerInstance, PayDialog.PayCallback paramPayCallback) {
        dialog = outerInstance;
        listener = paramPayCallback;
    }

    @Override
    public void onClick(View paramView) {
        ToastUtils.showShort("支付宝支付");
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        this.listener.Payment(true);
        this.dialog.dismiss();
    }
}
