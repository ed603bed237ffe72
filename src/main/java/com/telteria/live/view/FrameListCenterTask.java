/*
 * Runnable that centers centerView horizontally in rootLayout through its left margin and only
 * then makes it visible.
 */
package com.telteria.live.view;

import android.view.View;
import android.widget.FrameLayout;

class FrameListCenterTask implements Runnable {

    FrameListCenterTask(FrameListView view, FrameLayout.LayoutParams layoutParams) {
        this.view = view;
        this.params = layoutParams;
    }

    final FrameListView view;
    final FrameLayout.LayoutParams params;

    @Override
    public void run() {
        // Example: root 1080 wide and center 200 wide give (1080 - 200) / 2 = 440; an odd
        // difference rounds down.
        params.leftMargin = (view.rootLayout.getWidth() - view.centerView.getWidth()) / 2;
        view.centerView.setLayoutParams(params);
        view.centerView.setVisibility(View.VISIBLE);
    }
}
