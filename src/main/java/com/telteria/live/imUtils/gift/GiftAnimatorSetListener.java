package com.telteria.live.imUtils.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of a notice's entry set: the sender bar and the gift are both in place.
 */
class GiftAnimatorSetListener extends AnimatorListenerAdapter {

    final GiftFrameLayout layout;

    GiftAnimatorSetListener(GiftFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.allShowing = true;
    }
}
