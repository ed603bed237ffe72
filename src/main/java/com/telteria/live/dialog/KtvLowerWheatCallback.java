/*
 * Response handler for KtvSongDialog's take-off-mic request: on success it broadcasts an IM
 * message of type 6 carrying a user id, and on failure it toasts the server's error text.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class KtvLowerWheatCallback extends ResponseObserver {
    final KtvSongDialog owner;
    KtvLowerWheatCallback(final KtvSongDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        //下麦消息
        UpdateImMes updateImMes = new UpdateImMes();
        // The id is read from the room's current on-mic user when the response arrives, not taken
        // from the userId sent in the request.
        updateImMes.setId(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId());
        updateImMes.setType(6);
        ImManager.sendMessage(updateImMes);
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
    }
}
