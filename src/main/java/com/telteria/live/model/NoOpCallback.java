/*
 * Observer for requests whose response needs no handling: neither a result nor an error causes any
 * action.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;

class NoOpCallback extends ResponseObserver<Object> {
    final MainModel mainModel;

    NoOpCallback(MainModel model) {
        this.mainModel = model;
    }

    @Override
    public void onResult(Object t) {
    }

    @Override
    public void handlerError(String code, String error) {
    }
}
