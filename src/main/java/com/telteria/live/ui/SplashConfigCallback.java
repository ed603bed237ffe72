/*
 * Caches the autoplay status from the splash screen's config request in SpUtils under
 * autoplayStatus; a failure only shows the message and stores nothing.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigGeneralEntity;

class SplashConfigCallback extends ResponseObserver<ConfigGeneralEntity> {
    final SplashActivity splashAct;

    SplashConfigCallback(SplashActivity splashActivity) {
        splashAct = splashActivity;
    }

    @Override
    public void onResult(ConfigGeneralEntity configGeneralEntity) {
        SpUtils.getInstance().put("autoplayStatus", configGeneralEntity.getAutoplayStatus());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
