/*
 * Closes a WithdrawalDetailModel's dialog when its agreement-list request ends, and on success
 * posts the agreement entity taken from the list to the model's agreementEvent.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;

class AgreementCallback3 extends ResponseObserver<AgreementListEntity> {
    final WithdrawalDetailModel model;

    AgreementCallback3(WithdrawalDetailModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(AgreementListEntity object) {
        model.dismissDialog();

        model.agreementEvent.setValue(object.getAgreementEntity());
    }

    @Override
    public void handlerError(String errCode, String error) {
        // Failure only shows the message; agreementEvent is left unchanged.
        ToastUtils.showShortSafe(error);

        model.dismissDialog();
    }
}
