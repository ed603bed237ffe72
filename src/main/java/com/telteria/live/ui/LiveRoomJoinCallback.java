/*
 * Handles the reply to joining a live room from the player screen. It stores the room info in
 * ImManager and, if that info has a room code, opens LiveAct with role 2, the entity and the host
 * id.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

class LiveRoomJoinCallback extends ResponseObserver<AddMembersEntity> {
    final PlayVideoAct activity;

    LiveRoomJoinCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(AddMembersEntity entity) {
        if (entity != null) {
            // The info is stored before the room-code check, which reads it back from ImManager; a
            // null entity changes nothing and opens no screen.
            ImManager.setRoomMes(entity);
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Intent intent = new Intent(activity, LiveAct.class);
                Bundle bundle = new Bundle();
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", entity);
                // THEHOSTID carries the entity's broadcaster id, next to the whole entity passed
                // as a Parcelable.
                bundle.putString("THEHOSTID", entity.getBroadcastId());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
