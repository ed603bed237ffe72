/*
 * Finishes a barrage send for a KtvModel. Once the server call succeeds, the text saved at
 * construction goes out over IM as a ChatroomBarrage with the current user's name and portrait. A
 * failure only shows the server's message as a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;

class BarrageSendCallback extends ResponseObserver {
    final KtvModel model;
    final String content;

    BarrageSendCallback(KtvModel model, String content) {
        this.model = model;
        this.content = content;
    }

    @Override
    public void onResult(Object data) {
        ChatroomBarrage barrage = new ChatroomBarrage();
        barrage.setName(ImManager.getCurrentUser().getName());
        // String.valueOf turns the portrait Uri into text, so a null Uri becomes the text "null"
        // instead of throwing.
        barrage.setUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        barrage.setContent(content);
        ImManager.sendMessage(barrage);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
