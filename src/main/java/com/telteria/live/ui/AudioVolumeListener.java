/*
 * Passes the volume dialog's music value to the editor's audio mix, dividing it by 100 so 50
 * becomes 0.5. The first mix argument is always 0.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.VolumeDialog;

/**
 * 音量对话框的回调，设置合成视频的音量
 */
class AudioVolumeListener implements VolumeDialog.VolumeChangeListener {
    final VideoEditAct activity;

    AudioVolumeListener(VideoEditAct act) {
        activity = act;
    }

    @Override
    public void onAudioVolumeChanged(int openVolume, int musicVolume) {

        // 原声音量置为 0，只设置混合音乐音量
        activity.mShortVideoEditor.setAudioMixVolume(0 / 100f,musicVolume / 100f);
    }
}
