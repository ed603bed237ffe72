/*
 * One-shot layout listener for a SmartPopupWindow. It stores the content view's laid-out size in
 * the popup's fields. It either stops there or repositions the popup, and then unregisters itself.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.view.ViewTreeObserver;

class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SmartPopupWindow popupWindow;

    PopupLayoutListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onGlobalLayout() {
        popupWindow.popupWidth = popupWindow.getContentView().getWidth();
        popupWindow.popupHeight = popupWindow.getContentView().getHeight();

        // only the measured size is wanted, no repositioning
        if (popupWindow.onlyMeasureSize) {
            popupWindow.removeGlobalLayoutListener();
            return;
        }

        // Reading the size first lets updateLocation place the popup against anchorView using its
        // stored gravities and offsets.
        popupWindow.updateLocation(popupWindow.popupWidth, popupWindow.popupHeight, popupWindow.anchorView,
                popupWindow.verticalGravity, popupWindow.horizontalGravity, popupWindow.offsetX, popupWindow.offsetY);
        popupWindow.removeGlobalLayoutListener();
    }
}
