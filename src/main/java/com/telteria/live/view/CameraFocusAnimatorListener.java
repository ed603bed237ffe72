/*
 * Forwards each animation frame's value to CameraFocus.showCameraFocusLayout.
 */
package com.telteria.live.view;

import android.animation.ValueAnimator;

class CameraFocusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraFocus focus;

    CameraFocusAnimatorListener(CameraFocus focus) {
        this.focus = focus;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator; an ofInt animator would throw ClassCastException.
        focus.showCameraFocusLayout(((Float) animator.getAnimatedValue()).floatValue());
    }
}
