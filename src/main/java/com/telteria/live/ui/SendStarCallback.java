/*
 * Handles the reply to sending stars from the send screen. Success subtracts the sent amount from
 * the screen's star balance, closes the dialog and posts the success token over EventBus2. Failure
 * shows the message and closes the dialog.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

/**
 * 打赏视频
 */
class SendStarCallback extends ResponseObserver<BaseResponse> {
    final SendAct sendAct;
    final String starCountValue;

    SendStarCallback(SendAct act, String sCountValue) {
        sendAct = act;
        starCountValue = sCountValue;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        // starCountValue must parse as a long; for example, a balance of 100 after sending "30"
        // becomes 70.
        sendAct.starCount = sendAct.starCount - Long.parseLong(starCountValue);
        sendAct.dismissDialog();
        EventBus2.getDefault().sendNoMsg(AppConstants.TOKEN_SEND_STAR_SUCCESS);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        sendAct.dismissDialog();
    }
}
