/*
 * Handles the conversion request on the withdrawal screen. Both outcomes close the loading dialog.
 * Success toasts, reloads cash status and wallet, and posts WALLET_CHANGED on the default event
 * bus.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkConversionEntity;
import unnamed.EventBus2;
import com.telteria.live.utils.AppConstants;

class ConversionCallback extends ResponseObserver<checkConversionEntity> {
    final WithdrawalAct activity;

    ConversionCallback(WithdrawalAct act) {
        activity = act;
    }

    @Override
    public void onResult(checkConversionEntity response) {
        activity.dismissDialog();
        ToastUtils.showShort("兑换成功！");
        activity.viewModel.checkCash();
        activity.myWallet();
        // Sent without a message body, and the response itself is never read.
        EventBus2.getDefault().sendNoMsg(AppConstants.WALLET_CHANGED);
    }

    @Override
    public void handlerError(String code, String message) {
        activity.dismissDialog();
        ToastUtils.showShortSafe(message);
    }
}
