/*
 * Key listener for a SmartPopupWindow. The back key dismisses the popup and returns true to
 * consume the event; any other key returns false and passes on.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {

    final SmartPopupWindow popupWindow;

    PopupKeyListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onKey(View v, int keyCode,
                         KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popupWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
