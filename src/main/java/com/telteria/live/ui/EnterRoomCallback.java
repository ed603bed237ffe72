/*
 * Decides how to enter a room from its details. Rooms with a password or a ticket go through an
 * EntranceDialog, and open rooms are joined at once through addLive.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;

class EnterRoomCallback extends ResponseObserver<RoomDetailsEntity> {
    final LiveAct activity;
    EnterRoomCallback(LiveAct activity) { this.activity = activity; }
    @Override
    public void onResult(RoomDetailsEntity data) {
        // A password flag of 1 or any ticket price above zero requires the dialog. Flag 0 with
        // price 0 joins directly, while flag 0 with price 10 opens the dialog with "10" as the
        // price text.
        if (data.getGetRoomDetails().getPassword() == 1||data.getGetRoomDetails().getTicketPrice()>0) {
            // EnterRoomPasswordListener keeps this response so the room code is still available
            // when the dialog reports a pass.
            new EntranceDialog(activity, data.getGetRoomDetails().getPassword(), StringUtils.toString(Integer.valueOf(data.getGetRoomDetails().getTicketPrice())), data.getGetRoomDetails().getRoomCode(), data.getGetRoomDetails().getBroadcastId(), "0", data.getGetRoomDetails().getRecordId(), new EnterRoomPasswordListener(this, data));
        }else{activity.addLive(data.getGetRoomDetails().getRoomCode());}
    }
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); }
}
