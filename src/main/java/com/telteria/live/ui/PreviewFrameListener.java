/*
 * Stores each preview frame's raw bytes on the activity, and the filter listener draws over the
 * latest stored frame. Width, height, rotation and format are not kept.
 */
package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;

/**
 * 预览帧监听
 */
class PreviewFrameListener implements PLCameraPreviewListener {
    
    final FUBaseAct activity;
    
    PreviewFrameListener(FUBaseAct activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onPreviewFrame(byte[] rawData, int width, int height, int rotation,
                                  int fmt, long tsInNanoTime) {
        activity.cameraData = rawData;
        return false;
    }
}
