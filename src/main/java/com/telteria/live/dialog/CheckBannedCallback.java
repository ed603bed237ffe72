/*
 * Sets the block and mute button labels from the server's current state for the target user. The
 * click handlers in UserControlDialog2 later compare these labels to choose which request to send.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckBannedBlackEntity;

class CheckBannedCallback extends ResponseObserver<CheckBannedBlackEntity> {
    final UserControlDialog2 dialog;

    CheckBannedCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(CheckBannedBlackEntity result) {
        // A value of 0 shows the add label and any non-zero value shows the remove label. The
        // forbid check below follows the same rule.
        if (result.getBlack() == 0) {
            //拉黑
            dialog.blockTv.setText("拉黑");
        } else {
            dialog.blockTv.setText("取消拉黑");
        }
        if (result.getForbid() == 0) {
            //禁言
            dialog.forbidTv.setText("禁言");
        } else {
            dialog.forbidTv.setText("取消禁言");
        }
    }

    @Override
    public void handlerError(String code, String err) {
        ToastUtils.showShortSafe(err);
    }
}
