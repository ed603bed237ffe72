package com.telteria.live.imUtils.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Start of a notice's entry: shows the layout again after the last exit and starts the combo at
 * 1. The label is cleared until the gift lands, so a combo that comes in before sets the repeat
 * count of the coming number pop instead of restarting it.
 */
class PersonAnimatorListener extends AnimatorListenerAdapter {

    final GiftFrameLayout layout;

    PersonAnimatorListener(GiftFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.setVisibility(View.VISIBLE);
        layout.setAlpha(1f);
        layout.setTranslationY(0f);
        layout.comboCount = 1;
        layout.numView.setText("");
        // Not all of the notice is in place until the entry set ends.
        layout.allShowing = false;
    }
}
