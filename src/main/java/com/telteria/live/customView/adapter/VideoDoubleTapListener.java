/*
 * Touch listener for one video cell of VideoContainerAdapter. It reuses DoubleTapTouchListener's
 * gesture detection, and on a double tap it hands the touched view and the bound UserVideo to the
 * adapter's OnItemDoubleClickListener when one is set.
 */
package com.telteria.live.customView.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.customView.DoubleTapTouchListener;

import unnamed.UserVideo;

class VideoDoubleTapListener extends DoubleTapTouchListener {
    final VideoContainerAdapter adapter;
    final UserVideo item;

    VideoDoubleTapListener(VideoContainerAdapter adapter, Context context, UserVideo item) {
        super(context);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDoubleTap(View view, MotionEvent e) {
        if (adapter.listener != null) {
            adapter.listener.onItemDoubleClick(view, item);
        }
    }

    /**
     * Single taps are ignored, so only a double tap reaches the listener.
     */
    @Override
    public void onSingleTapUp() {
    }
}
