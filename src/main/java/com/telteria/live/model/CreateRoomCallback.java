/*
 * After the server creates a room, stores 8 in roomType and requests the new room's details by its
 * returned code with identity "4". A failure only shows the server's message as a short toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.KtvCreateRoomEntity;

class CreateRoomCallback extends ResponseObserver<KtvCreateRoomEntity> {
    final KtvModel model;

    CreateRoomCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(KtvCreateRoomEntity data) {
        model.roomType.set(8);
        model.songRoomDetail(data.getRoomCode(), "4");
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
