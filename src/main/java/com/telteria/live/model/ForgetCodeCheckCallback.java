/*
 * Handles the forgotten-password code check. Success posts to resultEvent whether phoneNumber is
 * null or empty, and observers branch on that boolean. Error only toasts.
 */
package com.telteria.live.model;

import android.text.TextUtils;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ForgetCodeCheckCallback extends ResponseObserver {
    final ForgetModel model;

    ForgetCodeCheckCallback(ForgetModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.resultEvent.setValue(TextUtils.isEmpty(model.phoneNumber.get()));
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
