/*
 * Pins KtvAct's chat message list to its bottom whenever the message adapter reports a list
 * change.
 */
package com.telteria.live.ui;

import unnamed.MessageAdapter;

class KtvChatListListener implements MessageAdapter.ListChangeListener {
    final KtvAct activity;

    KtvChatListListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void setList() {
        this.activity.binding.messageList.setStackFromBottom(true);
        // 2 is AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL, so new messages always scroll into view.
        this.activity.binding.messageList.setTranscriptMode(2);
    }
}
