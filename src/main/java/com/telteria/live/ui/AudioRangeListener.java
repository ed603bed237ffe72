/*
 * Sets the mix audio range from the position picked in the volume dialog.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.VolumeDialog;

class AudioRangeListener implements VolumeDialog.PositionSelectListener {
    final VideoEditAct editAct;

    AudioRangeListener(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    public void onPositionSelected(long position) {
        // The range always spans mMixDuration from the chosen start; for example, start 2000 with
        // duration 15000 gives 2000 to 17000.
        editAct.mShortVideoEditor.setAudioMixFileRange(position, position + editAct.mMixDuration);
        if (editAct.mIsEffectShow) {
            editAct.resetEffects();
        }
    }
}
