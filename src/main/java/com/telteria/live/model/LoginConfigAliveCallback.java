/*
 * Middle link of the login chain: the received config is saved to preferences under
 * "ConfigAliveEntity", then LoginModel.getUserInfo is called with the consume-star value carried
 * in from the earlier step.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigAliveEntity;
import com.telteria.live.bean.entity.getConsumeStarsEntity;

class LoginConfigAliveCallback extends ResponseObserver<ConfigAliveEntity> {
    final LoginModel loginModel;
    final getConsumeStarsEntity consumeStarsEntity;

    LoginConfigAliveCallback(LoginModel model, getConsumeStarsEntity consumeStarsEntity) {
        this.loginModel = model;
        this.consumeStarsEntity = consumeStarsEntity;
    }

    @Override
    public void onResult(ConfigAliveEntity configAliveEntity) {
        // A failed save is only printed, so getUserInfo still runs; an error response instead
        // stops the chain with a toast.
        try {
            SpUtils.getInstance().putSaveObject("ConfigAliveEntity", configAliveEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginModel.getUserInfo(consumeStarsEntity.getConsumeStar());
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
