/*
 * When the request succeeds, asks the edit-photo screen to reload user info, and the response body
 * is not read. On error it dismisses the dialog and shows the message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * 刷新用户信息
 */
class RefreshUserInfoCallback extends ResponseObserver {
    
    final EditPhotoAct activity;
    
    RefreshUserInfoCallback(EditPhotoAct activity) {
        this.activity = activity;
    }
    
    
    @Override
    public void onResult(Object response) {
        activity.getUserInfo();
    
    }
    
    @Override
    public void handlerError(String code, String msg) {
        activity.dismissDialog();
        ToastUtils.showShortSafe(msg);
    
    }
}
