/*
 * Handles an upload-token answer for the CompileModel screen. It passes the token and the local
 * image path captured at construction to upLoadImg. On error it only toasts, and no upload
 * happens.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback2 extends ResponseObserver<UpLoadToken> {
    final String imagePath;
    final CompileModel model;

    UploadTokenCallback2(CompileModel model, String imagePath) {
        this.model = model;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(UpLoadToken obj) {
        model.upLoadImg(imagePath, obj);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
