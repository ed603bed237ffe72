/*
 * Stores a privacy config response in model.configPrivacy, whose set() updates bound views. Errors
 * only show a toast and keep the earlier config.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigPrivacyEntity;

class PrivacyConfigCallback extends ResponseObserver<ConfigPrivacyEntity> {
    private final PrivacyModel model;

    PrivacyConfigCallback(PrivacyModel privacyModel) {
        model = privacyModel;
    }

    @Override
    public void onResult(ConfigPrivacyEntity configPrivacyEntity) {
        model.configPrivacy.set(configPrivacyEntity);
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
