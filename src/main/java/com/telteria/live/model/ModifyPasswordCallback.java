/*
 * After a successful password change the user is logged out, every activity the app manager tracks
 * is finished, and the login screen is started, so the user signs in again; errors only toast the
 * server message.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.LoginAct;

class ModifyPasswordCallback extends ResponseObserver<Object> {
    final ModifyTheModel modifyTheModel;

    ModifyPasswordCallback(ModifyTheModel model) {
        this.modifyTheModel = model;
    }

    @Override
    public void onResult(Object unused) {
        ToastUtils.showShortSafe("修改密码成功！");
        AppApplication.getInstance().logOut();
        AppManagerHolder.getAppManager().finishAllActivity();
        modifyTheModel.startActivity(LoginAct.class);
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
