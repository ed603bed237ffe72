/*
 * Completes a password reset. Success toasts, logs the user out, closes every open activity and
 * then opens the login screen. Error only toasts.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.LoginAct;

class PasswordResetCallback extends ResponseObserver {
    final ForgetModel model;

    PasswordResetCallback(ForgetModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        ToastUtils.showShortSafe("修改密码成功！");
        AppApplication.getInstance().logOut();
        // Activities are finished before LoginAct starts, so the login screen is not among those
        // closed.
        AppManagerHolder.getAppManager().finishAllActivity();
        model.startActivity(LoginAct.class);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
