/*
 * Handles the response to the grab request that RobGiftDialog sends for type 0. On success it
 * opens a LotteryDialog showing the grabbed amount, notifies the listener and closes the grab
 * dialog. On error it shows the server message, and it still notifies the listener and closes the
 * dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.grabRedPacketEntity;

class GrabCallback extends ResponseObserver<grabRedPacketEntity> {
    final RobGiftDialog dialog;
    final Context context;
    final String packetId;
    final int type;
    final RobGiftDialog.GrabListener listener;

    GrabCallback(RobGiftDialog dialog, Context context, String packetId, int type, RobGiftDialog.GrabListener listener) {
        this.dialog = dialog;
        this.context = context;
        this.packetId = packetId;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onResult(grabRedPacketEntity grabRedPacketEntity) {
        // The packet id and type are passed on unchanged, so the result dialog knows which packet
        // and flow it belongs to.
        new LotteryDialog(context, grabRedPacketEntity.getGrabAmount(), packetId, type).show();
        listener.isGrabRedPacket();
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        listener.isGrabRedPacket();
        dialog.dismiss();
    }
}
