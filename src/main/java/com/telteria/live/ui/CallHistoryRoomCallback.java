/*
 * Handles the room-details response for a call-history entry. Rooms that need a password or charge
 * a ticket go through EntranceDialog, and all other rooms are joined directly with addLive. On
 * error, the server message is shown as a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;

class CallHistoryRoomCallback extends ResponseObserver<RoomDetailsEntity> {
    final CallHistoryAct callHistoryAct;

    CallHistoryRoomCallback(CallHistoryAct callHistoryAct) {
        this.callHistoryAct = callHistoryAct;
    }

    @Override
    public void onResult(RoomDetailsEntity response) {
        // Either condition opens the dialog: password flag 1, or ticketPrice above 0. For example,
        // password 0 with price 0 skips the dialog and joins at once, while password 0 with price
        // 5 opens it.
        if (response.getGetRoomDetails().getPassword() == 1 || response.getGetRoomDetails().getTicketPrice() > 0) {
            //需要密码或入场券时弹出入场对话框
            new EntranceDialog(callHistoryAct,
                    response.getGetRoomDetails().getPassword(),
                    StringUtils.toString(Integer.valueOf(response.getGetRoomDetails().getTicketPrice())),
                    response.getGetRoomDetails().getRoomCode(),
                    response.getGetRoomDetails().getBroadcastId(),
                    "0",
                    response.getGetRoomDetails().getRecordId(),
                    new AddLiveOnPassListener(this, response));
        } else {
            // Only the room code is needed to join a free, open room.
            callHistoryAct.addLive(response.getGetRoomDetails().getRoomCode());
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
