/*
 * Stamps the loaded room details with the identity given at construction, posts the background
 * picture URL on toastSignal, and makes the details the shared room entity in ImManager. It then
 * requests host and guest info and the mic queue, and joins the chat room at most once.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.imUtils.ImManager;

class SongRoomDetailCallback extends ResponseObserver<SongRoomDetailEntity> {
    final KtvModel model;
    final String identity;

    SongRoomDetailCallback(KtvModel model, String identity) {
        this.model = model;
        this.identity = identity;
    }

    @Override
    public void onResult(SongRoomDetailEntity data) {
        data.setIdentity(identity);
        model.toastSignal.setValue(data.getBackgroundPicUrl());
        // This must come before guestHostInfo and getMicorderList, whose callbacks read and modify
        // ImManager's room entity.
        ImManager.setKtvRoomEntity(data);
        model.guestHostInfo();
        model.getMicorderList("0");
        // join the chat room only once
        if (!model.statusFlag) {
            model.statusFlag = true;
            model.joinChatRoom(data.getRoomCode());
        }
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
