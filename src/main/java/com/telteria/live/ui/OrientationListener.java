/*
 * Tracks device orientation and writes the matching rotation into the video encode metadata. This
 * happens only until the progress bar reports a recording, and never while a section is pending,
 * so the rotation is fixed once recording begins.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 屏幕方向监听
 */
class OrientationListener extends OrientationEventListener {
    
    final FUBaseAct activity;
    
    OrientationListener(FUBaseAct activity, Context context, int rate) {
        super(context, rate);
        this.activity = activity;
    }
    
    @Override
    public void onOrientationChanged(int orientationInDegree) {
        int rotation = activity.getScreenRotation(orientationInDegree);
        if (!activity.progressBar.isRecorded() && !activity.pending) {
            activity.videoEncodeSetting.setRotationInMetadata(rotation);
        }
    }
}
