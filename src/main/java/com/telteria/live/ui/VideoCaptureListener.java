/*
 * Forwards each camera capture event to the activity's mFURenderer. The frame call returns the
 * renderer's result to the video source.
 */
package com.telteria.live.ui;

import unnamed.VideoSource;

class VideoCaptureListener implements VideoSource.CaptureCallback {

    final LiveAct activity;

    VideoCaptureListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public int onTextureBufferAvailable(int width, byte[] buffer, int buffer_length, int type) {
        // The arguments are reordered, so width follows the buffer here.
        return activity.mFURenderer.onDrawFrame(buffer, width, buffer_length, type);
    }

    @Override
    public void onCapturerStarted() {
        activity.mFURenderer.onSurfaceCreated();
    }

    @Override
    public void onCapturerStopped() {
        activity.mFURenderer.onSurfaceDestroyed();
    }

    @Override
    public void onCameraSwitched(int cameraId, int type) {
        activity.mFURenderer.onCameraChange(cameraId, type);
    }
}
