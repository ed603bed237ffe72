/*
 * Acts on room details for a room chosen on the author screen. If a live screen is already open,
 * the stored password is sent over EventBus2 with the switch-room token so that screen handles the
 * switch. Otherwise a room with password flag 1 or a ticket price above 0 opens an entrance
 * dialog, whose confirmation joins the room. Any other room is joined directly by its room code.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class RoomDetailsCallback extends ResponseObserver<RoomDetailsEntity> {
    final VideoAuthorAct authorAct;
    /**
     * Only forwarded in the switch-room event; the entrance path does not read it.
     */
    final String roomPassword;

    RoomDetailsCallback(VideoAuthorAct videoAuthorActivity, String str) {
        authorAct = videoAuthorActivity;
        roomPassword = str;
    }

    @Override
    public void onResult(RoomDetailsEntity roomDetailsEntity) {
        if (AppManagerHolder.getAppManager().getActivity(LiveAct.class) != null) {
            EventBus2.getDefault().send(roomPassword, AppConstants.TOKEN_SWITCH_ROOM);
        } else {
            // For example, password 0 with price 0 joins straight away, while password 0 with
            // price 5 still shows the dialog.
            if (roomDetailsEntity.getGetRoomDetails().getPassword() == 1 || roomDetailsEntity.getGetRoomDetails().getTicketPrice() > 0) {
                // The dialog receives the password flag, the price as text, the room code, the
                // broadcaster id, a fixed "0", the record id, and a listener that joins on
                // confirmation.
                new EntranceDialog(authorAct, roomDetailsEntity.getGetRoomDetails().getPassword(),
                    StringUtils.toString(roomDetailsEntity.getGetRoomDetails().getTicketPrice()), roomDetailsEntity.getGetRoomDetails()
                    .getRoomCode(), roomDetailsEntity.getGetRoomDetails().getBroadcastId(), "0", roomDetailsEntity.getGetRoomDetails()
                    .getRecordId(), new RoomPasswordListener(this, roomDetailsEntity));
            } else {
                authorAct.addLive(roomDetailsEntity.getGetRoomDetails().getRoomCode());
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
