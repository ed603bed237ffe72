/*
 * The value from the music seek bar is passed straight on as the audio mixing volume.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class MusicVolumeBarListener implements LiveVerticalSeekBar.BarListener {

    final LiveAct activity;

    MusicVolumeBarListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void barListening(int volume) {
        activity.worker().getRtcEngine().adjustAudioMixingVolume(volume);
    }
}
