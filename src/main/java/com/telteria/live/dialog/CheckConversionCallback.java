/*
 * Receives the result of EnvelopeDialog.checkConversion and writes the returned conversion amount,
 * with the coin label, into the dialog's total-star text. On error it only shows the server
 * message as a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkConversionEntity;

class CheckConversionCallback extends ResponseObserver<checkConversionEntity> {
    final EnvelopeDialog dialog;

    CheckConversionCallback(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(checkConversionEntity checkConversionEntity) {
        dialog.starCountView.setText(checkConversionEntity.getConversionStar() + "嘻哈币");

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);

    }
}
