package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.KtvCloseRoomEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

class CloseRoomCallback extends ResponseObserver<KtvCloseRoomEntity> {
    final KtvSettingAct activity;

    CloseRoomCallback(KtvSettingAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(KtvCloseRoomEntity data) {
        // Sent only after the server reports success. Unlike the plain quit notice, it carries
        // type "1".
        ChatroomUserQuit quit = new ChatroomUserQuit();
        quit.setId(ImManager.getCurrentUser().getUserId());
        quit.setName(ImManager.getCurrentUser().getName());
        quit.setType("1");
        ImManager.sendMessage(quit);
        this.activity.finish();
    }

    /**
     * On failure only a toast is shown and the activity stays open.
     */
    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
