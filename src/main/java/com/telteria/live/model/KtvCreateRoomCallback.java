/*
 * Opens the KTV room screen once the room answer arrives. It puts the room code given at
 * construction, a role and the room entity into a Bundle, then starts KtvAct with it. The role
 * comes from comparing the room's creator with the current IM user. Error only toasts.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.KtvAct;

class KtvCreateRoomCallback extends ResponseObserver<KtvCreateRoomEntity> {

    final FocusOnKtvModel model;
    final String roomCode;

    KtvCreateRoomCallback(FocusOnKtvModel model, String roomCode) {
        this.model = model;
        this.roomCode = roomCode;
    }

    @Override
    public void onResult(KtvCreateRoomEntity obj) {
        Bundle bundle = new Bundle();
        bundle.putString("roomCode",roomCode);
        // the room's creator enters with role 1, everyone else with role 2
        if(obj.getCreater().equals(ImManager.getCurrentUser().getUserId())){
            bundle.putInt("C_Role",1);
            // roomStatus is put only on the creator's path, so for other users the key is absent
            // from the bundle.
            bundle.putInt("roomStatus",0);//房间状态
        }else {
            bundle.putInt("C_Role",2);
        }
        // The whole answer travels to KtvAct as a Parcelable under "KtvCreateRoomEntity".
        bundle.putParcelable("KtvCreateRoomEntity",obj);
        model.startActivity(KtvAct.class,bundle);
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
