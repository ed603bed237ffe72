/*
 * Completes a login-status check for LoginModel. On success, checkRegisteredEvent gets true when
 * the phoneNumber field is empty and false otherwise, and the response body is not read. Errors
 * only toast.
 */
package com.telteria.live.model;

import android.text.TextUtils;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class LoginStatusCallback extends ResponseObserver {

    final LoginModel loginModel;

    LoginStatusCallback(LoginModel loginmodel) {
        loginModel = loginmodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
        loginModel.checkRegisteredEvent.setValue(Boolean.valueOf(TextUtils.isEmpty(loginModel.phoneNumber.get())));
    }
}
