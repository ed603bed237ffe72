package com.telteria.live;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.bean.entity.LastRepairFileEntity;

/**
 * Answer to AppApplication.initRobust. This build has no runtime to load repair (hot-fix) files,
 * so an offered file is only logged and the app runs as installed.
 */
class RepairCheckCallback extends ResponseObserver<LastRepairFileEntity> {
    final AppApplication app;

    RepairCheckCallback(AppApplication app) {
        this.app = app;
    }

    @Override
    public void onResult(LastRepairFileEntity entity) {
        if (entity == null) {
            LogUtils.i("no repair file");
            return;
        }
        LogUtils.i("repair file for version " + entity.getAppVersionName() + " not applied: " + entity.getAppUpdateUrl());
    }

    @Override
    public void handlerError(String code, String msg) {
        LogUtils.i("repair file check failed: " + code + " " + msg);
    }
}
