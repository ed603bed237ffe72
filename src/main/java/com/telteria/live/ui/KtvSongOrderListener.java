/*
 * Receives song dialog callbacks for KtvAct; type 2 sets the view model's exitSignal to true, and
 * other types are ignored.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvSongDialog;

class KtvSongOrderListener implements KtvSongDialog.SongCallback {
    final KtvAct activity;

    KtvSongOrderListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void songentInterface(int type) {
        if (type == 2) {
            this.activity.viewModel.exitSignal.setValue(true);
        }
    }
}
