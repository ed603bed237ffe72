/*
 * Passes the consume-stars result on to LoginModel.getSetting; on an error only the server's
 * message is toasted, and getSetting is not called.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getConsumeStarsEntity;

class ConsumeStarsCallback extends ResponseObserver<getConsumeStarsEntity> {
    final LoginModel loginModel;

    ConsumeStarsCallback(LoginModel model) {
        this.loginModel = model;
    }

    @Override
    public void onResult(getConsumeStarsEntity consumeStarsEntity) {
        loginModel.getSetting(consumeStarsEntity);
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
