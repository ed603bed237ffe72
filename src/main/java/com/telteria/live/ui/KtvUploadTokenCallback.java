/*
 * Receives an upload token for an image chosen on the KTV settings screen and hands the token,
 * with the stored image path, to upLoadImg; errors only show a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class KtvUploadTokenCallback extends ResponseObserver<UpLoadToken> {

    final KtvSettingAct activity;
    /**
     * The path is captured when the request is made and kept until the token arrives.
     */
    final String imagePath;

    KtvUploadTokenCallback(KtvSettingAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;

    }

    @Override
    public void onResult(UpLoadToken data) {
        activity.upLoadImg(imagePath, data);
    }

    @Override
    public void handlerError(String code, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
