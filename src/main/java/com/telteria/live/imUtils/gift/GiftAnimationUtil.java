package com.telteria.live.imUtils.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.TextView;

/**
 * Animators of a gift notice in GiftFrameLayout.
 */
class GiftAnimationUtil {

    private static final int NUM_DURATION = 480;

    /**
     * Moves the view along X from start to end.
     */
    static ObjectAnimator createFlyFromLtoR(View target, float start, float end, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Moves the view along Y from startY to endY while fading it out, after startDelay ms.
     */
    static ObjectAnimator createFadeAnimator(View target, float startY, float endY, int duration, int startDelay) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", startY, endY);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationY, alpha);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Pop of the "x N" label, played num times in all: each repeat is one more in the combo.
     */
    static ObjectAnimator scaleGiftNum(TextView target, int num) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.7f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.7f, 0.8f, 1f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY, alpha);
        animator.setDuration(NUM_DURATION);
        animator.setRepeatCount(num - 1);
        return animator;
    }

    /**
     * Starts the entry of a notice: the sender's bar flies in, then the gift. The number pop and
     * the exit pair (fadeOut, then fadeIn, which puts the view back in place) are not part of it:
     * the layout's listeners start the number when the gift has landed and the exit once the combo
     * is over, since a combo may go on for a while.
     *
     * @return the started entry set
     */
    static AnimatorSet startAnimation(ObjectAnimator person, ObjectAnimator gift, ObjectAnimator num,
                                      ObjectAnimator fadeOut, ObjectAnimator fadeIn) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(person).before(gift);
        animatorSet.start();
        return animatorSet;
    }
}
