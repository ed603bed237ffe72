/*
 * Passes the upload token from the server to upLoadImg together with model.imageUrl. On failure it
 * toasts the server's message and dismisses the model's dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback3 extends ResponseObserver<UpLoadToken> {
    final KtvModel model;

    UploadTokenCallback3(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(UpLoadToken data) {
        model.upLoadImg(model.imageUrl, data);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
