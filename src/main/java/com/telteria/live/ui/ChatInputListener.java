/*
 * Routes the chat screen's input panel events: sent text goes out as an IM message or to the view
 * model, by panel type, and the emoji board state is kept on the screen.
 */
package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.InputPanel;

import io.rong.message.TextMessage;

class ChatInputListener implements InputPanel.PanelListener {
    private final ChactAct activity;

    public ChatInputListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(String content, int type) {
        if (type == InputPanel.TYPE_LIVE) { // 发消息
            // Live text goes to the room as an IM text message stamped with the current user.
            TextMessage textMessage = TextMessage.obtain(content);
            textMessage.setUserInfo(ImManager.getCurrentUser());
            ImManager.sendMessage(textMessage);
        } else if (type == InputPanel.TYPE_KTV) {
            // KTV input goes to the view model with the selected room's chat room user ID instead
            // of an IM message; other types do nothing.
            activity.viewModel.details(ImManager.getSelectRoomRootEntity().getChatRoonuserID(), content);
        }
    }

    @Override
    public void isEmojiBoard(int emoji) {
        activity.isEmojiBoard = emoji;
    }
}
