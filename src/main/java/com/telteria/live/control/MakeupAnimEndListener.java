/*
 * When a MakeupControlView animation ends, calls changeSecondViewWithAnimator(true), unless
 * skipSecondView was set at construction.
 */
package com.telteria.live.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 美妆特效动画结束监听
 */
class MakeupAnimEndListener extends AnimatorListenerAdapter {
    final MakeupControlView makeupView;
    final boolean skipSecondView;

    MakeupAnimEndListener(MakeupControlView makeupControlView, boolean skipSecondView) {
        this.makeupView = makeupControlView;
        this.skipSecondView = skipSecondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!skipSecondView) {
            makeupView.changeSecondViewWithAnimator(true);
        }
    }
}
