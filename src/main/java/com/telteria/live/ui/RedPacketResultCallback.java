/*
 * On a successful red packet request, shows a RedPacketDialog; once it is dismissed, opens the
 * author page for the stored user id. Errors only show a toast with the message.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.RedPacketDialog;

class RedPacketResultCallback extends ResponseObserver<Object> {
    final PlayVideoAct activity;
    final String userId;

    RedPacketResultCallback(PlayVideoAct act, String userId) {
        this.activity = act;
        this.userId = userId;
    }

    @Override
    public void onResult(Object bean) {
        RedPacketDialog redPacketDialog = new RedPacketDialog(activity, "5");
        redPacketDialog.show();
        // The listener runs on any dismissal, so the author page opens however the dialog is
        // closed.
        redPacketDialog.setOnDismissListener(dialog -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            activity.startActivity(VideoAuthorAct.class, bundle);
        });
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
