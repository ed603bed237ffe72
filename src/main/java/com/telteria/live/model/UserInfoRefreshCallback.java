/*
 * After a successful request it asks the model to fetch the user info again, printing and
 * swallowing any exception from that call. On error it closes the dialog and toasts the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UserInfoRefreshCallback extends ResponseObserver {
    final CompileModel model;

    UserInfoRefreshCallback(CompileModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        try {
            model.getUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        model.dismissDialog();
        ToastUtils.showShortSafe(msg);
    }
}
