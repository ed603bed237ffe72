/*
 * Stores the cash-check result on a WithdrawalModel and, only when its alipay status is 1, copies
 * the Alipay account into alipayAmount; errors only show the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkCashEntity;

class WithdrawalCheckCallback extends ResponseObserver<checkCashEntity> {
    final WithdrawalModel model;

    WithdrawalCheckCallback(WithdrawalModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(checkCashEntity object) {
        model.checkCashInfo.set(object);

        if (object.getAlipayStatus() == 1) {
            // Otherwise alipayAmount keeps whatever it held before.
            model.alipayAmount.set(object.getAlipayCount());
        }
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
