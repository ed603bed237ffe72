package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Both paths close the progress dialog. Only a sent code starts the resend countdown.
 */
class BindPhoneCodeCallback extends ResponseObserver<Object> {
    final BindPhoneAct activity;

    BindPhoneCodeCallback(BindPhoneAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object object) {
        activity.dismissDialog();
        // Counts down 60 seconds, ticking every second.
        activity.new BindPhoneCodeTimer(60000, 1000).start();
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
    }
}
