/*
 * Maps seek-bar progress to an exposure compensation value on the activity's recorder, and
 * restarts the delayed hideLightRunnable on every change.
 */
package com.telteria.live.ui;

import android.widget.SeekBar;

class ExposureSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final FUBaseAct activity;
    final int exposureOffset;
    final int exposureStep;

    ExposureSeekBarListener(FUBaseAct activity, int exposureOffset, int exposureStep) {
        this.activity = activity;
        this.exposureOffset = exposureOffset;
        this.exposureStep = exposureStep;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress up to the absolute value of exposureOffset is shifted by the offset, and higher
        // progress is shifted down by exposureStep; with offset -4 and step 4, progress 0 gives
        // -4, 4 gives 0 and 6 gives 2.
        if (progress <= Math.abs(exposureOffset)) {
            activity.recorder.setExposureCompensation(progress + exposureOffset);
        } else {
            activity.recorder.setExposureCompensation(progress - exposureStep);
        }

        // Removing the pending runnable before posting keeps a single timer, so it runs 1300 ms
        // after the last change rather than after the first.
        activity.handler.removeCallbacks(activity.hideLightRunnable);
        activity.handler.postDelayed(activity.hideLightRunnable, 1300);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // do nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // do nothing
    }
}
