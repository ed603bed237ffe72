/*
 * On success, closes the dialog and posts to codeSentEvent whether the model's phone number is
 * empty. On error it shows the message and closes the dialog.
 */
package com.telteria.live.model;

import android.text.TextUtils;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class PhoneBindCheckCallback extends ResponseObserver {
    final BindThreePhoneModel model;

    PhoneBindCheckCallback(BindThreePhoneModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();
        model.codeSentEvent.setValue(TextUtils.isEmpty(model.phoneNumber.get()));
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
