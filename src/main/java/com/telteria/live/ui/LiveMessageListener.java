/*
 * Whenever the message adapter reports that its list changed, this calls the activity's
 * setLiveView.
 */
package com.telteria.live.ui;

import unnamed.MessageAdapter;

class LiveMessageListener implements MessageAdapter.ListChangeListener {

    final LiveAct activity;

    LiveMessageListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void setList() {
        activity.setLiveView();
    }
}
