/*
 * Handles the reply to the admission-fee query sent by EntranceDialog.checkAdmissionFee. The
 * server's yes/no is turned into a password state and passed, together with the stored int, to
 * EntranceDialog.setPsw. Errors only show a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkAdmissionFeeEntity;

class CheckAdmissionFeeCallback extends ResponseObserver<checkAdmissionFeeEntity> {

    final EntranceDialog dialog;
    final int mode;

    CheckAdmissionFeeCallback(EntranceDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }


    @Override
    public void onResult(checkAdmissionFeeEntity t) {

        // True becomes state 1, which setPsw with type 0 lets through without a pay screen. False
        // becomes 0, which with type 0 opens the pay screen.
        if (t.isCheckAdmissionFee()) {
            dialog.setPsw(1, mode);

        } else {
            dialog.setPsw(0, mode);

        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);

    }
}
