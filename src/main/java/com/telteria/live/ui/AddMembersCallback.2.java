package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

/**
 * Handles joining a room by opening a new LiveAct in role 2 for the returned room.
 */
class AddMembersCallback extends ResponseObserver<AddMembersEntity> {

    final LiveAct activity;

    AddMembersCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AddMembersEntity resultData) {
        if (resultData != null) {
            // The room is stored in ImManager before the check, so it is kept even when the room
            // code is empty.
            ImManager.setRoomMes(resultData);
            // Null data or an empty room code leaves this activity open without any message.
            if (!StringUtils
                    .isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle bundle = new Bundle();
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity",
                        resultData);
                bundle.putString("THEHOSTID", resultData.getBroadcastId());
                activity.startActivity(LiveAct.class, bundle);
                activity.finish();
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        // Any error shows the server message and closes this activity.
        ToastUtils.showShortSafe(msg);
        activity.finish();
    }

}
