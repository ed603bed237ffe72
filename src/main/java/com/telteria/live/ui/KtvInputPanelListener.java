/*
 * Sends input-panel text according to its type. Live-type text goes out as a chat-room TextMessage
 * carrying the current user, and KTV-type text goes to the view model's details call along with
 * the KTV room id.
 */
package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.InputPanel;

import io.rong.message.TextMessage;

class KtvInputPanelListener implements InputPanel.PanelListener {
    final KtvAct activity;

    KtvInputPanelListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void onSendClick(String str, int inputType) {
        // Any input type other than these two sends nothing.
        if (inputType == InputPanel.TYPE_LIVE) {
            TextMessage textMessage = TextMessage.obtain(str);
            textMessage.setUserInfo(ImManager.getCurrentUser());
            ImManager.sendMessage(textMessage);
        } else if (inputType == InputPanel.TYPE_KTV) {
            this.activity.viewModel.details(ImManager.getKtvRoomEntity().getId(), str);
        }
    }

    @Override
    public void isEmojiBoard(int type) {
    }
}
