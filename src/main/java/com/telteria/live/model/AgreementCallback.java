/*
 * Delivers an agreement list request to LnviteFriendsModel. Both outcomes dismiss the model's
 * dialog. An error also toasts its message, and a result publishes only the inner agreement entity
 * through agreementResult, not the whole list entity.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;

class AgreementCallback extends ResponseObserver<AgreementListEntity> {

    final LnviteFriendsModel lnviteFriendsModel;

    AgreementCallback(LnviteFriendsModel lnvitefriendsmodel) {
        lnviteFriendsModel = lnvitefriendsmodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
        lnviteFriendsModel.dismissDialog();
    }

    @Override
    public void onResult(AgreementListEntity agreementlistentity) {
        lnviteFriendsModel.dismissDialog();
        lnviteFriendsModel.agreementResult.setValue(agreementlistentity.getAgreementEntity());
    }
}
