/*
 * Publishes a received version check to MainModel.versionResult, where observers of that value
 * receive it; a null result leaves the previous value in place, and errors are toasted unless the
 * code is U017.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VersionInfo;

class VersionInfoCallback extends ResponseObserver<VersionInfo> {
    final MainModel mainModel;

    VersionInfoCallback(MainModel model) {
        this.mainModel = model;
    }

    @Override
    public void onResult(VersionInfo versionInfo) {
        if (versionInfo != null) {
            mainModel.versionResult.setValue(versionInfo);
        }
    }

    @Override
    public void handlerError(String code, String error) {
        String s = StringUtils.toString(code);
        // U017 is not shown to the user
        if (!s.equals("U017")) {
            ToastUtils.showShortSafe(error);
        }
    }
}
