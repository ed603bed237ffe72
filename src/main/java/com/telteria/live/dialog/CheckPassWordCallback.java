/*
 * Handles a passed room-password check started by EntranceDialog.checkPassWord. It either hands
 * the typed password to the dialog's listener and closes, or, when an entrance fee is still owed,
 * switches the same dialog to its pay layout so the next OK press pays.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SendRedPacketEntity;

class CheckPassWordCallback extends ResponseObserver<SendRedPacketEntity> {
    final EntranceDialog dialog;

    final String password;

    CheckPassWordCallback(EntranceDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public void onResult(SendRedPacketEntity t) {
        // The pay step is skipped when the amount is null or "0", or when pswState is nonzero.
        // Integer.parseInt throws NumberFormatException on non-numeric amount text.
        if (dialog.starAmount == null || Integer.parseInt(dialog.starAmount) == 0 || dialog.pswState != 0) {
            if (dialog.mode.equals("0")) {
                dialog.listener.setPass(password);
            } else if (dialog.mode.equals("1")) {
                dialog.listener.setPass(password);
            }
            dialog.dismiss();
        } else {
            // The "支付" label matters: EntranceDialog's OK handler checks that text to send the
            // next press to payment instead of password verification.
            dialog.payLayout.setVisibility(View.VISIBLE);
            dialog.passwordEdit.setVisibility(View.GONE);
            dialog.titleView.setText("收取进场费");
            dialog.okView.setText("支付");
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
