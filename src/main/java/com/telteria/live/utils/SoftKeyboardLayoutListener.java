/*
 * Detects the soft keyboard by tracking the height of the window's visible frame between layouts.
 * A drop of more than 200 pixels is reported through keyBoardShow with the drop and stored as
 * SoftKeyboardHelper.keyboardHeight. A rise of more than 200 is reported through keyBoardHide.
 * Smaller changes keep the old baseline.
 */
package com.telteria.live.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyboardHelper host;

    SoftKeyboardLayoutListener(SoftKeyboardHelper host) {
        super();
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        host.decorView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        System.out.println("" + visibleHeight);
        if (host.lastVisibleHeight == 0) {
            host.lastVisibleHeight = visibleHeight;
            return;
        }
        //可见区域高度没有变化
        if (host.lastVisibleHeight == visibleHeight) {
            return;
        }
        // For example, 2200 to 1300 is a drop of 900: keyBoardShow(900) is called and the baseline
        // becomes 1300. Changes of 200 or less leave the baseline alone, so several small ones can
        // add up to a later report.
        if (host.lastVisibleHeight - visibleHeight > 200) {
            if (host.listener != null) {
                host.listener.keyBoardShow(host.lastVisibleHeight - visibleHeight);
            }
            SoftKeyboardHelper.keyboardHeight = host.lastVisibleHeight - visibleHeight;
            host.lastVisibleHeight = visibleHeight;
            return;
        }
        if (visibleHeight - host.lastVisibleHeight > 200) {
            if (host.listener != null) {
                host.listener.keyBoardHide(visibleHeight - host.lastVisibleHeight);
            }
            host.lastVisibleHeight = visibleHeight;
            return;
        }
    }
}
