package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback extends ResponseObserver<UpLoadToken> {
    final ChactModel chatModel;

    UploadTokenCallback(ChactModel chactModel) {
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(UpLoadToken response) {
        // coverUrl is read when the token arrives, not when it was requested, so a path changed
        // in between is the one uploaded.
        chatModel.upLoadImg(chatModel.coverUrl, response);
    }

    @Override
    public void handlerError(String code, String msg) {
        // Only the error path dismisses the dialog here.
        chatModel.dismissDialog();
        ToastUtils.showShortSafe(msg);
    }


}
