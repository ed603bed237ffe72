/*
 * After the server accepts the request, sends a MakSequence message of type 1 with the current IM
 * user's id and name; errors only show a toast. It matches MicSequenceCallback's non-zero branch,
 * minus the onlineApplyEvent signal.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;

class SequenceCallback2 extends ResponseObserver{
    final ChactModel model;

    SequenceCallback2(ChactModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object result) {
        MakSequence makSequence = new MakSequence();
        makSequence.setId(ImManager.getCurrentUser().getUserId());
        makSequence.setName(ImManager.getCurrentUser().getName());
        makSequence.setType(1);
        ImManager.sendMessage(makSequence);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
