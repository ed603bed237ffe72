/*
 * Once the server accepts entry to a chat room, opens ChactAct with C_Role 2 and the roomId and
 * roomCode given at construction, not values from the response. A failure toasts the server's
 * message and opens nothing.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.ChactAct;

class EnterChatRoomCallback extends ResponseObserver {
    final ChatFragModel  chatFrag;
    final String roomId;
    final String roomCode;

    EnterChatRoomCallback(ChatFragModel chatFrag, String roomId, String roomCode) {
        this.chatFrag = chatFrag;
        this.roomId = roomId;
        this.roomCode = roomCode;
    }

    @Override
    public void onResult(Object response) {
        Bundle bundle = new Bundle();
        bundle.putInt("C_Role", 2);
        bundle.putString("roomId", roomId);
        bundle.putString("roomCode", roomCode);
        chatFrag.startActivity(ChactAct.class, bundle);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
