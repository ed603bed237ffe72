/*
 * When the create-room request succeeds, opens KtvAct with a Bundle holding the room code given to
 * the constructor, the full response as a Parcelable, and a role chosen by comparing the
 * response's creator with the logged-in IM user. Errors show the message as a toast.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.KtvAct;

class CreateKtvRoomCallback extends ResponseObserver<KtvCreateRoomEntity> {
    CreateKtvRoomCallback(HomeKtvModel model, String songRoomCode) {
        this.model = model;
        this.roomCode = songRoomCode;
    }

    final HomeKtvModel model;
    final String roomCode;

    @Override
    public void onResult(KtvCreateRoomEntity data) {
        Bundle bundle = new Bundle();
        bundle.putString("roomCode", roomCode);
        if (ImManager.getCurrentUser() != null) {
            // Role 1 with roomStatus 0 goes only to the creator; any other user, or no logged-in
            // user, gets role 2 and no roomStatus entry. Example: creator "u7" and current user
            // "u7" gives role 1.
            if (data.getCreater().equals(ImManager.getCurrentUser().getUserId())) {
                bundle.putInt("C_Role", 1);
                bundle.putInt("roomStatus", 0);
            } else {
                bundle.putInt("C_Role", 2);
            }
        } else {
            bundle.putInt("C_Role", 2);
        }
        bundle.putParcelable("KtvCreateRoomEntity", data);
        model.startActivity(KtvAct.class, bundle);
    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
