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
        // Cancels any running countdown and starts a new 60-second one, ticking every second.
        // BindPhoneAct.onDestroy cancels it too.
        if (activity.codeTimer != null) {
            activity.codeTimer.cancel();
        }
        activity.codeTimer = activity.new BindPhoneCodeTimer(60000, 1000);
        activity.codeTimer.start();
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
    }
}
