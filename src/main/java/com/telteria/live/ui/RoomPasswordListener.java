/*
 * Entrance-dialog listener that joins the room from a room-details reply once the dialog confirms.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;

class RoomPasswordListener implements EntranceDialog.PassListener {
    final RoomDetailsCallback roomDetailsCallback;
    final RoomDetailsEntity roomDetails;

    RoomPasswordListener(RoomDetailsCallback roomDetailsCallback2, RoomDetailsEntity roomDetailsEntity) {
        roomDetailsCallback = roomDetailsCallback2;
        roomDetails = roomDetailsEntity;
    }

    @Override
    public void setPass(String pass) {
        // Reaches the author screen through the callback that created this listener, and joins by
        // the room code captured from the details.
        roomDetailsCallback.authorAct.addLive(roomDetails.getGetRoomDetails().getRoomCode());
    }
}
