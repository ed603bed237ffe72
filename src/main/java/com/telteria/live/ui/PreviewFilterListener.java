/*
 * Draws magic effects on preview frames. It creates the preview engine with the surface, tears it
 * down with the surface, and on each frame renders the effect whose time range covers the playback
 * position. Engine teardown and the per-frame check-and-render both lock on the activity, so a
 * frame never draws with an engine that is being destroyed.
 */
package com.telteria.live.ui;

import com.faceunity.FURenderer;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.telteria.live.utils.magic.MagicEffectModel;

class PreviewFilterListener implements PLVideoFilterListener {
    final VideoEditAct activity;

    PreviewFilterListener(VideoEditAct act) {
        activity = act;
    }

    @Override
    public void onSurfaceCreated() {
        // The engine has to be set up here before getPreviewFilterEngine() can return it for
        // loadItems().
        activity.mFuSDKManager.setupPreviewFilterEngine();
        activity.mFuSDKManager.getPreviewFilterEngine().loadItems();
    }

    @Override
    public void onSurfaceDestroy() {
        if (activity.mFuSDKManager.getPreviewFilterEngine() != null) {
            activity.mFuSDKManager.getPreviewFilterEngine().destroyItems();
        }
        synchronized (activity) {
            activity.mFuSDKManager.destroyPreviewFilterEngine();
        }
    }

    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
        // 1、还原界面时，重建
        if (activity.mCancelSave && activity.mFuSDKManager.getPreviewFilterEngine() == null) {
            activity.mFuSDKManager.setupPreviewFilterEngine();
            activity.mFuSDKManager.getPreviewFilterEngine().onSurfaceCreated();
            // Clearing the flag makes this rebuild happen once, and playback is paused after it.
            activity.mCancelSave = false;
            activity.pausePlayback();
        }
        int currentPosition = activity.mShortVideoEditor.getCurrentPosition();
        // 2、打标签过程中
        if (activity.mSceneMagicEditing && activity.mFuSDKManager.getLastMagicModel() != null) {
            // 2.1、标签过程中，需要实时修改 timeRange 的范围
            activity.mFuSDKManager.getLastMagicModel().getTimeRange().endTime = currentPosition;
        }
        // 3、根据当前的时间戳，判断有没有魔法表情包
        MagicEffectModel magicModel = activity.mFuSDKManager.findMagicModelWithPosition(currentPosition);
        // 4、动效绘制
        FURenderer renderer;
        synchronized (activity) {
            if (activity.mFuSDKManager.getPreviewFilterEngine() != null && magicModel != null) {
                renderer = activity.mFuSDKManager.getPreviewFilterEngine();
                renderer.onEffectSelected(magicModel.getMagicCode());
                // 开始渲染
                return renderer.onDrawFrame(texId, texWidth, texHeight);
            }
            // With no engine or no effect at this position, the input texture passes through
            // unchanged.
            return texId;
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }
}
