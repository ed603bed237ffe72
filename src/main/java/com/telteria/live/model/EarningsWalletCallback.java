/*
 * Refreshes the earnings display from a wallet response. It mutates the object already held in
 * earnStarAndMoney and then calls notifyChange, because changing the held object does not by
 * itself notify bound views. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWalletBean;

class EarningsWalletCallback extends ResponseObserver<MyWalletBean> {
    private final MyEarningsModel model;

    EarningsWalletCallback(MyEarningsModel myEarningsModel) {
        this.model = myEarningsModel;
    }

    @Override
    public void onResult(MyWalletBean myWalletBean) {
        model.dismissDialog();
        // earnStarAndMoney must already hold an object, since get() is not null-checked.
        model.earnStarAndMoney.get().setStarCount(myWalletBean.getInviteAfterTaxMoney());
        model.earnStarAndMoney.get().setMoney(myWalletBean.getInviteAfterStarAmount());
        model.earnStarAndMoney.notifyChange();
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
