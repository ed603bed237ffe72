/*
 * Observer for privacy requests whose response body is not needed. Success does nothing, and an
 * error shows the server message as a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class PrivacyNoopCallback extends ResponseObserver {
    private final PrivacyModel model;

    PrivacyNoopCallback(PrivacyModel privacyModel) {
        model = privacyModel;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
