/*
 * After a mic request succeeds, sends a MakSequence message carrying the current user's id and
 * name. Type 0 marks the message with sequence type 5. Any other type marks it with 1 and also
 * posts true to onlineApplyEvent.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;

class MicSequenceCallback extends ResponseObserver {
    final ChactModel model;

    final int type;

    MicSequenceCallback(ChactModel model, int type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        MakSequence makSequence = new MakSequence();

        // Both branches set the same id and name; only the sequence type and the event differ.
        if (type == 0) {

            makSequence.setId(ImManager.getCurrentUser().getUserId());
            makSequence.setName(ImManager.getCurrentUser().getName());
            makSequence.setType(5);
        } else {
            model.onlineApplyEvent.setValue(true);
            makSequence.setId(ImManager.getCurrentUser().getUserId());
            makSequence.setName(ImManager.getCurrentUser().getName());
            makSequence.setType(1);
        }
        ImManager.sendMessage(makSequence);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
