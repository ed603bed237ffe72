/*
 * Handles the reply to a join-fans-group request from an AddFansDialog. Success flags the dialog's
 * listener, broadcasts the join event, shows a toast and closes the dialog; failure only toasts
 * the server message and leaves the dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class AddFansCallback extends ResponseObserver {
    final AddFansDialog dialog;
    AddFansCallback(AddFansDialog dialog){this.dialog = dialog;}
    @Override
    public void onResult(Object object) {
        // The listener is optional; without it the broadcast, toast and dismissal still happen.
        if (dialog.listener != null){
            dialog.listener.setAddFans(true);
        }
        EventBus2.getDefault().sendNoMsg(AppConstants.JOIN_FANS_GROUP);
        ToastUtils.showShortSafe("加入成功");
        dialog.dismiss();
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
