/*
 * Handles the server reply to an add-song request: on success it shows a confirmation toast and
 * broadcasts a PrepareSong message of type 2 through ImManager so the room hears of the change; on
 * failure it toasts the server's message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;

class AddSongCallback extends ResponseObserver {
    final ChactModel chatModel;

    AddSongCallback(ChactModel chactModel) {
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        ToastUtils.showShortSafe("歌曲已加入列表");
        PrepareSong prepareSong = new PrepareSong();
        prepareSong.setType(2);
        ImManager.sendMessage(prepareSong);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
