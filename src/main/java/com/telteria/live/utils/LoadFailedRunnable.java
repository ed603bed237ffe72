/*
 * Runs on the UI thread after a failed load and reports the failure to ImageWatcher with no error
 * drawable.
 */
package com.telteria.live.utils;

/**
 * 图片加载失败回调
 */
class LoadFailedRunnable implements Runnable {

    final BitmapLoadTarget target;

    LoadFailedRunnable(BitmapLoadTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.callback.onLoadFailed(null);
    }
}
