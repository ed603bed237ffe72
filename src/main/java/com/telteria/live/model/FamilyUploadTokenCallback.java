/*
 * Handles the upload-token answer for the create-family image. It passes the token and the local
 * path captured at construction to the model's upLoadImg. On error it only toasts, and no upload
 * happens.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class FamilyUploadTokenCallback extends ResponseObserver<UpLoadToken> {
    final String imagePath;
    final CreateFamilyModel model;

    FamilyUploadTokenCallback(CreateFamilyModel model, String imagePath) {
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
