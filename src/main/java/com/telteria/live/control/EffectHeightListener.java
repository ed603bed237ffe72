/*
 * Animates the height of an EffectControlView from an integer ValueAnimator. It reports to the
 * bottom animator listener how open the view is, from 0 when closed to 1 when fully open, in both
 * directions.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class EffectHeightListener implements ValueAnimator.AnimatorUpdateListener {

    final  EffectControlView effectView;
    final int fromHeight;
    final int toHeight;

    EffectHeightListener(EffectControlView effectControlView, int fromHeight, int toHeight) {
        this.effectView = effectControlView;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        int height = (int) animation.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = effectView.getLayoutParams();

        // A frame with no layout params yet is skipped: no height is written and nothing is
        // reported.
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
        effectView.setLayoutParams(layoutParams);
        if (effectView.bottomAnimatorListener != null) {
            // Example: growing from 100 to 500 at height 300 gives 0.5. Equal heights make the
            // divisor zero and the float result NaN.
            float scale = (height - fromHeight) * 1f / (toHeight - fromHeight);
            effectView.bottomAnimatorListener.onBottomAnimatorChangeListener(fromHeight > toHeight ? 1 - scale : scale);
        }
    }
}
