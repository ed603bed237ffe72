/*
 * Receives family applications for MessageModel and shows only the first entry through
 * phoneLinkMan; the dialog is closed on success and on error alike.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;

class FamilyApplyCallback extends ResponseObserver<PhoneLinkManListVOList> {
    final MessageModel messageModel;

    FamilyApplyCallback(MessageModel model) {
        this.messageModel = model;
    }

    @Override
    public void onResult(PhoneLinkManListVOList phoneLinkManListVOList) {
        messageModel.dismissDialog();
        // A null response, a null list or an empty list leaves phoneLinkMan at its previous value;
        // a list of three entries sets only element 0.
        if (phoneLinkManListVOList != null && phoneLinkManListVOList.getFamilyApplyList() != null
                && phoneLinkManListVOList.getFamilyApplyList().size() > 0) {
            messageModel.phoneLinkMan.set(phoneLinkManListVOList.getFamilyApplyList().get(0));
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
        messageModel.dismissDialog();
    }
}
