/*
 * Handles the KTV room-status reply. Status 0 enters the returned song room through enterRoom,
 * with null as the second argument. Any other status, and any error, opens KtvAct with role 1,
 * type "0" and roomStatus 1, and no room code.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.bean.roomStatusBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.ui.KtvAct;

class RoomStatusCallback extends ResponseObserver<roomStatusBean> {
    RoomStatusCallback(HomeKtvModel model) {
        this.model = model;
    }

    final HomeKtvModel model;

    @Override
    public void onResult(roomStatusBean data) {
        // Only exactly 0 takes the enter path; for example, 2 falls through to opening KtvAct.
        if (data.getRoomStatus() == 0) {
            model.enterRoom(data.getSongRoomCode(), null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("C_Role", 1);
            bundle.putString("type", "0");
            bundle.putInt("roomStatus", 1);
            model.startActivity(KtvAct.class, bundle);
        }
    }

    @Override
    public void handlerError(String errno, String msg) {
        // An error opens the same KtvAct Bundle as a non-zero status and shows no message.
        Bundle bundle = new Bundle();
        bundle.putInt("C_Role", 1);
        bundle.putString("type", "0");
        bundle.putInt("roomStatus", 1);
        model.startActivity(KtvAct.class, bundle);
    }


}
