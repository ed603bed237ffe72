/*
 * Receives an upload token for one image on the edit-photo screen and passes the stored image path
 * and the token to upLoadImg. On error it shows the message and calls uploadFailed.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

/**
 * 获取上传token
 */
class UploadTokenCallback extends ResponseObserver<UpLoadToken> {
    
    final EditPhotoAct activity;
    final String imagePath;
    
    UploadTokenCallback(EditPhotoAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }
    
    @Override
    public void onResult(UpLoadToken response) {
        activity.upLoadImg(imagePath, response);
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.uploadFailed();
    }
}
