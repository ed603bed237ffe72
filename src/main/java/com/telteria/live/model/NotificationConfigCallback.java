/*
 * Stores a notification config response in model.configMessage, whose set() updates bound views.
 * Errors only show a toast and leave the earlier config in place.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ConfigMessageEntity;

class NotificationConfigCallback extends ResponseObserver<ConfigMessageEntity> {
    private final NotificationModel model;

    NotificationConfigCallback(NotificationModel notificationModel) {
        model = notificationModel;
    }

    @Override
    public void onResult(ConfigMessageEntity configMessageEntity) {
        model.configMessage.set(configMessageEntity);
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
