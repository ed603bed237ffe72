package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

/**
 * The host's leave of the host seat. On success, the host's role goes with the seat (an admin's
 * stays) and an update message of type 2 goes out over IM. On failure, shows the server message
 * as a toast.
 */
class ImUpdateTwoCallback extends ResponseObserver {
    final KtvModel model;

    ImUpdateTwoCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        if ("1".equals(ImManager.getKtvRoomEntity().getIdentity())) {
            ImManager.getKtvRoomEntity().setIdentity("0");
        }
        UpdateImMes bean = new UpdateImMes();
        bean.setType(2);
        ImManager.sendMessage(bean);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
