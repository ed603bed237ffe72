/*
 * Receives a newly created currency order. It closes the dialog and hands the order number to
 * model.getRepeatCode(). An error shows the message and closes the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CreateEntity;

class CreateOrderCallback extends ResponseObserver<CreateEntity> {

    private final MyCurrencyModel model;

    CreateOrderCallback(MyCurrencyModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        model.dismissDialog();
    }

    @Override
    public void onResult(CreateEntity o) {
        model.dismissDialog();
        // The response must be non-null, because getOrderNo() is called without a check.
        model.getRepeatCode(o.getOrderNo());
    }
}
