/*
 * Handles the grab response for RobGiftDialog types other than 0, which post redpacketId to
 * ActgrabRedPacket. It works like GrabCallback, with one difference on success: the LotteryDialog
 * and the listener call only happen while CommonUtils.isContextExisted accepts the context. The
 * grab dialog is dismissed in either case.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.grabRedPacketEntity;
import com.telteria.live.utils.CommonUtils;

class GrabRedPacketCallback extends ResponseObserver<grabRedPacketEntity> {
    final RobGiftDialog dialog;
    final Context context;
    final String packetId;
    final int type;
    final RobGiftDialog.GrabListener listener;

    GrabRedPacketCallback(RobGiftDialog dialog, Context context, String packetId, int type, RobGiftDialog.GrabListener listener) {
        this.dialog = dialog;
        this.context = context;
        this.packetId = packetId;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onResult(grabRedPacketEntity grabRedPacketEntity) {
        if (CommonUtils.isContextExisted(context)) {
            new LotteryDialog(context, grabRedPacketEntity.getGrabAmount(), packetId, type).show();
            listener.isGrabRedPacket();
        }
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        // A failure still notifies the listener and closes the dialog, so the caller hears that
        // the attempt has ended.
        ToastUtils.showShortSafe(msg);
        listener.isGrabRedPacket();
        dialog.dismiss();
    }
}
