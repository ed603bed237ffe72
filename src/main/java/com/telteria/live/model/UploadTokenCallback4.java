/*
 * Starts the cover image upload once an upload token arrives, by passing LiveMode's coverImage and
 * the token to upLoadImg. On error the dialog is dismissed, the message toasted and no upload
 * starts.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class UploadTokenCallback4 extends ResponseObserver<UpLoadToken> {

    final LiveMode liveMode;

    UploadTokenCallback4(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        liveMode.dismissDialog();
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(UpLoadToken uploadtoken) {
        liveMode.upLoadImg(liveMode.coverImage, uploadtoken);
    }
}
