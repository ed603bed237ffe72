/*
 * One-shot layout listener that records zoomView's top once a layout pass has run.
 */
package com.telteria.live.view;

import android.view.ViewTreeObserver;

class PullZoomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PullZoomView view;

    PullZoomLayoutListener(PullZoomView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Removed first so later layout passes do not overwrite zoomViewTop; any exception is
            // printed and not rethrown.
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            if (view.zoomView != null) {
                view.zoomViewTop = view.zoomView.getTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
