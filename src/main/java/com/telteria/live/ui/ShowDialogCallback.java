/*
 * Dialogs must be shown on the UI thread, so the received data string is handed to
 * ShowSyntonyDialogTask through runOnUiThread.
 */
package com.telteria.live.ui;

import unnamed.ParamAction;

class ShowDialogCallback implements ParamAction<String> {
    final LiveAct activity;

    ShowDialogCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {
        activity.runOnUiThread(new ShowSyntonyDialogTask(this, data));
    }
}
