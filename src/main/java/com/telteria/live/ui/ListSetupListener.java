/*
 * Message adapter listener that pins the chat message list to its bottom and keeps it scrolled
 * there as items arrive.
 */
package com.telteria.live.ui;

import android.widget.ListView;

import unnamed.MessageAdapter;

class ListSetupListener implements MessageAdapter.ListChangeListener {
    private final ChactAct activity;

    public ListSetupListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void setList() {
        activity.binding.messageList.setStackFromBottom(true);
        // TRANSCRIPT_MODE_ALWAYS_SCROLL scrolls to the end on every data change, even when the
        // user has scrolled up.
        activity.binding.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }
}
