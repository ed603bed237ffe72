/*
 * Replaces ChactModel's songList with the fetched songs, then fires showOwnerEvent with the
 * isShowing flag given at construction; errors toast the server's message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SingSongListEntity;

class SongListCallback extends ResponseObserver<SingSongListEntity> {
    final ChactModel chatModel;
    final boolean isShowing;

    SongListCallback(ChactModel chactModel, boolean isShowing) {
        this.chatModel = chactModel;
        this.isShowing = isShowing;
    }

    @Override
    public void onResult(SingSongListEntity response) {
        chatModel.songList.clear();
        chatModel.songList.addAll(response.getSingSongList());
        // The event fires after the list is filled, so observers reacting to it already see the
        // new songs.
        chatModel.showOwnerEvent.setValue(isShowing);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
