/*
 * Sets the height of the makeup container in MakeupControlView to each integer value of the
 * animator. The container's layout params are cast to FrameLayout.LayoutParams, so its parent has
 * to be a FrameLayout.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/***
 * 美妆特效 高度动画更新
 */
class MakeupHeightListener implements ValueAnimator.AnimatorUpdateListener {

    final MakeupControlView makeupView;

    MakeupHeightListener(MakeupControlView makeupControlView) {
        this.makeupView = makeupControlView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) makeupView.makeupContainer.getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        makeupView.makeupContainer.setLayoutParams(layoutParams);
    }
}
