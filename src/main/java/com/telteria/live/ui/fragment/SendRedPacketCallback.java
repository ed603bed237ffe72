package com.telteria.live.ui.fragment;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.RedPacketDialog;
import com.telteria.live.ui.VideoAuthorAct;

/**
 * After a successful send, shows a red packet dialog; when that dialog is dismissed, opens the
 * author page for the user id captured at construction. On failure it only toasts the message.
 */
class SendRedPacketCallback extends ResponseObserver<Object> {
    final HomeVideoFrag frag;
    final String userId;

    SendRedPacketCallback(HomeVideoFrag homeVideoFrag, String authorUserId) {
        frag = homeVideoFrag;
        userId = authorUserId;
    }

    @Override
    public void onResult(Object resultBean) {
        RedPacketDialog redActDialog = new RedPacketDialog(frag.getActivity(), "5");
        redActDialog.show();
        // The jump waits for dismissal, whichever way the dialog closes, so the author page opens
        // only after the dialog is gone.
        redActDialog.setOnDismissListener(dialog -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            frag.startActivity(VideoAuthorAct.class, bundle);
        });
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
