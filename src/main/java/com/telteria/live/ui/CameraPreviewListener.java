/*
 * Saves each camera preview frame's bytes into the recording activity's mCameraData, where
 * VideoFilterListener's draw step reads them. All other frame details are ignored.
 */
package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;

class CameraPreviewListener implements PLCameraPreviewListener {
    final MvRecordingAct activity;

    CameraPreviewListener(MvRecordingAct mvRecordingAct) {
        activity = mvRecordingAct;
    }

    @Override
    public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotation, int fmt,
                                  long tsInNanoTime) {
        activity.mCameraData = bytes;
        return false;
    }
}
