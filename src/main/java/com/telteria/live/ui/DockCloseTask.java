/*
 * Hides the dock close control and passes the offline user's uid, as a string, to removeUpWheat;
 * UserOfflineTask posts it.
 */
package com.telteria.live.ui;

import android.view.View;

class DockCloseTask implements Runnable {

    final UserOfflineTask parent;

    DockCloseTask(UserOfflineTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.mDock_close.setVisibility(View.GONE);
        parent.activity.removeUpWheat(String.valueOf(parent.uid));
    }
}
