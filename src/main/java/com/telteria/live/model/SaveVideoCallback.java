/*
 * Ends a video save on a VideoEditModel: success shows an upload confirmation and finishes the
 * page with a null result through finishResult; failure only shows the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SaveVideoBean;

class SaveVideoCallback extends ResponseObserver<SaveVideoBean> {
    final VideoEditModel model;

    SaveVideoCallback(VideoEditModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(SaveVideoBean object) {
        ToastUtils.showShort("上传成功！");

        model.finishResult(null);
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
