/*
 * Loads general settings. The answer's autoplay status is written to preferences under
 * "autoplayStatus" before the whole entity is published to setting. Error toasts and changes
 * neither.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigGeneralEntity;

class GeneralConfigCallback extends ResponseObserver<ConfigGeneralEntity> {
    final GeneralPurposeModel model;

    GeneralConfigCallback(GeneralPurposeModel model) {
        this.model = model;
    }

    @Override
    public void onResult(ConfigGeneralEntity obj) {
        SpUtils.getInstance().put("autoplayStatus", obj.getAutoplayStatus());
        model.setting.set(obj);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
