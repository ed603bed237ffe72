/*
 * Forwards the consume-star value from the response to the model's getUserInfo. Errors only show
 * the server message as a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getConsumeStarsEntity;

class ConsumeStarCallback extends ResponseObserver<getConsumeStarsEntity> {
    final BindThreePhoneModel model;

    ConsumeStarCallback(BindThreePhoneModel model) {
        this.model = model;
    }

    @Override
    public void onResult(getConsumeStarsEntity object) {
        model.getUserInfo(object.getConsumeStar());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
