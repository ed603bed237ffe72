/*
 * Handles the result of a conversion on MoneyModel: success toasts a confirmation and reloads the
 * wallet through myWallet, while failure closes the progress dialog and toasts the server error.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.checkConversionEntity;

class ConversionCallback extends ResponseObserver<checkConversionEntity> {
    final MoneyModel moneyModel;

    ConversionCallback(MoneyModel model) {
        this.moneyModel = model;
    }

    @Override
    public void onResult(checkConversionEntity checkConversionEntity) {
        ToastUtils.showShort("兑换成功！");
        moneyModel.myWallet();
    }

    @Override
    public void handlerError(String code, String error) {
        moneyModel.dismissDialog();
        ToastUtils.showShortSafe(error);
    }
}
