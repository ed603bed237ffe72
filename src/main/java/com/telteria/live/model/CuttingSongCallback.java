/*
 * After a successful cut-song request, broadcasts a PrepareSong message of type 2 with isCutting
 * set to 1 through ImManager; errors are ignored silently.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;

class CuttingSongCallback extends ResponseObserver {
    final ChactModel chatModel;

    CuttingSongCallback(ChactModel chactModel) {
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        PrepareSong prepareSong = new PrepareSong();
        prepareSong.setType(2);
        prepareSong.setIsCutting(1);
        ImManager.sendMessage(prepareSong);
    }

    @Override
    public void handlerError(String code, String msg) {

    }
}
