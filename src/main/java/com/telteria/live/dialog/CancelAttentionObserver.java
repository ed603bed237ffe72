package com.telteria.live.dialog;

/**
 * Holds the row callback of PermissionDialog, the chat-room settings sheet.
 */
public class CancelAttentionObserver {

    /**
     * Receives the code of the tapped row: 1, 2 or 3 from the top.
     */
    public interface SettingCallback {
        void settingInterFace(int state);
    }
}
