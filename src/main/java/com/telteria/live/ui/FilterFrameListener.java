/*
 * Connects the activity's renderer to the video filter pipeline. Items are loaded when the surface
 * is created, and each frame is drawn over the latest camera bytes. Everything is released and the
 * bytes are cleared when the surface is destroyed.
 */
package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

/**
 * 滤镜帧监听
 */
class FilterFrameListener implements PLVideoFilterListener {
    
    final FUBaseAct activity;
    
    FilterFrameListener(FUBaseAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSurfaceCreated() {
        activity.renderer.loadItems();
    }
    
    @Override
    public void onSurfaceChanged(int width, int height) {
    }
    
    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
        if (activity.cameraData != null) {
            texId = activity.renderer.onDrawFrameByFBO(activity.cameraData, texId, texWidth, texHeight);
        }
        // Until a preview frame has arrived, the incoming texture is returned unchanged, so the
        // frame still shows.
        return texId;
    }
    
    @Override
    public void onSurfaceDestroy() {
        activity.renderer.destroyItems();
        activity.cameraData = null;
    }
}
