package com.telteria.live.ui;

import android.view.MotionEvent;
import android.view.View;

class LeftHandleTouchListener implements View.OnTouchListener {
    final VideoTrimAct activity;

    LeftHandleTouchListener(VideoTrimAct act) {
        activity = act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // The handle's x plus the touch x gives a position in the parent's coordinates. The handle
        // moves on every event, but the range is recomputed only on release or cancel.
        float realX = v.getX() + event.getX();
        activity.updateHandlerLeftPosition(realX);

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.calculateRange();
        }
        return true;
    }
}
