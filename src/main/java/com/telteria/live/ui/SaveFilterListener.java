/*
 * Applies magic effects while the edited video is saved. It keeps a separate save engine tied to
 * the surface, and on each frame renders the effect matching the frame's time measured from the
 * first frame.
 */
package com.telteria.live.ui;

import com.faceunity.FURenderer;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.telteria.live.utils.magic.MagicEffectModel;

class SaveFilterListener implements PLVideoFilterListener {
    final VideoEditAct activity;
    /**
     * Timestamp in ms of the first frame drawn. A value of 0 means none yet, and
     * onSurfaceCreated() resets it for each save.
     */
    private long firstFrameMs;

    SaveFilterListener(VideoEditAct act) {
        activity = act;
        firstFrameMs = 0;
    }

    @Override
    public void onSurfaceCreated() {
        firstFrameMs = 0;
        activity.mFuSDKManager.setupSaveFilterEngine();
        activity.mFuSDKManager.getSaveFilterEngine().loadItems();
    }

    @Override
    public void onSurfaceDestroy() {
        activity.mFuSDKManager.destroySaveFilterEngine();
    }

    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
        // Converts nanoseconds to milliseconds by division, e.g. 2,500,000,000 ns gives 2500.
        long currentPositionNs = (long) Math.ceil(timestampNs / 1000000);
        if (firstFrameMs == 0) {
            firstFrameMs = currentPositionNs;
        }
        if (activity.mFuSDKManager.getSaveFilterEngine() != null) {
            // Subtracting the first frame's time makes positions start at 0. A first frame at 2500
            // ms and a later one at 3100 ms looks up 600 ms.
            MagicEffectModel magicModel = activity.mFuSDKManager.findMagicModelWithPosition(currentPositionNs - firstFrameMs);
            if (magicModel != null) {
                FURenderer renderer = activity.mFuSDKManager.getSaveFilterEngine();
                renderer.onEffectSelected(magicModel.getMagicCode());
                return renderer.onDrawFrame(texId, texWidth, texHeight);
            }
        }
        return texId;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }
}
