package com.telteria.live.imUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that rolls the number it shows from one value to the next. startValue and endValue
 * hold the bounds of the roll under way, and are -1 when none is.
 */
public class RollTextView extends TextView implements ValueAnimator.AnimatorUpdateListener {

    private static final long ROLL_DURATION = 1000;

    long startValue = -1L;
    long endValue = -1L;
    private ValueAnimator animator;

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rolls from the number shown now (0 when the text is not a number) to number. A roll under
     * way stops where it is and the new one starts from there.
     */
    public void setNumber(long number) {
        if (animator != null) {
            animator.cancel();
        }
        try {
            startValue = Long.parseLong(getText().toString());
        } catch (NumberFormatException e) {
            startValue = 0L;
        }
        endValue = number;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ROLL_DURATION);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        setText(String.valueOf(startValue + (long) ((endValue - startValue) * fraction)));
        if (fraction >= 1f) {
            post(new RollTextResetTask(this));
        }
    }
}
