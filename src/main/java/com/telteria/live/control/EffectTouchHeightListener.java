/*
 * Animates the height of an EffectTouchControl from an integer ValueAnimator. It reports to the
 * bottom animator listener how open the view is, from 0 when closed to 1 when fully open, in both
 * directions.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class EffectTouchHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final EffectTouchControl touchControl;

    final  int fromHeight;
    final int toHeight;

    EffectTouchHeightListener(EffectTouchControl effectTouchControl, int fromHeight, int toHeight) {
        this.touchControl = effectTouchControl;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        int height = (int) animation.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = touchControl.getLayoutParams();

        // A frame with no layout params yet is skipped: no height is written and nothing is
        // reported.
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
        touchControl.setLayoutParams(layoutParams);
        if (touchControl.bottomAnimatorListener != null) {
            // Example: shrinking from 300 to 0 at height 60 gives 0.8, which is flipped to 0.2.
            // Equal heights make the divisor zero and the float result NaN.
            float scale = (height - fromHeight) * 1f / (toHeight - fromHeight);
            touchControl.bottomAnimatorListener.onBottomAnimatorChangeListener(fromHeight > toHeight ? 1 - scale : scale);
        }
    }
}
