/*
 * Seek bar listener for VolumeDialog that reports only the final position: when the user lets go
 * of the bar, the progress is widened to long and passed to the dialog's positionListener, and
 * changes during the drag are ignored.
 */
package com.telteria.live.dialog;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialog dialog;

    SeekBarListener(final VolumeDialog vd) {
        dialog = vd;
    }

    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
        long progress = seekBar.getProgress();
        dialog.positionListener.onPositionSelected(progress);
    }
}
