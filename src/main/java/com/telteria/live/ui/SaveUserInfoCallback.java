/*
 * Saves the returned user info through SpUtils under the key userInfo, then closes the edit-photo
 * screen with a null result. Errors only show the message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;

/**
 * 保存用户信息回调
 */
class SaveUserInfoCallback extends ResponseObserver<UserInfo> {
    
    final EditPhotoAct activity;
    
    SaveUserInfoCallback(EditPhotoAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(UserInfo userInfo) {
        try {
            // Saving comes first, so an exception while saving also skips finishResult. The
            // exception is only printed.
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);
            activity.finishResult(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    
    }
    
}
