/*
 * Takes a user info answer, saves it to preferences under "userInfo" and then calls the model's
 * initData. An exception from either step is printed and swallowed, so a failed save also skips
 * initData. Error only toasts and leaves the stored info as it was.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;

class UserInfoSaveCallback extends ResponseObserver<UserInfo> {
    final CompileModel model;

    UserInfoSaveCallback(CompileModel model) {
        this.model = model;
    }

    @Override
    public void onResult(UserInfo obj) {
        try {
            SpUtils.getInstance().putSaveObject("userInfo", obj);
            model.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
