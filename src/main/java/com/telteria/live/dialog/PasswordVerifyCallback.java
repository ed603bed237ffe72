/*
 * Handles a passed room-password check from passwordVerify. When no fee is owed, or pswState is
 * nonzero, it grants entry through the listener and closes. Otherwise it turns the dialog into the
 * pay screen, so the next OK press in mode "0" calls ticketPrice.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class PasswordVerifyCallback extends ResponseObserver<Object> {
    final EntranceDialog dialog;

    final String password;

    PasswordVerifyCallback(EntranceDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public void onResult(Object t) {
        // A null or "0" fee skips payment; parseInt throws on non-numeric fee text.
        if (dialog.starAmount == null || Integer.parseInt(dialog.starAmount) == 0 || dialog.pswState != 0) {
            if (dialog.mode.equals("0")) {
                // Mode "0" reports "0" rather than the password, and mode "1" forwards the typed
                // password. Any other mode calls the listener not at all before closing.
                dialog.listener.setPass("0");
            } else if (dialog.mode.equals("1")) {
                dialog.listener.setPass(password);
            }

            dialog.dismiss();
        } else {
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
