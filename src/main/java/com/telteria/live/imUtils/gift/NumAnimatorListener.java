package com.telteria.live.imUtils.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Combo count of a notice and its exit. Each repeat of the number pop adds one to "x N". When the
 * pop ends, the exit (fadeOut, then fadeIn) is posted as the layout's pending task after
 * SHOW_TIME ms; a combo that comes in meanwhile removes it and pops again. Once the exit has
 * begun no second exit is posted. When fadeIn ends the layout is free and the
 * AnimationDownListener is told.
 */
class NumAnimatorListener extends AnimatorListenerAdapter implements Runnable {

    /**
     * How long the last count stays on screen before the notice leaves, in ms.
     */
    private static final long SHOW_TIME = 2000;

    final GiftFrameLayout layout;
    final Animator fadeOut;
    final Animator fadeIn;
    final GiftFrameLayout.AnimationDownListener listener;
    private boolean exiting;

    NumAnimatorListener(GiftFrameLayout layout, Animator fadeOut, Animator fadeIn,
                        GiftFrameLayout.AnimationDownListener listener) {
        this.layout = layout;
        this.fadeOut = fadeOut;
        this.fadeIn = fadeIn;
        this.listener = listener;
        fadeIn.addListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        ++layout.comboCount;
        layout.numView.setText("x " + layout.comboCount);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == fadeIn) {
            layout.showing = false;
            listener.downAnimation();
        } else if (!exiting) {
            layout.pendingTask = this;
            layout.handler.postDelayed(this, SHOW_TIME);
        }
    }

    /**
     * The exit.
     */
    @Override
    public void run() {
        exiting = true;
        layout.allShowing = false;
        AnimatorSet exit = new AnimatorSet();
        exit.playSequentially(fadeOut, fadeIn);
        exit.start();
    }
}
