package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.CountEntity;

/**
 * Keeps the new-fan and family-application counts on the application, where the badges read
 * them, and tells the message tab. Errors leave the counts as they were.
 */
class NewAddCountCallback extends ResponseObserver<CountEntity> {
    final MessageModel messageModel;

    NewAddCountCallback(MessageModel model) {
        this.messageModel = model;
    }

    @Override
    public void onResult(CountEntity countEntity) {
        if (countEntity != null) {
            AppApplication.getInstance().setCountEntity(countEntity);
            messageModel.newAddCount.setValue(countEntity);
        }
    }

    @Override
    public void handlerError(String code, String error) {
    }
}
