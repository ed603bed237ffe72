/*
 * Handles the reply to a live-room join request made from HomeConstantModel. On success it stores
 * the reply in ImManager and opens LiveAct as role 2. On failure it toasts the message and reloads
 * the lists.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.LiveAct;

class EnterLiveCallback extends ResponseObserver<AddMembersEntity> {
    EnterLiveCallback(HomeConstantModel model) {
        this.model = model;
    }

    final HomeConstantModel model;

    @Override
    public void onResult(AddMembersEntity data) {
        if (data != null) {
            // The reply is stored before the room-code check, so it stays in ImManager even when
            // the code is empty and no screen opens.
            ImManager.setRoomMes(data);
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle bundle = new Bundle();
                // LiveAct gets role 2, the full reply as a Parcelable, and the broadcast id under
                // "THEHOSTID".
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", data);
                bundle.putString("THEHOSTID", data.getBroadcastId());
                model.startActivity(LiveAct.class, bundle);
            }
        }

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
        if (msg.equals("直播间已关闭")) {
        } else if (msg.equals("主播已离开")) {

        }
        // After any join error, the list of the tab shown (from its first page) and the top list
        // are reloaded, whatever the message says.
        model.refreshCommand.execute();
    }


}
