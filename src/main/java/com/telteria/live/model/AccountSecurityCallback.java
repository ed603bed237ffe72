/*
 * Receives the user-configuration response for the account-security model: success stores the
 * entity in userConfig, and failure only toasts the server message, leaving userConfig as it was.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserConfigEntity;

class AccountSecurityCallback extends ResponseObserver<UserConfigEntity> {
    final AccountSecurityModel model;

    AccountSecurityCallback(AccountSecurityModel model) {
        this.model = model;
    }

    @Override
    public void onResult(UserConfigEntity obj) {
        // Setting the observable field is what pushes the new config to anything bound to
        // userConfig.
        model.userConfig.set(obj);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
