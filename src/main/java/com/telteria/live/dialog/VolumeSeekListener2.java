/*
 * Forwards each seek bar change, whether or not it came from the user, to the owner's volume
 * listener with the owner's audio id. It stores the new value in the owner's volume field first.
 */
package com.telteria.live.dialog;

import android.widget.SeekBar;

class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialog owner;

    VolumeSeekListener2(VolumeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.volume = progress;
        owner.volumeListener.onAudioVolumeChanged(owner.audioId, owner.volume);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
