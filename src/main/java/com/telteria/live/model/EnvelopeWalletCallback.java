/*
 * Fills envelopeInfo from a wallet response by picking one of three balance groups according to
 * formType. It then notifies bound views once, after all the in-place changes. Errors only show a
 * toast and leave the dialog as it is.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWalletBean;

class EnvelopeWalletCallback extends ResponseObserver<MyWalletBean> {
    private final MyEnvelopeModel model;

    EnvelopeWalletCallback(MyEnvelopeModel myEnvelopeModel) {
        this.model = myEnvelopeModel;
    }

    @Override
    public void onResult(MyWalletBean myWalletBean) {
        model.dismissDialog();
        // formType 0 takes the gift amounts, 1 the live amounts and 2 the family amounts. For
        // example, formType 1 sets starCount from getLiveAmount and afterTaxMoney from
        // getLiveAfterTaxMoney. Any other value changes nothing, but notifyChange still fires.
        if (model.envelopeInfo.get().getFormType() == 0) {
            model.envelopeInfo.get().setStarCount(myWalletBean.getGiftAmount());
            model.envelopeInfo.get().setMoney(myWalletBean.getGiftAfterStarAmount());
            model.envelopeInfo.get().setAfterTaxMoney(myWalletBean.getGiftAfterTaxMoney());
        } else if (model.envelopeInfo.get().getFormType() == 1) {
            model.envelopeInfo.get().setStarCount(myWalletBean.getLiveAmount());
            model.envelopeInfo.get().setMoney(myWalletBean.getLiveAfterStarAmount());
            model.envelopeInfo.get().setAfterTaxMoney(myWalletBean.getLiveAfterTaxMoney());
        }else if (model.envelopeInfo.get().getFormType() == 2) {
            model.envelopeInfo.get().setStarCount(myWalletBean.getFamilyAmount());
            model.envelopeInfo.get().setMoney(myWalletBean.getFamilyAfterStarAmount());
            model.envelopeInfo.get().setAfterTaxMoney(myWalletBean.getFamilyAfterTaxMoney());
        }

        model.envelopeInfo.notifyChange();
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
