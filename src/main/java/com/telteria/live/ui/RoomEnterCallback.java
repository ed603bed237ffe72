/*
 * On a successful room-enter request, opens ChactAct as role 2 with the roomId and roomCode
 * captured at construction; errors only toast the server message.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RoomEnterCallback extends ResponseObserver {

    final FuzzyQueryLiveAct activity;
    final String roomId;
    final String roomCode;

    RoomEnterCallback(FuzzyQueryLiveAct activity, String roomId, String roomCode) {
        this.activity = activity;
        this.roomId = roomId;
        this.roomCode = roomCode;
    }

    /**
     * The response body is ignored and the room identity comes only from the constructor
     * arguments, so each request needs its own instance.
     */
    @Override
    public void onResult(Object o) {
        Bundle bundle = new Bundle();
        bundle.putInt("C_Role", 2);
        bundle.putString("roomId", roomId);
        bundle.putString("roomCode", roomCode);
        activity.startActivity(ChactAct.class, bundle);
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
    }
}
