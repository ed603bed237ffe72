package com.telteria.live.imUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows a number rolling from one value to the next while an animator drives it.
 * startValue and endValue hold the bounds of the roll under way, and are -1 when none is.
 */
public class RollTextView extends TextView implements ValueAnimator.AnimatorUpdateListener {

    long startValue = -1L;
    long endValue = -1L;

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
