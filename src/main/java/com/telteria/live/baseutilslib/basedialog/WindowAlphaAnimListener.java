/*
 * Animator update listener that applies each frame's animated value as the background alpha of a
 * SmartPopupWindow. The animator must produce Float values, or the cast fails.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.animation.ValueAnimator;

class WindowAlphaAnimListener implements ValueAnimator.AnimatorUpdateListener {

    final SmartPopupWindow popupWindow;

    WindowAlphaAnimListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        popupWindow.setWindowBackgroundAlpha(alpha);
    }
}
