/*
 * Runnable that caches the view's layout params in frameParams; they must be
 * FrameLayout.LayoutParams or the cast throws.
 */
package com.telteria.live.view;

import android.widget.FrameLayout;

class FrameSelectorLayoutTask implements Runnable {
    final FrameSelectorView view;

    FrameSelectorLayoutTask(FrameSelectorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.frameParams = (FrameLayout.LayoutParams) view.getLayoutParams();
    }
}
