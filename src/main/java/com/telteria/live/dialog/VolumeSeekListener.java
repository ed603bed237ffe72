/*
 * Seek-bar listener that stores each new progress value as the owning VolumeDialog's volume and
 * reports it, with the unchanged otherVolume, to its volumeListener.
 */
package com.telteria.live.dialog;

import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialog owner;
    VolumeSeekListener(final VolumeDialog owner){
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic progress changes are reported too.
        this.owner.volume=progress;
        this.owner.volumeListener.onAudioVolumeChanged(this.owner.volume, this.owner.otherVolume);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
