/*
 * After a successful request, broadcasts a MakSequence message that names the current IM user by
 * id and name, with isConsent "0" and type 0; failures toast the server's message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;

class SequenceCallback extends ResponseObserver {
    final ChactModel  chatModel;

    SequenceCallback(ChactModel chactModel){
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        MakSequence makSequence = new MakSequence();
        // Id and name both come from ImManager's current user, which is read without a null check.
        makSequence.setId(ImManager.getCurrentUser().getUserId());
        makSequence.setName(ImManager.getCurrentUser().getName());
        makSequence.setIsConsent("0");
        makSequence.setType(0);
        ImManager.sendMessage(makSequence);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
