/*
 * Waits for the trim screen's bottom strip to be laid out, sizes eight equal thumbnail slices from
 * its width and starts ThumbnailLoadTask to fill them.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

class FrameListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoTrimAct activity;

    FrameListLayoutListener(VideoTrimAct act) {
        activity = act;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes don't start the loading again.
        activity.binding.bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 分成 8 段缩略图
        final int eachSliceWidth = activity.binding.bottomLayout.getWidth() / 8;
        // Integer division drops the remainder: a 1083 px strip gives 135 px slices and a total
        // length of 1080.
        activity.mSlicesTotalLength = eachSliceWidth * 8;
        // The 2 dp inset for each thumbnail, converted to pixels.
        final float initialMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());
        // 视频帧预览有一点耗时，放在异步线程执行，防止阻塞主线程
        new ThumbnailLoadTask(this, eachSliceWidth, initialMargin).execute();
    }
}
