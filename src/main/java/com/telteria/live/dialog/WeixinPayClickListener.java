/*
 * Handles a tap on PayDialog's wei_xin option: shows a toast, reports false through
 * PayCallback.Payment, then closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class WeixinPayClickListener implements View.OnClickListener {
    final PayDialog dialog;
    final PayDialog.PayCallback listener;

    WeixinPayClickListener(PayDialog outerInstance, PayDialog.PayCallback paramPayCallback) {
        dialog = outerInstance;
        listener = paramPayCallback;
    }

    @Override
    public void onClick(View paramView) {
        ToastUtils.showShort("微信支付");
        // false tells the callback that this button was tapped rather than the alipy one.
        this.listener.Payment(false);
        this.dialog.dismiss();
    }
}
