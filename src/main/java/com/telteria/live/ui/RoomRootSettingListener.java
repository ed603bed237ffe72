/*
 * Permission dialog callback that passes the chosen state as a string to updataRoomRoot on the
 * chat screen's view model, reached through the outer listener.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.CancelAttentionObserver;

class RoomRootSettingListener implements CancelAttentionObserver.SettingCallback {
    private final SettingSelectListener outer;

    public RoomRootSettingListener(SettingSelectListener outer) {
        this.outer = outer;
    }

    @Override
    public void settingInterFace(int state) {
        outer.activity.viewModel.updataRoomRoot(String.valueOf(state));
    }
}
