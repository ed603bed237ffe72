/*
 * After a setting request succeeds, reloads the settings by calling LiveSettingModel.getSetting
 * and ignores the response body. Errors only toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SettingRefreshCallback extends ResponseObserver {

    final LiveSettingModel liveSettingModel;

    SettingRefreshCallback(LiveSettingModel livesettingmodel) {
        liveSettingModel = livesettingmodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
        liveSettingModel.getSetting();
    }
}
