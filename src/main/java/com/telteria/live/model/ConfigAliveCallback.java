/*
 * Stores the live configuration fetched for LiveSettingModel. It is persisted under the
 * "ConfigAliveEntity" key, the key ChatroomJoinCallback reads, then pushed into the model's
 * configEntity field. Errors only toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigAliveEntity;

class ConfigAliveCallback extends ResponseObserver<ConfigAliveEntity> {

    final LiveSettingModel liveSettingModel;

    ConfigAliveCallback(LiveSettingModel livesettingmodel) {
        liveSettingModel = livesettingmodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(ConfigAliveEntity configaliveentity) {
        try {
            // A persistence failure is only printed, so configEntity is still updated.
            SpUtils.getInstance().putSaveObject("ConfigAliveEntity", configaliveentity);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        liveSettingModel.configEntity.set(configaliveentity);
    }
}
