/*
 * Reacts to a song-preparation request. Mode 1 only sends a PrepareSong message of type 0. Any
 * other mode shows the player, restores input and login visibility, hides the online list and
 * sends a PrepareSong of type 3. Errors show a toast.
 */
package com.telteria.live.model;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;

class PrepareSongCallback extends ResponseObserver {
    final ChactModel model;

    final int mode;

    PrepareSongCallback(ChactModel model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (mode == 1) {
            PrepareSong prepareSong = new PrepareSong();
            prepareSong.setType(0);
            ImManager.sendMessage(prepareSong);
        } else {
            // The UI changes are made before the type 3 message is sent.
            model.showPlayEvent.setValue(true);
            model.inputVisible.set(View.VISIBLE);
            model.loginVisible.set(View.VISIBLE);
            model.onlineListVisible.set(View.GONE);
            PrepareSong prepareSong = new PrepareSong();
            prepareSong.setType(3);
            ImManager.sendMessage(prepareSong);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
