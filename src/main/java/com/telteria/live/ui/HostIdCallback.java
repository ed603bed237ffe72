/*
 * Stores the thread id chosen in the PK dialog as LiveAct.theHostID, the same field that
 * EnterPkCallback sets.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.PkDialog;

class HostIdCallback implements PkDialog.ThreadIdListener {
    final LiveAct activity;
    HostIdCallback(LiveAct activity) { this.activity = activity; }
    @Override
    public void getThreadId(String threadId) { activity.theHostID = threadId;}
}
