/*
 * Handles a finished envelope conversion. Success shows a toast and reloads the wallet via
 * model.myWallet() without closing the dialog here. An error closes the dialog and shows the
 * server message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkConversionEntity;

class EnvelopeConversionResultCallback extends ResponseObserver<checkConversionEntity> {
    private final MyEnvelopeModel model;

    EnvelopeConversionResultCallback(MyEnvelopeModel myEnvelopeModel) {
        this.model = myEnvelopeModel;
    }

    @Override
    public void onResult(checkConversionEntity o) {
        ToastUtils.showShort("兑换成功！");
        model.myWallet();
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        model.dismissDialog();
        ToastUtils.showShortSafe(errorMsg);
    }
}
