/*
 * Entrance dialog listener that, once a password is set, joins the live room whose details were
 * captured at construction, through the call history screen.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;

class AddLiveOnPassListener implements EntranceDialog.PassListener {
    private final CallHistoryRoomCallback outer;

    private final RoomDetailsEntity entity;


    public AddLiveOnPassListener(CallHistoryRoomCallback outer, RoomDetailsEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public void setPass(String passWord) {
        // The room code comes from the details stored in the constructor and reaches addLive
        // through the outer callback's screen.
        outer.callHistoryAct.addLive(entity.getGetRoomDetails().getRoomCode());
    }
}
