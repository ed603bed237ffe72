/*
 * Consumes every touch on the view it is set on by returning true, so touches never reach views
 * beneath it.
 */
package com.telteria.live.control;

import android.view.MotionEvent;
import android.view.View;

class MakeupTouchBlocker implements View.OnTouchListener {
    final MakeupControlView makeupView;

    MakeupTouchBlocker(MakeupControlView makeupControlView) {
        this.makeupView = makeupControlView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
