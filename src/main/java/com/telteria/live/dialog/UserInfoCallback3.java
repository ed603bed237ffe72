/*
 * Sets the mute button label from the user details fetched in mode 0. A forbidden status offers to
 * lift the mute, and otherwise the button offers to mute.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.LiveUserInfoEntity;

class UserInfoCallback3 extends ResponseObserver<LiveUserInfoEntity> {
    final UserControlDialog2 dialog;

    UserInfoCallback3(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(LiveUserInfoEntity result) {
        if (result.getForbiddenStatus()) {
            dialog.forbidTv.setText("取消禁言");
        } else {
            dialog.forbidTv.setText("禁言");
        }
    }

    /**
     * Errors are ignored here, so the label keeps whatever text it already had.
     */
    @Override
    public void handlerError(String code, String err) {
    }
}
