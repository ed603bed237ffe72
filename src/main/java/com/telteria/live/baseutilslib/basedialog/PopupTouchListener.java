/*
 * Touch filter for a SmartPopupWindow: it consumes a down event outside the stored popup bounds
 * and any ACTION_OUTSIDE event.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {

    final SmartPopupWindow popupWindow;

    PopupTouchListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // The bounds check is exclusive; for example, with popupWidth 200, x = 200 already counts
        // as outside.
        if ((event.getAction() == MotionEvent.ACTION_DOWN)
                && ((x < 0) || (x >= popupWindow.popupWidth) || (y < 0) || (y >= popupWindow.popupHeight))) {
            return true;
        } else return event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
