/*
 * Handles the final sign-in request from SignInDialog.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UserSignCallback extends ResponseObserver {
    final SignInDialog owner;
    UserSignCallback(final SignInDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        ToastUtils.showShort("签到成功");
        // Success stores the int preference "sign" as 1 and re-queries the sign state so the
        // button and day grid refresh; an error only shows the message.
        SpUtils.getInstance().put("sign",1);
        this.owner.queryUserSignState();
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
    }
}
