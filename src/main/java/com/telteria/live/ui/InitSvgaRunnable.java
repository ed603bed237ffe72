package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.utils.GiftAnimationManager;

/**
 * Plays a fixed SVGA animation in giftAnimView.
 */
class InitSvgaRunnable implements Runnable {

    final LiveAct activity;

    InitSvgaRunnable(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The GiftAnimationManager is created lazily and shared with GiftSvgaRunnable. Its target view
        // is reset on every run, so the last runnable to run wins.
        if (activity.actSvgaUtils == null) {
            activity.actSvgaUtils = new GiftAnimationManager(activity);
        }
        activity.actSvgaUtils.setSvgaImage(activity.binding.giftAnimView);
        activity.actSvgaUtils.loadAnimation("http://img.media.example/%E9%92%9F%E9%A6%97.svga");
        activity.binding.giftAnimView.setVisibility(View.VISIBLE);
    }
}
