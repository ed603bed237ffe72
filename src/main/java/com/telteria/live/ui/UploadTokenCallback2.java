/*
 * Requests an upload token for one image. Each instance carries the image path, and on success
 * passes that path and the token to activity.upLoadImg; on error it toasts the message and no
 * upload is made.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback2 extends ResponseObserver<UpLoadToken> {

    final InformParticularsAct activity;
    final String path;
    UploadTokenCallback2(InformParticularsAct activity,String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onResult(UpLoadToken upLoadToken) {
        activity.upLoadImg(path, upLoadToken);
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);

    }
}
