/*
 * Consumes every touch on the view it is set on by returning true, so touches never reach views
 * beneath it.
 */
package com.telteria.live.control;

import android.view.MotionEvent;
import android.view.View;

class EffectTouchBlocker implements View.OnTouchListener {
    final EffectTouchControl touchControl;

    EffectTouchBlocker(EffectTouchControl effectTouchControl) {
        this.touchControl = effectTouchControl;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
