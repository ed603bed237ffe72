/*
 * After a successful song-room admission payment, grants entry by passing "0" to the dialog's
 * listener and then closes the dialog. A failure only shows the server message as a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class PaySongAdmissionCallback extends ResponseObserver<Object> {
    final EntranceDialog dialog;

    PaySongAdmissionCallback(EntranceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object t) {

        dialog.listener.setPass("0");
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
