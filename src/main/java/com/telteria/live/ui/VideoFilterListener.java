/*
 * Connects the effect renderer to the recorder's video filter. Surface creation loads the renderer
 * items and shows the selected effect's description for 1500 ms. Surface destruction frees the
 * items and drops the stored frame. Each draw passes the latest preview bytes from
 * CameraPreviewListener, together with the texture, to the renderer.
 */
package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

class VideoFilterListener implements PLVideoFilterListener {
    final MvRecordingAct activity;

    VideoFilterListener(MvRecordingAct mvRecordingAct) {
        activity = mvRecordingAct;
    }

    @Override
    public void onSurfaceCreated() {
        activity.mFURenderer.loadItems();
        activity.showDescription(activity.mEffectControlView.adapter.getSelectEffect().description(),
                1500);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public void onSurfaceDestroy() {
        activity.mFURenderer.destroyItems();
        activity.mCameraData = null;
    }

    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[]
            transformMatrix) {
        // Until a preview frame has arrived, and after the surface is destroyed, the input texture
        // id is returned unchanged.
        return activity.mCameraData != null ? activity.mFURenderer.onDrawFrameByFBO(activity.mCameraData, texId, texWidth, texHeight) : texId;
    }
}
