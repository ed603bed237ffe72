/*
 * Sets the SmartPopupWindow background alpha from each animation frame, the same way
 * WindowAlphaAnimListener does. The animated values must be Floats for the cast to succeed.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.animation.ValueAnimator;

class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final SmartPopupWindow popupWindow;

    WindowAlphaListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        popupWindow.setWindowBackgroundAlpha(alpha);
    }
}
