/*
 * Turns raw touch events into tap callbacks. onTouch stores the touched view and feeds each event
 * to a GestureDetector. The detector's inner listener then calls the overridable onDoubleTap and
 * onSingleTapUp hooks, which do nothing here. Subclasses override those hooks, and the double-tap
 * hook receives the view that onTouch stored last.
 */
package com.telteria.live.customView;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DoubleTapTouchListener implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    private View touchedView;

    public DoubleTapTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view is kept in a field because the gesture callbacks receive only the MotionEvent.
        touchedView = v;
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event makes onTouch return true, so the view keeps delivering the
            // rest of the gesture and the detector can recognize taps.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            DoubleTapTouchListener.this.onDoubleTap(touchedView, e);
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            DoubleTapTouchListener.this.onSingleTapUp();
            return super.onSingleTapUp(e);
        }
    }

    public void onDoubleTap(View view, MotionEvent e) {

    }

    public void onSingleTapUp() {

    }
}
