/*
 * Loads the wallet for MoneyModel: a clone of the result is set on the wallet field and a change
 * is announced on it, then the dialog closes.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWalletBean;

class WalletCallback extends ResponseObserver<MyWalletBean> {
    final MoneyModel moneyModel;

    WalletCallback(MoneyModel model) {
        this.moneyModel = model;
    }

    @Override
    public void onResult(MyWalletBean myWalletBean) {
        moneyModel.wallet.set(myWalletBean.clone());
        moneyModel.wallet.notifyChange();
        moneyModel.dismissDialog();
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
        moneyModel.dismissDialog();
        // On error a wallet that was never loaded becomes an empty MyWalletBean, so bindings read
        // a non-null object, while an already loaded one is kept.
        if (moneyModel.wallet.get() == null) {
            moneyModel.wallet.set(new MyWalletBean());
        }
    }
}
