/*
 * Handles the reply to a room-entry request made from the author screen. A non-null result is
 * stored as the current room through ImManager. When the stored room has a room code, the live
 * screen opens with a bundle holding the role, the whole entity and the broadcaster id. A null
 * result or a blank room code leaves the user on the author screen.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

/**
 * 进入房间
 */
class AddMembersCallback3 extends ResponseObserver<AddMembersEntity> {
    final VideoAuthorAct authorAct;

    AddMembersCallback3(VideoAuthorAct videoAuthorActivity) {
        authorAct = videoAuthorActivity;
    }

    @Override
    public void onResult(AddMembersEntity addMembersEntity) {
        if (null != addMembersEntity) {
            ImManager.setRoomMes(addMembersEntity);
            // The room code is read back through ImManager.getRoomMes() after storing, not from
            // the entity passed in.
            if (StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("C_Role", 2);
            bundle.putParcelable("AddMembersEntity", addMembersEntity);
            // THEHOSTID carries the broadcaster id of the room being entered.
            bundle.putString("THEHOSTID", addMembersEntity.getBroadcastId());
            authorAct.startActivity(LiveAct.class, bundle);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
