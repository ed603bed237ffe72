/*
 * Response handler for SubsidyDialog.collectionSubsidy.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.EndPkEntiy;

class SubsidyCollectCallback extends ResponseObserver<EndPkEntiy> {
    final SubsidyDialog owner;
    SubsidyCollectCallback(final SubsidyDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(EndPkEntiy result) {
        // On success a toast is shown, the dialog's callback is invoked without a null check, and
        // the dialog closes. On error only the message is shown and the dialog stays open.
        ToastUtils.showShort("领取成功");
        this.owner.callback.subsidiesInt();
        owner.dismiss();
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShort(errMsg);
    }
}
