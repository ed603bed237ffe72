/*
 * Hides the activity's dock close view; ConnectCloseDialogCallback posts it to the UI thread when
 * a close is confirmed.
 */
package com.telteria.live.ui;

import android.view.View;

class DockHideTask implements Runnable {

    final ConnectCloseDialogCallback parent;

    DockHideTask(ConnectCloseDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.mDock_close.setVisibility(View.GONE);
    }
}
