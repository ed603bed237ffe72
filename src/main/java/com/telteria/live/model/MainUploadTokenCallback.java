/*
 * Once an upload token arrives, MainModel.upLoadImg gets it together with the file path captured
 * at construction; on error nothing is uploaded and the server message is toasted.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class MainUploadTokenCallback extends ResponseObserver<UpLoadToken> {
    final MainModel mainModel;
    final String filePath;

    MainUploadTokenCallback(MainModel model, String filePath) {
        this.mainModel = model;
        this.filePath = filePath;
    }

    @Override
    public void onResult(UpLoadToken upLoadToken) {
        mainModel.upLoadImg(filePath, upLoadToken);
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
