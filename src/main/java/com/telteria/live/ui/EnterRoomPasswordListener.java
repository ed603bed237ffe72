/*
 * Completes an entry that needed the entrance dialog: once the dialog reports a pass, it joins the
 * room code from the saved room details.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;

class EnterRoomPasswordListener implements EntranceDialog.PassListener{
    final EnterRoomCallback parent;
    final RoomDetailsEntity entity;
    EnterRoomPasswordListener(EnterRoomCallback parent, RoomDetailsEntity data){ this.parent=parent; this.entity= data; }
    /**
     * The name passed in is not used, and only the stored entity decides which room is joined.
     */
    @Override
    public void setPass(String userName) { parent.activity.addLive(entity.getGetRoomDetails().getRoomCode());}
}
