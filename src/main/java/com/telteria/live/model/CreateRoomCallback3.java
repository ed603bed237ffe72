package com.telteria.live.model;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.createChatRoomEntity;

class CreateRoomCallback3 extends ResponseObserver<createChatRoomEntity> {
    final ChactModel model;

    CreateRoomCallback3(ChactModel model) {
        this.model = model;
    }

    @Override
    public void onResult(createChatRoomEntity object) {
        // The upload target is hidden first. The room is then selected by code and id (and joined
        // once it is loaded).
        model.uploadTarget.set(View.GONE);
        model.selectRoomRoot(object.getRoomCode(), object.getRoomId());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
