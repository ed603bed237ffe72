/*
 * Shows a description string on the recording screen for a set time. It cancels any pending hide,
 * shows the label with the given text resource, and then posts the activity's shared hide runnable
 * after durationMs.
 */
package com.telteria.live.ui;

import android.view.View;

class EffectDescriptionRunnable implements Runnable {
    final int durationMs;
    final MvRecordingAct activity;
    final int textRes;

    EffectDescriptionRunnable(MvRecordingAct mvRecordingAct, int text, int duration) {
        activity = mvRecordingAct;
        textRes = text;
        durationMs = duration;
    }

    @Override
    public void run() {
        // Removing the pending hide first restarts the timer. A new 1500 ms description posted
        // 1000 ms into an old one stays visible a full 1500 ms.
        activity.binding.fuBaseEffectDescription.removeCallbacks(activity.effectDescriptionHide);
        activity.binding.fuBaseEffectDescription.setVisibility(View.VISIBLE);
        activity.binding.fuBaseEffectDescription.setText(textRes);
        activity.binding.fuBaseEffectDescription.postDelayed(activity.effectDescriptionHide, durationMs);
    }
}
