/*
 * Handles a passed song-room password check. When no fee is owed, or pswState is nonzero, it
 * reports entry and closes. Otherwise it shows the pay layout, and the next OK press outside modes
 * "0" and "1" calls paySongAdmission.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SendRedPacketEntity;

class SongPasswordVerifyCallback extends ResponseObserver<SendRedPacketEntity> {
    final EntranceDialog dialog;

    final String password;

    SongPasswordVerifyCallback(EntranceDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public void onResult(SendRedPacketEntity t) {
        // A null or "0" fee skips payment; parseInt throws on non-numeric fee text.
        if (dialog.starAmount == null || Integer.parseInt(dialog.starAmount) == 0 || dialog.pswState != 0) {
            // Every mode except "1" reports "0"; mode "1" forwards the typed password instead.
            if (dialog.mode.equals("0")) {
                dialog.listener.setPass("0");
            } else if (dialog.mode.equals("1")) {
                dialog.listener.setPass(password);

            } else {
                dialog.listener.setPass("0");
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
