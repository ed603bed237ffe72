/*
 * Drives the height of an AnimControlView from an integer ValueAnimator. Each frame writes the
 * animated value into the view's layout params. When a bottom animator listener is set, it also
 * receives how far open the view is, as a fraction from 0 to 1, whether the view grows or shrinks.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * AnimControlView 高度动画更新监听
 */

class AnimControlHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimControlView animControlView;

    final int fromHeight;
    final int toHeight;

    AnimControlHeightListener(AnimControlView animControlView, int fromHeight, int toHeight) {
        this.animControlView = animControlView;

        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an Integer animated value, as an int animator gives; any other animator
        // type throws ClassCastException here.
        int height = (int) animation.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = animControlView.getLayoutParams();

        layoutParams.height = height;
        animControlView.setLayoutParams(layoutParams);
        if (animControlView.bottomAnimatorListener != null) {
            // Example: growing from 0 to 400 at height 100 gives 0.25. Shrinking from 400 to 0 at
            // height 100 gives 0.75, which is flipped to 0.25.
            float scale = (height - fromHeight) * 1f / (toHeight - fromHeight);
            animControlView.bottomAnimatorListener.onBottomAnimatorChangeListener(fromHeight > toHeight ? 1 - scale : scale);
        }
    }

}
