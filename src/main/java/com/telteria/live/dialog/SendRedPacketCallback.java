/*
 * Handles a successful sendRedPacket reply. It toasts when the draw will start and broadcasts a
 * RedPacketBarrage. It then closes LuckyDrawDialog. On error it only toasts the server message and
 * leaves the dialog open for another try.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.SendRedPacketEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.RedPacketBarrage;

class SendRedPacketCallback extends ResponseObserver<SendRedPacketEntity> {
    final LuckyDrawDialog dialog;

    SendRedPacketCallback(LuckyDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(SendRedPacketEntity result) {
        ToastUtils.showShortSafe("抽奖将在" + dialog.timeEdit.getText().toString() + "分钟后开始");
        RedPacketBarrage redPacketBarrage = new RedPacketBarrage();
        // Content carries the minutes exactly as typed. Send time, wait time and packet id come
        // from the server's reply, not from the dialog.
        redPacketBarrage.setContent(dialog.timeEdit.getText().toString());
        redPacketBarrage.setTime(result.getSendtime());
        redPacketBarrage.setWaitTime(result.getWaitTime());
        redPacketBarrage.setPacketId(result.getId());
        ImManager.sendMessage(redPacketBarrage);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
