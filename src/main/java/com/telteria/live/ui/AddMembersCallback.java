package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

class AddMembersCallback extends ResponseObserver<AddMembersEntity> {
    private final CallHistoryAct activity;

    public AddMembersCallback(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AddMembersEntity addMembersEntity) {
        if (addMembersEntity != null) {
            // The response is stored globally first; the room code check reads it back from
            // ImManager rather than from the response.
            ImManager.setRoomMes(addMembersEntity);
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle bundle = new Bundle();
                // LiveAct opens with role 2 and the broadcaster id; nothing opens when the room
                // code is empty.
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", addMembersEntity);
                bundle.putString("THEHOSTID", addMembersEntity.getBroadcastId());
                activity.startActivity(LiveAct.class, bundle);
            }
        }
    }

    /**
     * Errors only show the server message.
     */
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
