/*
 * Once the server accepts a barrage request, builds a ChatroomBarrage from the current IM user's
 * name and portrait URI plus the content given at construction, and sends it through ImManager. A
 * failure only shows the server message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;

class BarrageCallback extends ResponseObserver {
    final ChactModel model;
    final String content;

    BarrageCallback(ChactModel model, String content) {
        this.model = model;
        this.content = content;
    }

    @Override
    public void onResult(Object result) {
        ChatroomBarrage barrage = new ChatroomBarrage();
        barrage.setName(ImManager.getCurrentUser().getName());
        // String.valueOf turns a null portrait URI into the text "null" rather than throwing.
        barrage.setUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        barrage.setContent(content);
        ImManager.sendMessage(barrage);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
