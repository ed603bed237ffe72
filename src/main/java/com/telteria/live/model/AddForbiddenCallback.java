/*
 * Handles the typed addForbiddenEntity response for a KtvModel, but both handlers are empty: a
 * success or an error leaves the model and the user interface unchanged.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.addForbiddenEntity;

class AddForbiddenCallback extends ResponseObserver<addForbiddenEntity> {
    final KtvModel model;

    AddForbiddenCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String s, String msg) {
    }

    @Override
    public void onResult(addForbiddenEntity data) {
    }
}
