/*
 * Turns an agreement list response into the text published on the model's pswResult; an error only
 * shows the server message as a short toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;

class AgreementCallback2 extends ResponseObserver<AgreementListEntity> {
    private final ProtectionMinorsModel model;

    AgreementCallback2(ProtectionMinorsModel protectionMinorsModel) {
        model = protectionMinorsModel;
    }

    @Override
    public void onResult(AgreementListEntity agreementEntity) {
        // Publishes only when the response, its nested agreement entity and a non-empty content
        // string all exist; a missing level leaves pswResult holding its earlier value.
        if (agreementEntity != null) {
            if (agreementEntity.getAgreementEntity() != null) {
                if (!StringUtils.isNullString(agreementEntity.getAgreementEntity().getContent())) {
                    model.pswResult.setValue(agreementEntity.getAgreementEntity().getContent());
                }

            }
        }

    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
