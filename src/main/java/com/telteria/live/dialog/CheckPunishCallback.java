/*
 * Receives the outstanding penalty amount that LiveTypeDialog requests before opening a recorder.
 * When the amount is exactly 0.0, type 1 opens FUBaseAct and type 2 opens MvRecordingAct. Any
 * other amount shows a toast refusing recording. Errors only toast the server message.
 */
package com.telteria.live.dialog;

import android.content.Intent;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.FUBaseAct;
import com.telteria.live.ui.MvRecordingAct;

class CheckPunishCallback extends ResponseObserver<Double> {
    final LiveTypeDialog dialog;
    final int type;

    CheckPunishCallback(LiveTypeDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onResult(Double amount) {
        // The comparison is exact, so an amount such as 0.01 blocks recording. A zero amount with
        // a type other than 1 or 2 does nothing.
        if (0.0 == amount) {
            switch (type) {
                case 1:
                    // The activity is started from dialog.context because LiveTypeDialog has
                    // already been dismissed by the time this reply arrives.
                    dialog.context.startActivity(new Intent(dialog.context, FUBaseAct.class));
                    break;
                case 2:
                    dialog.context.startActivity(new Intent(dialog.context, MvRecordingAct.class));
                    break;
            }
        } else {
            ToastUtils.showShort("视频上传涉嫌违规，无法录制！");
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
