package com.telteria.live.imUtils.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Gift fly-in: shows the gift image, and once it has landed shows "x 1" and starts the number
 * pop.
 */
class GiftAnimatorListener extends AnimatorListenerAdapter {

    final GiftFrameLayout layout;

    GiftAnimatorListener(GiftFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.giftImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.numView.setText("x " + layout.comboCount);
        layout.numView.setVisibility(View.VISIBLE);
        layout.numAnimator.start();
    }
}
