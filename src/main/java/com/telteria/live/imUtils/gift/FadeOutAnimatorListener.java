package com.telteria.live.imUtils.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the layout once its notice has faded out.
 */
class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    final GiftFrameLayout layout;

    FadeOutAnimatorListener(GiftFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setVisibility(View.INVISIBLE);
    }
}
