/*
 * Stores the server's song list on the model. When the list is non-empty and songTimeText reads
 * "00:00" or equals remainTimeText, it fires rechargeSignal, broadcasts a SuspendedSong of type 1,
 * hides the micorder panel and stores 8 in songCount. Errors are ignored.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.micorderRoomEntity;
import com.telteria.live.imUtils.SuspendedSong;
import com.telteria.live.imUtils.ImManager;

class MicorderRoomCallback extends ResponseObserver<micorderRoomEntity> {
    final KtvModel model;

    MicorderRoomCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(micorderRoomEntity data) {
        model.songList = data.getSongList();
        if (model.songList.size() > 0) {
            if (model.songTimeText.get().equals("00:00") || model.songTimeText.get().equals(model.remainTimeText.get())) {
                model.rechargeSignal.setValue(true);
                SuspendedSong bean = new SuspendedSong();
                bean.setType(1);
                ImManager.sendMessage(bean);
                model.micorderVisibility.set(View.GONE);
                model.songCount.set(8);
            }
        }
    }

    @Override
    public void handlerError(String s, String msg) {
    }
}
