/*
 * Stores the cash-check result on a WithdrawalDetailModel and derives the WithdrawalBean shown on
 * the page: Alipay account, today's remaining withdrawable amount, total after-tax balance, and
 * the model's current cash type.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.WithdrawalBean;
import com.telteria.live.bean.entity.checkCashEntity;

class WithdrawalDetailCheckCallback extends ResponseObserver<checkCashEntity> {
    final WithdrawalDetailModel model;

    WithdrawalDetailCheckCallback(WithdrawalDetailModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(checkCashEntity object) {
        model.checkCashInfo.set(object);

        WithdrawalBean bean = new WithdrawalBean();
        bean.setAlipayAccount(object.getAlipayCount());
        bean.setAvailableToday(object.getSurplusCashTotalMoeny());
        bean.setTotalAvailable(object.getCurrentAfterTaxMoney());
        // Read from the model when the reply arrives, so the bean carries the cash type selected
        // then.
        bean.setCashType(model.cashType.get());

        model.withdrawalInfo.set(bean);

    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
