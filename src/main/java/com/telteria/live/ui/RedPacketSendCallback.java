/*
 * Observer for a send-red-packet request from the player screen; the returned SendRedPacketBean is
 * not used, and a failure shows the server message as a short toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SendRedPacketBean;

class RedPacketSendCallback extends ResponseObserver<SendRedPacketBean> {
    final PlayVideoAct activity;

    RedPacketSendCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(SendRedPacketBean bean) {
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
