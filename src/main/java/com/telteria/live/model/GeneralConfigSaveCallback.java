/*
 * Confirms a settings save. The reply body is ignored, and the entity sent with the request, held
 * since construction, becomes the new state. Its autoplay status goes to "autoplayStatus" in
 * preferences and the entity becomes setting. Error stores nothing.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigGeneralEntity;

class GeneralConfigSaveCallback extends ResponseObserver {
    final GeneralPurposeModel model;
    final ConfigGeneralEntity config;

    GeneralConfigSaveCallback(GeneralPurposeModel model, ConfigGeneralEntity config) {
        this.model = model;
        this.config = config;
    }

    @Override
    public void onResult(Object object) {
        SpUtils.getInstance().put("autoplayStatus", config.getAutoplayStatus());
        model.setting.set(config);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
