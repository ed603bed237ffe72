/*
 * Stores the upload token received for a VideoEditModel and then calls upLoadImg, so the image
 * upload starts only once the token is on the model; errors show the message and start no upload.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback6 extends ResponseObserver<UpLoadToken> {
    final VideoEditModel model;

    UploadTokenCallback6(VideoEditModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(UpLoadToken upLoadToken) {
        model.uploadToken = upLoadToken;
        model.upLoadImg();
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
