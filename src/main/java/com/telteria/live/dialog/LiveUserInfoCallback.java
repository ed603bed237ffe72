/*
 * Receives the broadcaster info requested by OnlineUserDialog.details() and stores its fans-member
 * count in the dialog's fansCount, which the fans-group click later hands to FansListDialog.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.LiveUserInfoEntity;

class LiveUserInfoCallback extends ResponseObserver<LiveUserInfoEntity> {
    final OnlineUserDialog dialog;
    LiveUserInfoCallback(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onResult(LiveUserInfoEntity entity) {
        dialog.fansCount = entity.getFansMemberCount();
    }

    @Override
    public void handlerError(String errorCode, String message) {

    }
}
