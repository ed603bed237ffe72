/*
 * Hides the focus indicator by collapsing its layout to a zero rectangle. It also makes the light
 * layout invisible, which keeps its space.
 */
package com.telteria.live.ui;

import android.view.View;

/**
 * 隐藏对焦视图
 */
class HideFilterViewRunnable implements Runnable {
    
    final FUBaseAct activity;
    
    HideFilterViewRunnable(FUBaseAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.cameraFocus.layout(0, 0, 0, 0);
        activity.lightLayout.setVisibility(View.INVISIBLE);
    
    }
}
